/*
 * Runs a two-step button flash for CamImage_save. Message 0 tints the button picked by
 * activity.mode, then queues message 1 on the activity's handler 20 ms later. Message 1 clears
 * that tint and, for some modes, starts the real work. Modes 2 and 4 hide the top and bottom bars,
 * build a drawing cache of saveLayout and post a save or wallpaper runnable; mode 3 posts a share
 * runnable. This class reads mode but never changes it, so the sender must set mode before sending
 * message 0.
 */
package galsavio.scary_ghost_in_pictures;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

class AnimationHandler extends Handler {
    final CamImage_save activity;

    AnimationHandler(CamImage_save camImage_save) {
        super();
        activity = camImage_save;
    }

    /**
     * Message codes other than 0 and 1 fall through the switch and are ignored.
     */
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0: {
                if (activity.mode == 1) {
                    activity.textButton.setBackgroundColor(Color.parseColor("#80FF8000"));
                } else if (activity.mode == 2) {
                    activity.saveButton.setBackgroundColor(Color.parseColor("#80FF8000"));
                } else if (activity.mode == 3) {
                    activity.sendButton.setBackgroundColor(Color.parseColor("#80FF8000"));
                } else if (activity.mode == 4) {
                    activity.setWallButton.setBackgroundColor(Color.parseColor("#80FF8000"));
                } else if (activity.mode == 5) {
                    activity.undoButton.setBackgroundColor(Color.parseColor("#80FF8000"));
                }
                // This runs even when mode matches none of 1 to 5, so message 0 is always followed
                // by message 1. The 20 ms delay is how long the tint stays before it is cleared.
                activity.handler.sendEmptyMessageDelayed(1, 20);
                break;
            }
            case 1: {
                if (activity.mode == 1) {
                    activity.textButton.setBackgroundColor(Color.parseColor("#00000000"));
                } else if (activity.mode == 2) {
                    activity.saveButton.setBackgroundColor(Color.parseColor("#00000000"));
                    // The bars are hidden only around buildDrawingCache and are shown again before
                    // this method returns. post only queues the runnable, so it runs later.
                    activity.topLayout.setVisibility(View.GONE);
                    activity.bottomLayout.setVisibility(View.GONE);
                    activity.saveLayout.setDrawingCacheEnabled(true);
                    activity.saveLayout.buildDrawingCache();
                    activity.saveLayout.post(new SaveBitmapRunnable(this));
                    activity.topLayout.setVisibility(View.VISIBLE);
                    activity.bottomLayout.setVisibility(View.VISIBLE);
                } else if (activity.mode == 3) {
                    activity.sendButton.setBackgroundColor(Color.parseColor("#00000000"));
                    // Unlike modes 2 and 4, sharing builds no drawing cache here and leaves the
                    // bars visible.
                    activity.saveLayout.post(new ShareRunnable(this));
                } else if (activity.mode == 4) {
                    activity.setWallButton.setBackgroundColor(Color.parseColor("#00000000"));
                    activity.topLayout.setVisibility(View.GONE);
                    activity.bottomLayout.setVisibility(View.GONE);
                    activity.saveLayout.setDrawingCacheEnabled(true);
                    activity.saveLayout.buildDrawingCache();
                    activity.saveLayout.post(new WallpaperSetter(this));
                    activity.topLayout.setVisibility(View.VISIBLE);
                    activity.bottomLayout.setVisibility(View.VISIBLE);
                } else if (activity.mode == 5) {
                    activity.undoButton.setBackgroundColor(Color.parseColor("#00000000"));
                }
                break;
            }
        }
    }
}
