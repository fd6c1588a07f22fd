/*
 * Selects ghost slot 13 on tap. It makes snapshotBitmap from ghostBitmap14, resets the activity's
 * flags, shows the picture, toggles the tool panel and restores the flip control with its flip1
 * background.
 */
package galsavio.scary_ghost_in_pictures;

import android.graphics.Bitmap;
import android.view.View;

class ImageSlot13ClickListener implements View.OnClickListener {
    final MainActivity activity;

    ImageSlot13ClickListener(MainActivity mainActivity) {
        super();
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.snapshotBitmap = Bitmap.createBitmap(activity.ghostBitmap14);
        // Both fields point at one bitmap object after this line, so they start out identical.
        activity.previousBitmap = activity.snapshotBitmap;
        activity.blankFlag = 0;
        activity.colorResetCount = 1;
        activity.resetPaddingFlag = 1;
        activity.showSnapshot(activity.snapshotBitmap);
        activity.toggleToolPanel();
        activity.ghostSlot = 13;
        activity.flipLayout.setEnabled(true);
        activity.flipLayout.setBackgroundResource(R.mipmap.flip1);
        activity.resetToolStates();
    }
}
