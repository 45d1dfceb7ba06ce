/*
 * Observer that hands each splash view state to the fragment for drawing.
 */
package app.splash;

import ag.umt.loyal.splash.SplashFragment;

import androidx.lifecycle.Observer;

public final class SplashStateObserver implements Observer<SplashViewModel.ViewState> {
    public final SplashFragment fragment;

    public SplashStateObserver(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override
    public final void onChanged(SplashViewModel.ViewState viewState) {
        // Null states are skipped, so render never receives null.
        if (viewState != null) {
            this.fragment.render(viewState);
        }
    }
}
