// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// the native ad loader; a load fetches nothing, so its listeners hear nothing.
package com.google.android.gms.ads;

public class b_2 {
	public void a(d_2 adRequest) {
	}
}
