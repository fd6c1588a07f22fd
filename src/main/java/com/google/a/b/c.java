/*
 * Keeps the contentAd object given at construction in a final field.
 */
package com.google.a.b;

final class c
  extends com.google.android.gms.ads.d.j
{
  final com.google.android.gms.ads.b.i contentAd;
  
  public c(com.google.android.gms.ads.b.i contentAd)
  {
    this.contentAd = contentAd;
  }
}
