// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// the ad request under its plain name, and its builder.
package com.google.android.gms.ads;

public class AdRequest extends d_2 {

	public static class Builder extends f_2 {
		@Override
		public Builder b(String testDevice) {
			super.b(testDevice);
			return this;
		}

		public AdRequest build() {
			return a();
		}
	}
}
