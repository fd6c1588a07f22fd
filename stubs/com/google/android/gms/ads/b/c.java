// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// native ad options.
package com.google.android.gms.ads.b;

public final class c {
}
