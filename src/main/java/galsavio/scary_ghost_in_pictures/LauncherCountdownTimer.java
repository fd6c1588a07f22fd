/*
 * Flips the shared Launcher.adIntervalOver flag: it is false on every tick while the countdown
 * runs and becomes true once it finishes.
 */
package galsavio.scary_ghost_in_pictures;

import android.os.CountDownTimer;

class LauncherCountdownTimer extends CountDownTimer

{
	final Launcher launcher;

	LauncherCountdownTimer(Launcher aThis, long i, long j) 
	{
		super(i,j);
		launcher = aThis;
	} 

    @Override
    public void onFinish()
    {
        Launcher.adIntervalOver = true;
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        Launcher.adIntervalOver = false;
    }

}
