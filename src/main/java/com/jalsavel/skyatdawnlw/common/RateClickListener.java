package com.jalsavel.skyatdawnlw.common;

import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;

import com.jalsavel.skyatdawnlw.common.util.ShareHelper;

/**
 * Opens the page where the app is rated.
 */
public class RateClickListener implements OnPreferenceClickListener {

	private final BaseProSettingsActivity activity;

	/**
	 * @param activity the settings screen of the preference.
	 */
	public RateClickListener(BaseProSettingsActivity activity) {
		this.activity = activity;
	}

	/** {@inheritDoc} */
	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Any failure to open the rate link is only logged.
		ShareHelper.openUrl(activity, activity.getShareInfo().getRateUrl(activity));
		return true;
	}
}
