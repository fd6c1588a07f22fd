/*
 * Robolectric tests that build the launcher activity and check where each control leads. The rate
 * button and the four promo images start view intents for store pages, and the more button starts
 * the app list. The camera button starts the camera editor only when the package manager reports
 * camera features; otherwise it shows a toast. Helpers set the camera features before the activity
 * is built, click a view and read the next started activity, and measure how bright a view is
 * drawn.
 */
package galsavio.scary_ghost_in_pictures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	/**
	 * Both camera features are set before buildActivity, so they are already in place when setup()
	 * runs the launcher through create, start and resume.
	 */
	private static Launcher open(boolean camera) {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		shadowOf(pm).setSystemFeature(PackageManager.FEATURE_CAMERA, camera);
		shadowOf(pm).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, camera);
		return Robolectric.buildActivity(Launcher.class).setup().get();
	}

	/**
	 * Reading the next started activity also removes it from the queue. It returns null when the
	 * click started nothing, which the no-camera case asserts.
	 */
	private static Intent click(Launcher launcher, int id) {
		launcher.findViewById(id).performClick();
		return shadowOf(launcher).getNextStartedActivity();
	}

	/**
	 * Draws the view into a bitmap of its own size and sums the red, green and blue of the centre
	 * pixel, giving 0 to 765. The view must already be laid out, because a zero width or height
	 * makes createBitmap throw.
	 */
	private static int light(View v) {
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		int c = b.getPixel(v.getWidth() / 2, v.getHeight() / 2);
		return Color.red(c) + Color.green(c) + Color.blue(c);
	}

	/**
	 * Sends the event straight to the view, not through the window, at (10, 10) in the view's own
	 * coordinates, with both down time and event time set to now.
	 */
	private static void touch(View v, int action) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, 10, 0));
	}

	@Test
	public void openingLoadsBannerAndInterstitial() {
		Launcher launcher = open(false);
		AdView banner = launcher.findViewById(R.id.adView);
		// assertSame demands the very object the launcher holds, not an equal request built again.
		assertSame(launcher.adRequest, banner.request);
		assertTrue(Launcher.interstitialAd.a());
	}

	@Test
	public void rateOpensStorePage() {
		Intent store = click(open(false), R.id.rate);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=galsavio.scary_ghost_in_pictures",
				store.getDataString());
	}

	@Test
	public void promoDarkensWhilePressedAndOpensStoreOnRelease() {
		Launcher launcher = open(false);
		// ids and apps are paired by index, so promo_1 must open photo_album_maker, and so on.
		int[] ids = { R.id.promo_1, R.id.promo_2, R.id.promo_3, R.id.promo_4 };
		String[] apps = { "photo_album_maker", "love_photos_live_wallpaper", "background_changer_photos",
				"love_photo_frames_hd" };
		for (int i = 0; i < 4; i++) {
			View promo = launcher.findViewById(ids[i]);
			int shown = light(promo);
			touch(promo, MotionEvent.ACTION_DOWN);
			// Integer arithmetic: if shown is 600, the pressed brightness must be below 450.
			assertTrue(light(promo) < shown * 3 / 4);
			// A press alone must start nothing; the store page opens only on release.
			assertNull(shadowOf(launcher).getNextStartedActivity());
			touch(promo, MotionEvent.ACTION_UP);
			// Release must restore exactly the unpressed brightness, not just something lighter.
			assertEquals(shown, light(promo));
			Intent store = shadowOf(launcher).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			assertEquals("https://play.google.com/store/apps/details?id=galsavio." + apps[i], store.getDataString());
		}
	}

	@Test
	public void cameraOpensCameraEditorOrSaysThereIsNone() {
		// Each open builds a new launcher, so the second click sees the features switched off and
		// starts nothing.
		assertEquals(LauncherActivity.class.getName(), click(open(true), R.id.camera).getComponent().getClassName());
		assertNull(click(open(false), R.id.camera));
		assertEquals("Your Phone do not have Camera", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moreOpensMoreApps() {
		assertEquals(GridViewExampleActivity.class.getName(),
				click(open(false), R.id.more).getComponent().getClassName());
	}
}
