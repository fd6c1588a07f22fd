/*
 * MainActivity's flip button. It hides the RGB panel and clears the panel counters, then stops
 * when editCount is 0 or blankFlag is 1. Otherwise it flips filteredBitmap, or snapshotBitmap when
 * no filter is active but ghostReady is 1. Either way snapshotBitmap ends up holding the flipped
 * result, so a later ColorSeekBarListener release filters the mirrored image.
 */
package galsavio.scary_ghost_in_pictures;

import android.view.View;

class FlipClickListener2 implements View.OnClickListener {
    final MainActivity activity;

    FlipClickListener2(MainActivity mainActivity) {
        super();
        activity = mainActivity;
    }

    public void onClick(View v) {
        activity.eraseFlag = 0;
        activity.rgbPanel.setVisibility(View.INVISIBLE);
        activity.rgbPanelClicks = 0;
        activity.opacityPanelClicks = 0;
        // Set before the early return, but the highlight message that reads it is queued only when
        // a flip happens.
        activity.actionCode = 3;
        if (activity.editCount == 0 || activity.blankFlag == 1) {
            return;
        }
        if (activity.flipFiltered == 1) {
            activity.pendingFlag = 0;
            // In text mode the text image's touch listener is removed, so it stops taking touches
            // after a flip.
            if (activity.textMode == 1) {
                activity.textImage.setOnTouchListener(null);
            }
            // undoAvailable is cleared while the undo button is enabled and given the undo1
            // background.
            activity.undoAvailable = 0;
            activity.undoLayout.setBackgroundResource(R.mipmap.undo1);
            activity.undoButton.setEnabled(true);
            // Queues HighlightHandler2's message 0 with actionCode 3, so flipButton flashes.
            activity.handler.sendEmptyMessageDelayed(0, 10);
            activity.colorResetCount = 0;
            activity.flippedBitmap = activity.flipHorizontal(activity.filteredBitmap);
            activity.ghostImage.setImageBitmap(activity.flippedBitmap);
            activity.filteredBitmap = activity.flippedBitmap;
            activity.snapshotBitmap = activity.flippedBitmap;
        } else if (activity.ghostReady == 1) {
            activity.pendingFlag = 0;
            if (activity.textMode == 1) {
                activity.textImage.setOnTouchListener(null);
            }
            activity.undoAvailable = 0;
            activity.undoLayout.setBackgroundResource(R.mipmap.undo1);
            activity.undoButton.setEnabled(true);
            activity.handler.sendEmptyMessageDelayed(0, 10);
            activity.colorResetCount = 0;
            activity.flippedBitmap = activity.flipHorizontal(activity.snapshotBitmap);
            activity.ghostImage.setImageBitmap(activity.flippedBitmap);
            activity.snapshotBitmap = activity.flippedBitmap;
        }
    }
}
