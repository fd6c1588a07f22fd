/*
 * Handles the opacity button. It shows or hides the slider panel with only the alpha bar visible,
 * toggling on each accepted tap. When a canvas action is pending, it first flattens the canvas or
 * ghost view into displayedBitmap. It reads and writes counters shared with the RGB handler, the
 * effects dialog and the seek-bar listener on LauncherActivity.
 */
package galsavio.scary_ghost_in_pictures;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Opacity button handler: toggles the slider panel with only the alpha slider visible,
 * alternating on each tap.
 */
class PartialSliderToggleListener implements View.OnClickListener {
    final LauncherActivity activity;

    PartialSliderToggleListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Zeroing the RGB counter means the next RGB tap sees an even count and opens its full
        // panel.
        activity.rgbPanelClicks     = 0;
        activity.eraseFlag  = 0;
        activity.toolMode  = 4;

        // toolMode and the counters above are set even when the method returns here, before any
        // highlight. Nothing is shown until a ghost is present and blankState is not 1.
        if (activity.imageCount == 0 || activity.blankState == 1) {
            return;
        }

        activity.updateHandler.sendEmptyMessageDelayed(0, 10L);

        activity.moveStep    = 0;
        activity.rgbPanelClicks       = 0;
        activity.moveFlag = 0;

        // actionCount 1 marks an unflattened action. The first snapshot comes from canvasView and
        // later ones from ghostImage, and snapshotCount records which case applies.
        if (activity.actionCount == 1) {
            if (activity.snapshotCount == 0) {
                activity.canvasView.buildDrawingCache();
                Bitmap cacheBitmap = activity.canvasView.getDrawingCache();
                activity.displayedBitmap = cacheBitmap;
                activity.canvasView.setVisibility(View.INVISIBLE);
                activity.ghostImage.setVisibility(View.INVISIBLE);
                activity.showBitmap(cacheBitmap);
                activity.snapshotCount++;
            } else {
                activity.ghostImage.buildDrawingCache();
                Bitmap cacheBitmap = activity.ghostImage.getDrawingCache();
                activity.displayedBitmap = cacheBitmap;
                activity.canvasView.setVisibility(View.INVISIBLE);
                activity.ghostImage.setVisibility(View.INVISIBLE);
                activity.showBitmap(cacheBitmap);
                activity.snapshotCount++;
            }
            // Setting actionCount to 2 makes this snapshot happen only once per action.
            activity.actionCount   = 2;
            activity.imageLoadState = 2;
        } else {
            activity.imageLoadState = 2;
        }

        // The same seekBarListener is attached to all four bars, so releasing any bar rebuilds the
        // whole filter.
        activity.redSeekBar.setOnSeekBarChangeListener(activity.seekBarListener);
        activity.greenSeekBar.setOnSeekBarChangeListener(activity.seekBarListener);
        activity.blueSeekBar.setOnSeekBarChangeListener(activity.seekBarListener);
        activity.alphaSeekBar.setOnSeekBarChangeListener(activity.seekBarListener);

        // Even counts open the panel and odd counts close it: 0 opens, 1 closes, 2 opens again.
        // All four labels are hidden along with the colour bars, so only the alpha bar remains.
        if (activity.opacityPanelClicks % 2 == 0) {
            activity.rgbPanelLayout.setVisibility(View.VISIBLE);
            activity.redSeekBar.setVisibility(View.INVISIBLE);
            activity.greenSeekBar.setVisibility(View.INVISIBLE);
            activity.blueSeekBar.setVisibility(View.INVISIBLE);
            activity.alphaSeekBar.setVisibility(View.VISIBLE);
            activity.redLabel.setVisibility(View.INVISIBLE);
            activity.greenLabel.setVisibility(View.INVISIBLE);
            activity.blueLabel.setVisibility(View.INVISIBLE);
            activity.alphaLabel.setVisibility(View.INVISIBLE);
            activity.opacityPanelClicks++;
        } else if (activity.opacityPanelClicks % 2 != 0) {
            activity.rgbPanelLayout.setVisibility(View.INVISIBLE);
            activity.opacityPanelClicks++;
        }
    }
}
