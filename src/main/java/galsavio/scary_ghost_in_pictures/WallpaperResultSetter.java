package galsavio.scary_ghost_in_pictures;

import android.graphics.Bitmap;

// Captures the edited picture and sets it as the device wallpaper, sized to the display
class WallpaperResultSetter implements Runnable {
    final HighlightHandler2 handler;

    WallpaperResultSetter(HighlightHandler2 h) {
        this.handler = h;
    }

    @Override
    public void run() {
        Bitmap bitmap = MainActivity.captureView(handler.activity.resultLayout);

        if (bitmap != null) {
            WallpaperSetter.setWallpaper(handler.activity, bitmap);
        }
    }
}
