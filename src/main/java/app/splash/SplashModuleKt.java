package app.splash;

import c.x.N;

import org.koin.core.module.Module;

public final class SplashModuleKt {
    /**
     * Built once when the class loads, so every caller gets the same module instance.
     */
    public static final Module splashModule = N.a(false, false, SplashModuleDefinition.INSTANCE, 3);

    public static final Module getSplashModule() {
        return splashModule;
    }
}
