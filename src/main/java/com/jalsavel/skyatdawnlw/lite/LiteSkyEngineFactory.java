/*
 * Supplies the lite wallpaper's engines: each call returns a new SkyEngine tied to the given
 * service, which paints that service's sky phase as a gradient.
 */
package com.jalsavel.skyatdawnlw.lite;

import android.service.wallpaper.WallpaperService.Engine;

import com.jalsavel.skyatdawnlw.common.SkyEngine;
import com.jalsavel.skyatdawnlw.common.SkyEngineFactory;
import com.jalsavel.skyatdawnlw.common.WallpaperService;

/**
 * Makes the engines of the lite wallpaper.
 */
public class LiteSkyEngineFactory implements SkyEngineFactory {

    @Override
    public Engine createEngine(WallpaperService service) {
        return new SkyEngine(service);
    }
}
