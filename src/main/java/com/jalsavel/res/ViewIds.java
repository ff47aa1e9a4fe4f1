package com.jalsavel.res;

import com.jalsavel.skyatdawnlw.R;

/** View ids of the shared library's layouts. */
public final class ViewIds {

	public static final int icon = R.id.icon;
	public static final int full_desc_view = R.id.full_desc_view;
	public static final int pager = R.id.pager;
	public static final int pick = R.id.pick;
	public static final int alt_pick = R.id.alt_pick;
	public static final int version = R.id.version;
	public static final int entry = R.id.entry;

	private ViewIds() {
	}
}
