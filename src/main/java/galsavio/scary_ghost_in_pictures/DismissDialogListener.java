/*
 * Closes the dialog passed to its constructor whenever the view it listens to is clicked, without
 * touching any activity state.
 */
package galsavio.scary_ghost_in_pictures;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final Dialog dialog;
    final MainActivity activity;

    DismissDialogListener(MainActivity a, Dialog d) {
        this.activity = a;
        this.dialog = d;

    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

    }
}
