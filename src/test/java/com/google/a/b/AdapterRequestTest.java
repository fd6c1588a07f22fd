/*
 * Checks that buildAdRequest copies a host request into the fields the test reads. It runs once
 * with every value given and once with every value absent, then checks a child value of 0 on its
 * own.
 */
package com.google.a.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.a.b.a.a;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.internal.client.o;

import java.util.Date;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdapterRequestTest {

	/**
	 * Builds a request whose a through g return the given arguments; f and g both return testing,
	 * so one flag sets both.
	 */
	private static com.google.android.gms.ads.d.a_2 request(Date birthday, int gender, Set<String> keywords,
			Location location, int child, boolean testing) {
		return new com.google.android.gms.ads.d.a_2() {
			public Date a() { return birthday; }
			public int b() { return gender; }
			public Set<String> c() { return keywords; }
			public Location d() { return location; }
			public int e() { return child; }
			public boolean f() { return testing; }
			public boolean g() { return testing; }
		};
	}

	@Test
	public void buildsTheHostRequestIntoAnAdRequest() {
		Context context = RuntimeEnvironment.getApplication();
		a_2 adapter = new a();
		Date birthday = new Date(0);
		Location location = new Location("gps");
		Bundle extras = new Bundle();
		// With testing true, testDevices holds just the one value o.a().a(context) gives for this
		// context. designedForFamilies is true here and false in the second request, where testing
		// is false. The extras bundle is stored in networkExtras under a.class.
		d_2 told = adapter.buildAdRequest(context, request(birthday, 2, Set.of("ghost", "photo"), location, 1, true), extras, null);
		assertSame(birthday, told.birthday);
		assertEquals(2, told.gender);
		assertEquals(Set.of("ghost", "photo"), told.keywords);
		assertSame(location, told.location);
		assertEquals(Set.of(o.a().a(context)), told.testDevices);
		assertEquals(1, told.childDirected);
		assertTrue(told.designedForFamilies);
		assertSame(extras, told.networkExtras.get(a.class));

		// Null birthday, keywords and location, with gender 0 and child -1: keywords come back as
		// an empty set rather than null, testDevices is empty, and childDirected keeps -1.
		d_2 untold = adapter.buildAdRequest(context, request(null, 0, null, null, -1, false), null, null);
		assertNull(untold.birthday);
		assertEquals(0, untold.gender);
		assertTrue(untold.keywords.isEmpty());
		assertNull(untold.location);
		assertTrue(untold.testDevices.isEmpty());
		assertEquals(-1, untold.childDirected);
		assertFalse(untold.designedForFamilies);
		// A child value of 0 also passes through unchanged, so 1, -1 and 0 each come out as given.
		assertEquals(0, adapter.buildAdRequest(context, request(null, 0, null, null, 0, false), null, null).childDirected);
	}
}
