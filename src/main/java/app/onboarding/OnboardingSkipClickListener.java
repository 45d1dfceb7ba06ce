/*
 * Click handler that sends SettingsClickedEvent to the fragment's onboarding view model. The
 * untyped invoke casts its argument to View and returns Unit, which matches how a one-argument
 * Kotlin function is called. A null view raises IllegalArgumentException instead of sending the
 * event.
 */
package app.onboarding;

import ag.umt.loyal.onboarding.OnboardingFragment;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingSkipClickListener extends Lambda implements Function1 {
    public final OnboardingFragment fragment;

    public OnboardingSkipClickListener(OnboardingFragment onboardingFragment) {
        super(1);
        this.fragment = onboardingFragment;
    }

    public final void invoke(View view) {
        if (view != null) {
            // The view model is fetched at click time, not held from construction.
            this.fragment.getViewModel().handle(OnboardingViewModel.OnboardingEvent.SettingsClickedEvent.INSTANCE);
            return;
        }
        Intrinsics.throwIllegalArgument("it");
        throw null;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
