/*
 * Acts on LauncherActivity's shared flags when the brush dialog's button is pressed;
 * BrushSizeListener sets stepIndex to 1.0 and brushSizePicked to 1 beforehand, and those values
 * select the first branch here.
 */
package galsavio.scary_ghost_in_pictures;

import android.content.DialogInterface;
import android.view.ViewGroup;

/**
 * Dialog button handler: when stepIndex is 1.0 and brushSizePicked is 1, adds the eraser
 * canvas view (if eraseFlag is 0) and disables the flip button; otherwise resets the move state.
 */
class BrushConfirmListener implements DialogInterface.OnClickListener {
    final LauncherActivity activity;

    BrushConfirmListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Set before the branch; only the else branch clears it, so the eraser path leaves
        // moveFlag at 1.
        activity.moveFlag = 1;
        if (activity.stepIndex == 1.0f && activity.brushSizePicked == 1) {
            if (activity.eraseFlag == 0) {
                activity.canvasView = new EraserView(activity, activity.getApplicationContext());
                activity.canvasLayout.addView(activity.canvasView,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            activity.flipButtonLayout.setEnabled(false);
            activity.flipButtonLayout.setBackgroundResource(R.mipmap.flip2_off);
            // With brushSizePicked cleared and stepIndex moved to 2.0, a repeated confirm without
            // a new size pick falls to the else branch.
            activity.brushSizePicked = 0;
            activity.stepIndex += 1.0f;
        } else {
            // A pending colour filter turns into flipFiltered, which FlipClickListener checks
            // before ghostReady.
            if (activity.filterPending == 1) {
                activity.filterPending = 0;
                activity.flipFiltered = 1;
            }
            activity.moveFlag = 0;
            activity.ghostReady = 1;
        }
    }
}
