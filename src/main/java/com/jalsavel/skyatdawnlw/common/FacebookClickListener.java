package com.jalsavel.skyatdawnlw.common;

import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;

import com.jalsavel.skyatdawnlw.common.util.ShareHelper;

/**
 * Opens the developer's Facebook page.
 */
public class FacebookClickListener implements OnPreferenceClickListener {

	private final BaseProSettingsActivity activity;

	/**
	 * @param activity the settings screen of the preference.
	 */
	public FacebookClickListener(BaseProSettingsActivity activity) {
		this.activity = activity;
	}

	/** {@inheritDoc} */
	@Override
	public boolean onPreferenceClick(Preference preference) {
		// If no app can view the page, the failure is only logged and the click still counts as
		// handled.
		ShareHelper.openFacebookPage(activity);
		return true;
	}
}
