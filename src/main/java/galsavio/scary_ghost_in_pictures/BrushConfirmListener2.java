/*
 * MainActivity's version of BrushConfirmListener, with the same two branches. The eraser path also
 * sets pendingFlag. The else branch sets ghostReady only when no filter was pending. The dialog is
 * cancelled after either branch.
 */
package galsavio.scary_ghost_in_pictures;

import android.content.DialogInterface;
import android.widget.RelativeLayout;

class BrushConfirmListener2 implements DialogInterface.OnClickListener {
    final MainActivity activity;

    BrushConfirmListener2(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.stepIndex == 1 && activity.brushSizePicked == 1) {
            if (activity.eraseFlag == 0) {
                activity.drawView = new EraseView(activity, activity.getApplicationContext());
                activity.canvasLayout.addView(activity.drawView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            }
            activity.brushSizePicked = 0;
            // stepIndex becomes 2, so the next confirm takes the else branch unless
            // BrushSizeListener2 sets it back to 1.
            activity.stepIndex++;
            activity.pendingFlag = 1;
            activity.moveFlag = 1;
            activity.flipLayout.setEnabled(false);
            activity.flipLayout.setBackgroundResource(R.mipmap.flip2_off);
        } else {
            activity.moveFlag = 0;
            if (activity.filterPending == 1) {
                activity.filterPending = 0;
                activity.flipFiltered = 1;
            } else {
                activity.ghostReady = 1;
            }
        }
        dialog.cancel();
    }
}
