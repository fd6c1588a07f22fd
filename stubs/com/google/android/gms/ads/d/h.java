// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// a mediation native adapter.
package com.google.android.gms.ads.d;

import android.content.Context;
import android.os.Bundle;

public interface h {
	void a(Context context, i listener, Bundle serverParameters, m adRequest, Bundle extras);
}
