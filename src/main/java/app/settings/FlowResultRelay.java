/*
 * Function object that hands each Result<User> it receives to the settings view model's
 * emitFlowResultToViewState$loyal and then returns Unit.
 */
package app.settings;

import app.user.User;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FlowResultRelay extends Lambda<Unit> implements Function1<Result<User>, Unit> {
    public final SettingsViewModel viewModel;

    public FlowResultRelay(SettingsViewModel settingsViewModel) {
        super(1);
        this.viewModel = settingsViewModel;
    }

    @Override
    public Unit invoke(Result<User> obj) {
        relay(obj);
        return Unit.INSTANCE;
    }

    public final void relay(Object obj) {
        // The raw cast to Result passes the value through unchanged, whether it holds a success or
        // a failure.
        this.viewModel.emitFlowResultToViewState$loyal((Result) obj);
    }
}
