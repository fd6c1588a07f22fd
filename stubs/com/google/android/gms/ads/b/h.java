// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// hears a loaded native app-install ad.
package com.google.android.gms.ads.b;

public interface h {
	void a(g appInstallAd);
}
