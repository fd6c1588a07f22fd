/*
 * Relays events from the banner view to the d.e listener, and every call passes the owning adapter
 * as the source. The mapping is not by name: b() calls the listener's c() and c() calls its b(),
 * while a(), d() and e() map to the same letter and a(int) forwards the error code.
 */
package com.google.a.b;

import com.google.android.gms.ads.internal.client.a;

final class d
  extends com.google.android.gms.ads.a_2
  implements a
{
  final a_2 adapter;
  final com.google.android.gms.ads.d.e listener;
  
  public d(a_2 adapter, com.google.android.gms.ads.d.e listener)
  {
    this.adapter = adapter;
    this.listener = listener;
  }
  
  @Override
  public void a()
  {
    this.listener.a(this.adapter);
  }
  
  @Override
  public void a(int errorCode)
  {
    this.listener.a(this.adapter, errorCode);
  }
  
  @Override
  public void b()
  {
    this.listener.c(this.adapter);
  }
  
  @Override
  public void c()
  {
    this.listener.b(this.adapter);
  }
  
  @Override
  public void d()
  {
    this.listener.d(this.adapter);
  }
  
  @Override
  public void e()
  {
    this.listener.e(this.adapter);
  }
}
