/*
 * Holds the onboarding feature's Koin module, built once from OnboardingModuleDefinition when the
 * class loads, and returns that same instance from its getter.
 */
package app.onboarding;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class OnboardingModules {
    public static final Module onboardingModule = ModuleKt.module(false, false, OnboardingModuleDefinition.INSTANCE);

    public static final Module getOnboardingModule() {
        return onboardingModule;
    }
}
