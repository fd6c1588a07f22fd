package galsavio.scary_ghost_in_pictures;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

// Captures the edited picture without the toolbars and opens the share chooser
class ShareResultRunnable implements Runnable {
    final HighlightHandler2 handler;

    ShareResultRunnable(HighlightHandler2 h) {
        this.handler = h;
    }

    @Override
    public void run() {
        handler.activity.topLayout.setVisibility(View.GONE);
        handler.activity.bottomLayout.setVisibility(View.GONE);
        Bitmap bitmap = MainActivity.captureView(handler.activity.resultLayout);

        if (bitmap != null) {
            try {

                Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(
                        handler.activity.getContentResolver(), bitmap, "Ghost Camera",
                        null));
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                share.setType("image/png");
                share.putExtra(Intent.EXTRA_SUBJECT,
                        "You will definitely have Good Images");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                handler.activity.startActivity(Intent.createChooser(share,
                        "Send via"));
            } catch (Exception ex) {
            }
        }
        handler.activity.topLayout.setVisibility(View.VISIBLE);
        handler.activity.bottomLayout.setVisibility(View.VISIBLE);
    }
}
