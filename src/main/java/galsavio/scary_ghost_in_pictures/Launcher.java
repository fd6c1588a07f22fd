/*
 * Home screen that loads a banner and an interstitial ad, checks for camera hardware, and wires
 * its buttons to listener classes that receive this activity. Those listeners read its fields,
 * such as the camera flags and promo buttons, so onCreate sets them before any click.
 * onActivityResult hands a request 2 result to ImagePathTask, and for request 1 starts
 * MainActivity with the path of temp.jpg. onBackPressed opens one of two closing screens depending
 * on network state.
 */
package galsavio.scary_ghost_in_pictures;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class Launcher extends Activity {

	Uri promoUri;
	Uri pickedImageUri;

	String imagePath;

	Button cameraButton, galleryButton, rateButton, moreButton;
	ImageButton promoButton1, promoButton2, promoButton3, promoButton4;

	/**
	 * Set from PackageManager in onCreate and read by CameraButtonClickListener.
	 */
	boolean hasFrontCamera, hasCamera;

	/**
	 * Set to 1 after a gallery result and 2 after a camera result.
	 */
	int imageSource;
	AdRequest adRequest;
	/**
	 * These static fields are shared by all instances, and each onCreate replaces the timer and
	 * the interstitial.
	 */
	public static CountDownTimer countDownTimer;
	public static int adsClosed = 0;

	public static InterstitialAd interstitialAd;
	public static boolean adIntervalOver = false;

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {

		super.onActivityResult(requestCode, resultCode, intent);

		File pictureFile, root;
		// A request code 2 result that is OK and carries an intent sets imageSource to 1 and
		// starts ImagePathTask with that intent.
		if (requestCode == 2) {
			if (resultCode == RESULT_OK) {

				if (intent != null) {
					imageSource = 1;
					new ImagePathTask(this, intent).execute();
				}
			}
		}

		// Request code 1 scans only the top level of external storage for temp.jpg and passes its
		// absolute path to MainActivity. A null listing is treated as empty.
		if (resultCode == RESULT_OK && requestCode == 1) {
			imageSource = 2;
			root = new File(Environment.getExternalStorageDirectory().toString());
			File[] file = root.listFiles();
			if (file == null)
				file = new File[0];

			// falls back to the storage root when no captured picture is found
			pictureFile = root;
			for (File f : file) {

				if (f.getName().equals("temp.jpg"))

				{
					pictureFile = f;
					break;
				}
			}
			Intent passTo = new Intent(Launcher.this,
					MainActivity.class);
			passTo.putExtra("imagePath", pictureFile.getAbsolutePath());

			startActivity(passTo);
		}
	}

	@Override
	public void onBackPressed() {
		// An active or connecting network opens CloseActivityWithNetAdds, and otherwise
		// CloseActivity opens. super is not called, so this activity is not finished here.
		ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
				.getSystemService(CONNECTIVITY_SERVICE);

		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

		if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
			startActivity(new Intent(getApplicationContext(),
					CloseActivityWithNetAdds.class));
		} else
			startActivity(new Intent(getApplicationContext(),
					CloseActivity.class));

	}

	@SuppressLint("InlinedApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lunch_new);

		// The timer spans 60000 ms and ticks every 50 ms, which is about 1200 ticks.
		countDownTimer = new LauncherCountdownTimer(this, 60000,
				50);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		adRequest = new AdRequest.Builder().b("YOUR_TEST_DEVICE_ID").build();
		adView.loadAd(adRequest);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		// The interstitial reuses the banner's request, and its listener is bound to this
		// activity.
		interstitialAd.loadAd(adRequest);
		interstitialAd.a(new FullscreenAdListener(this));

		PackageManager pm = getPackageManager();
		hasFrontCamera = pm
				.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
		hasCamera = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);

		cameraButton = (Button) findViewById(R.id.camera);
		rateButton = (Button) findViewById(R.id.rate);
		promoButton1 = (ImageButton) findViewById(R.id.promo_1);
		promoButton2 = (ImageButton) findViewById(R.id.promo_2);
		promoButton3 = (ImageButton) findViewById(R.id.promo_3);
		promoButton4 = (ImageButton) findViewById(R.id.promo_4);
		promoButton1.setOnTouchListener(new PromoOneTouchListener(this));
		promoButton2.setOnTouchListener(new PromoTwoTouchListener(this));
		promoButton3.setOnTouchListener(new PromoThreeTouchListener(this));
		promoButton4.setOnTouchListener(new PromoFourTouchListener(this));

		cameraButton.setOnClickListener(new CameraButtonClickListener(this));
		rateButton.setOnClickListener(new RateButtonClickListener(this));

		galleryButton = (Button) findViewById(R.id.gallery);
		galleryButton.setOnClickListener(new GalleryButtonClickListener(this));

		moreButton = (Button) findViewById(R.id.more);
		moreButton.setOnClickListener(new OpenGridClickListener(this));

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

	}

}
