/*
 * Observer that hands each settings view state to the fragment for drawing.
 */
package app.settings;

import ag.umt.loyal.settings.SettingsFragment;

import androidx.lifecycle.Observer;

public final class SettingsStateObserver implements Observer<SettingsViewModel.ViewState> {
    public final SettingsFragment fragment;

    public SettingsStateObserver(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onChanged(SettingsViewModel.ViewState viewState) {
        // Null states are skipped, so render never receives null.
        if (viewState != null) {
            this.fragment.render(viewState);
        }
    }
}
