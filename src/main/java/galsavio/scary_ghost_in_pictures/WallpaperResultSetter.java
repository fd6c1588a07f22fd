package galsavio.scary_ghost_in_pictures;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.widget.Toast;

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
            try {
                DisplayMetrics dm = new DisplayMetrics();
                handler.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                int height = dm.heightPixels;
                int width = dm.widthPixels;

                WallpaperManager wpm = WallpaperManager.getInstance(handler.activity.getApplicationContext());
                wpm.suggestDesiredDimensions(width, height);

                wpm.setBitmap(bitmap);

                Toast.makeText(handler.activity, "Wallpaper set", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(handler.activity, "Error setting Wallpaper", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
