/*
 * Renders one screen of the app off-device for a manual look, using Robolectric's native graphics
 * so drawing yields real pixels. start resolves the class, then lays out and draws an activity's
 * decor view at a fixed size, or hands a wallpaper service to drawFrame; either way the bitmap is
 * written as a PNG named after the class. findText and drawFrame are also used by the other test
 * classes.
 */
package com.jalsavel.skyatdawnlw;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Plays the phone (not a test; run it with "mvn -q test -Dtest=Start"): starts the manifest's
 * launcher activity, or the class given by -Dscreen, prints the texts on its screen and saves a
 * PNG of it under target/. A wallpaper service draws one frame instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	/**
	 * One size for every capture and for the bitmap drawFrame gives the wallpaper engine.
	 */
	static final int WIDTH = 480;
	static final int HEIGHT = 800;

	/** Creates the engine of a wallpaper service of the manifest and lets it draw one frame. */
	static Bitmap drawFrame(Class<? extends WallpaperService> serviceClass) {
		// create() runs the service's onCreate before onCreateEngine is called.
		WallpaperService service = Robolectric.buildService(serviceClass).create().get();
		Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
		// A dynamic proxy implements SurfaceHolder: lockCanvas returns a canvas over the bitmap
		// and every other method returns null, so the engine may only call holder methods
		// returning an object or void, since a primitive result fails on unboxing.
		SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(Start.class.getClassLoader(),
				new Class<?>[] { SurfaceHolder.class },
				(proxy, method, args) -> method.getName().equals("lockCanvas") ? new Canvas(bitmap) : null);
		// Only onSurfaceCreated is called and the bitmap is read right after, so only what the
		// engine draws during that call is captured.
		service.onCreateEngine().onSurfaceCreated(holder);
		return bitmap;
	}

	/** Returns the visible view under root that shows the text, or null. */
	static View findText(View root, String text) {
		// An invisible or gone view hides its whole subtree, so nothing beneath it can match.
		if (root.getVisibility() != View.VISIBLE) {
			return null;
		}
		// The whole text must match exactly; buttons qualify as they extend TextView.
		if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
			return root;
		}
		if (root instanceof ViewGroup) {
			// Depth-first in child order, so when two views share a text the first in layout order
			// wins.
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View found = findText(((ViewGroup) root).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static void printTexts(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Empty TextViews are skipped; output follows the view tree, depth first.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	@Test
	public void start() throws Exception {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// -Dscreen takes a fully qualified class name, which Class.forName loads below.
		String screen = System.getProperty("screen");
		if (screen == null || screen.isEmpty()) {
			// get(0) throws when the package has no launcher activity; with several, the package
			// manager's first is used.
			screen = RuntimeEnvironment.getApplication().getPackageManager()
					.queryIntentActivities(intent, 0).get(0).activityInfo.name;
		}
		Class<?> screenClass = Class.forName(screen);
		Bitmap bitmap;
		// Tested first because a service class cannot go through buildActivity.
		if (WallpaperService.class.isAssignableFrom(screenClass)) {
			bitmap = drawFrame(screenClass.asSubclass(WallpaperService.class));
			System.out.println(screen + " drew one frame");
		} else {
			// The launcher intent is reused with the class set, so the activity is started with
			// the MAIN action and LAUNCHER category.
			Activity activity = Robolectric.buildActivity(screenClass.asSubclass(Activity.class),
					intent.setClassName(RuntimeEnvironment.getApplication(), screen)).setup().get();
			// Runs the tasks posted to the main looper, so work queued during setup is done before
			// layout.
			ShadowLooper.idleMainLooper();
			View root = activity.getWindow().getDecorView();
			// EXACTLY specs force the decor view to the capture size; without measure and layout
			// the views would have zero size and draw nothing.
			root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
			root.layout(0, 0, WIDTH, HEIGHT);
			printTexts(root);
			bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
		}
		// A relative path, resolved against the working directory.
		File file = new File("target", screenClass.getSimpleName() + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved " + file.getAbsolutePath());
	}
}
