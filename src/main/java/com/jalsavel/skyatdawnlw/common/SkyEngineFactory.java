package com.jalsavel.skyatdawnlw.common;

import android.service.wallpaper.WallpaperService.Engine;

/**
 * Makes the engines that draw a wallpaper.
 */
public interface SkyEngineFactory {

	/**
	 * Creates an engine of the service.
	 *
	 * @param service the wallpaper service that owns the engine.
	 * @return the new engine.
	 */
	Engine createEngine(WallpaperService service);
}
