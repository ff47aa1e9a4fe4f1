package com.jalsavel.skyatdawnlw.common;

import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.preference.PreferenceActivity;
import android.preference.TwoStatePreference;

/**
 * Enables the preferences that depend on a toggle: some while it is on, others while it is off.
 */
public class ParallaxPreferenceHelper implements OnPreferenceChangeListener {

	private final PreferenceActivity activity;
	private final String[] keysEnabledWhenOn;
	private final String[] keysEnabledWhenOff;

	/**
	 * Links the toggle to the preferences and sets their state from it.
	 *
	 * @param activity the settings screen of the preferences.
	 * @param toggleKey the key of the toggle.
	 * @param keysEnabledWhenOn the preferences enabled while the toggle is on.
	 * @param keysEnabledWhenOff the preferences enabled while the toggle is off.
	 */
	public ParallaxPreferenceHelper(PreferenceActivity activity, String toggleKey,
			String[] keysEnabledWhenOn, String[] keysEnabledWhenOff) {
		this.activity = activity;
		this.keysEnabledWhenOn = keysEnabledWhenOn;
		this.keysEnabledWhenOff = keysEnabledWhenOff;

		// Only a checkbox or switch is wired; any other type, or a missing toggle, leaves the
		// listed preferences as they are.
		Preference toggle = activity.findPreference(toggleKey);
		if (toggle instanceof TwoStatePreference) {
			toggle.setOnPreferenceChangeListener(this);
			// Set once here so the screen matches the stored toggle state before any change.
			updateEnabled(((TwoStatePreference) toggle).isChecked());
		}
	}

	private void updateEnabled(boolean on) {
		// Both arrays must be non-null, though either may be empty.
		for (String key : keysEnabledWhenOn) {
			setEnabled(key, on);
		}
		for (String key : keysEnabledWhenOff) {
			setEnabled(key, !on);
		}
	}

	private void setEnabled(String key, boolean enabled) {
		// Keys that are not on the screen are skipped.
		Preference preference = activity.findPreference(key);
		if (preference != null) {
			preference.setEnabled(enabled);
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		// This runs before the new value is stored, so isChecked() would still give the old state;
		// returning true lets it be saved.
		updateEnabled((Boolean) newValue);
		return true;
	}
}
