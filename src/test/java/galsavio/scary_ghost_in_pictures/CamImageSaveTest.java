/*
 * Drives the CamImage_save screen with a 40 by 40 blue PNG handed in by intent, then clicks its
 * buttons and checks what they produce. The checks cover the loaded image, the draggable text made
 * in the text dialog, undo, saving to the Ghost Camera folder, sharing, setting the wallpaper and
 * captureScreen. A picture counts as the right one when its centre pixel is strongly blue.
 */
package galsavio.scary_ghost_in_pictures;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CamImageSaveTest {

    /**
     * Encodes a solid blue 40 by 40 bitmap as PNG bytes, the form the screen reads from its image
     * extra.
     */
    private static byte[] bluePng() {
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    // Opens the screen as PhotoCaptureCallback does, laid out and idle; optional click on a button
    private static CamImage_save open(Intent intent, int buttonId) {
        // setup takes the activity through create, start, resume and visible, so its views are
        // laid out before the posted work is run.
        CamImage_save a = Robolectric.buildActivity(CamImage_save.class, intent).setup().get();
        idle();
        // A buttonId of 0 means no click; Android resource ids are never 0.
        if (buttonId != 0) {
            a.findViewById(buttonId).performClick();
            idle();
        }
        return a;
    }

    private static CamImage_save open(int buttonId) {
        return open(new Intent().putExtra("image", bluePng()), buttonId);
    }

    private static Dialog textDialog(CamImage_save a) {
        // Clicking the text button shows a dialog, and getLatestDialog returns the one just shown.
        a.findViewById(R.id.text_button_clicked).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void idle() {
        // Runs all main-looper work due within one simulated second, which includes work the
        // screen posts with a short delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static boolean isBlue(Bitmap b) {
        // Samples only the centre pixel: blue above 200 with red and green below 50 rules out
        // grey, black or white.
        int p = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        return Color.blue(p) > 200 && Color.red(p) < 50 && Color.green(p) < 50;
    }

    // The tool bars' grey buttons and words stay out of a saved picture: no row near its edges turns red
    private static void assertNoToolBars(Bitmap b) {
        for (int x = 0; x < b.getWidth(); x++) {
            assertTrue(Color.red(b.getPixel(x, 10)) < 60 && Color.red(b.getPixel(x, b.getHeight() - 10)) < 60);
        }
    }

    @Test
    public void opensCameraAndGalleryPictures() {
        // The camera path reads raw PNG bytes from the image extra. The gallery path below is
        // chosen by the gallerypath extra and reads Base64 text of the same bytes from galleryimg.
        ImageView iv = open(0).findViewById(R.id.iv_1);
        assertTrue(isBlue(((BitmapDrawable) iv.getDrawable()).getBitmap()));
        Intent gallery = new Intent().putExtra("gallerypath", 1)
                .putExtra("galleryimg", Base64.encode(bluePng(), Base64.DEFAULT));
        iv = open(gallery, 0).findViewById(R.id.iv_1);
        assertTrue(isBlue(((BitmapDrawable) iv.getDrawable()).getBitmap()));
    }

    @Test
    public void textDialogMakesDraggableTextAndCancelDropsIt() {
        CamImage_save a = open(0);
        Dialog d = textDialog(a);
        ((EditText) d.findViewById(R.id.text_enter)).setText("Boo");
        ((Spinner) d.findViewById(R.id.spinner1)).setSelection(5);
        ((Spinner) d.findViewById(R.id.spinner2)).setSelection(3);
        ((Spinner) d.findViewById(R.id.spinner3)).setSelection(1);
        // OK closes the dialog and applies the typed text with the spinner choices 5, 3 and 1;
        // with these choices the text size is 24 and the rendered text contains red.
        d.findViewById(R.id.button_ok).performClick();
        assertFalse(d.isShowing());
        assertEquals("Boo", a.greetText.getText().toString());
        assertEquals(24f, a.greetText.getTextSize(), 0.01f);
        assertSame(a.font, a.greetText.getTypeface());
        assertEquals(View.VISIBLE, a.textImage.getVisibility());
        assertNotNull(shadowOf(a.textImage).getOnTouchListener());
        // The text is rendered into the ImageView's bitmap, and at least one pixel must equal
        // Color.RED exactly.
        Bitmap text = ((BitmapDrawable) a.textImage.getDrawable()).getBitmap();
        int[] px = new int[text.getWidth() * text.getHeight()];
        text.getPixels(px, 0, text.getWidth(), 0, 0, text.getWidth(), text.getHeight());
        boolean red = false;
        for (int p : px) red |= p == Color.RED;
        assertTrue(red);

        // A second dialog, cancelled after typing, leaves the first text in place.
        d = textDialog(a);
        ((EditText) d.findViewById(R.id.text_enter)).setText("Other");
        d.findViewById(R.id.button_cancel).performClick();
        assertFalse(d.isShowing());
        assertEquals("Boo", a.greetText.getText().toString());
    }

    @Test
    public void undoRemovesTextAndDoesNothingWithoutText() {
        // Undo with no text placed: mode stays 0 and textImage keeps its visible state.
        CamImage_save a = open(R.id.undo_button_clicked);
        assertEquals(0, a.mode);
        assertEquals(View.VISIBLE, a.textImage.getVisibility());
        // OK with nothing typed still places text and sets editState to 1; undo then hides
        // textImage and sets editState back to 0.
        textDialog(a).findViewById(R.id.button_ok).performClick();
        assertEquals(1, a.editState);
        a.findViewById(R.id.undo_button_clicked).performClick();
        assertEquals(View.GONE, a.textImage.getVisibility());
        assertEquals(0, a.editState);
    }

    @Test
    public void saveWritesJpegAndSaysSo() {
        open(R.id.save_button_clicked);
        // Exactly one file is expected, so each test must start without the folder.
        File[] files = new File(Environment.getExternalStorageDirectory(), "Ghost Camera").listFiles();
        assertEquals(1, files.length);
        assertTrue(isBlue(BitmapFactory.decodeFile(files[0].getPath())));
        assertNoToolBars(BitmapFactory.decodeFile(files[0].getPath()));
        assertEquals("Image saved to Ghost Camera/" + files[0].getName(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveSaysWhenFolderCannotBeWritten() throws Exception {
        // A plain file named Ghost Camera takes the folder's place, so opening the output file
        // inside it throws and the failure toast shows.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Ghost Camera").createNewFile());
        open(R.id.save_button_clicked);
        assertEquals("Image could not be saved.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendOffersCapturedPicture() {
        // Registers a media provider so the shared content Uri can be turned back into a file and
        // decoded.
        TestMediaProvider media = TestMediaProvider.register();
        CamImage_save a = open(R.id.send_button_clicked);
        // The send button starts a chooser wrapping an ACTION_SEND intent whose EXTRA_STREAM
        // points at the captured picture.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(isBlue(BitmapFactory.decodeFile(media.file(uri).getPath())));
        // After the capture the top bar is visible again.
        assertEquals(View.VISIBLE, a.topLayout.getVisibility());
    }

    @Test
    public void setWallpaperHandsPictureToWallpaperManager() {
        CamImage_save a = open(R.id.setwall_button_clicked);
        // The WallpaperManager shadow keeps the bitmap set for the system wallpaper, and
        // FLAG_SYSTEM reads it back.
        Bitmap wall = shadowOf(WallpaperManager.getInstance(a)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertTrue(isBlue(wall));
        assertNoToolBars(wall);
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void captureScreenNeedsAMeasuredView() {
        CamImage_save a = open(0);
        // captureScreen returns null for a null view and for a view that was never measured; the
        // laid-out saveLayout gives the blue picture.
        assertNull(CamImage_save.captureScreen(null));
        assertNull(CamImage_save.captureScreen(new View(a)));
        assertTrue(isBlue(CamImage_save.captureScreen(a.saveLayout)));
    }
}
