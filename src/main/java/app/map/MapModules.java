package app.map;

import c.x.N;

public final class MapModules {
    /**
     * Built once at class load from the module definition.
     */
    public static final j.b.c.f.a_2 mapModule = N.a(false, false, MapModuleDefinition.INSTANCE, 3);

    public static final j.b.c.f.a_2 getMapModule() {
        return mapModule;
    }
}
