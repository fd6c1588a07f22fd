// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// marks an ad listener that also hears clicks.
package com.google.android.gms.ads.internal.client;

public interface a {
}
