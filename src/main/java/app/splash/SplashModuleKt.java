/*
 * Holds the Koin module built once, at class load, from the splash module definition; the getter
 * returns that same instance.
 */
package app.splash;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class SplashModuleKt {
    public static final Module splashModule = ModuleKt.module(false, false, SplashModuleDefinition.INSTANCE);

    public static final Module getSplashModule() {
        return splashModule;
    }
}
