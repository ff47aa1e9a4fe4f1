package com.jalsavel.skyatdawnlw.common;

import android.content.Context;
import android.preference.PreferenceManager;

import com.jalsavel.skyatdawnlw.common.scene.settings.values.SkyPhase;

/**
 * Base class of the live wallpapers: the engine comes from the subclass's factory.
 */
public abstract class WallpaperService extends android.service.wallpaper.WallpaperService {

	/**
	 * Returns the phase of the sky that this wallpaper renders.
	 */
	public abstract SkyPhase getSkyPhase();

	/**
	 * Returns the preference screen whose defaults the wallpaper reads.
	 */
	public abstract int getPreferencesResource();

	/**
	 * Creates the factory of the engines of this wallpaper.
	 */
	public abstract SkyEngineFactory createEngineFactory();

	/** {@inheritDoc} */
	@Override
	public void onCreate() {
		super.onCreate();

		// Same file name that ShareHelper.getStringSetting reads. With readAgain false the XML
		// defaults are written only the first time, so stored choices are never overwritten.
		PreferenceManager.setDefaultValues(this, "skyatdawn_settings", Context.MODE_PRIVATE,
				getPreferencesResource(), false);
	}

	/** {@inheritDoc} */
	@Override
	public Engine onCreateEngine() {
		// A new factory is made for each engine, so engines share no factory state.
		return createEngineFactory().createEngine(this);
	}
}
