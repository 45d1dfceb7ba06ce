/*
 * Click handler, callable as a one-argument function, that moves from the settings screen to the
 * licenses screen through the fragment's navigation controller.
 */
package app.settings;

import ag.umt.loyal.R;
import ag.umt.loyal.settings.SettingsFragment;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LicensesClickListener extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public LicensesClickListener(SettingsFragment settingsFragment) {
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
            // Navigation uses the action id from the navigation graph, so that action must exist
            // on the current destination.
            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_settingsFragment_to_licensesFragment);
            return;
        }
        // A null view throws an IllegalArgumentException naming "it"; the throw null is never
        // reached.
        Intrinsics.throwIllegalArgument("it");
        throw null;
    }
}
