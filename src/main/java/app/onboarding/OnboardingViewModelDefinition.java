package app.onboarding;

import app.user.UserSessionRepository;

public final class OnboardingViewModelDefinition extends e.d.b.h_2<OnboardingViewModel> implements e.d.a.c_2<j.b.c.j.a_2, j.b.c.g.a_2, OnboardingViewModel> {
    public static final OnboardingViewModelDefinition INSTANCE = new OnboardingViewModelDefinition();

    public OnboardingViewModelDefinition() {
        super(2);
    }

    /**
     * Both arguments must be non-null; null reports the parameter name and throws.
     */
    @Override // e.d.a.c_2
    public final OnboardingViewModel invoke(j.b.c.j.a_2 scope, j.b.c.g.a_2 parameters) {
        if (scope == null) {
            e.d.b.g_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            // Parameters are unused; the session repository is resolved from the scope.
            return new OnboardingViewModel((UserSessionRepository) scope.a(e.d.b.l_2.a(UserSessionRepository.class), null, null));
        } else {
            e.d.b.g_2.a("it");
            throw null;
        }
    }
}
