// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// the banner view, an empty View that keeps the request it is asked to load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public d_2 request;

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdSize(g adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(a_2 listener) {
	}

	public void loadAd(AdRequest adRequest) {
		a(adRequest);
	}

	public void a(d_2 adRequest) {
		request = adRequest;
	}

	public void a() {
	}

	public void b() {
	}

	public void c() {
	}
}
