// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// an ad size.
package com.google.android.gms.ads;

public final class g {
	private final int width;
	private final int height;

	public g(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int a() {
		return height;
	}

	public int b() {
		return width;
	}
}
