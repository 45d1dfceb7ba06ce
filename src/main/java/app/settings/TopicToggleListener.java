/*
 * Forwards each check change of a topic switch to the settings view model as a TopicChanged event,
 * carrying the topic bound at construction and the new checked state.
 */
package app.settings;

import app.deals.Topic;

import ag.umt.loyal.settings.SettingsFragment;

import android.widget.CompoundButton;

public final class TopicToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;
    public final Topic topic;

    public TopicToggleListener(Topic topic, SettingsFragment settingsFragment) {
        this.topic = topic;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only the checked flag is used; the button argument is ignored.
        this.fragment.getViewModel().handle(new SettingsViewModel.Event.TopicChanged(this.topic, isChecked));
    }
}
