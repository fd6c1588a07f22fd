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
        activity.lastY     = 0;
        activity.undoFlag  = 0;
        activity.toolMode  = 6;

        if (activity.imageCount == 0 || activity.blankState == 1) {
            return;
        }

        activity.updateHandler.sendEmptyMessageDelayed(0, 10L);

        activity.moveStep    = 0;
        activity.lastY       = 0;
        activity.moveCounter = 0;

        if (activity.historyCount == 1) {
            if (activity.drawMode == 0) {
                activity.canvasView.buildDrawingCache();
                Bitmap cacheBitmap = activity.canvasView.getDrawingCache();
                activity.displayedBitmap = cacheBitmap;
                activity.canvasView.setVisibility(View.INVISIBLE);
                activity.eraserImageView.setVisibility(View.INVISIBLE);
                activity.showBitmap(cacheBitmap);
                activity.drawMode++;
            } else {
                activity.eraserImageView.buildDrawingCache();
                Bitmap cacheBitmap = activity.eraserImageView.getDrawingCache();
                activity.displayedBitmap = cacheBitmap;
                activity.canvasView.setVisibility(View.INVISIBLE);
                activity.eraserImageView.setVisibility(View.INVISIBLE);
                activity.showBitmap(cacheBitmap);
                activity.drawMode++;
            }
            activity.historyCount   = 2;
            activity.imageLoadState = 2;
        } else {
            activity.imageLoadState = 2;
        }

        activity.redSeekBar.setOnSeekBarChangeListener(activity.seekBarListener);
        activity.greenSeekBar.setOnSeekBarChangeListener(activity.seekBarListener);
        activity.blueSeekBar.setOnSeekBarChangeListener(activity.seekBarListener);
        activity.alphaSeekBar.setOnSeekBarChangeListener(activity.seekBarListener);

        if (activity.lastX % 2 == 0) {
            activity.rgbPanelLayout.setVisibility(View.VISIBLE);
            activity.redSeekBar.setVisibility(View.VISIBLE);
            activity.greenSeekBar.setVisibility(View.VISIBLE);
            activity.blueSeekBar.setVisibility(View.VISIBLE);
            activity.alphaSeekBar.setVisibility(View.VISIBLE);
            activity.redLabel.setVisibility(View.VISIBLE);
            activity.greenLabel.setVisibility(View.VISIBLE);
            activity.blueLabel.setVisibility(View.VISIBLE);
            activity.alphaLabel.setVisibility(View.VISIBLE);
            activity.lastX++;
        } else if (activity.lastX % 2 != 0) {
            activity.rgbPanelLayout.setVisibility(View.INVISIBLE);
            activity.lastX++;
        }
    }
}
