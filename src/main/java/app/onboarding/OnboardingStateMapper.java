package app.onboarding;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnboardingStateMapper extends Lambda implements Function1 {
    public final OnboardingViewModel this$0;

    public OnboardingStateMapper(OnboardingViewModel onboardingViewModel) {
        super(1);
        this.this$0 = onboardingViewModel;
    }

    @Override // e.d.a.b_2
    public Object invoke(Object o) {
        // Passes the boxed result on whole
        invoke_2(o);
        return Unit.INSTANCE;
    }

    /**
     * Forwards the result for mapping to view state.
     */
    public final void invoke_2(Object result) {
        this.this$0.mapToViewState((Result) result);
    }
}
