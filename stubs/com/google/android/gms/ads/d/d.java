// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// a mediation banner adapter; a() destroy, b() pause, c() resume, d() the banner view.
package com.google.android.gms.ads.d;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public interface d {
	void a();

	void b();

	void c();

	void a(Context context, e listener, Bundle serverParameters, com.google.android.gms.ads.g adSize, a_2 adRequest, Bundle extras);

	View d();
}
