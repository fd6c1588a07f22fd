/*
 * Checks the exit flow. Back on Launcher opens CloseActivityWithNetAdds when a network is
 * connected and CloseActivity when none is, and each shows an exit dialog. The ad screen's
 * WebViewClient is called by hand to check how a finished page, a load error and a tapped link
 * change what is shown, whether the screen finishes and what activity starts.
 */
package galsavio.scary_ghost_in_pictures;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExitScreensTest {

	/** Presses back on the Launcher with or without a network; returns the screen it starts. */
	private Intent back(boolean online) {
		// The network state is set after setup and before onBackPressed, so the back press sees
		// that state.
		Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
		ConnectivityManager cm = (ConnectivityManager) launcher.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A connected Wi-Fi NetworkInfo counts as online; a null active network counts as offline.
		shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
		launcher.onBackPressed();
		// The started intent is only recorded by the shadow; callers pass it to buildActivity to
		// run that screen.
		return shadowOf(launcher).getNextStartedActivity();
	}

	private CloseActivityWithNetAdds adScreen() {
		// adsLoaded is static and would carry over from an earlier screen, so it is set false
		// before each one is built.
		CloseActivityWithNetAdds.adsLoaded = false;
		return Robolectric.buildActivity(CloseActivityWithNetAdds.class, back(true)).setup().get();
	}

	private static WebViewClient client(CloseActivityWithNetAdds a) {
		// Returns the WebViewClient the screen put on adsView, so its callbacks can be called
		// directly without loading a page.
		return shadowOf(a.adsView).getWebViewClient();
	}

	@Test
	public void backOpensTheExitScreenThatFitsTheNetwork() {
		assertEquals(CloseActivityWithNetAdds.class.getName(), back(true).getComponent().getClassName());
		assertEquals(CloseActivity.class.getName(), back(false).getComponent().getClassName());
	}

	@Test
	public void closeButtonTintsWhilePressedAndLeavesTheApp() {
		Activity close = Robolectric.buildActivity(CloseActivity.class, back(false)).setup().get();
		ExitDialog dialog = ((CloseActivity) close).exitDialog;
		assertTrue(dialog.isShowing());
		ImageView button = (ImageView) dialog.findViewById(R.id.closeapp);
		// Pressing applies PRESSED_FILTER and releasing restores NORMAL_FILTER, both with
		// SRC_ATOP; after posted work runs, the release has dismissed the dialog and is finishing
		// CloseActivity.
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals(new PorterDuffColorFilter(ExitDialog.PRESSED_FILTER, PorterDuff.Mode.SRC_ATOP), button.getColorFilter());
		button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(new PorterDuffColorFilter(ExitDialog.NORMAL_FILTER, PorterDuff.Mode.SRC_ATOP), button.getColorFilter());
		assertFalse(dialog.isShowing());
		assertTrue(close.isFinishing());
	}

	@Test
	public void finishedAdPageIsShownAndProgressHidden() {
		CloseActivityWithNetAdds a = adScreen();
		assertTrue(a.exitDialog.isShowing());
		// Until onPageFinished runs, the web view stays invisible and the progress indicator stays
		// visible; the finished page swaps the two.
		assertEquals("http://localhost:8080/ads.html", shadowOf(a.adsView).getLastLoadedUrl());
		assertEquals(View.INVISIBLE, a.adsView.getVisibility());
		assertEquals(View.VISIBLE, a.progress.getVisibility());
		client(a).onPageFinished(a.adsView, "http://localhost:8080/ads.html");
		assertEquals(View.VISIBLE, a.adsView.getVisibility());
		assertEquals(View.GONE, a.progress.getVisibility());
	}

	@Test
	public void errorClosesTheScreenOnlyBeforeAnyPage() {
		CloseActivityWithNetAdds a = adScreen();
		// Error -2 before any page has finished shows the network toast, hides the progress and
		// finishes the screen.
		client(a).onReceivedError(a.adsView, -2, "no net", "http://localhost:8080/ads.html");
		assertEquals("Unable to Load Ads.. Network Connection Error", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, a.progress.getVisibility());
		assertTrue(a.isFinishing());

		CloseActivityWithNetAdds b = adScreen();
		// Once a page has finished, a later error on another URL leaves the ads shown and the
		// screen open.
		client(b).onPageFinished(b.adsView, "http://localhost:8080/ads.html");
		client(b).onReceivedError(b.adsView, -2, "no net", "http://localhost:8080/x.html");
		assertEquals(View.VISIBLE, b.adsView.getVisibility());
		assertFalse(b.isFinishing());
	}

	@Test
	public void nonHttpLinkGoesOutAsViewIntent() {
		CloseActivityWithNetAdds a = adScreen();
		// An http URL returns false, so the web view loads it itself and no activity starts.
		assertFalse(client(a).shouldOverrideUrlLoading(a.adsView, "http://localhost:8080/next.html"));
		assertNull(shadowOf(a).getNextStartedActivity());
		// A market: URL returns true and is sent out as ACTION_VIEW with the same data string.
		assertTrue(client(a).shouldOverrideUrlLoading(a.adsView, "market://details?id=x"));
		Intent out = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, out.getAction());
		assertEquals("market://details?id=x", out.getDataString());
		// no app takes the link: it is dropped
		shadowOf(a.getApplication()).checkActivities(true);
		assertTrue(client(a).shouldOverrideUrlLoading(a.adsView, "market://details?id=x"));
	}
}
