package app.settings;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewStateForwarder extends Lambda implements Function1 {
    public final SettingsViewModel viewModel;

    public ViewStateForwarder(SettingsViewModel settingsViewModel) {
        super(1);
        this.viewModel = settingsViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        forward(((Result) obj).value);
        return Unit.INSTANCE;
    }

    public final void forward(Object obj) {
        this.viewModel.emitViewState(obj);
    }
}
