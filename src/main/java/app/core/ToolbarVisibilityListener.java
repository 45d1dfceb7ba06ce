package app.core;

import ag.umt.loyal.MainActivity;
import ag.umt.loyal.R;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Programmatically hides the toolbar for the Splash and Onboarding screens, as well as the status
 * bar.
 */
public final class ToolbarVisibilityListener implements NavController.OnDestinationChangedListener {

    public final MainActivity activity;

    public ToolbarVisibilityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override public final void onDestinationChanged(
            NavController controller,
            NavDestination destination,
            Bundle args
    ) {
        int toolbarVisibility;
        // Only the splash and onboarding destinations are shown fullscreen; every other
        // destination restores the system UI flags.
        if (destination.getId() == R.id.splashFragment
                || destination.getId() == R.id.onboardingFragment) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            toolbarVisibility = View.GONE;
        } else {
            // Resetting the flags clears the fullscreen mode that an earlier splash or onboarding
            // screen may have set.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            toolbarVisibility = View.VISIBLE;
        }
        // The toolbar is looked up on every change, so it must exist in the activity layout.
        activity.<Toolbar>findViewById(AppIds.toolbar).setVisibility(toolbarVisibility);
    }
}
