package com.jalsavel.skyatdawnlw.common.scene.settings;

/**
 * Keys of the settings stored in the "skyatdawn_settings" preferences file.
 */
public enum PrefKey {
	/** The camera speed, one of the {@code CameraSpeed} names. */
	camera_speed,
	/** Whether the sky moves when the home screen scrolls. */
	enable_parallax
}
