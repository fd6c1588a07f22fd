/*
 * WebView client for the ad page in CloseActivityWithNetAdds. When a page finishes, it shows the
 * view, hides the progress indicator and sets the static adsLoaded flag. If an error comes before
 * any page has loaded, it hides the view and finishes the activity. Links whose scheme does not
 * start with "http" are passed to other apps as ACTION_VIEW intents, and dropped when no app takes
 * them.
 */
package galsavio.scary_ghost_in_pictures;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class AdWebViewClient extends WebViewClient
{
	final CloseActivityWithNetAdds adActivity;

	AdWebViewClient(CloseActivityWithNetAdds adActivity)
	{
		super();
		this.adActivity = adActivity;
	}

	@Override
	public void onPageFinished(WebView view, final String url)
	{
		view.setVisibility(View.VISIBLE);
		adActivity.hideProgress();
		// adsLoaded is static, so it stays true for all later instances in this process.
		CloseActivityWithNetAdds.adsLoaded = true;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	{
		Toast.makeText(adActivity.getApplicationContext(), "Unable to Load Ads.. Network Connection Error", Toast.LENGTH_SHORT).show();
		
		// Once any page has finished, later errors only show the toast and leave the activity
		// open.
		if(!CloseActivityWithNetAdds.adsLoaded)
		{
			view.setVisibility(View.INVISIBLE);
			adActivity.hideProgress();
			super.onReceivedError(view, errorCode, description, failingUrl);
			adActivity.finish();
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) 
	{
		boolean handled = false;
		
		// Returning false lets the WebView load http and https pages itself; the second test is
		// already covered by the first.
		if (url.startsWith("http") || url.startsWith("https"))
		{
			handled = false;
		}
		else
		{
			// Any other scheme is opened through an ACTION_VIEW intent, and true tells the WebView
			// not to load it.
			adActivity.viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			try {
				adActivity.startActivity(adActivity.viewIntent);
			} catch (ActivityNotFoundException e) {
				// no app takes the link: it is dropped
			}
			handled = true;
		}
		return handled;
	}
}
