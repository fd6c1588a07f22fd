package galsavio.scary_ghost_in_pictures;

import android.view.View;

/**
 * Flip button handler: applies flipBitmap to the filtered bitmap when tapX == 1,
 * or to the displayed bitmap when resetPending == 1.
 */
class FlipClickListener implements View.OnClickListener {
    final LauncherActivity activity;

    FlipClickListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.rgbPanelLayout.setVisibility(View.INVISIBLE);

        activity.lastX      = 0;
        activity.lastY      = 0;
        activity.moveCounter = 0;
        activity.toolMode   = 3;
        activity.undoFlag   = 0;

        if (activity.imageCount == 0 || activity.blankState == 1) {
            return;
        }

        if (activity.tapX == 1) {
            activity.updateHandler.sendEmptyMessageDelayed(0, 10L);
            activity.undoParity = 0;
            activity.ghostPreviewBitmap = activity.flipBitmap(activity.extraBitmap);
            activity.eraserImageView.setImageBitmap(activity.ghostPreviewBitmap);
            activity.extraBitmap    = activity.ghostPreviewBitmap;
            activity.displayedBitmap = activity.ghostPreviewBitmap;
        } else if (activity.resetPending == 1) {
            activity.updateHandler.sendEmptyMessageDelayed(0, 10L);
            activity.undoParity = 0;
            activity.ghostPreviewBitmap = activity.flipBitmap(activity.displayedBitmap);
            activity.eraserImageView.setImageBitmap(activity.ghostPreviewBitmap);
            activity.displayedBitmap = activity.ghostPreviewBitmap;
        }
    }
}
