/*
 * Exit screen opened by Launcher's back button when a network is up: the ExitDialog over the ad
 * page. The page loads into a WebView that stays hidden under a progress indicator until
 * AdWebViewClient shows it.
 */
package galsavio.scary_ghost_in_pictures;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class CloseActivityWithNetAdds extends Activity
{
	static boolean adsLoaded = false;
	Intent viewIntent;
	WebView adsView;
	ProgressBar progress;
	ExitDialog exitDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.close_ads);
		adsView = (WebView) findViewById(R.id.adsView);
		progress = (ProgressBar) findViewById(R.id.progress);
		adsView.setWebViewClient(new AdWebViewClient(this));
		adsView.loadUrl(getString(R.string.ads_page_url));

		exitDialog = new ExitDialog(this);
		exitDialog.show();
	}

	void hideProgress()
	{
		progress.setVisibility(View.GONE);
	}
}
