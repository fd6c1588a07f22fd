/*
 * Handles touches on the fourth promo button: a press applies a color filter to its drawable, and
 * a release opens a store page and clears the filter. It returns true, so it consumes every touch
 * event on that button.
 */
package galsavio.scary_ghost_in_pictures;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

class PromoFourTouchListener implements View.OnTouchListener {
	final Launcher launcher;

	PromoFourTouchListener(Launcher launcher) {
		this.launcher = launcher;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			launcher.promoButton4.getDrawable().setColorFilter(0x77000000, PorterDuff.Mode.SRC_ATOP);
			break;

		// There is no break here, so after the store page starts, control falls into ACTION_CANCEL
		// and the filter set on press is removed.
		case MotionEvent.ACTION_UP:
			launcher.promoUri = Uri
					.parse("https://play.google.com/store/apps/details?id=galsavio.love_photo_frames_hd");
			Intent goToMarket = new Intent(Intent.ACTION_VIEW);
			goToMarket.setData(launcher.promoUri);
			launcher.startActivity(goToMarket);
			launcher.promoButton4.invalidate();

		case MotionEvent.ACTION_CANCEL: {
			launcher.promoButton4.getDrawable().clearColorFilter();
			launcher.promoButton4.invalidate();
			break;
		}
		}

		return true;
	}
}
