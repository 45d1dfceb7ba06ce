/*
 * Holds one Koin module, built once at class load from LegalModuleInit; the getter returns that
 * same instance.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class LegalModules {
    public static final Module legalModule = ModuleKt.module(false, false, LegalModuleInit.INSTANCE);

    public static final Module getLegalModule() {
        return legalModule;
    }
}
