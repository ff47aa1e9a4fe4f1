package com.jalsavel.skyatdawnlw.common;

/**
 * Opens the store page of the pro version.
 */
public class GoProClickListener extends CrossPromoClickListener {

	/**
	 * @param activity the settings screen of the preference.
	 */
	public GoProClickListener(BaseProSettingsActivity activity) {
		// Always the full sunrise version's page, taken from the activity's store links when the
		// listener is built.
		super(activity, activity.getPromoUrls().getSunriseProSettingsUrl());
	}
}
