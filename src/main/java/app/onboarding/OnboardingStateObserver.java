/*
 * Connects the onboarding view model's LiveData to the fragment: each non-null ViewState is passed
 * to OnboardingFragment.render, and a null value is ignored, so the last rendered state stays on
 * screen.
 */
package app.onboarding;

import ag.umt.loyal.onboarding.OnboardingFragment;

import androidx.lifecycle.Observer;

public final class OnboardingStateObserver implements Observer<OnboardingViewModel.ViewState> {
    public final OnboardingFragment fragment;

    public OnboardingStateObserver(OnboardingFragment onboardingFragment) {
        this.fragment = onboardingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(OnboardingViewModel.ViewState viewState) {
        if (viewState != null) {
            this.fragment.render(viewState);
        }
    }
}
