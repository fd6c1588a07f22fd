// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// an ad request: what its builder (f_2) was given.
package com.google.android.gms.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class d_2 {
	public Date birthday;
	public int gender;
	public final Set<String> keywords = new HashSet<>();
	public Location location;
	public final Set<String> testDevices = new HashSet<>();
	/** -1 untold, 1 child-directed, 0 not. */
	public int childDirected = -1;
	public boolean designedForFamilies;
	public final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
}
