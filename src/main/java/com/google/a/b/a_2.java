/*
 * Sends three kinds of ad load through one class: a banner held in adView, an object held in
 * interstitialAd, and a loader built through newAdLoaderBuilder and kept in adLoader. Each load
 * path takes its id from the "pubid" server parameter, wraps the caller's listener in d, e or f so
 * that events come back with this adapter as their source, and sends a request built by
 * buildAdRequest. That request carries extras from the subclass's abstract a(Bundle, Bundle). The
 * three fields are shared state: b(), c(), d() and e() act on what the load methods stored, and
 * a() clears them.
 */
package com.google.a.b;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.google.a.b.a.a;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.b.oa;
import com.google.android.gms.b.tj;

import java.util.Date;
import java.util.Set;

@oa
public abstract class a_2
  implements com.google.android.gms.ads.d.d, com.google.android.gms.ads.d.h, tj
{
  protected AdView adView;
  private b_2 adLoader;
  protected com.google.android.gms.ads.j interstitialAd;
  
  /**
   * Non-private and non-final, so a subclass can supply a different builder for the native load
   * path.
   */
  c_2 newAdLoaderBuilder(Context context, String publisherId)
  {
	  return new c_2(context, publisherId);
  }
  
  /**
   * Copies only the fields that are set: a null date, a gender of 0, null keywords or a null
   * location add nothing to the builder.
   */
  d_2 buildAdRequest(Context context, com.google.android.gms.ads.d.a_2 adRequest, Bundle networkExtras, Bundle customEventExtras)
  {
	    f_2 builder = new f_2();
	    Date birthday = adRequest.a();
	    if (birthday != null) {
	      builder.a(birthday);
	    }
	    int gender = adRequest.b();
	    if (gender != 0) {
	      builder.a(gender);
	    }
	    Set<String> keywords = adRequest.c();
	    if (keywords != null) {
	      for (String keyword : keywords) {
	        builder.a(keyword);
	      }
	    }
	    Location location = adRequest.d();
	    if (location != null) {
	      builder.a(location);
	    }
	    if (adRequest.f()) {
	      builder.b(com.google.android.gms.ads.internal.client.o.a().a(context));
	    }
	    // e() has three cases: -1 skips the call, 1 passes true, and any other value passes false.
	    if (adRequest.e() != -1) {
	      builder.a(adRequest.e() == 1);
	    }
	    builder.b(adRequest.g());
	    
	    // The subclass's extras are attached under the key a.class on every request this method
	    // builds.
	    builder.a(a.class, a(networkExtras, customEventExtras));
	    return builder.a();
  }
  
  protected abstract Bundle a(Bundle networkExtras, Bundle customEventExtras);
  
  /**
   * Returns null when the bundle has no "pubid" entry, and throws if serverParameters itself is
   * null.
   */
  public String a(Bundle serverParameters) { 
  return serverParameters.getString("pubid");
  }
  
  @Override
  public void a() {
    // Only the view gets a call, c(), before its reference is dropped; the other two objects are
    // just dereferenced.
    if (this.adView != null)
    {
      this.adView.c();
      this.adView = null;
    }
    if (this.interstitialAd != null) {
      this.interstitialAd = null;
    }
    if (this.adLoader != null) {
      this.adLoader = null;
    }
  }
  @Override
  public void a(Context context, com.google.android.gms.ads.d.e listener, Bundle serverParameters, com.google.android.gms.ads.g adSize, com.google.android.gms.ads.d.a_2 adRequest, Bundle customeEventExtras)
  {
	  this.adView = new AdView(context);
	    // Builds a new size from adSize's b() and a() values rather than passing adSize itself.
	    this.adView.setAdSize(new com.google.android.gms.ads.g(adSize.b(), adSize.a()));
	    this.adView.setAdUnitId(a(serverParameters));
	    this.adView.setAdListener(new d(this, listener));
	    this.adView.a(buildAdRequest(context, adRequest, customeEventExtras, serverParameters));

  }
  @Override
  public void a(Context context, com.google.android.gms.ads.d.g listener, Bundle serverParameters, com.google.android.gms.ads.d.a_2 adRequest, Bundle customeEventExtras)
  {
	  this.interstitialAd = new com.google.android.gms.ads.j(context);
	    this.interstitialAd.a(a(serverParameters));
	    this.interstitialAd.a(new e(this, listener));
	    this.interstitialAd.a(buildAdRequest(context, adRequest, customeEventExtras, serverParameters));

  }
  @Override
  public void a(Context context, com.google.android.gms.ads.d.i listener, Bundle serverParameters, com.google.android.gms.ads.d.m adRequest, Bundle customeEventExtras)
  {
    f adapterListener = new f(this, listener);

    // Reads "pubid" directly rather than through a(Bundle), so an override of that method does not
    // change the id used here.
    c_2 builder = newAdLoaderBuilder(context, serverParameters.getString("pubid")).a((com.google.android.gms.ads.a_2) adapterListener);

    com.google.android.gms.ads.b.c nativeOptions = adRequest.h();
    if (nativeOptions != null) {
      builder.a(nativeOptions);
    }
    // The same f object is registered once for each type the request enables, so one listener
    // receives either kind of ad.
    if (adRequest.i()) {
      builder.a((com.google.android.gms.ads.b.h) adapterListener);
    }
    if (adRequest.j()) {
      builder.a((com.google.android.gms.ads.b.j) adapterListener);
    }
    this.adLoader = builder.a();
    this.adLoader.a(buildAdRequest(context, adRequest, customeEventExtras, serverParameters));
    
    
  }
  @Override
	public void b() {
		if (this.adView != null)
		{
			this.adView.b();
		}
	}
	@Override
		public void c() {
		if (this.adView != null)
	    {
			this.adView.a();
	    }
	}
	@Override
	public View d() {
		// Null until a banner load runs, and null again after a().
		return this.adView;
	}
	@Override
	public void e() {
		// Needs an earlier interstitial load with no a() since; otherwise interstitialAd is null
		// and this throws.
		this.interstitialAd.b();
	}
	@Override
	public Bundle f() {
		return new com.google.android.gms.ads.d.c().a(1).a();
	}
}
