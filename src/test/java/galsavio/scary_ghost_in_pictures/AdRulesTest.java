/*
 * Checks the interstitial ad timing through static fields on Launcher. The countdown clears
 * adIntervalOver while it runs and sets it when it ends. The fullscreen listener counts a close,
 * restarts the timer and loads a new ad, both after a close and after error code 3.
 */
package galsavio.scary_ghost_in_pictures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {

	@Test
	public void countdownTicksThenEndsWithAdIntervalOver() {
		Launcher.adIntervalOver = true;
		new LauncherCountdownTimer(null, 1000, 50).start();
		// idle only runs what is due now, so the countdown has started but not ended; a 1000 ms
		// countdown with 50 ms ticks needs the two simulated seconds below to finish.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(Launcher.adIntervalOver);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(Launcher.adIntervalOver);
	}

	@Test
	public void fullscreenListenerReloadsAfterCloseAndFailure() {
		Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
		// The static count and flag are reset first so the values asserted below start from known
		// numbers.
		Launcher.adsClosed = 0;
		Launcher.adIntervalOver = true;
		AdRequest first = launcher.adRequest;
		Launcher.interstitialAd.b(); // shown: the stand-in closes it at once
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, Launcher.adsClosed);
		assertFalse(Launcher.adIntervalOver); // timer restarted
		assertTrue(Launcher.interstitialAd.a());
		// Reloading builds a new AdRequest, so the launcher's field no longer holds the first one.
		assertNotSame(first, launcher.adRequest);

		Launcher.interstitialAd = new InterstitialAd(launcher);
		new FullscreenAdListener(launcher).a(3);
		assertTrue(Launcher.interstitialAd.a());
	}
}
