package com.jalsavel.res;

import com.jalsavel.skyatdawnlw.R;

/** Styleable attribute arrays of the shared library. */
public final class StyleIds {

	/** Index 0 is the icon. */
	public static final int[] IconPreference = R.styleable.IconPreference;
	/** Index 0 is the array of entry icons. */
	public static final int[] IconListPreference = R.styleable.IconListPreference;

	private StyleIds() {
	}
}
