package com.jalsavel.skyatdawnlw.common.scene.settings.values;

/**
 * Phases of the sky that a wallpaper can render.
 */
public enum SkyPhase {
	/**
	 * Each name, lower-cased, needs sky_<name>_top and sky_<name>_bottom colours.
	 */
	DAWN
}
