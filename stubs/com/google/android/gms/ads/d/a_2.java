// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// the host's mediation ad request, as an adapter reads it.
package com.google.android.gms.ads.d;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public interface a_2 {
	Date a();

	/** gender, 0 untold */
	int b();

	Set<String> c();

	Location d();

	/** child-directed: -1 untold, 1 yes, 0 no */
	int e();

	/** testing */
	boolean f();

	/** designed for families */
	boolean g();
}
