/*
 * Click handler, callable as a one-argument function, that asks the settings view model to open
 * the privacy policy, passing the activity that currently hosts the fragment.
 */
package app.settings;

import ag.umt.loyal.settings.SettingsFragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyPolicyClickListener extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public PrivacyPolicyClickListener(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        // A null view is rejected with an IllegalArgumentException naming "it"; the throw null
        // after it is never reached.
        if (view == null) {
            Intrinsics.throwIllegalArgument("it");
            throw null;
        }
        FragmentActivity activity = this.fragment.getActivity();
        // When the fragment is not attached to an activity, the click does nothing and the view
        // model is not called.
        if (activity != null) {
            SettingsViewModel viewModel = this.fragment.getViewModel();
            Intrinsics.checkExpressionValueIsNotNull(activity, "it");
            viewModel.handlePrivacyPolicyClicked(activity);
        }
    }
}
