package com.google.a.b;

final class c
  extends com.google.android.gms.ads.d.j
{
  final com.google.android.gms.ads.b.i a;
  
  public c(com.google.android.gms.ads.b.i contentAd)
  {
    this.a = contentAd;
  }
}
