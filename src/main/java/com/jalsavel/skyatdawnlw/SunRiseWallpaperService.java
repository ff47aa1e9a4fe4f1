/*
 * Abstract wallpaper service pinned to the dawn sky phase, with its settings screen built from the
 * sunrise preferences XML; subclasses complete it.
 */
package com.jalsavel.skyatdawnlw;

import com.jalsavel.skyatdawnlw.common.WallpaperService;
import com.jalsavel.skyatdawnlw.common.scene.settings.values.SkyPhase;

/**
 * Wallpaper that renders the sunrise.
 */
public abstract class SunRiseWallpaperService extends WallpaperService {

	@Override
	public SkyPhase getSkyPhase() {
		return SkyPhase.DAWN;
	}

	@Override
	public int getPreferencesResource() {
		return R.xml.preferences_sunrise;
	}
}
