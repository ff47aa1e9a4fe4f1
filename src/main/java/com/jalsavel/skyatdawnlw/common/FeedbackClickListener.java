package com.jalsavel.skyatdawnlw.common;

import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;

import com.jalsavel.skyatdawnlw.common.util.ShareHelper;

/**
 * Opens a feedback e-mail about the app.
 */
public class FeedbackClickListener implements OnPreferenceClickListener {

	private final BaseProSettingsActivity activity;

	/**
	 * @param activity the settings screen of the preference.
	 */
	public FeedbackClickListener(BaseProSettingsActivity activity) {
		this.activity = activity;
	}

	/** {@inheritDoc} */
	@Override
	public boolean onPreferenceClick(Preference preference) {
		// The subject is the app name, a space and the version name; app "X" at version "1.0"
		// gives "X 1.0".
		ShareHelper.sendFeedback(activity,
				ShareHelper.buildFeedbackSubject(activity.getShareInfo().getAppName(activity), activity));
		return true;
	}
}
