package com.google.a.b;

import com.google.android.gms.ads.internal.client.a;

final class e
  extends com.google.android.gms.ads.a_2
  implements a
{
  final a_2 a;
  final com.google.android.gms.ads.d.g b;
  
  public e(a_2 adapter, com.google.android.gms.ads.d.g instListener)
  {
    this.a = adapter;
    this.b = instListener;
  }
  
  @Override
  public void a()
  {
    this.b.a(this.a);
  }
  
  @Override
  public void a(int errorCode)
  {
    this.b.a(this.a, errorCode);
  }
  
  @Override
  public void b()
  {
    this.b.c(this.a);
  }
  
  @Override
  public void c()
  {
    this.b.b(this.a);
  }
  
  @Override
  public void d()
  {
    this.b.d(this.a);
  }
  
  @Override
  public void e()
  {
    this.b.e(this.a);
  }
}
