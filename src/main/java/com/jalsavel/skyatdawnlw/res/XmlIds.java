package com.jalsavel.skyatdawnlw.res;

import com.jalsavel.skyatdawnlw.R;

/** Layouts of the app's settings screens. */
public final class XmlIds {

	public static final int litesettings = R.layout.litesettings;

	private XmlIds() {
	}
}
