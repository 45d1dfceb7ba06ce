/*
 * Function object that hands each Result<Unit> it receives to the settings view model's
 * emitFlowResultToViewState$loyal and then returns Unit.
 */
package app.settings;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FlowResultForwarder extends Lambda<Unit> implements Function1<Result<Unit>, Unit> {
    public final SettingsViewModel viewModel;

    public FlowResultForwarder(SettingsViewModel settingsViewModel) {
        super(1);
        this.viewModel = settingsViewModel;
    }

    @Override
    public Unit invoke(Result<Unit> obj) {
        forward(obj);
        return Unit.INSTANCE;
    }

    public final void forward(Object obj) {
        // The raw cast to Result lets this Unit-typed result reach the same view model method that
        // also takes user results.
        this.viewModel.emitFlowResultToViewState$loyal((Result) obj);
    }
}
