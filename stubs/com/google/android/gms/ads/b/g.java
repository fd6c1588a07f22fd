// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// a native app-install ad.
package com.google.android.gms.ads.b;

public abstract class g {
}
