/*
 * Handles touches on the second promo button: a press applies a color filter, and a release stores
 * a store-page Uri in the launcher and opens it. A cancel clears the filter, and every event is
 * consumed.
 */
package galsavio.scary_ghost_in_pictures;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

class PromoTwoTouchListener implements View.OnTouchListener {
	final Launcher launcher;

	PromoTwoTouchListener(Launcher launcher) {
		this.launcher = launcher;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			launcher.promoButton2.getDrawable().setColorFilter(0x77000000, PorterDuff.Mode.SRC_ATOP);
			break;

		// The missing break lets a release continue into the cancel case, so the drawable loses
		// its press filter.
		case MotionEvent.ACTION_UP:
			launcher.promoUri = Uri
					.parse("https://play.google.com/store/apps/details?id=galsavio.love_photos_live_wallpaper");
			Intent goToMarket = new Intent(Intent.ACTION_VIEW);
			goToMarket.setData(launcher.promoUri);
			launcher.startActivity(goToMarket);
			launcher.promoButton2.invalidate();

		case MotionEvent.ACTION_CANCEL: {
			launcher.promoButton2.getDrawable().clearColorFilter();
			launcher.promoButton2.invalidate();
			break;
		}
		}

		return true;

	}
}
