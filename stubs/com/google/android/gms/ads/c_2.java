// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// the native ad loader's builder.
package com.google.android.gms.ads;

import android.content.Context;

public class c_2 {
	public c_2(Context context, String adUnitId) {
	}

	public c_2 a(a_2 adListener) {
		return this;
	}

	public c_2 a(com.google.android.gms.ads.b.c options) {
		return this;
	}

	public c_2 a(com.google.android.gms.ads.b.h appInstallListener) {
		return this;
	}

	public c_2 a(com.google.android.gms.ads.b.j contentListener) {
		return this;
	}

	public b_2 a() {
		return new b_2();
	}
}
