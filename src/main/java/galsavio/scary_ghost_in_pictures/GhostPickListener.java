/*
 * Picks the first ghost: builds a bitmap from ghostBitmap1, shows it, toggles the tool panel,
 * records slot 0 and enables the flip control.
 */
package galsavio.scary_ghost_in_pictures;

import android.graphics.Bitmap;
import android.view.View;

class GhostPickListener implements View.OnClickListener {
    final MainActivity activity;

    GhostPickListener(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.snapshotBitmap = Bitmap.createBitmap(activity.ghostBitmap1);
        activity.previousBitmap = activity.snapshotBitmap;
        activity.blankFlag = 0;
        activity.colorResetCount = 1;
        activity.resetPaddingFlag = 1;
        activity.showSnapshot(activity.snapshotBitmap);
        activity.toggleToolPanel();
        // This is set after showSnapshot and toggleToolPanel, so those calls still see the
        // previous slot value.
        activity.ghostSlot = 0;
        activity.flipLayout.setEnabled(true);
        activity.flipLayout.setBackgroundResource(R.mipmap.flip1);
        activity.resetToolStates();
    }
}
