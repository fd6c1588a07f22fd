/*
 * Flashes a toolbar button in two steps. Message 0 paints the button that actionCode selects with
 * the highlight colour and schedules message 1 for 20 ms later. Message 1 resets the button to
 * fully transparent. Callers set actionCode first and then send message 0, as FlipClickListener2
 * and GhostButtonClickListener do with a 10 ms delay. For codes 9, 10 and 11 the reset step also
 * posts a Runnable to resultLayout that carries the picture on.
 */
package galsavio.scary_ghost_in_pictures;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

// Flashes the tapped button; for save, send and set wallpaper it then hands the picture on
class HighlightHandler2 extends Handler {
    final MainActivity activity;

    HighlightHandler2(MainActivity mainActivity) {
        super();
        activity = mainActivity;
    }

    @Override
    public void handleMessage(Message message) {
        // Each step reads actionCode afresh, so it must not change between message 0 and message
        // 1; only the button it names at that moment is reset. Other what values are ignored.
        switch (message.what) {
            case 0:
                if (activity.actionCode == 1) {
                    activity.ghostButton.setBackgroundColor(Color.parseColor("#80FF8000"));
                } else if (activity.actionCode == 2) {
                    activity.moveButton.setBackgroundColor(Color.parseColor("#80FF8000"));
                } else if (activity.actionCode == 3) {
                    activity.flipButton.setBackgroundColor(Color.parseColor("#80FF8000"));
                } else if (activity.actionCode == 4) {
                    activity.opacityButton.setBackgroundColor(Color.parseColor("#80FF8000"));
                } else if (activity.actionCode == 5) {
                    activity.eraserButton.setBackgroundColor(Color.parseColor("#80FF8000"));
                } else if (activity.actionCode == 6) {
                    activity.rgbButton.setBackgroundColor(Color.parseColor("#80FF8000"));
                } else if (activity.actionCode == 7) {
                    activity.textButton.setBackgroundColor(Color.parseColor("#80FF8000"));
                } else if (activity.actionCode == 8) {
                    activity.undoButton.setBackgroundColor(Color.parseColor("#80FF8000"));
                } else if (activity.actionCode == 9) {
                    activity.saveButton.setBackgroundColor(Color.parseColor("#80FF8000"));
                } else if (activity.actionCode == 10) {
                    activity.sendButton.setBackgroundColor(Color.parseColor("#80FF8000"));
                } else if (activity.actionCode == 11) {
                    activity.setWallButton.setBackgroundColor(Color.parseColor("#80FF8000"));
                }
                // Sent through activity.handler, not this, so the reset runs on the handler the
                // activity holds; a code outside 1 to 11 changes no button but still queues
                // message 1.
                activity.handler.sendEmptyMessageDelayed(1, 20);
                break;
            case 1:
                if (activity.actionCode == 1) {
                    activity.ghostButton.setBackgroundColor(Color.parseColor("#00000000"));
                } else if (activity.actionCode == 2) {
                    activity.moveButton.setBackgroundColor(Color.parseColor("#00000000"));
                } else if (activity.actionCode == 3) {
                    activity.flipButton.setBackgroundColor(Color.parseColor("#00000000"));
                } else if (activity.actionCode == 4) {
                    activity.opacityButton.setBackgroundColor(Color.parseColor("#00000000"));
                } else if (activity.actionCode == 5) {
                    activity.eraserButton.setBackgroundColor(Color.parseColor("#00000000"));
                } else if (activity.actionCode == 6) {
                    activity.rgbButton.setBackgroundColor(Color.parseColor("#00000000"));
                } else if (activity.actionCode == 7) {
                    activity.textButton.setBackgroundColor(Color.parseColor("#00000000"));
                } else if (activity.actionCode == 8) {
                    activity.undoButton.setBackgroundColor(Color.parseColor("#00000000"));
                } else if (activity.actionCode == 9) {
                    activity.saveButton.setBackgroundColor(Color.parseColor("#00000000"));
                    activity.topLayout.setVisibility(View.GONE);
                    activity.bottomLayout.setVisibility(View.GONE);
                    // post queues the Runnable on resultLayout's UI thread, so it runs after this
                    // handleMessage returns.
                    activity.resultLayout.post(new SaveResultRunnable(this));
                    activity.topLayout.setVisibility(View.VISIBLE);
                    activity.bottomLayout.setVisibility(View.VISIBLE);
                } else if (activity.actionCode == 10) {
                    activity.sendButton.setBackgroundColor(Color.parseColor("#00000000"));
                    // Sharing posts its Runnable without touching the top and bottom bars, unlike
                    // save and wallpaper.
                    activity.resultLayout.post(new ShareResultRunnable(this));
                } else if (activity.actionCode == 11) {
                    activity.setWallButton.setBackgroundColor(Color.parseColor("#00000000"));
                    activity.topLayout.setVisibility(View.GONE);
                    activity.bottomLayout.setVisibility(View.GONE);
                    activity.resultLayout.post(new WallpaperResultSetter(this));
                    activity.topLayout.setVisibility(View.VISIBLE);
                    activity.bottomLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
