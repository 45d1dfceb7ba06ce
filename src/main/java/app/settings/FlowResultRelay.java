package app.settings;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FlowResultRelay extends Lambda implements Function1 {
    public final SettingsViewModel viewModel;

    public FlowResultRelay(SettingsViewModel settingsViewModel) {
        super(1);
        this.viewModel = settingsViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        relay(((Result) obj).value);
        return Unit.INSTANCE;
    }

    public final void relay(Object obj) {
        this.viewModel.emitFlowResultToViewState(obj);
    }
}
