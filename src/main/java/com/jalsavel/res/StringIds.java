package com.jalsavel.res;

import com.jalsavel.skyatdawnlw.R;

/** String resources of the shared library. */
public final class StringIds {

	public static final int version = R.string.version;
	public static final int developer_info = R.string.developer_info;
	public static final int tab_lite = R.string.tab_lite;
	public static final int tab_settings = R.string.tab_settings;

	private StringIds() {
	}
}
