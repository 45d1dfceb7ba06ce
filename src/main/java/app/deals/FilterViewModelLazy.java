package app.deals;

/**
 * Deferred lookup of DealsViewModel2 for owner, resolved by qualifier and parameters only when
 * invoked.
 */
public final class FilterViewModelLazy extends e.d.b.h_2 implements e.d.a.a_2 {
    public final c.p.q owner;
    public final j.b.c.h.a_2 qualifier;
    public final e.d.a.a_2 parameters;

    public FilterViewModelLazy(c.p.q owner, j.b.c.h.a_2 qualifier, e.d.a.a_2 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final c.p.I invoke() {
        c.p.q owner = this.owner;
        j.b.c.h.a_2 qualifier = this.qualifier;
        e.d.a.a_2 parameters = this.parameters;
        return c.x.N.a(owner, e.d.b.l_2.a(DealsViewModel2.class), qualifier, parameters);
    }
}
