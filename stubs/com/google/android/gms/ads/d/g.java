// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// the host's interstitial listener; a loaded, a(int) failed, b opened, c closed, d left the app, e clicked.
package com.google.android.gms.ads.d;

import com.google.android.gms.b.tj;

public interface g {
	void a(tj adapter);

	void a(tj adapter, int errorCode);

	void b(tj adapter);

	void c(tj adapter);

	void d(tj adapter);

	void e(tj adapter);
}
