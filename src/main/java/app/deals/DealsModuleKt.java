/*
 * Holds the deals Koin module, which is built once during class initialisation from
 * DealsModuleDefinition.
 */
package app.deals;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class DealsModuleKt {
    public static final Module dealsModule;

    public static final Module getDealsModule() {
        return dealsModule;
    }

    static {
        dealsModule = ModuleKt.module(false, false, DealsModuleDefinition.INSTANCE);
    }
}
