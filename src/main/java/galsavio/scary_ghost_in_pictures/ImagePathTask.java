/*
 * Runs a media store lookup off the main thread to turn the uri in the given Intent into a file
 * path, then opens MainActivity with that path. Results travel through fields on the Launcher
 * rather than through the task's return value: the background step stores pickedImageUri and
 * imagePath, and onPostExecute reads imagePath and imageSource.
 */
package galsavio.scary_ghost_in_pictures;

import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

 class ImagePathTask extends AsyncTask
{
	final Launcher launcher;
	final Intent intent;
	
	ImagePathTask(Launcher aThis, Intent aIntent)
	{
	 super();
	 launcher  = aThis;
	 intent    = aIntent;
	}
	
		// Resolves the picked content uri to a file path on disk
		protected String queryImagePath(String ... params) 
		{
            launcher.pickedImageUri = intent.getData();
        	String filePathColumn[] = {MediaStore.Images.Media.DATA};
            Cursor cursor = launcher.getContentResolver().query(launcher.pickedImageUri, filePathColumn, null, null, null);
            try {
                // On an empty cursor, moveToFirst leaves no current row, so getString throws and
                // the catch below clears the path.
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                launcher
                .imagePath = cursor.getString(columnIndex);
            } catch (RuntimeException e) {
                // no row or no data column: no path
                launcher.imagePath = null;
            } finally {
                // Runs on both paths, so the cursor is closed even when the lookup throws.
                cursor.close();
            }
            // Always null; the caller reads launcher.imagePath instead.
            return null;
		}
		
		protected void startMainActivity(String result)
		{
			Intent intent = new Intent(launcher, MainActivity.class);
			// The receiving activity reads these under the keys "path" and "isfrom"; the path may
			// be null.
			intent.putExtra("path", launcher.imagePath);
			intent.putExtra("isfrom",launcher.imageSource);
			launcher.startActivity(intent);
		}

		@Override
		protected Object doInBackground(Object[] params) 
		{
		
			return queryImagePath();
		}

		@Override
		protected void onPostExecute(Object result) {
		
			// AsyncTask calls this on the main thread after doInBackground returns, so imagePath
			// has already been written.
			startMainActivity((String)result);
		}
		
}
