// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// marks the SDK's own classes.
package com.google.android.gms.b;

public @interface oa {
}
