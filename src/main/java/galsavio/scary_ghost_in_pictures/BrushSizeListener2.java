/*
 * The same size mapping as BrushSizeListener, for MainActivity. Each named size sets brushRadius,
 * stepIndex 1 and brushSizePicked 1, zeroes colorResetCount and sets actionCount and moveStep to
 * 1, so BrushConfirmListener2 sees a fresh pick.
 */
package galsavio.scary_ghost_in_pictures;

import android.content.DialogInterface;

class BrushSizeListener2 implements DialogInterface.OnClickListener {
    final CharSequence[] options;
    final MainActivity activity;

    BrushSizeListener2(MainActivity a, CharSequence[] opts) {
        this.activity = a;
        this.options = opts;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if ("High".equals(options[which])) {
            activity.brushRadius = 50;
            activity.stepIndex = 1;
            activity.brushSizePicked = 1;
            activity.colorResetCount = 0;
            activity.actionCount = 1;
            activity.moveStep = 1;
        } else if ("Medium".equals(options[which])) {
            activity.stepIndex = 1;
            activity.brushSizePicked = 1;
            activity.brushRadius = 35;
            activity.colorResetCount = 0;
            activity.actionCount = 1;
            activity.moveStep = 1;
        } else if ("Low".equals(options[which])) {
            activity.stepIndex = 1;
            activity.brushSizePicked = 1;
            activity.brushRadius = 20;
            activity.colorResetCount = 0;
            activity.actionCount = 1;
            activity.moveStep = 1;
        } else {
            // An unknown label leaves stepIndex and brushRadius unchanged; clearing
            // brushSizePicked alone sends BrushConfirmListener2 to its else branch.
            activity.brushSizePicked = 0;
        }
    }
}
