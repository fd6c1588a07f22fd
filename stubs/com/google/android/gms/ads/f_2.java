// Stand-in for the mobile-ads SDK (not served here; nothing goes to the network):
// the ad request builder.
package com.google.android.gms.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.Date;

/**
 * Fills one request object in place as setters are called, each returning the builder so calls
 * chain.
 */
public class f_2 {
	private final AdRequest request = new AdRequest();

	public f_2 a(Date birthday) {
		request.birthday = birthday;
		return this;
	}

	public f_2 a(int gender) {
		request.gender = gender;
		return this;
	}

	public f_2 a(String keyword) {
		request.keywords.add(keyword);
		return this;
	}

	public f_2 a(Location location) {
		request.location = location;
		return this;
	}

	public f_2 b(String testDevice) {
		request.testDevices.add(testDevice);
		return this;
	}

	public f_2 a(boolean childDirected) {
		request.childDirected = childDirected ? 1 : 0;
		return this;
	}

	public f_2 b(boolean designedForFamilies) {
		request.designedForFamilies = designedForFamilies;
		return this;
	}

	public f_2 a(Class<?> adapterClass, Bundle networkExtras) {
		request.networkExtras.put(adapterClass, networkExtras);
		return this;
	}

	public AdRequest a() {
		return request;
	}
}
