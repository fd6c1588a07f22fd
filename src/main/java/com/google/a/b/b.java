/*
 * Keeps the object passed as appInstallAd in a final field set by the constructor.
 */
package com.google.a.b;

final class b
  extends com.google.android.gms.ads.d.j
{
  final com.google.android.gms.ads.b.g appInstallAd;
  
  public b(com.google.android.gms.ads.b.g appInstallAd)
  {
    this.appInstallAd = appInstallAd;
  }
}
