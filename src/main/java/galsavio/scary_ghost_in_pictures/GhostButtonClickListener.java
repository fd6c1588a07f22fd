/*
 * Queues the highlight for actionCode 1, clears the edit and panel counters, and sets the colour
 * sliders back to 128, 128, 128 and 255. If a move was in progress, it captures drawView and hands
 * that picture to showSnapshot before toggling the tool panel.
 */
package galsavio.scary_ghost_in_pictures;

import android.graphics.Bitmap;
import android.view.View;

// Ghost button: resets the sliders and opens or closes the ghost panel
class GhostButtonClickListener implements View.OnClickListener {
    final MainActivity activity;

    GhostButtonClickListener(MainActivity mainActivity) {
        super();
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.actionCode = 1;
        activity.handler.sendEmptyMessageDelayed(0, 10);

        activity.editCount = 0;
        activity.colorResetCount = 0;
        activity.opacityPanelClicks = 0;
        activity.rgbPanelClicks = 0;
        activity.blankFlag = 0;
        activity.rgbPanel.setVisibility(View.INVISIBLE);
        // These values make every ColorSeekBarListener factor 1.0; setProgress does not fire
        // onStopTrackingTouch, so the ghost is not redrawn here.
        activity.redSeekBar.setProgress(128);
        activity.greenSeekBar.setProgress(128);
        activity.blueSeekBar.setProgress(128);
        activity.alphaSeekBar.setProgress(255);
        if (activity.moveFlag == 1) {
            activity.moveFlag = 0;
            activity.brushActive = false;
            activity.moveActive = true;
            if (activity.moveActive == true) {
                // The drawing cache holds drawView as drawn now, captured before drawView and
                // ghostImage are hidden; moveStep and actionCount then rise by one.
                activity.drawView.buildDrawingCache();
                Bitmap immutableBitmap = activity.drawView.getDrawingCache();
                activity.drawView.setVisibility(View.INVISIBLE);
                activity.ghostImage.setVisibility(View.INVISIBLE);
                activity.showSnapshot(immutableBitmap);
                activity.moveStep++;
                activity.actionCount++;
            }
        }
        activity.toggleToolPanel();
    }
}
