/*
 * Builds the merged photo when the camera returns a JPEG frame. It prepares a timestamped path in
 * the Ghost Camera folder and decodes the frame at reduced size. For camera 0 only, it rotates the
 * frame according to the EXIF orientation. It then draws the frame and the canvas layout's drawing
 * cache into mergedBitmap on the activity. Each stage failing shows a toast; a failure before the
 * save screen opens also stops the method.
 */
package galsavio.scary_ghost_in_pictures;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;

/**
 * Camera callback: decodes the captured frame (the back camera's is first written to the Ghost
 * Camera folder, where its EXIF orientation is read), draws the overlay layout's drawing cache on
 * top and passes the result as PNG bytes to CamImage_save.
 */
class PhotoCaptureCallback implements Camera.PictureCallback {
    final LauncherActivity activity;

    PhotoCaptureCallback(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        File directory = new File(
            Environment.getExternalStorageDirectory().toString() + "/Ghost Camera");
        // If the folder is missing and cannot be created, nothing is decoded or saved.
        if (!directory.exists() && !directory.mkdirs()) {
            Toast.makeText(activity.hostActivity,
                "Can't create directory to save image.", Toast.LENGTH_LONG).show();
            return;
        }
        // The file name follows the pattern Image_yyyyMMdd_HHmmss.jpg, so two captures within the
        // same second map to the same path.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String fileName = "Image_" + dateFormat.format(new Date(System.currentTimeMillis())) + ".jpg";
        String fullPath = directory.getPath() + File.separator + fileName;

        try {
            BitmapFactory.Options decodeOpts = new BitmapFactory.Options();
            // A sample size above 1 makes the decoder return a smaller bitmap, which reduces
            // memory for the merge and the PNG that follows.
            decodeOpts.inSampleSize = 5;
            decodeOpts.inPurgeable = true;
            decodeOpts.inInputShareable = true;

            Bitmap rawBitmap = BitmapFactory.decodeByteArray(
                data, 0, data.length, decodeOpts);

            // For camera 0, rotate by 90 degrees when the EXIF orientation is one of these values
            if (activity.cameraId == 0) {
                ExifInterface exif = null;
                try {
                    // Only camera 0 writes the raw JPEG to fullPath. ExifInterface reads the
                    // orientation from that file, so other cameras produce no file here.
                    FileOutputStream out = new FileOutputStream(fullPath);
                    out.write(data);
                    out.close();
                    exif = new ExifInterface(fullPath);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Any exception while reading or comparing the tag is swallowed, and rawBitmap
                // keeps its decoded orientation.
                try {
                    Log.d("EXIF value",
                        exif.getAttribute(ExifInterface.TAG_ORIENTATION));
                    // The values 1, 8, 3 and 0 all lead to the same 90-degree rotation. Any other
                    // value leaves the frame as decoded.
                    if (exif.getAttribute(ExifInterface.TAG_ORIENTATION)
                            .equalsIgnoreCase("1")) {
                        rawBitmap = LauncherActivity.rotateBitmap(rawBitmap, 90.0f);
                    } else if (exif.getAttribute(ExifInterface.TAG_ORIENTATION)
                            .equalsIgnoreCase("8")) {
                        rawBitmap = LauncherActivity.rotateBitmap(rawBitmap, 90.0f);
                    } else if (exif.getAttribute(ExifInterface.TAG_ORIENTATION)
                            .equalsIgnoreCase("3")) {
                        rawBitmap = LauncherActivity.rotateBitmap(rawBitmap, 90.0f);
                    } else if (exif.getAttribute(ExifInterface.TAG_ORIENTATION)
                            .equalsIgnoreCase("0")) {
                        rawBitmap = LauncherActivity.rotateBitmap(rawBitmap, 90.0f);
                    }
                } catch (Exception e) {
                    // ignore EXIF errors
                }
            }

            // Empty mutable bitmap of the camera frame's size
            activity.mergedBitmap = Bitmap.createBitmap(
                rawBitmap.getWidth(), rawBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);

            // The canvas writes into mergedBitmap, so everything drawn below ends up in the
            // activity's field.
            Canvas drawCanvas = new Canvas(activity.mergedBitmap);

            // Capture any existing eraser layer content
            activity.canvasLayout.setDrawingCacheEnabled(true);
            activity.canvasLayout.buildDrawingCache();
            // The canvas layout's drawing cache becomes the overlay layer drawn over the photo.
            activity.previousBitmap = activity.canvasLayout.getDrawingCache();

            activity.photoDrawable = new BitmapDrawable(rawBitmap);
            activity.overlayDrawable  = new BitmapDrawable(activity.previousBitmap);

            // Both drawables share the photo's bounds, so the overlay is stretched to the frame
            // size whatever its own dimensions are.
            activity.photoDrawable
                .setBounds(0, 0, rawBitmap.getWidth(), rawBitmap.getHeight());
            activity.overlayDrawable
                .setBounds(0, 0, rawBitmap.getWidth(), rawBitmap.getHeight());

            // Merge camera frame + eraser cache into one bitmap
            activity.photoDrawable.draw(drawCanvas);
            activity.overlayDrawable.draw(drawCanvas);
        } catch (Exception e) {
            Toast.makeText(activity.hostActivity,
                "Image could not be saved.", Toast.LENGTH_LONG).show();
            return;
        }

        // Open the save screen with the merged image
        try {
            Intent editIntent = new Intent(activity, CamImage_save.class);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            activity.mergedBitmap.compress(
                Bitmap.CompressFormat.PNG, 100, baos);
            byte[] pngBytes = baos.toByteArray();
            // The merged image goes to CamImage_save as a byte array under the key "image".
            editIntent.putExtra("image", pngBytes);
            activity.startActivity(editIntent);
        } catch (Exception e) {
            Toast.makeText(activity.hostActivity,
                "Image could not be saved.", Toast.LENGTH_LONG).show();
        }
    }
}
