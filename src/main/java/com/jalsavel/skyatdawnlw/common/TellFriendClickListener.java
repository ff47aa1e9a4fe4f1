package com.jalsavel.skyatdawnlw.common;

import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;

import com.jalsavel.skyatdawnlw.common.util.ShareHelper;

/**
 * Shares the app with a friend.
 */
public class TellFriendClickListener implements OnPreferenceClickListener {

	private final BaseProSettingsActivity activity;

	/**
	 * @param activity the settings screen of the preference.
	 */
	public TellFriendClickListener(BaseProSettingsActivity activity) {
		this.activity = activity;
	}

	/** {@inheritDoc} */
	@Override
	public boolean onPreferenceClick(Preference preference) {
		AppInfo appInfo = activity.getShareInfo();
		// The app name is both the subject and the chooser title.
		ShareHelper.tellFriend(activity, appInfo.getAppName(activity), appInfo.getShareText(activity));
		return true;
	}
}
