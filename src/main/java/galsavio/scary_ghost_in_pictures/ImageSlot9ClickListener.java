/*
 * Handles a tap on ghost slot 9. It creates snapshotBitmap from ghostBitmap10, clears the editing
 * flags, displays it, toggles the tool panel and turns the flip control back on.
 */
package galsavio.scary_ghost_in_pictures;

import android.graphics.Bitmap;
import android.view.View;

class ImageSlot9ClickListener implements View.OnClickListener {
    final MainActivity activity;

    ImageSlot9ClickListener(MainActivity mainActivity) {
        super();
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.snapshotBitmap = Bitmap.createBitmap(activity.ghostBitmap10);
        activity.previousBitmap = activity.snapshotBitmap;
        activity.colorResetCount = 1;
        activity.blankFlag = 0;
        activity.resetPaddingFlag = 1;
        activity.showSnapshot(activity.snapshotBitmap);
        activity.toggleToolPanel();
        // Set after showSnapshot and toggleToolPanel, so both calls still read the slot chosen
        // before.
        activity.ghostSlot = 9;
        activity.flipLayout.setEnabled(true);
        activity.flipLayout.setBackgroundResource(R.mipmap.flip1);
        activity.resetToolStates();
    }
}
