/*
 * Builds the Koin module for the user layer once, at class initialisation, by running
 * UserModuleDefinition on a new module with both flags false.
 */
package app.user;

import org.koin.dsl.ModuleKt;

import org.koin.core.module.Module;

final public class UserModule {
    public final static Module userModule = ModuleKt.module(false, false, UserModuleDefinition.INSTANCE);

    public static final Module getUserModule() {
        return userModule;
    }
}
