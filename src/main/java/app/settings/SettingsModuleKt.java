/*
 * Holds the Koin module built once, at class load, from the settings module definition; the getter
 * returns that same instance.
 */
package app.settings;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class SettingsModuleKt {
    public static final Module settingsModule = ModuleKt.module(false, false, SettingsModuleDefinition.INSTANCE);

    public static final Module getSettingsModule() {
        return settingsModule;
    }
}
