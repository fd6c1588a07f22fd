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
  protected AdView a;
  private b_2 c;
  protected com.google.android.gms.ads.j b;
  
  c_2 a(Context context, String publisherId)
  {
	  return new c_2(context, publisherId);
  }
  
  d_2 a(Context context, com.google.android.gms.ads.d.a_2 adRequest, Bundle networkExtras, Bundle customEventExtras)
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
	    if (adRequest.e() != -1) {
	      builder.a(adRequest.e() == 1);
	    }
	    builder.b(adRequest.g());
	    
	    builder.a(a.class, a(networkExtras, customEventExtras));
	    return builder.a();
  }
  
  protected abstract Bundle a(Bundle networkExtras, Bundle customEventExtras);
  
  public String a(Bundle serverParameters) { 
  return serverParameters.getString("pubid");
  }
  
  @Override
  public void a() {
    if (this.a != null)
    {
      this.a.c();
      this.a = null;
    }
    if (this.b != null) {
      this.b = null;
    }
    if (this.c != null) {
      this.c = null;
    }
  }
  @Override
  public void a(Context context, com.google.android.gms.ads.d.e listener, Bundle serverParameters, com.google.android.gms.ads.g adSize, com.google.android.gms.ads.d.a_2 adRequest, Bundle customeEventExtras)
  {
	  this.a = new AdView(context);
	    this.a.setAdSize(new com.google.android.gms.ads.g(adSize.b(), adSize.a()));
	    this.a.setAdUnitId(a(serverParameters));
	    this.a.setAdListener(new d(this, listener));
	    this.a.a(a(context, adRequest, customeEventExtras, serverParameters));

  }
  @Override
  public void a(Context context, com.google.android.gms.ads.d.g listener, Bundle serverParameters, com.google.android.gms.ads.d.a_2 adRequest, Bundle customeEventExtras)
  {
	  this.b = new com.google.android.gms.ads.j(context);
	    this.b.a(a(serverParameters));
	    this.b.a(new e(this, listener));
	    this.b.a(a(context, adRequest, customeEventExtras, serverParameters));

  }
  @Override
  public void a(Context context, com.google.android.gms.ads.d.i listener, Bundle serverParameters, com.google.android.gms.ads.d.m adRequest, Bundle customeEventExtras)
  {
    f adapterListener = new f(this, listener);

    c_2 builder = a(context, serverParameters.getString("pubid")).a((com.google.android.gms.ads.a_2) adapterListener);

    com.google.android.gms.ads.b.c nativeOptions = adRequest.h();
    if (nativeOptions != null) {
      builder.a(nativeOptions);
    }
    if (adRequest.i()) {
      builder.a((com.google.android.gms.ads.b.h) adapterListener);
    }
    if (adRequest.j()) {
      builder.a((com.google.android.gms.ads.b.j) adapterListener);
    }
    this.c = builder.a();
    this.c.a(a(context, adRequest, customeEventExtras, serverParameters));
    
    
  }
  @Override
	public void b() {
		if (this.a != null)
		{
			this.a.b();
		}
	}
	@Override
		public void c() {
		if (this.a != null)
	    {
			this.a.a();
	    }
	}
	@Override
	public View d() {
		return this.a;
	}
	@Override
	public void e() {
		this.b.b();
	}
	@Override
	public Bundle f() {
		return new com.google.android.gms.ads.d.c().a(1).a();
	}
}
