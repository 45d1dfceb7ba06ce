package app.onboarding;

public final class OnboardingStateMapper extends e.d.b.h_2 implements e.d.a.b_2 {
    public final OnboardingViewModel this$0;

    public OnboardingStateMapper(OnboardingViewModel onboardingViewModel) {
        super(1);
        this.this$0 = onboardingViewModel;
    }

    @Override // e.d.a.b_2
    public Object invoke(Object o) {
        // Unwraps the boxed result value before passing it on
        invoke_2(((e.f_2) o).a);
        return e.k_2.a;
    }

    /**
     * Forwards the unwrapped result for mapping to view state.
     */
    public final void invoke_2(Object result) {
        this.this$0.mapToViewState(result);
    }
}
