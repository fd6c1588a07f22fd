/*
 * Captures saveLayout into a bitmap with CamImage_save.captureScreen and sets it as the device
 * wallpaper. Before setting it, the code suggests the display's pixel size as the wallpaper size.
 * A toast reports whether this worked.
 */
package galsavio.scary_ghost_in_pictures;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.widget.Toast;

class WallpaperSetter implements Runnable
{
	final AnimationHandler handler;

	WallpaperSetter(AnimationHandler animationHandler)
	{
		handler = animationHandler;
	}

	// Sets the bitmap as the wallpaper, sized to the display, and says in a toast how it went
	static void setWallpaper(Activity owner, Bitmap bitmap)
	{
		try
		{
			DisplayMetrics dm = new DisplayMetrics();
			owner.getWindowManager().getDefaultDisplay().getMetrics(dm);
			int height = dm.heightPixels;
			int width = dm.widthPixels;
			
			WallpaperManager wpm = WallpaperManager.getInstance(owner.getApplicationContext());
			wpm.suggestDesiredDimensions(width, height);
			
			wpm.setBitmap(bitmap);
			
			Toast.makeText(owner, "Wallpaper set", Toast.LENGTH_SHORT).show();
		}
		catch ( Exception e )
		{
			Toast.makeText(owner, "Error setting Wallpaper", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void run()
	{
		// The capture is kept on handler.activity.bitmap; if it is null, nothing happens and no
		// toast is shown.
		handler.activity.bitmap = CamImage_save.captureScreen(handler.activity.saveLayout);
		
		if(handler.activity.bitmap != null)
		{
			setWallpaper(handler.activity, handler.activity.bitmap);
		}
	}
}
