package galsavio.scary_ghost_in_pictures;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

// Captures the picture without the toolbars and writes it as a JPEG to the Ghost Camera folder
class SaveBitmapRunnable implements Runnable {
    final AnimationHandler handler;

    SaveBitmapRunnable(AnimationHandler h) {
        this.handler = h;
    }

    // Writes the bitmap under <external storage>/Ghost Camera/ and tells in a toast how it went
    static void saveToGhostCamera(Context context, Bitmap bitmap) {
        File directory = new File(
                Environment.getExternalStorageDirectory().toString() + "/Ghost Camera");
        String fileName = "Image_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
        try {
            directory.mkdirs();
            FileOutputStream out = new FileOutputStream(new File(directory, fileName));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            Toast.makeText(context, "Image saved to Ghost Camera/" + fileName, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(context, "Image could not be saved.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void run() {
        handler.activity.bitmap = CamImage_save.captureScreen(handler.activity.saveLayout);
        if (handler.activity.bitmap != null) {
            saveToGhostCamera(handler.activity, handler.activity.bitmap);
        }
    }
}
