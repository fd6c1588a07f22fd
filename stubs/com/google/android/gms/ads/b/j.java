// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// hears a loaded native content ad.
package com.google.android.gms.ads.b;

public interface j {
	void a(i contentAd);
}
