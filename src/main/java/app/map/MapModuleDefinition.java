package app.map;

import c.x.N;

public final class MapModuleDefinition extends e.d.b.h_2 implements e.d.a.b_2 {
    public static final MapModuleDefinition INSTANCE = new MapModuleDefinition();

    public MapModuleDefinition() {
        super(1);
    }

    /**
     * Registers MapViewModel as a factory, so each lookup builds a new instance.
     */
    public final void invoke(j.b.c.f.a_2 module) {
        if (module != null) {
            j.b.c.b.d_2 kind = j.b.c.b.d_2.Factory;
            MapViewModelDefinition mapViewModelDefinition = MapViewModelDefinition.INSTANCE;
            j.b.c.b.c_2 definition = new j.b.c.b.c_2<>(null, null, e.d.b.l_2.a(MapViewModel.class));
            // Attach the builder and kind before adding the definition to the module.
            definition.a(mapViewModelDefinition);
            definition.a(kind);
            module.a(definition, new j.b.c.b.e_2(false, false, 1));
            // Applied after the definition is added to the module.
            N.a(definition);
            return;
        }
        e.d.b.g_2.a("$receiver");
        throw null;
    }

    @Override // e.d.a.b_2
    public Object invoke(Object o) {
        invoke((j.b.c.f.a_2) o);
        return e.k_2.a;
    }
}
