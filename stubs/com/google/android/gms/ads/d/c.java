// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// builds an adapter's info bundle.
package com.google.android.gms.ads.d;

import android.os.Bundle;

public final class c {
	private final Bundle bundle = new Bundle();

	public c a(int capabilities) {
		bundle.putInt("capabilities", capabilities);
		return this;
	}

	public Bundle a() {
		return bundle;
	}
}
