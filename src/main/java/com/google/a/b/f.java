/*
 * Relays loader events to the d.i listener with the owning adapter as the source. It implements
 * both b.h and b.j, so one object receives both kinds of ad. Incoming ads are wrapped before they
 * are forwarded: a b.g goes into b and a b.i into c. The event letters shift: b() goes to the
 * listener's b, c() to a, d() to c and e() to d.
 */
package com.google.a.b;

import com.google.android.gms.ads.internal.client.a;

final class f
  extends com.google.android.gms.ads.a_2
  implements com.google.android.gms.ads.b.h, com.google.android.gms.ads.b.j, a
{
  final a_2 adapter;
  final com.google.android.gms.ads.d.i listener;
  
  public f(a_2 adapter, com.google.android.gms.ads.d.i listener)
  {
    this.adapter = adapter;
    this.listener = listener;
  }
  
  @Override
  public void a()
  {
	  
  }
  
  @Override
  public void a(int errorCode)
  {
    this.listener.a(this.adapter, errorCode);
  }
  
  @Override
  public void a(com.google.android.gms.ads.b.g appInstallAd)
  {
    this.listener.a(this.adapter, new b(appInstallAd));
  }
  
  @Override
  public void a(com.google.android.gms.ads.b.i contentAd)
  {
    this.listener.a(this.adapter, new c(contentAd));
  }
  
  @Override
  public void b()
  {
    this.listener.b(this.adapter);
  }
  
  @Override
  public void c()
  {
    this.listener.a(this.adapter);
  }
  
  @Override
  public void d()
  {
    this.listener.c(this.adapter);
  }
  
  @Override
  public void e()
  {
    this.listener.d(this.adapter);
  }
}
