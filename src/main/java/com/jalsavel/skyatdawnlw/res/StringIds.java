package com.jalsavel.skyatdawnlw.res;

import com.jalsavel.skyatdawnlw.R;

/** String resources of the app. */
public final class StringIds {

	public static final int app_name = R.string.app_name;
	public static final int app_summary = R.string.app_summary;
	public static final int share_text = R.string.share_text;
	public static final int pick_lite = R.string.pick_lite;
	public static final int pick_alt_lite = R.string.pick_alt_lite;

	private StringIds() {
	}
}
