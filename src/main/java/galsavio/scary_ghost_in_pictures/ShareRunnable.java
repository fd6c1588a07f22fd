/*
 * Shares a capture of the picture area. run hides the top and bottom bars, captures camSaveLayout,
 * passes a non-null capture to share, and then shows the bars again whether or not a capture was
 * made.
 */
package galsavio.scary_ghost_in_pictures;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

// Captures the picture without the toolbars and opens the share chooser
class ShareRunnable implements Runnable {
    final AnimationHandler handler;

    ShareRunnable(AnimationHandler h) {
        this.handler = h;
    }

    // Offers the bitmap to share through the media store and the share chooser
    static void share(Activity activity, Bitmap bitmap) {
        // Any exception while inserting the image or starting the chooser is caught and dropped,
        // so a failed share ends with no message and run still restores the bars.
        try {

            // insertImage stores the bitmap in the media store under the title "Ghost Camera" and
            // returns its content URI as a string, which is parsed back for the stream extra.
            Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(
                    activity.getContentResolver(), bitmap, "Ghost Camera",
                    null));
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            share.setType("image/png");
            share.putExtra(Intent.EXTRA_SUBJECT,
                    "You will definitely have Good Images");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            activity.startActivity(Intent.createChooser(share,
                    "Send via"));
        } catch (Exception ex) {
        }
    }

    @Override
    public void run() {
        handler.activity.topLayout.setVisibility(View.GONE);
        handler.activity.bottomLayout.setVisibility(View.GONE);
        handler.activity.bitmap = CamImage_save
                .captureScreen(handler.activity.camSaveLayout);

        if (handler.activity.bitmap != null) {
            share(handler.activity, handler.activity.bitmap);
        }
        handler.activity.topLayout.setVisibility(View.VISIBLE);
        handler.activity.bottomLayout.setVisibility(View.VISIBLE);
    }
}
