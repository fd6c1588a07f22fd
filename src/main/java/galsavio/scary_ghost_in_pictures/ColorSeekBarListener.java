/*
 * Recolours the ghost from MainActivity's four sliders each time a drag ends; changes during the
 * drag are ignored. Every release starts again from snapshotBitmap, so a new filter replaces the
 * previous one instead of stacking on it. The result goes to filteredBitmap with flipFiltered set
 * to 1, so FlipClickListener2 flips that copy.
 */
package galsavio.scary_ghost_in_pictures;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.widget.SeekBar;

// Redraws the ghost through the RGB/alpha colour matrix when a slider is let go
class ColorSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final MainActivity activity;

    ColorSeekBarListener(MainActivity mainActivity) {
        super();
        activity = mainActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // 128 gives a factor of 1.0 and leaves the channel unchanged; 0 gives 0, and 255 gives
        // about 1.99, nearly doubling the channel before it clamps at 255.
        float r = activity.redSeekBar.getProgress() / 128.0f;
        float g = activity.greenSeekBar.getProgress() / 128.0f;
        float b = activity.blueSeekBar.getProgress() / 128.0f;
        // Alpha divides by 255, so the reset value 255 gives full opacity and 128 gives about
        // half.
        float a = activity.alphaSeekBar.getProgress() / 255.0f;

        // Row-major 4x5 colour matrix with only the diagonal set and zero offsets, so each output
        // channel is its input channel times one factor.
        float[] matrix = new float[]{
                r, 0, 0, 0, 0,
                0, g, 0, 0, 0,
                0, 0, b, 0, 0,
                0, 0, 0, a, 0
        };

        Paint fxPaint = new Paint();
        fxPaint.setColorFilter(new ColorMatrixColorFilter(matrix));

        activity.colorResetCount = 0;
        activity.flipFiltered = 1;
        activity.ghostReady = 0;
        activity.filterPending = 1;
        activity.stepIndex = 0;

        // A fresh bitmap of the snapshot's size and config on each release; snapshotBitmap itself
        // is only read.
        activity.filteredBitmap = Bitmap.createBitmap(
                activity.snapshotBitmap.getWidth(),
                activity.snapshotBitmap.getHeight(),
                activity.snapshotBitmap.getConfig());

        Canvas colorCanvas = new Canvas(activity.filteredBitmap);
        colorCanvas.drawBitmap(activity.snapshotBitmap, new Matrix(), fxPaint);
        activity.ghostImage.setImageBitmap(activity.filteredBitmap);
        activity.colorFiltered = 1;
    }
}
