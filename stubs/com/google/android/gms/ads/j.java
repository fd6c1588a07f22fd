// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// the interstitial ad. A load succeeds at once; showing it (b()), with no screen
// to show it on, closes it at once and its listener hears b() (closed).
package com.google.android.gms.ads;

import android.content.Context;

public class j {
	private a_2 listener;
	private boolean loaded;

	public j(Context context) {
	}

	public void a(String adUnitId) {
	}

	public void a(a_2 adListener) {
		listener = adListener;
	}

	public void a(d_2 adRequest) {
		loaded = true;
		if (listener != null) {
			listener.a();
		}
	}

	public boolean a() {
		return loaded;
	}

	public void b() {
		loaded = false;
		if (listener != null) {
			listener.b();
		}
	}
}
