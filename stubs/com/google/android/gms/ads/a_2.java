// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// the ad listener; a() loaded, a(int) failed, b() closed, c() opened, d() left the app, e() clicked.
package com.google.android.gms.ads;

public abstract class a_2 {
	public void a() {
	}

	public void a(int errorCode) {
	}

	public void b() {
	}

	public void c() {
	}

	public void d() {
	}

	public void e() {
	}
}
