package app.map;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewStateEmitter extends Lambda implements Function1 {
    public final MapViewModel viewModel;

    public ViewStateEmitter(MapViewModel mapViewModel) {
        super(1);
        this.viewModel = mapViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        // Passes the boxed result on whole
        emit(o);
        return Unit.INSTANCE;
    }

    /**
     * Forwards the result to the view model, which turns it into view state.
     */
    public final void emit(Object result) {
        this.viewModel.emitViewState((Result) result);
    }
}
