package app.onboarding;

import c.x.N;

public final class OnboardingModuleDefinition extends e.d.b.h_2 implements e.d.a.b_2 {
    public static final OnboardingModuleDefinition INSTANCE = new OnboardingModuleDefinition();

    public OnboardingModuleDefinition() {
        super(1);
    }

    /**
     * Registers OnboardingViewModel as a factory, so each resolution creates a new instance.
     */
    public final void invoke(j.b.c.f.a_2 module) {
        if (module != null) {
            j.b.c.b.d_2 kind = j.b.c.b.d_2.Factory;
            OnboardingViewModelDefinition onboardingViewModelDefinition = OnboardingViewModelDefinition.INSTANCE;
            j.b.c.b.c_2 definition = new j.b.c.b.c_2<>(null, null, e.d.b.l_2.a(OnboardingViewModel.class));
            // Builder and kind are set on the definition before it is added to the module.
            definition.a(onboardingViewModelDefinition);
            definition.a(kind);
            module.a(definition, new j.b.c.b.e_2(false, false, 1));
            N.a(definition);
            return;
        }
        e.d.b.g_2.a("$receiver");
        throw null;
    }

    @Override // e.d.a.b_2
    public Object invoke(Object o) {
        invoke((j.b.c.f.a_2) o);
        return e.k_2.a;
    }
}
