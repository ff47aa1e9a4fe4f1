package com.jalsavel.skyatdawnlw.res;

import com.jalsavel.skyatdawnlw.R;

/** View ids of the app's layouts. */
public final class ResIds {

	public static final int version = R.id.version;
	public static final int free_feature_sounds = R.id.free_feature_sounds;

	private ResIds() {
	}
}
