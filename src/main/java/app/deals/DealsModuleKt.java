package app.deals;

public final class DealsModuleKt {
    public static final j.b.c.f.a_2 dealsModule;

    public static final j.b.c.f.a_2 getDealsModule() {
        return dealsModule;
    }

    static {
        // The module is built once when the class is loaded, and the same instance is returned
        // afterwards.
        dealsModule = c.x.N.a(false, false, DealsModuleDefinition.INSTANCE, 3);
    }
}
