/*
 * Wallpaper service whose engines come from a LiteSkyEngineFactory instead of the base factory.
 */
package com.jalsavel.skyatdawnlw.lite;

import com.jalsavel.skyatdawnlw.SunRiseWallpaperService;
import com.jalsavel.skyatdawnlw.common.SkyEngineFactory;

public class Lite extends SunRiseWallpaperService {

    @Override
    public SkyEngineFactory createEngineFactory() {
        return new LiteSkyEngineFactory();
    }
}
