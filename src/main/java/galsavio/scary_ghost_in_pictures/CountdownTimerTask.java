/*
 * Counts down over the given duration and interval for a MainActivity. onTick and onFinish are
 * both empty, so the timer runs without reacting to its ticks or its end.
 */
package galsavio.scary_ghost_in_pictures;

import android.os.CountDownTimer;

class CountdownTimerTask extends CountDownTimer {
    final MainActivity activity;

    CountdownTimerTask(MainActivity activity, long millisInFuture,
                       long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    public void onTick(long millisUntilFinished) {
    }

    public void onFinish() {
    }
}
