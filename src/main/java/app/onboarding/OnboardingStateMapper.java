package app.onboarding;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnboardingStateMapper extends Lambda implements Function1 {
    public final OnboardingViewModel viewModel;

    public OnboardingStateMapper(OnboardingViewModel onboardingViewModel) {
        super(1);
        this.viewModel = onboardingViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        // Passes the boxed result on whole
        forward(o);
        return Unit.INSTANCE;
    }

    /**
     * Forwards the result for mapping to view state.
     */
    public final void forward(Object result) {
        this.viewModel.mapToViewState((Result) result);
    }
}
