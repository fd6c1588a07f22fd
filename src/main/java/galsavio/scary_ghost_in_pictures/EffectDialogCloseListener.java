/*
 * Handles the close button of the ghost-frame dialog by dismissing the dialog. If ghostShown is 1,
 * it also bumps imageCount.
 */
package galsavio.scary_ghost_in_pictures;

import android.app.Dialog;
import android.view.View;

class EffectDialogCloseListener implements View.OnClickListener {
    final EffectsDialogOpener effectsOpener;
    final Dialog dialog;

    EffectDialogCloseListener(EffectsDialogOpener effectsOpener, Dialog dialog) {
        this.effectsOpener = effectsOpener;
        this.dialog        = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The opener zeroes imageCount. The opacity and RGB listeners return early while it is 0,
        // so this increment is what lets them act.
        if (effectsOpener.activity.ghostShown == 1) {
            effectsOpener.activity.imageCount++;
        }
    }
}
