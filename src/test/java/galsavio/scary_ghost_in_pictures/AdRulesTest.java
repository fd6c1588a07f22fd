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
	public void countdownTicksThenEndsWithAdShown() {
		Launcher.adShown = true;
		new LauncherCountdownTimer(null, 1000, 50).start();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(Launcher.adShown);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(Launcher.adShown);
	}

	@Test
	public void fullscreenListenerReloadsAfterCloseAndFailure() {
		Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
		Launcher.counter = 0;
		Launcher.adShown = true;
		AdRequest first = launcher.adRequest;
		Launcher.interstitialAd.b(); // shown: the stand-in closes it at once
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, Launcher.counter);
		assertFalse(Launcher.adShown); // timer restarted
		assertTrue(Launcher.interstitialAd.a());
		assertNotSame(first, launcher.adRequest);

		Launcher.interstitialAd = new InterstitialAd(launcher);
		new FullscreenAdListener(launcher).a(3);
		assertTrue(Launcher.interstitialAd.a());
	}
}
