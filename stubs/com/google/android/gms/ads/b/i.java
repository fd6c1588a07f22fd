// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// a native content ad.
package com.google.android.gms.ads.b;

public abstract class i {
}
