package com.jalsavel.skyatdawnlw.common;

import java.util.Locale;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.SurfaceHolder;

/**
 * Stand-in for the scene renderer, which this code does not hold: it fills the surface with a
 * plain gradient of the colours of the service's sky phase ("sky_<phase>_top" and
 * "sky_<phase>_bottom" in colors.xml), with no animation and no sound.
 */
public class SkyEngine extends android.service.wallpaper.WallpaperService.Engine {

	private final WallpaperService service;

	/**
	 * @param service the wallpaper service that owns this engine.
	 */
	public SkyEngine(WallpaperService service) {
		// The platform Engine is an inner class of its service, so it must be built on the owning
		// service instance.
		service.super();
		this.service = service;
	}

	private int getColor(String position) {
		// Locale.US keeps the lower-casing the same on every device; DAWN and "top" give
		// "sky_dawn_top". Each phase needs both colours, since a missing name resolves to id 0 and
		// getColor then throws.
		String name = "sky_" + service.getSkyPhase().name().toLowerCase(Locale.US) + "_" + position;
		return service.getResources().getColor(
				service.getResources().getIdentifier(name, "color", service.getPackageName()), null);
	}

	/**
	 * Draws the sky on the surface of the holder, if it can be locked.
	 */
	private void draw(SurfaceHolder holder) {
		// The canvas is null while the surface is not ready; the next surface or visibility
		// callback draws again.
		Canvas canvas = holder.lockCanvas();
		if (canvas == null) {
			return;
		}
		try {
			Paint paint = new Paint();
			paint.setShader(new LinearGradient(0, 0, 0, canvas.getHeight(),
					getColor("top"), getColor("bottom"), Shader.TileMode.CLAMP));
			canvas.drawPaint(paint);
		} finally {
			// Released even if a colour lookup throws, so the surface is never left locked.
			holder.unlockCanvasAndPost(canvas);
		}
	}

	@Override
	public void onSurfaceCreated(SurfaceHolder holder) {
		super.onSurfaceCreated(holder);
		draw(holder);
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		super.onSurfaceChanged(holder, format, width, height);
		draw(holder);
	}

	@Override
	public void onSurfaceRedrawNeeded(SurfaceHolder holder) {
		super.onSurfaceRedrawNeeded(holder);
		draw(holder);
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		super.onVisibilityChanged(visible);
		// Nothing is drawn while hidden; showing the wallpaper repaints it.
		if (visible) {
			draw(getSurfaceHolder());
		}
	}
}
