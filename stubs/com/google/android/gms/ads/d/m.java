// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// the host's native mediation ad request.
package com.google.android.gms.ads.d;

public interface m extends a_2 {
	com.google.android.gms.ads.b.c h();

	/** app-install ads wanted */
	boolean i();

	/** content ads wanted */
	boolean j();
}
