/*
 * Base fragment that inflates whatever layout a subclass names through layoutResId. It also offers
 * a shared check that turns authentication errors into navigation to onboarding.
 */
package app.ui.base;

import ag.umt.loyal.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.loyal.api.AuthErrors;

import kotlin.jvm.internal.Intrinsics;

public abstract class AuthAwareFragment extends Fragment {
    public AuthAwareFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.throwIllegalArgument("inflater");
            throw null;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutResId(), container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public abstract int layoutResId();


    /**
     * Returns true when the error was an auth error and navigation happened, so the caller can
     * stop its own handling; false leaves the error to the caller.
     */
    public final boolean handleAuthError(Throwable ex) {
        if (AuthErrors.INSTANCE.isAuthError(ex)) {
            // an authentication failure sends the user back to onboarding
            NavHostFragment.findNavController(this).navigate(R.id.action_global_onboardingFragment);
            return true;
        } else {
            return false;
        }
    }
}
