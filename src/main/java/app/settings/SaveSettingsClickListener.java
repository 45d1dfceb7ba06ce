/*
 * Click handler that sends a SaveSettingsClicked event to the settings view model, tagged with
 * whether the screen was reached from onboarding.
 */
package app.settings;

import ag.umt.loyal.settings.SettingsFragment;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SaveSettingsClickListener extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public SaveSettingsClickListener(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        if (view != null) {
            // The onboarding flag is read from the fragment's arguments at click time, not when
            // the listener is created.
            this.fragment.getViewModel().handle(new SettingsViewModel.Event.SaveSettingsClicked(this.fragment.getArgs().getFromOnboarding()));
        } else {
            // A null view throws an IllegalArgumentException naming "it".
            Intrinsics.throwIllegalArgument("it");
            throw null;
        }
    }
}
