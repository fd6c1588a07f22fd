// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// the host's native listener; a(adapter, ad) loaded, a(int) failed, a opened, b closed, c left the app, d clicked.
package com.google.android.gms.ads.d;

public interface i {
	void a(h adapter, j nativeAd);

	void a(h adapter, int errorCode);

	void a(h adapter);

	void b(h adapter);

	void c(h adapter);

	void d(h adapter);
}
