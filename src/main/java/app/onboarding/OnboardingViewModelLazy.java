package app.onboarding;

import c.p.I;
import c.p.q;
import c.x.N;

public final class OnboardingViewModelLazy extends e.d.b.h_2 implements e.d.a.a_2 {
    public final q $this_viewModel;
    public final j.b.c.h.a_2 $qualifier;
    public final e.d.a.a_2 $parameters;

    public OnboardingViewModelLazy(q owner, j.b.c.h.a_2 qualifier, e.d.a.a_2 parameters) {
        super(0);
        this.$this_viewModel = owner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    /**
     * Resolution is deferred until first use, so the owner must be ready by then.
     */
    @Override // e.d.a.a_2
    public final I invoke() {
        q owner = this.$this_viewModel;
        j.b.c.h.a_2 qualifier = this.$qualifier;
        e.d.a.a_2 parameters = this.$parameters;
        // Uses the captured qualifier and parameters unchanged for OnboardingViewModel's class.
        return N.a(owner, e.d.b.l_2.a(OnboardingViewModel.class), qualifier, parameters);
    }
}
