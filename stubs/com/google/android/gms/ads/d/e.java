// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// the host's banner listener; a loaded, a(int) failed, b opened, c closed, d left the app, e clicked.
package com.google.android.gms.ads.d;

public interface e {
	void a(d adapter);

	void a(d adapter, int errorCode);

	void b(d adapter);

	void c(d adapter);

	void d(d adapter);

	void e(d adapter);
}
