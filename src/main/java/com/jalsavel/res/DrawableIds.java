package com.jalsavel.res;

import com.jalsavel.skyatdawnlw.R;

/** Drawable resources of the shared library. */
public final class DrawableIds {

	public static final int sunrise_cross_promo = R.drawable.sunrise_cross_promo;
	public static final int noonsky_cross_promo = R.drawable.noonsky_cross_promo;
	public static final int sunset_cross_promo = R.drawable.sunset_cross_promo;
	public static final int nightsky_cross_promo = R.drawable.nightsky_cross_promo;
	public static final int ultimate_cross_promo = R.drawable.ultimate_cross_promo;

	private DrawableIds() {
	}
}
