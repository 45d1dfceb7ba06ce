/*
 * Function object that passes each Result<User> to the settings view model's emitViewState$loyal
 * rather than to the flow-result method used by the other two forwarders.
 */
package app.settings;

import app.user.User;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewStateForwarder extends Lambda<Unit> implements Function1<Result<User>, Unit> {
    public final SettingsViewModel viewModel;

    public ViewStateForwarder(SettingsViewModel settingsViewModel) {
        super(1);
        this.viewModel = settingsViewModel;
    }

    @Override
    public Unit invoke(Result<User> obj) {
        forward(obj);
        return Unit.INSTANCE;
    }

    public final void forward(Object obj) {
        // The raw cast to Result passes the value through without checking for success or failure.
        this.viewModel.emitViewState$loyal((Result) obj);
    }
}
