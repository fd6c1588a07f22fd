/*
 * When the launcher's rate button is clicked, this opens the store listing for this app through an
 * ACTION_VIEW intent.
 */
package galsavio.scary_ghost_in_pictures;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateButtonClickListener implements View.OnClickListener {
	final Launcher launcher;

	RateButtonClickListener(Launcher launcher) {
		this.launcher = launcher;
	}

	/**
	 * The intent is started from the launcher, because this listener holds no Context of its own.
	 */
	private void openStorePage() {
		Uri uri = Uri
				.parse("https://play.google.com/store/apps/details?id=galsavio.scary_ghost_in_pictures");
		Intent goToMarket = new Intent(Intent.ACTION_VIEW);
		goToMarket.setData(uri);
		launcher.startActivity(goToMarket);
	}

	@Override
	public void onClick(View v) {
		openStorePage();
	}
}
