package com.jalsavel.skyatdawnlw.common;

import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;

import com.jalsavel.skyatdawnlw.common.util.ShareHelper;

/**
 * Opens the store page of a promoted app.
 */
public class CrossPromoClickListener implements OnPreferenceClickListener {

	/**
	 * The link is fixed at construction, so an existing listener keeps the link it was given.
	 */
	private final BaseProSettingsActivity activity;
	private final String url;

	/**
	 * @param activity the settings screen of the preference.
	 * @param url the store link of the promoted app.
	 */
	public CrossPromoClickListener(BaseProSettingsActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	/** {@inheritDoc} */
	@Override
	public boolean onPreferenceClick(Preference preference) {
		ShareHelper.openUrl(activity, url);
		// True marks the click as handled, so the preference does nothing more with it.
		return true;
	}
}
