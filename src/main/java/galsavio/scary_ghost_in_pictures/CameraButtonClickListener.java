/*
 * Handles the launcher's camera button: it opens LauncherActivity when either camera feature flag
 * is set, and otherwise shows a long toast.
 */
package galsavio.scary_ghost_in_pictures;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class CameraButtonClickListener implements View.OnClickListener {

	final Launcher launcher;

	CameraButtonClickListener(Launcher launcher) {
		this.launcher = launcher;
	}

	@Override
	public void onClick(View v) {

		// The third clause adds no case beyond the first two, so any front or back camera lets the
		// activity open.
		if (launcher.hasFrontCamera || launcher.hasCamera
				|| (launcher.hasFrontCamera && launcher.hasCamera == true)) {
			Intent intent = new Intent(launcher, LauncherActivity.class);
			launcher.startActivity(intent);

		} else {
			Toast.makeText(launcher.getApplicationContext(),
					"Your Phone do not have Camera", Toast.LENGTH_LONG).show();
		}

	}
}
