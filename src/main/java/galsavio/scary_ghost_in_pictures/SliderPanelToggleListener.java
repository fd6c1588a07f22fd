/*
 * Handles the RGB button. It shows or hides the slider panel with all four bars and their labels,
 * toggling on each accepted tap. It uses the same guards, pending-action flattening and seek-bar
 * wiring as the opacity handler, with the roles of the two panel counters swapped.
 */
package galsavio.scary_ghost_in_pictures;

import android.graphics.Bitmap;
import android.view.View;

/**
 * RGB button handler: toggles the slider panel with all four sliders and their labels.
 */
class SliderPanelToggleListener implements View.OnClickListener {
    final LauncherActivity activity;

    SliderPanelToggleListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clearing the opacity counter means a later opacity tap starts from an even count and
        // opens the panel.
        activity.opacityPanelClicks     = 0;
        activity.eraseFlag  = 0;
        activity.toolMode  = 6;

        // The tool mode is recorded before this guard, but the flash and the panel only follow
        // once imageCount is non-zero and blankState is not 1.
        if (activity.imageCount == 0 || activity.blankState == 1) {
            return;
        }

        // Together with toolMode 6, this makes HighlightHandler flash the RGB button.
        activity.updateHandler.sendEmptyMessageDelayed(0, 10L);

        activity.moveStep    = 0;
        activity.opacityPanelClicks       = 0;
        activity.moveFlag = 0;

        // A pending action, marked by actionCount 1, is flattened into displayedBitmap. The first
        // time the source is canvasView, and afterwards it is ghostImage, as decided by
        // snapshotCount.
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
            // Moving actionCount to 2 stops a second tap from snapshotting again.
            activity.actionCount   = 2;
            activity.imageLoadState = 2;
        } else {
            activity.imageLoadState = 2;
        }

        // Re-attaching the listener makes sure a release on any bar applies the combined RGB and
        // alpha filter.
        activity.redSeekBar.setOnSeekBarChangeListener(activity.seekBarListener);
        activity.greenSeekBar.setOnSeekBarChangeListener(activity.seekBarListener);
        activity.blueSeekBar.setOnSeekBarChangeListener(activity.seekBarListener);
        activity.alphaSeekBar.setOnSeekBarChangeListener(activity.seekBarListener);

        // The parity of rgbPanelClicks decides the action: 0 shows all bars and labels, 1 hides
        // the panel, 2 shows it again. This reverses the opacity handler's alpha-only layout.
        if (activity.rgbPanelClicks % 2 == 0) {
            activity.rgbPanelLayout.setVisibility(View.VISIBLE);
            activity.redSeekBar.setVisibility(View.VISIBLE);
            activity.greenSeekBar.setVisibility(View.VISIBLE);
            activity.blueSeekBar.setVisibility(View.VISIBLE);
            activity.alphaSeekBar.setVisibility(View.VISIBLE);
            activity.redLabel.setVisibility(View.VISIBLE);
            activity.greenLabel.setVisibility(View.VISIBLE);
            activity.blueLabel.setVisibility(View.VISIBLE);
            activity.alphaLabel.setVisibility(View.VISIBLE);
            activity.rgbPanelClicks++;
        } else if (activity.rgbPanelClicks % 2 != 0) {
            activity.rgbPanelLayout.setVisibility(View.INVISIBLE);
            activity.rgbPanelClicks++;
        }
    }
}
