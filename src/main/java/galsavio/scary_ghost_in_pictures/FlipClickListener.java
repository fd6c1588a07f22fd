/*
 * Mirrors the ghost on LauncherActivity when the flip button is pressed. A filtered ghost is
 * written back to both filteredBitmap and displayedBitmap, so later flips and redraws use the
 * mirrored copy. Otherwise only displayedBitmap is replaced.
 */
package galsavio.scary_ghost_in_pictures;

import android.view.View;

/**
 * Flip button handler: applies flipBitmap to the filtered bitmap when flipFiltered == 1,
 * or to the displayed bitmap when ghostReady == 1.
 */
class FlipClickListener implements View.OnClickListener {
    final LauncherActivity activity;

    FlipClickListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.rgbPanelLayout.setVisibility(View.INVISIBLE);

        activity.rgbPanelClicks      = 0;
        activity.opacityPanelClicks      = 0;
        activity.moveFlag = 0;
        activity.toolMode   = 3;
        activity.eraseFlag   = 0;

        // The panel and mode resets above run even when this returns early with no image or a
        // blank state.
        if (activity.imageCount == 0 || activity.blankState == 1) {
            return;
        }

        if (activity.flipFiltered == 1) {
            // Message 0 is queued 10 ms ahead on updateHandler, and only when a flip actually
            // happens.
            activity.updateHandler.sendEmptyMessageDelayed(0, 10L);
            activity.undoParity = 0;
            activity.flippedBitmap = activity.flipBitmap(activity.filteredBitmap);
            activity.ghostImage.setImageBitmap(activity.flippedBitmap);
            activity.filteredBitmap    = activity.flippedBitmap;
            activity.displayedBitmap = activity.flippedBitmap;
        } else if (activity.ghostReady == 1) {
            activity.updateHandler.sendEmptyMessageDelayed(0, 10L);
            activity.undoParity = 0;
            activity.flippedBitmap = activity.flipBitmap(activity.displayedBitmap);
            activity.ghostImage.setImageBitmap(activity.flippedBitmap);
            activity.displayedBitmap = activity.flippedBitmap;
        }
    }
}
