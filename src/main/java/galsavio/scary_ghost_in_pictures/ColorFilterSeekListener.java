/*
 * Rebuilds a colour filter from the four sliders each time the user releases any one of them. It
 * draws the activity's displayedBitmap through that filter into a new bitmap and shows the result
 * in ghostImage. It also records several flags and bitmap references on the shared
 * LauncherActivity, which the other listeners read.
 */
package galsavio.scary_ghost_in_pictures;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;
import android.widget.SeekBar;

/**
 * Applies the RGB/alpha ColorMatrix filter when the user finishes adjusting a slider.
 */
class ColorFilterSeekListener implements SeekBar.OnSeekBarChangeListener {
    final LauncherActivity activity;

    ColorFilterSeekListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // intentionally empty; acts only on tracking stop
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // intentionally empty
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Red, green and blue scale by progress/128, so the neutral position 128 gives 1.0 and
        // leaves a channel unchanged, while 64 gives 0.5 and halves it. Alpha scales by
        // progress/255, so 255 keeps full opacity.
        float r = activity.redSeekBar.getProgress() / 128.0f;
        float g = activity.greenSeekBar.getProgress() / 128.0f;
        float b = activity.blueSeekBar.getProgress() / 128.0f;
        float a = activity.alphaSeekBar.getProgress() / 255.0f;
        Log.i("main", "R: G: B=" + r + ": " + g + ": " + b);

        // This is a 4x5 row-major matrix with only the diagonal set. Each output channel is its
        // own input times its factor, with no channel mixing and no offset.
        float[] matrix = new float[]{
            r, 0, 0, 0, 0,
            0, g, 0, 0, 0,
            0, 0, b, 0, 0,
            0, 0, 0, a, 0
        };

        Paint fxPaint = new Paint();
        fxPaint.setColorFilter(new ColorMatrixColorFilter(matrix));

        activity.undoParity    = 0;
        activity.flipFiltered          = 1;
        activity.ghostReady  = 0;
        activity.filterPending          = 1;
        activity.stepIndex  = 0.0f;

        // The filter always starts from displayedBitmap, not from the last filtered output.
        // Releasing sliders several times therefore does not compound the effect.
        activity.savedBitmap = Bitmap.createBitmap(
            activity.displayedBitmap.getWidth(),
            activity.displayedBitmap.getHeight(),
            activity.displayedBitmap.getConfig());

        Canvas colorCanvas = new Canvas(activity.savedBitmap);
        colorCanvas.drawBitmap(activity.displayedBitmap, new Matrix(), fxPaint);
        activity.ghostImage.setImageBitmap(activity.savedBitmap);
        activity.filteredBitmap = activity.savedBitmap;

        // Stores a drawing-cache snapshot of the whole main layout in previousBitmap.
        activity.mainLayout.buildDrawingCache();
        activity.previousBitmap = activity.mainLayout.getDrawingCache();
        activity.colorFiltered = 1;
    }
}
