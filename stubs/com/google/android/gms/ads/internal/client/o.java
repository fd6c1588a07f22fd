// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// the client; a(context) is this device's test-device id (fixed here).
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public final class o {
	private static final o client = new o();

	public static o a() {
		return client;
	}

	public String a(Context context) {
		return "THIS_DEVICE";
	}
}
