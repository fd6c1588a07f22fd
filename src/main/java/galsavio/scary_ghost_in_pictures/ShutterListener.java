/*
 * Receives the camera's shutter callback for LauncherActivity; onShutter is empty, so the event
 * triggers nothing.
 */
package galsavio.scary_ghost_in_pictures;

import android.hardware.Camera;

class ShutterListener implements Camera.ShutterCallback {
    final LauncherActivity activity;

    ShutterListener(LauncherActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onShutter() {
    }
}
