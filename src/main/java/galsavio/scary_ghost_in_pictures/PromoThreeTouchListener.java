/*
 * Handles touches on the third promo button: a press filters its drawable, a release opens a store
 * page, and a release or cancel clears the filter. Returning true consumes each event.
 */
package galsavio.scary_ghost_in_pictures;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

class PromoThreeTouchListener implements View.OnTouchListener {
	final Launcher launcher;

	PromoThreeTouchListener(Launcher launcher) {
		this.launcher = launcher;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:

			launcher.promoButton3.getDrawable().setColorFilter(0x77000000, PorterDuff.Mode.SRC_ATOP);
			break;

		// Falling through without a break into ACTION_CANCEL is what clears the filter after the
		// store page is launched.
		case MotionEvent.ACTION_UP:

			launcher.promoUri = Uri
					.parse("https://play.google.com/store/apps/details?id=galsavio.background_changer_photos");
			Intent goToMarket = new Intent(Intent.ACTION_VIEW);
			goToMarket.setData(launcher.promoUri);
			launcher.startActivity(goToMarket);
			launcher.promoButton3.invalidate();
			
		case MotionEvent.ACTION_CANCEL: {
			launcher.promoButton3.getDrawable().clearColorFilter();
			launcher.promoButton3.invalidate();
			break;
		}
		}

		return true;
	}
}
