/*
 * Drives one adapter object through a banner call and then an interstitial call on the same
 * Robolectric context, passing the same request and server Bundle both times. Every listener
 * callback only prints through heard, and nothing is asserted, so the console log is the whole
 * result. After the banner call it reads back the view from d(), casting it to AdView to print the
 * request that view holds. After the interstitial call it calls e(), prints the capabilities int
 * from f() and ends with the no-argument a().
 */
package galsavio.scary_ghost_in_pictures;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.a.b.a.a;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d.d;
import com.google.android.gms.ads.d.e;
import com.google.android.gms.ads.g;
import com.google.android.gms.b.tj;

import java.util.Collections;
import java.util.Date;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the ads SDK's part as host of the ad-network adapter (com.google.a.b.a.a): asks it for a
 * banner and an interstitial with a mediation request, shows the interstitial and prints what the
 * listeners heard. The SDK is a stand-in (stubs/), so nothing goes to the network.
 * Run: mvn -B -q test -Dtest=AdapterHost -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterHost {

	/**
	 * Single sink for every listener callback; the prefix tells callback lines apart from the
	 * direct printlns in host.
	 */
	static void heard(String what) {
		System.out.println("heard: " + what);
	}

	@Test
	public void host() {
		Context context = RuntimeEnvironment.getApplication();
		// Every getter returns a constant, so runs repeat exactly: a() gives the epoch, c() a
		// one-element set holding "ghost", and d() a null Location.
		com.google.android.gms.ads.d.a_2 request = new com.google.android.gms.ads.d.a_2() {
			public Date a() { return new Date(0); }
			public int b() { return 1; }
			public Set<String> c() { return Collections.singleton("ghost"); }
			public Location d() { return null; }
			public int e() { return 0; }
			public boolean f() { return true; }
			public boolean g() { return false; }
		};
		// The same Bundle instance is passed to both load calls below.
		Bundle server = new Bundle();
		server.putString("pubid", "example-publisher-id");
		// One adapter instance serves the banner call first and then the interstitial call.
		a adapter = new a();

		adapter.a(context, new e() {
			public void a(d x) { heard("banner loaded"); }
			public void a(d x, int error) { heard("banner failed " + error); }
			public void b(d x) { heard("banner opened"); }
			public void c(d x) { heard("banner closed"); }
			public void d(d x) { heard("banner left the app"); }
			public void e(d x) { heard("banner clicked"); }
		}, server, new g(320, 50), request, new Bundle());
		// The casts assume d() returns an AdView once the banner call is done; any other type
		// would throw ClassCastException here.
		System.out.println("banner view " + adapter.d().getClass().getSimpleName() + " holds a request with keywords "
				+ ((AdView) adapter.d()).request.keywords + " and test devices " + ((AdView) adapter.d()).request.testDevices);

		// Fully qualified because the imported g names the banner size class used with 320 by 50
		// above.
		adapter.a(context, new com.google.android.gms.ads.d.g() {
			public void a(tj x) { heard("interstitial loaded"); }
			public void a(tj x, int error) { heard("interstitial failed " + error); }
			public void b(tj x) { heard("interstitial opened"); }
			public void c(tj x) { heard("interstitial closed"); }
			public void d(tj x) { heard("interstitial left the app"); }
			public void e(tj x) { heard("interstitial clicked"); }
		}, server, request, new Bundle());
		// e() runs only after the interstitial load call returns, so any callbacks it triggers
		// print after the load lines.
		adapter.e();
		// Bundle.getInt returns 0 for a missing key, so an absent capabilities entry prints 0
		// instead of failing.
		System.out.println("adapter info: capabilities " + adapter.f().getInt("capabilities"));
		adapter.a();
	}
}
