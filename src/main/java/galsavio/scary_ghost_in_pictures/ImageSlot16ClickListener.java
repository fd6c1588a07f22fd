/*
 * Handles a tap on ghost slot 16. It creates snapshotBitmap from ghostBitmap17, resets the editing
 * flags, displays it, toggles the tool panel and switches the flip control back on.
 */
package galsavio.scary_ghost_in_pictures;

import android.graphics.Bitmap;
import android.view.View;

class ImageSlot16ClickListener implements View.OnClickListener {
    final MainActivity activity;

    ImageSlot16ClickListener(MainActivity mainActivity) {
        super();
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.snapshotBitmap = Bitmap.createBitmap(activity.ghostBitmap17);
        activity.previousBitmap = activity.snapshotBitmap;
        activity.blankFlag = 0;
        activity.colorResetCount = 1;
        activity.resetPaddingFlag = 1;
        activity.showSnapshot(activity.snapshotBitmap);
        activity.toggleToolPanel();
        // Assigned after showSnapshot and toggleToolPanel, so both calls see the slot that was
        // selected before.
        activity.ghostSlot = 16;
        activity.flipLayout.setEnabled(true);
        activity.flipLayout.setBackgroundResource(R.mipmap.flip1);
        activity.resetToolStates();
    }
}
