/*
 * Keeps Launcher.interstitialAd supplied with requests. a(int) and b() each build a fresh request
 * through f_2 with a fixed string and load it, and b() also counts into Launcher.adsClosed and
 * restarts Launcher.countDownTimer.
 */
package galsavio.scary_ghost_in_pictures;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.f_2;

class FullscreenAdListener extends a_2
{

	final Launcher launcher;
	
		
	FullscreenAdListener(Launcher aThis)
	{
	 super();
	 launcher  = aThis;
	}
	
	@Override
	public void a() {
	}

	@Override
	public void a(int paramInt) {
		
		launcher.adRequest =new f_2()
		.b("7C150123F8C16197853D570C6FF0D321")
		.a();					
		
		Launcher.interstitialAd.a(launcher.adRequest);		
	}

	@Override
	public void b() {
		
		Launcher.adsClosed = Launcher.adsClosed + 1;
		
		// While this restarted countdown runs, its ticks hold Launcher.adIntervalOver false until
		// it finishes.
		Launcher.countDownTimer .start();
		
		launcher.adRequest =new f_2()
		.b("7C150123F8C16197853D570C6FF0D321")
		.a();					
		
		Launcher.interstitialAd.a(launcher.adRequest);
		

	}

}
