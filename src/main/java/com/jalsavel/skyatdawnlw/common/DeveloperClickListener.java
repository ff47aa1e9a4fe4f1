package com.jalsavel.skyatdawnlw.common;

import android.content.Intent;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;

/**
 * Opens the developer info.
 */
public class DeveloperClickListener implements OnPreferenceClickListener {

	private final BaseProSettingsActivity activity;

	/**
	 * @param activity the settings screen of the preference.
	 */
	public DeveloperClickListener(BaseProSettingsActivity activity) {
		this.activity = activity;
	}

	/** {@inheritDoc} */
	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Explicit intent started from the settings screen, so the info screen stacks on top of it
		// and Back returns there.
		activity.startActivity(new Intent(activity, DeveloperInfoActivity.class));
		return true;
	}
}
