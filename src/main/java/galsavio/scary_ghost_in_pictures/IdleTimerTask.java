/*
 * A TimerTask bound to one MainActivity, whose run method has an empty body.
 */
package galsavio.scary_ghost_in_pictures;

import java.util.TimerTask;

class IdleTimerTask extends TimerTask {
    final MainActivity activity;

    IdleTimerTask(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
    }
}
