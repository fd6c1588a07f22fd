/*
 * Subclass of a_2 whose only override returns networkExtras, ignoring customEventExtras.
 */
package com.google.a.b.a;

import android.os.Bundle;

import com.google.a.b.a_2;

public final class a extends a_2 {

	@Override
	protected Bundle a(Bundle networkExtras, Bundle customEventExtras) {
		return networkExtras;
	}
}
