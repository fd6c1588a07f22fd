// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// the interstitial ad (j) under its plain name.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd extends j {
	public InterstitialAd(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		a(adUnitId);
	}

	public void loadAd(AdRequest adRequest) {
		a(adRequest);
	}
}
