/*
 * A picture callback that keeps an activity reference but ignores the picture bytes it receives.
 */
package galsavio.scary_ghost_in_pictures;

import android.hardware.Camera;

class EmptyPictureCallback implements Camera.PictureCallback {
	final LauncherActivity activity;

	EmptyPictureCallback(LauncherActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPictureTaken(byte[] data, Camera camera) {
	}
}
