/*
 * Holds the map feature's Koin module, built once from MapModuleDefinition when the class loads,
 * and hands out that same instance from the getter.
 */
package app.map;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class MapModules {
    public static final Module mapModule = ModuleKt.module(false, false, MapModuleDefinition.INSTANCE);

    public static final Module getMapModule() {
        return mapModule;
    }
}
