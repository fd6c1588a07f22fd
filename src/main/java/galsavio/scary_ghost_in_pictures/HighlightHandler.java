/*
 * Flashes the button of the current tool. Message 0 paints the button chosen by the activity's
 * toolMode (1 to 8) with the highlight colour and posts message 1 twenty milliseconds later.
 * Message 1 resets the background of the button that toolMode names at that moment. Because
 * toolMode is read again when message 1 arrives, switching tool within those 20 ms clears a
 * different button from the one painted.
 */
package galsavio.scary_ghost_in_pictures;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;

/**
 * Handles the button highlight animation by toggling button background color.
 */
class HighlightHandler extends Handler {
    final LauncherActivity activity;

    HighlightHandler(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // Message codes other than 0 and 1 are ignored.
        switch (message.what) {
            case 0:
                // The mapping is 1 ghost, 2 move, 3 flip, 4 opacity, 5 eraser, 6 RGB, 7 undo and 8
                // capture. Any other toolMode paints nothing.
                if (activity.toolMode == 1) {
                    activity.ghostButton.setBackgroundColor(Color.parseColor("#80FF8000"));
                } else if (activity.toolMode == 2) {
                    activity.moveButton.setBackgroundColor(Color.parseColor("#80FF8000"));
                } else if (activity.toolMode == 3) {
                    activity.flipButton.setBackgroundColor(Color.parseColor("#80FF8000"));
                } else if (activity.toolMode == 4) {
                    activity.opacityButton.setBackgroundColor(Color.parseColor("#80FF8000"));
                } else if (activity.toolMode == 5) {
                    activity.eraserButton.setBackgroundColor(Color.parseColor("#80FF8000"));
                } else if (activity.toolMode == 6) {
                    activity.rgbButton.setBackgroundColor(Color.parseColor("#80FF8000"));
                } else if (activity.toolMode == 7) {
                    activity.undoButton.setBackgroundColor(Color.parseColor("#80FF8000"));
                } else if (activity.toolMode == 8) {
                    activity.captureButton.setBackgroundColor(Color.parseColor("#80FF8000"));
                }
                // Message 1 is posted even when no button was painted, so the chain always ends
                // after one round.
                activity.updateHandler.sendEmptyMessageDelayed(1, 20L);
                break;

            // Message 1 resets only a single button. Any other button still highlighted stays that
            // way until its own message 1 arrives.
            case 1:
                if (activity.toolMode == 1) {
                    activity.ghostButton.setBackgroundColor(Color.parseColor("#00000000"));
                } else if (activity.toolMode == 2) {
                    activity.moveButton.setBackgroundColor(Color.parseColor("#00000000"));
                } else if (activity.toolMode == 3) {
                    activity.flipButton.setBackgroundColor(Color.parseColor("#00000000"));
                } else if (activity.toolMode == 4) {
                    activity.opacityButton.setBackgroundColor(Color.parseColor("#00000000"));
                } else if (activity.toolMode == 5) {
                    activity.eraserButton.setBackgroundColor(Color.parseColor("#00000000"));
                } else if (activity.toolMode == 6) {
                    activity.rgbButton.setBackgroundColor(Color.parseColor("#00000000"));
                } else if (activity.toolMode == 7) {
                    activity.undoButton.setBackgroundColor(Color.parseColor("#00000000"));
                } else if (activity.toolMode == 8) {
                    activity.captureButton.setBackgroundColor(Color.parseColor("#00000000"));
                }
                break;
        }
    }
}
