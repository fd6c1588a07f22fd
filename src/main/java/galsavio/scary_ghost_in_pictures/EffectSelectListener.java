/*
 * Handles a tap on a ghost-frame grid cell. It loads the ghost bitmap for that position into the
 * activity's displayedBitmap, sets the selection flags and dismisses the dialog. Whatever the
 * position, it then clears the colour-filter and action state, shows displayedBitmap and resets
 * the backgrounds of the tool button layouts. All state lives on the LauncherActivity, reached
 * through the EffectsDialogOpener that created this listener.
 */
package galsavio.scary_ghost_in_pictures;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

class EffectSelectListener implements AdapterView.OnItemClickListener {
    /**
     * The opener that built this listener; its activity field is the shared state that every
     * branch writes.
     */
    final EffectsDialogOpener effectsOpener;
    /**
     * The dialog holding the grid; each matched branch dismisses it.
     */
    final Dialog dialog;

    EffectSelectListener(EffectsDialogOpener effectsOpener, Dialog dialog) {
        this.effectsOpener = effectsOpener;
        this.dialog        = dialog;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Clears the ghost button's background in case the highlight from HighlightHandler is
        // still showing when a frame is picked.
        effectsOpener.activity.ghostButton.setBackgroundColor(Color.parseColor("#00000000"));
        // Positions 0 to 26 each pick one of 27 ghost bitmaps, with position n taking
        // ghostBitmap(n+1). Every branch sets the same three flags and closes the dialog.
        if (position == 0) {
            // Position 0 writes the three flags in a different order from the other branches, but
            // the resulting state is identical.
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap1);
            // Clearing blankState matters because the opacity and RGB panel listeners return early
            // while it is 1.
            effectsOpener.activity.blankState   = 0;
            // undoParity is set to 1 here; ColorFilterSeekListener and EffectsDialogOpener set it
            // back to 0.
            effectsOpener.activity.undoParity   = 1;
            effectsOpener.activity.resetFlag    = 1;
            // The dialog is dismissed inside each branch rather than after the chain. A position
            // outside 0 to 26 therefore leaves the dialog open.
            dialog.dismiss();
        } else if (position == 1) {
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap2);
            effectsOpener.activity.resetFlag    = 1;
            effectsOpener.activity.blankState   = 0;
            effectsOpener.activity.undoParity   = 1;
            dialog.dismiss();
        } else if (position == 2) {
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap3);
            effectsOpener.activity.resetFlag    = 1;
            effectsOpener.activity.blankState   = 0;
            effectsOpener.activity.undoParity   = 1;
            dialog.dismiss();
        } else if (position == 3) {
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap4);
            effectsOpener.activity.resetFlag    = 1;
            effectsOpener.activity.blankState   = 0;
            effectsOpener.activity.undoParity   = 1;
            dialog.dismiss();
        } else if (position == 4) {
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap5);
            effectsOpener.activity.resetFlag    = 1;
            effectsOpener.activity.blankState   = 0;
            effectsOpener.activity.undoParity   = 1;
            dialog.dismiss();
        } else if (position == 5) {
            // Worked example: tapping the sixth cell gives position 5, which loads ghostBitmap6.
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap6);
            effectsOpener.activity.resetFlag    = 1;
            effectsOpener.activity.blankState   = 0;
            effectsOpener.activity.undoParity   = 1;
            dialog.dismiss();
        } else if (position == 6) {
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap7);
            effectsOpener.activity.resetFlag    = 1;
            effectsOpener.activity.blankState   = 0;
            effectsOpener.activity.undoParity   = 1;
            dialog.dismiss();
        } else if (position == 7) {
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap8);
            effectsOpener.activity.resetFlag    = 1;
            effectsOpener.activity.blankState   = 0;
            effectsOpener.activity.undoParity   = 1;
            dialog.dismiss();
        } else if (position == 8) {
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap9);
            effectsOpener.activity.resetFlag    = 1;
            effectsOpener.activity.blankState   = 0;
            effectsOpener.activity.undoParity   = 1;
            dialog.dismiss();
        } else if (position == 9) {
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap10);
            effectsOpener.activity.resetFlag    = 1;
            effectsOpener.activity.blankState   = 0;
            effectsOpener.activity.undoParity   = 1;
            dialog.dismiss();
        } else if (position == 10) {
            // Position 10, the eleventh cell, loads ghostBitmap11. The index offset stays one all
            // the way through the chain.
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap11);
            effectsOpener.activity.resetFlag    = 1;
            effectsOpener.activity.blankState   = 0;
            effectsOpener.activity.undoParity   = 1;
            dialog.dismiss();
        } else if (position == 11) {
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap12);
            effectsOpener.activity.resetFlag    = 1;
            effectsOpener.activity.blankState   = 0;
            effectsOpener.activity.undoParity   = 1;
            dialog.dismiss();
        } else if (position == 12) {
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap13);
            effectsOpener.activity.resetFlag    = 1;
            effectsOpener.activity.blankState   = 0;
            effectsOpener.activity.undoParity   = 1;
            dialog.dismiss();
        } else if (position == 13) {
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap14);
            effectsOpener.activity.resetFlag    = 1;
            effectsOpener.activity.blankState   = 0;
            effectsOpener.activity.undoParity   = 1;
            dialog.dismiss();
        } else if (position == 14) {
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap15);
            effectsOpener.activity.resetFlag    = 1;
            effectsOpener.activity.blankState   = 0;
            effectsOpener.activity.undoParity   = 1;
            dialog.dismiss();
        } else if (position == 15) {
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap16);
            effectsOpener.activity.resetFlag    = 1;
            effectsOpener.activity.blankState   = 0;
            effectsOpener.activity.undoParity   = 1;
            dialog.dismiss();
        } else if (position == 16) {
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap17);
            effectsOpener.activity.resetFlag    = 1;
            effectsOpener.activity.blankState   = 0;
            effectsOpener.activity.undoParity   = 1;
            dialog.dismiss();
        } else if (position == 17) {
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap18);
            effectsOpener.activity.resetFlag    = 1;
            effectsOpener.activity.blankState   = 0;
            effectsOpener.activity.undoParity   = 1;
            dialog.dismiss();
        } else if (position == 18) {
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap19);
            effectsOpener.activity.resetFlag    = 1;
            effectsOpener.activity.blankState   = 0;
            effectsOpener.activity.undoParity   = 1;
            dialog.dismiss();
        } else if (position == 19) {
            // Position 19 takes ghostBitmap20. The flags written are the same as in every other
            // branch.
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap20);
            effectsOpener.activity.resetFlag    = 1;
            effectsOpener.activity.blankState   = 0;
            effectsOpener.activity.undoParity   = 1;
            dialog.dismiss();
        } else if (position == 20) {
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap21);
            effectsOpener.activity.resetFlag    = 1;
            effectsOpener.activity.blankState   = 0;
            effectsOpener.activity.undoParity   = 1;
            dialog.dismiss();
        } else if (position == 21) {
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap22);
            effectsOpener.activity.resetFlag    = 1;
            effectsOpener.activity.blankState   = 0;
            effectsOpener.activity.undoParity   = 1;
            dialog.dismiss();
        } else if (position == 22) {
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap23);
            effectsOpener.activity.resetFlag    = 1;
            effectsOpener.activity.blankState   = 0;
            effectsOpener.activity.undoParity   = 1;
            dialog.dismiss();
        } else if (position == 23) {
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap24);
            effectsOpener.activity.resetFlag    = 1;
            effectsOpener.activity.blankState   = 0;
            effectsOpener.activity.undoParity   = 1;
            dialog.dismiss();
        } else if (position == 24) {
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap25);
            effectsOpener.activity.resetFlag    = 1;
            effectsOpener.activity.blankState   = 0;
            effectsOpener.activity.undoParity   = 1;
            dialog.dismiss();
        } else if (position == 25) {
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap26);
            effectsOpener.activity.resetFlag    = 1;
            effectsOpener.activity.blankState   = 0;
            effectsOpener.activity.undoParity   = 1;
            dialog.dismiss();
        } else if (position == 26) {
            // Position 26 is the last handled index. Any higher position matches no branch and
            // keeps the previous displayedBitmap.
            effectsOpener.activity.displayedBitmap = Bitmap.createBitmap(effectsOpener.activity.ghostBitmap27);
            effectsOpener.activity.resetFlag    = 1;
            effectsOpener.activity.blankState   = 0;
            effectsOpener.activity.undoParity   = 1;
            dialog.dismiss();
        }
        // A newly chosen ghost starts unfiltered. ColorFilterSeekListener sets colorFiltered back
        // to 1 once a slider is released.
        effectsOpener.activity.colorFiltered = 0;
        // undoBitmap refers to the same object as displayedBitmap; it is not a separate copy.
        effectsOpener.activity.undoBitmap   = effectsOpener.activity.displayedBitmap;
        // With actionCount 0, the opacity and RGB listeners skip their canvas-snapshot branch,
        // which only runs when actionCount is 1.
        effectsOpener.activity.actionCount = 0;
        // This runs after the branch chain for every position, so an unmatched position still
        // redisplays the current displayedBitmap.
        effectsOpener.activity.showBitmap(effectsOpener.activity.displayedBitmap);
        // Flip is re-enabled, and each tool button layout gets its first-variant icon back, for
        // the new ghost.
        effectsOpener.activity.flipButtonLayout.setEnabled(true);
        effectsOpener.activity.flipButtonLayout.setBackgroundResource(R.mipmap.flip1);
        effectsOpener.activity.undoButtonLayout.setBackgroundResource(R.mipmap.undo1);
        effectsOpener.activity.moveButtonLayout.setBackgroundResource(R.mipmap.move1);
        effectsOpener.activity.opacityButtonLayout.setBackgroundResource(R.mipmap.opacity1);
        effectsOpener.activity.eraserButtonLayout.setBackgroundResource(R.mipmap.eraser1);
        effectsOpener.activity.rgbButtonLayout.setBackgroundResource(R.mipmap.rgb1);
    }
}
