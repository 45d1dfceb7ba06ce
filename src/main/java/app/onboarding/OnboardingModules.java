package app.onboarding;

import c.x.N;

public final class OnboardingModules {
    /**
     * Created once at class load from the onboarding module definition.
     */
    public static final j.b.c.f.a_2 onboardingModule = N.a(false, false, OnboardingModuleDefinition.INSTANCE, 3);

    public static final j.b.c.f.a_2 getOnboardingModule() {
        return onboardingModule;
    }
}
