/*
 * Picks the fourth ghost: builds a bitmap from ghostBitmap4, shows it, toggles the tool panel,
 * records slot 3 and enables the flip control.
 */
package galsavio.scary_ghost_in_pictures;

import android.graphics.Bitmap;
import android.view.View;

class GhostPickListener4 implements View.OnClickListener {
    final MainActivity activity;

    GhostPickListener4(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {

        activity.snapshotBitmap = Bitmap.createBitmap(activity.ghostBitmap4);
        activity.previousBitmap = activity.snapshotBitmap;
        activity.colorResetCount = 1;
        activity.blankFlag = 0;
        activity.resetPaddingFlag = 1;
        activity.showSnapshot(activity.snapshotBitmap);
        activity.toggleToolPanel();
        // This is set after showSnapshot and toggleToolPanel, so those calls still see the
        // previous slot value.
        activity.ghostSlot = 3;
        activity.flipLayout.setEnabled(true);
        activity.flipLayout.setBackgroundResource(R.mipmap.flip1);
        activity.resetToolStates();
    }
}
