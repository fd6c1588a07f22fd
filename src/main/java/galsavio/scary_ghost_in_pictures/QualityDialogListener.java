package galsavio.scary_ghost_in_pictures;

import android.content.DialogInterface;

class QualityDialogListener implements DialogInterface.OnClickListener {
    final LauncherActivity activity;
    final CharSequence[] items;

    QualityDialogListener(LauncherActivity activity, CharSequence[] items) {
        super();
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if ("High".equals(this.items[which])) {
            this.activity.opacityValue = 1.0F;
            this.activity.unusedCounter = 1;
            this.activity.lastAction = 50;
            this.activity.undoParity = 0;
            this.activity.historyCount = 1;
            this.activity.moveStep = 1;
        } else if ("Medium".equals(this.items[which])) {
            this.activity.opacityValue = 1.0F;
            this.activity.unusedCounter = 1;
            this.activity.lastAction = 35;
            this.activity.undoParity = 0;
            this.activity.historyCount = 1;
            this.activity.moveStep = 1;
        } else if ("Low".equals(this.items[which])) {
            this.activity.opacityValue = 1.0F;
            this.activity.unusedCounter = 1;
            this.activity.lastAction = 20;
            this.activity.undoParity = 0;
            this.activity.historyCount = 1;
            this.activity.moveStep = 1;
        } else {
            this.activity.unusedCounter = 0;
        }
    }
}
