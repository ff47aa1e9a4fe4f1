package com.jalsavel.res;

import com.jalsavel.skyatdawnlw.R;

/** Layout resources of the shared library. */
public final class LayoutIds {

	public static final int cross_promo_preference = R.layout.cross_promo_preference;
	public static final int preference_notice = R.layout.preference_notice;
	public static final int developer_info = R.layout.developer_info;
	public static final int two_tab_lite = R.layout.two_tab_lite;
	public static final int welcome = R.layout.welcome;
	public static final int lite_buttons = R.layout.lite_buttons;
	public static final int cross_promo = R.layout.cross_promo;
	public static final int icon_list_item = R.layout.icon_list_item;

	private LayoutIds() {
	}
}
