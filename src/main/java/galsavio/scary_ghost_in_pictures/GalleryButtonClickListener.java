/*
 * Opens the media-store image picker under request code 2, so the chosen image returns to Launcher
 * tagged with that code.
 */
package galsavio.scary_ghost_in_pictures;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class GalleryButtonClickListener implements View.OnClickListener {

	final Launcher launcher;

	GalleryButtonClickListener(Launcher launcher) {
		this.launcher = launcher;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		launcher.startActivityForResult(intent, 2);
	}
}
