/*
 * Sets toolMode 8, queues an update message after 10 ms, then takes a picture using the activity's
 * shutter, raw and JPEG callbacks.
 */
package galsavio.scary_ghost_in_pictures;

import android.view.View;

class CaptureClickListener implements View.OnClickListener {
	final LauncherActivity activity;

	CaptureClickListener(LauncherActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.toolMode = 8;
		activity.updateHandler.sendEmptyMessageDelayed(0, 10);
		activity.camera.takePicture(activity.shutterCallback,
				activity.rawPictureCallback, activity.jpegPictureCallback);
	}
}
