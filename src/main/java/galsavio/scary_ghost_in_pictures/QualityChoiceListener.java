package galsavio.scary_ghost_in_pictures;

import android.content.DialogInterface;

class QualityChoiceListener implements DialogInterface.OnClickListener {
    final CharSequence[] options;
    final MainActivity activity;

    QualityChoiceListener(MainActivity a, CharSequence[] opts) {
        this.activity = a;
        this.options = opts;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if ("High".equals(options[which])) {
            activity.spareCountG = 50;
            activity.stepIndex = 1;
            activity.spareCountK = 1;
            activity.colorResetCount = 0;
            activity.actionCount = 1;
            activity.flipCount = 1;
        } else if ("Medium".equals(options[which])) {
            activity.stepIndex = 1;
            activity.spareCountK = 1;
            activity.spareCountG = 35;
            activity.colorResetCount = 0;
            activity.actionCount = 1;
            activity.flipCount = 1;
        } else if ("Low".equals(options[which])) {
            activity.stepIndex = 1;
            activity.spareCountK = 1;
            activity.spareCountG = 20;
            activity.colorResetCount = 0;
            activity.actionCount = 1;
            activity.flipCount = 1;
        } else {
            activity.spareCountK = 0;
        }
    }
}
