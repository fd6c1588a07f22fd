/*
 * Captures saveLayout into a bitmap with CamImage_save.captureScreen and sets it as the device
 * wallpaper. Before setting it, the code suggests the display's pixel size as the wallpaper size.
 * A toast reports whether this worked.
 */
package galsavio.scary_ghost_in_pictures;

import android.app.WallpaperManager;
import android.util.DisplayMetrics;
import android.widget.Toast;

class WallpaperSetter implements Runnable
{
	final AnimationHandler activity;

	WallpaperSetter(AnimationHandler animationHandler)
	{
		activity = animationHandler;
	}

	@Override
	public void run()
	{
		// The capture is kept on activity.activity.bitmap; if it is null, nothing happens and no
		// toast is shown.
		activity.activity.bitmap = CamImage_save.captureScreen(activity.activity.saveLayout);
		
		if(activity.activity.bitmap != null)
		{
			try
			{
				DisplayMetrics dm = new DisplayMetrics();
				activity.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
				int height = dm.heightPixels;
				int width = dm.widthPixels;
				
				WallpaperManager wpm = WallpaperManager.getInstance(activity.activity.getApplicationContext());
				wpm.suggestDesiredDimensions(width, height);
				
				wpm.setBitmap(activity.activity.bitmap);
				
				Toast.makeText(activity.activity, "Wallpaper set", Toast.LENGTH_SHORT).show();
			}
			catch ( Exception e )
			{
				Toast.makeText(activity.activity, "Error setting Wallpaper", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
