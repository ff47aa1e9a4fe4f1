package com.jalsavel.skyatdawnlw.res;

import com.jalsavel.skyatdawnlw.R;

/** Preference screens of the app. */
public final class PreferenceIds {

	public static final int preferences_sunrise = R.xml.preferences_sunrise;

	private PreferenceIds() {
	}
}
