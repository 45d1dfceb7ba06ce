/*
 * Forwards each check change of an account switch to the settings view model as an AccountChanged
 * event, carrying the platform bound at construction and the new checked state.
 */
package app.settings;

import app.deals.Platform;

import ag.umt.loyal.settings.SettingsFragment;

import android.widget.CompoundButton;

public final class AccountToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Platform account;
    public final SettingsFragment fragment;

    public AccountToggleListener(Platform platform, SettingsFragment settingsFragment) {
        this.account = platform;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only the checked flag is sent; the button argument is not used, so one listener per
        // platform is needed.
        this.fragment.getViewModel().handle(new SettingsViewModel.Event.AccountChanged(this.account, isChecked));
    }
}
