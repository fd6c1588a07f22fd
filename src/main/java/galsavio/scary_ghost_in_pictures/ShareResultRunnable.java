/*
 * Hides the activity's top and bottom bars, captures resultLayout, passes a non-null capture to
 * ShareRunnable.share, then makes both bars visible again whether or not the capture worked; a
 * null capture shares nothing.
 */
package galsavio.scary_ghost_in_pictures;

import android.graphics.Bitmap;
import android.view.View;

// Captures the edited picture without the toolbars and opens the share chooser
class ShareResultRunnable implements Runnable {
    final HighlightHandler2 handler;

    ShareResultRunnable(HighlightHandler2 h) {
        this.handler = h;
    }

    @Override
    public void run() {
        handler.activity.topLayout.setVisibility(View.GONE);
        handler.activity.bottomLayout.setVisibility(View.GONE);
        Bitmap bitmap = MainActivity.captureView(handler.activity.resultLayout);

        if (bitmap != null) {
            ShareRunnable.share(handler.activity, bitmap);
        }
        handler.activity.topLayout.setVisibility(View.VISIBLE);
        handler.activity.bottomLayout.setVisibility(View.VISIBLE);
    }
}
