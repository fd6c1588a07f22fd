// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// a native ad as an adapter hands it to the host.
package com.google.android.gms.ads.d;

public abstract class j {
}
