package galsavio.scary_ghost_in_pictures;

import android.content.DialogInterface;
import android.view.ViewGroup;

/**
 * Dialog button handler: when opacityValue is 1.0 and unusedCounter is 1, adds the eraser
 * canvas view (if undoFlag is 0) and disables the flip button; otherwise resets the move state.
 */
class BrushConfirmListener implements DialogInterface.OnClickListener {
    final LauncherActivity activity;

    BrushConfirmListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.moveCounter = 1;
        if (activity.opacityValue == 1.0f && activity.unusedCounter == 1) {
            if (activity.undoFlag == 0) {
                activity.canvasView = new EraserView(activity, activity.getApplicationContext());
                activity.eraserLayout.addView(activity.canvasView,
                        new ViewGroup.LayoutParams(-1, -1));
            }
            activity.flipButtonLayout.setEnabled(false);
            activity.flipButtonLayout.setBackgroundResource(R.mipmap.flip2_off);
            activity.unusedCounter = 0;
            activity.opacityValue += 1.0f;
        } else {
            if (activity.tapY == 1) {
                activity.tapY = 0;
                activity.tapX = 1;
            }
            activity.moveCounter = 0;
            activity.resetPending = 1;
        }
    }
}
