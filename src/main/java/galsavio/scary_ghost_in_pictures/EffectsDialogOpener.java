/*
 * Resets the editing state and opens a full-screen dialog showing a grid of ghost frames. On a tap
 * it sets toolMode 1, schedules the highlight flash, zeroes the panel counters, hides the slider
 * panel and puts the sliders back to neutral. If a move was pending, it first flattens the canvas
 * into the displayed image. The grid and the close button receive EffectSelectListener and
 * EffectDialogCloseListener, each given this opener and the dialog so they can reach the activity
 * and dismiss the dialog.
 */
package galsavio.scary_ghost_in_pictures;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Opens the ghost-frame selection dialog when the ghost/effects button is tapped.
 */
class EffectsDialogOpener implements View.OnClickListener {
    final LauncherActivity activity;

    EffectsDialogOpener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // toolMode must be set before message 0 is handled. HighlightHandler reads it to decide
        // which button to flash, and toolMode 1 means the ghost button.
        activity.toolMode = 1;
        activity.updateHandler.sendEmptyMessageDelayed(0, 10L);

        // Zeroing imageCount and the panel click counters means the next opacity or RGB tap starts
        // from an even count, which shows the panel.
        activity.imageCount  = 0;
        activity.undoParity  = 0;
        activity.opacityPanelClicks       = 0;
        activity.rgbPanelClicks       = 0;
        activity.rgbPanelClicks       = 0;
        activity.rgbPanelLayout.setVisibility(View.GONE);
        activity.undoParity  = 0;
        activity.imageCount  = 0;
        activity.blankState  = 0;
        activity.rgbPanelClicks       = 0;
        activity.opacityPanelClicks       = 0;
        activity.undoParity  = 0;

        activity.rgbPanelLayout.setVisibility(View.INVISIBLE);
        // These are the positions at which ColorFilterSeekListener's factors all equal 1.0
        // (128/128 and 255/255), so the next slider release starts from no colour change.
        activity.redSeekBar.setProgress(128);
        activity.greenSeekBar.setProgress(128);
        activity.blueSeekBar.setProgress(128);
        activity.alphaSeekBar.setProgress(255);
        // A pending move, flagged by moveFlag 1, is consumed exactly once here and then cleared.
        if (activity.moveFlag == 1) {
            activity.moveFlag = 0;
            activity.undoParity  = 0;
            if (activity.rgbPanelLayout.getVisibility() == View.VISIBLE) {
                activity.rgbPanelLayout.setVisibility(View.INVISIBLE);
            }
            activity.eraseMode = false;
            activity.moveMode  = true;
            // moveMode was just set to true, so this block always runs whenever the outer
            // condition holds.
            if (activity.moveMode) {
                // Flattens canvasView into a bitmap and shows it. Hiding canvasView and ghostImage
                // leaves only the flattened image visible.
                activity.canvasView.buildDrawingCache();
                Bitmap cacheBitmap = activity.canvasView.getDrawingCache();
                activity.canvasView.setVisibility(View.INVISIBLE);
                activity.ghostImage.setVisibility(View.INVISIBLE);
                activity.showBitmap(cacheBitmap);
                activity.moveStep++;
                activity.actionCount++;
            }
        }

        Dialog frameDialog = new Dialog(activity, R.style.DialogSlideAnim);
        frameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View dialogView = ((LayoutInflater) activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.frame_grid_item, null);

        frameDialog.setContentView(dialogView);

        // The window attributes are edited in place so the dialog is set to MATCH_PARENT in both
        // directions.
        frameDialog.getWindow().getAttributes().width  = ViewGroup.LayoutParams.MATCH_PARENT;
        frameDialog.getWindow().getAttributes().height = ViewGroup.LayoutParams.MATCH_PARENT;
        frameDialog.getWindow().setGravity(Gravity.CENTER);
        frameDialog.getWindow().setBackgroundDrawableResource(android.R.color.holo_purple);

        // ghostGrid is kept on the activity, so the grid reference outlives this method.
        activity.ghostGrid = (GridView) dialogView.findViewById(R.id.gridview);
        activity.ghostGrid.setAdapter(
            new GridImageAdapter(activity, activity));

        activity.ghostGrid.setOnItemClickListener(
            new EffectSelectListener(this, frameDialog));

        ((ImageView) dialogView.findViewById(R.id.close))
            .setOnClickListener(new EffectDialogCloseListener(this, frameDialog));

        // The dialog is shown only after both listeners are attached, so the first tap is always
        // handled.
        frameDialog.show();
    }
}
