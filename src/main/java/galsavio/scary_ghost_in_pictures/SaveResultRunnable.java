package galsavio.scary_ghost_in_pictures;

import android.graphics.Bitmap;

// Captures the edited picture and writes it as a JPEG to the Ghost Camera folder
class SaveResultRunnable implements Runnable {
    final HighlightHandler2 handler;

    SaveResultRunnable(HighlightHandler2 h) {
        this.handler = h;
    }

    @Override
    public void run() {
        Bitmap bitmap = MainActivity.captureView(handler.activity.resultLayout);
        if (bitmap != null) {
            SaveBitmapRunnable.saveToGhostCamera(handler.activity, bitmap);
        }
    }
}
