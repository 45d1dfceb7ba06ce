package app.map;

public final class ViewStateEmitter extends e.d.b.h_2 implements e.d.a.b_2 {
    public final MapViewModel this$0;

    public ViewStateEmitter(MapViewModel mapViewModel) {
        super(1);
        this.this$0 = mapViewModel;
    }

    @Override // e.d.a.b_2
    public Object invoke(Object o) {
        // Unwraps the boxed result value before passing it on
        invoke_2(((e.f_2) o).a);
        return e.k_2.a;
    }

    /**
     * Forwards the unwrapped result to the view model, which turns it into view state.
     */
    public final void invoke_2(Object result) {
        this.this$0.emitViewState(result);
    }
}
