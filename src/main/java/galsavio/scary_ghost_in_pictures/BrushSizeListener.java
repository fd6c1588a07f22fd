/*
 * Maps the brush-size choice onto LauncherActivity. High, Medium and Low set brushRadius to 50, 35
 * or 20. They also set stepIndex to 1.0 and brushSizePicked to 1, the pair BrushConfirmListener
 * checks. Any other label only clears brushSizePicked.
 */
package galsavio.scary_ghost_in_pictures;

import android.content.DialogInterface;

class BrushSizeListener implements DialogInterface.OnClickListener {
    final LauncherActivity activity;
    final CharSequence[] items;

    BrushSizeListener(LauncherActivity activity, CharSequence[] items) {
        super();
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Matching is by label text, so items must hold exactly "High", "Medium" and "Low"; a
        // renamed label falls to the else branch.
        if ("High".equals(this.items[which])) {
            this.activity.stepIndex = 1.0F;
            this.activity.brushSizePicked = 1;
            this.activity.brushRadius = 50;
            this.activity.undoParity = 0;
            this.activity.actionCount = 1;
            this.activity.moveStep = 1;
        } else if ("Medium".equals(this.items[which])) {
            this.activity.stepIndex = 1.0F;
            this.activity.brushSizePicked = 1;
            this.activity.brushRadius = 35;
            this.activity.undoParity = 0;
            this.activity.actionCount = 1;
            this.activity.moveStep = 1;
        } else if ("Low".equals(this.items[which])) {
            this.activity.stepIndex = 1.0F;
            this.activity.brushSizePicked = 1;
            this.activity.brushRadius = 20;
            this.activity.undoParity = 0;
            this.activity.actionCount = 1;
            this.activity.moveStep = 1;
        } else {
            this.activity.brushSizePicked = 0;
        }
    }
}
