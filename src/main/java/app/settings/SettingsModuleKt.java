package app.settings;

import c.x.N;

import org.koin.core.module.Module;

public final class SettingsModuleKt {
    /**
     * Built once when the class loads, so every caller gets the same module instance.
     */
    public static final Module settingsModule = N.a(false, false, SettingsModuleDefinition.INSTANCE, 3);

    public static final Module getSettingsModule() {
        return settingsModule;
    }
}
