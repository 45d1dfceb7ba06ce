package app.map;

import c.p.I;
import c.p.q;
import c.x.N;

public final class MapViewModelLazy extends e.d.b.h_2 implements e.d.a.a_2 {
    public final q $this_viewModel;
    public final j.b.c.h.a_2 $qualifier;
    public final e.d.a.a_2 $parameters;

    /**
     * Owner, qualifier and parameters are captured here and used only once invoke runs.
     */
    public MapViewModelLazy(q owner, j.b.c.h.a_2 qualifier, e.d.a.a_2 parameters) {
        super(0);
        this.$this_viewModel = owner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override // e.d.a.a_2
    public final I invoke() {
        q owner = this.$this_viewModel;
        j.b.c.h.a_2 qualifier = this.$qualifier;
        e.d.a.a_2 parameters = this.$parameters;
        // Resolves the view model for MapViewModel's class against this owner, passing the
        // qualifier and parameters through unchanged.
        return N.a(owner, e.d.b.l_2.a(MapViewModel.class), qualifier, parameters);
    }
}
