// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// a mediation interstitial adapter; e() shows, f() the adapter's info bundle.
package com.google.android.gms.b;

import android.content.Context;
import android.os.Bundle;

public interface tj {
	void a(Context context, com.google.android.gms.ads.d.g listener, Bundle serverParameters, com.google.android.gms.ads.d.a_2 adRequest, Bundle extras);

	void e();

	Bundle f();
}
