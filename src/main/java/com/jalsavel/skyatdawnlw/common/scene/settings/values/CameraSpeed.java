package com.jalsavel.skyatdawnlw.common.scene.settings.values;

/**
 * Camera speeds offered by the settings list; the stored value is the name.
 */
public enum CameraSpeed {
	/**
	 * Stored as name(), so renaming a constant makes saved settings stop matching.
	 */
	SLOW, MEDIUM, FAST
}
