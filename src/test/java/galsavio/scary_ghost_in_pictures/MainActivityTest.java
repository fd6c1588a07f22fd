/*
 * Robolectric tests of the photo editor activity and the way it is reached from the launcher. Each
 * test builds the editor on a solid blue PNG and works its controls: picking a ghost from the
 * panel, then flip, undo, opacity and RGB sliders, eraser, move, the text dialog, and save, send
 * and wallpaper. Taps go through the root view as real touches, and after every action the main
 * looper is idled so that posted work finishes. Assertions read the activity's fields and bitmaps
 * directly, and the blue photo is used to tell photo pixels from ghost pixels. A test media
 * provider answers the content resolver where the gallery flow or sharing needs it.
 */
package galsavio.scary_ghost_in_pictures;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The fixed 400x720dp screen keeps layout sizes steady, so the hard-coded pixel positions below,
 * such as (300, 350), land on the same content every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h720dp")
public class MainActivityTest {

    // ---- shared setup ----

    private static void idle() {
        // Runs everything posted to the main looper that falls due within the next 100 ms and
        // moves the clock forward. Work delayed by longer than that stays pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static File photo() throws Exception {
        // A 240x360 picture filled with blue, so any later pixel with high blue and low red can be
        // told apart from the ghost.
        Bitmap b = Bitmap.createBitmap(240, 360, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        // Every call writes to the same path and replaces the earlier file.
        File f = new File(Environment.getExternalStorageDirectory(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private static MainActivity open(Intent intent) {
        // setup() runs create, start and resume before the looper is idled.
        MainActivity a = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return a;
    }

    /** The editor on a gallery photo, as ImagePathTask opens it (no ad loaded). */
    private static MainActivity editor() throws Exception {
        // interstitialAd is static and outlives each test's activity, so a new one is put in place
        // before the editor reads it.
        Launcher.interstitialAd = new InterstitialAd(RuntimeEnvironment.getApplication());
        return open(new Intent().putExtra("path", photo().getPath()).putExtra("isfrom", 1));
    }

    /** Taps the middle of a view through the window, as a finger does. */
    private static void tap(MainActivity a, int id) {
        View v = a.findViewById(id);
        int[] p = new int[2];
        v.getLocationInWindow(p);
        // Window coordinates of the view's centre. For example, a 80x40 view at (20, 600) is
        // tapped at (60, 620).
        float x = p[0] + v.getWidth() / 2f, y = p[1] + v.getHeight() / 2f;
        View root = v.getRootView();
        // Because the root dispatches the touch, hit testing picks the view under the point, as it
        // would on a device.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static void touch(View v, int action, float x, float y) {
        // Unlike tap, this skips hit testing: x and y are in the view's own coordinates.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Opens the ghost panel and picks the ghost of one of its buttons. */
    private static void pick(MainActivity a, int buttonId) {
        tap(a, R.id.ghost);
        // The panel must be open before the button is clicked; a failure here means the ghost
        // button did not open it.
        assertEquals(View.VISIBLE, a.toolPanel.getVisibility());
        a.findViewById(buttonId).performClick();
        idle();
    }

    private static Bitmap shown(ImageView v) {
        // Throws ClassCastException if the view's drawable is not a BitmapDrawable.
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    /** Eraser with the brush size at item, ok, then a touch on the ghost at (300, 350). */
    private static void erase(MainActivity a, int item) {
        tap(a, R.id.eraser_button_clicked);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Selects the brush-size item in the dialog's list, then the positive button applies it.
        shadowOf(d).clickOnItem(item);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Only ACTION_DOWN is sent, so the tests measure what a single press clears at that point.
        touch(a.drawView, MotionEvent.ACTION_DOWN, 300, 350);
        MainActivity.captureView(a.resultLayout);
    }

    // ---- jobs ----

    @Test
    public void galleryAndCameraPhotosOpenInTheEditor() throws Exception {
        // Registering the provider under the media authority makes the launcher's queries and the
        // editor's inserts reach its in-memory rows.
        TestMediaProvider media = TestMediaProvider.register();
        // AsyncTasks then run inline on the calling thread, so the path lookup finishes before the
        // next line.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        File photo = photo();
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, photo.getPath());
        // This is the first row, so its uri ends in id 0.
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();

        launcher.findViewById(R.id.gallery).performClick();
        // The gallery button must start a pick for a result. Its intent is reused below to deliver
        // results.
        Intent pick = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(launcher).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        Bitmap shown = shown(open(shadowOf(launcher).getNextStartedActivity()).baseImage);
        // The 240x360 photo is shown at 120 wide, half size, so (60, 90) is the centre of the
        // 120x180 bitmap.
        assertEquals(120, shown.getWidth());
        assertEquals(Color.BLUE, shown.getPixel(60, 90));

        // a pick that the media store has no row for opens the editor on no photo, not the last one
        Uri none = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 99);
        shadowOf(launcher).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(none));
        idle();
        assertNull(shadowOf(launcher).getNextStartedActivity().getStringExtra("path"));
        // The launcher must close the cursor even when it found no row.
        assertTrue(media.lastCursor.isClosed());

        // The photo moves to temp.jpg in the same folder. A request code of 1 with null data is
        // then handled as a camera result.
        assertTrue(photo.renameTo(new File(photo.getParent(), "temp.jpg")));
        launcher.onActivityResult(1, Activity.RESULT_OK, null);
        shown = shown(open(shadowOf(launcher).getNextStartedActivity()).baseImage);
        // At most 60 pixels wide, a quarter of 240 or less.
        assertTrue(shown.getWidth() <= 60);
        assertEquals(Color.BLUE, shown.getPixel(5, 5));

        // storage that can't be listed
        ShadowEnvironment.setExternalStorageDirectory(new File(photo.getParent(), "gone").toPath());
        launcher.onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachGhostButtonShowsItsOwnGhost() throws Exception {
        MainActivity a = editor();
        // Buttons 6 to 36, 31 in all, are looked up by resource name at run time.
        for (int n = 6; n <= 36; n++) {
            int id = a.getResources().getIdentifier("button" + n, "id", a.getPackageName());
            pick(a, id);
            assertTrue("button" + n, shown(a.ghostImage).sameAs(shown((ImageView) a.findViewById(id))));
            // Each pick must close the panel again.
            assertNotEquals(View.VISIBLE, a.toolPanel.getVisibility());
        }
    }

    @Test
    public void flipMirrorsTheGhostAndUndoBringsItBackThenBlanksIt() throws Exception {
        MainActivity a = editor();
        pick(a, R.id.button10);
        Bitmap ghost = shown(a.ghostImage);
        tap(a, R.id.flipButtonClicked);
        Bitmap flipped = shown(a.ghostImage);
        assertFalse(flipped.sameAs(ghost));
        int w = ghost.getWidth();
        // Checks every 9th pixel. Column x must match column w - 1 - x of the original: with w of
        // 200, x of 0 matches column 199.
        for (int y = 0; y < ghost.getHeight(); y += 9) {
            for (int x = 0; x < w; x += 9) {
                assertEquals(ghost.getPixel(w - 1 - x, y), flipped.getPixel(x, y));
            }
        }

        // The first undo returns the unflipped ghost; the second leaves the 8-pixel-wide blank.
        tap(a, R.id.undo_button_clicked);
        assertTrue(shown(a.ghostImage).sameAs(ghost));
        tap(a, R.id.undo_button_clicked);
        assertEquals(8, shown(a.ghostImage).getWidth()); // the blank picture

        // a blanked ghost: the tools do nothing
        tap(a, R.id.flipButtonClicked);
        tap(a, R.id.eraser_button_clicked);
        tap(a, R.id.opacity1);
        tap(a, R.id.rgb_ghost);
        assertEquals(8, shown(a.ghostImage).getWidth());
        // No eraser dialog may appear for the blank ghost.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNotEquals(View.VISIBLE, a.rgbPanel.getVisibility());

        // a new ghost brings the tools back
        pick(a, R.id.button6);
        Bitmap second = shown(a.ghostImage);
        tap(a, R.id.flipButtonClicked);
        // w still holds the first ghost's width, so this check assumes button6's ghost is just as
        // wide.
        assertEquals(second.getPixel(0, 100), shown(a.ghostImage).getPixel(w - 1, 100));
        assertFalse(shown(a.ghostImage).sameAs(second));
    }

    @Test
    public void toolsDoNothingBeforeAGhostIsPicked() throws Exception {
        MainActivity a = editor();
        for (int id : new int[]{R.id.move_button_clicked, R.id.flipButtonClicked, R.id.opacity1,
                R.id.eraser_button_clicked, R.id.rgb_ghost, R.id.undo_button_clicked}) {
            tap(a, id);
        }
        // With no ghost picked, move must add nothing to canvasLayout.
        assertEquals(0, a.canvasLayout.getChildCount());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNotEquals(View.VISIBLE, a.rgbPanel.getVisibility());
    }

    @Test
    public void opacityAndRgbOpenTheSlidersAndLettingGoRecoloursTheGhost() throws Exception {
        MainActivity a = editor();
        pick(a, R.id.button10);
        Bitmap ghost = shown(a.ghostImage);
        tap(a, R.id.opacity1);
        assertEquals(View.VISIBLE, a.rgbPanel.getVisibility());
        assertEquals(View.VISIBLE, a.alphaSeekBar.getVisibility());
        // Opacity alone shows the panel with only the alpha bar; the rgb button then reveals the
        // red bar and its label.
        assertEquals(View.INVISIBLE, a.redSeekBar.getVisibility());
        tap(a, R.id.rgb_ghost);
        assertEquals(View.VISIBLE, a.redSeekBar.getVisibility());
        assertEquals(View.VISIBLE, a.redText.getVisibility());

        // A press and release at the bar's left edge drags the red progress to 0. The filter is
        // applied only on release.
        touch(a.redSeekBar, MotionEvent.ACTION_DOWN, 0, 5);
        touch(a.redSeekBar, MotionEvent.ACTION_UP, 0, 5);
        assertEquals(0, a.redSeekBar.getProgress());
        Bitmap filtered = shown(a.ghostImage);
        int before = ghost.getPixel(100, 100), after = filtered.getPixel(100, 100);
        assertTrue(Color.red(before) > 200);
        // Red goes to 0 while green and blue stay the same, and the result is fully opaque.
        assertEquals(Color.argb(255, 0, Color.green(before), Color.blue(before)), after);

        // flip now works on the filtered ghost
        tap(a, R.id.flipButtonClicked);
        int w = ghost.getWidth();
        // Flip mirrors the filtered picture, not the original, so red stays 0 afterwards.
        assertEquals(filtered.getPixel(40, 60), shown(a.ghostImage).getPixel(w - 1 - 40, 60));
        assertEquals(0, Color.red(shown(a.ghostImage).getPixel(100, 100)));
    }

    @Test
    public void eraserClearsGhostPixelsAndMoveDragsTheErasedGhost() throws Exception {
        MainActivity a = editor();
        pick(a, R.id.button10);
        erase(a, 0);
        assertEquals(0, Color.alpha(a.workBitmap.getPixel(300, 350)));
        // A point away from the press keeps its alpha, so the erase stays local to where it was
        // pressed.
        assertTrue(Color.alpha(a.workBitmap.getPixel(232, 272)) > 100); // the ghost's far corner

        tap(a, R.id.move_button_clicked);
        Bitmap before = MainActivity.captureView(a.canvasLayout);
        touch(a.ghostImage, MotionEvent.ACTION_DOWN, 100, 100);
        // A drag of +30 in x and -10 in y, so the pixel at column 235 and row y before must appear
        // at column 265 and row y - 10 after. For example, (235, 262) moves to (265, 252).
        touch(a.ghostImage, MotionEvent.ACTION_MOVE, 130, 90);
        touch(a.ghostImage, MotionEvent.ACTION_UP, 130, 90);
        Bitmap after = MainActivity.captureView(a.canvasLayout);
        assertFalse(after.sameAs(before));
        for (int y = 262; y < 450; y += 11) {
            assertEquals(before.getPixel(235, y), after.getPixel(265, y - 10));
        }
    }

    @Test
    public void biggerBrushesClearMore() throws Exception {
        int[] cleared = new int[3];
        // Each brush size gets a fresh editor, so the cleared counts do not add up across runs.
        for (int item = 0; item < 3; item++) { // High, Medium, Low
            MainActivity a = editor();
            pick(a, R.id.button10);
            erase(a, item);
            // Counts fully transparent pixels in the 200x200 window from (200, 250) to (399, 449)
            // around the press.
            for (int y = 250; y < 450; y++) {
                for (int x = 200; x < 400; x++) {
                    if (Color.alpha(a.workBitmap.getPixel(x, y)) == 0) cleared[item]++;
                }
            }
        }
        assertTrue(cleared[0] > cleared[1]);
        assertTrue(cleared[1] > cleared[2]);
    }

    /**
     * Spinner arguments are positions in each spinner. The dialog must have closed once ok is
     * clicked.
     */
    private static Bitmap text(MainActivity a, String words, int size, int color, int font) {
        tap(a, R.id.text_button_clicked);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.text_enter)).setText(words);
        ((Spinner) d.findViewById(R.id.spinner1)).setSelection(size);
        ((Spinner) d.findViewById(R.id.spinner2)).setSelection(color);
        ((Spinner) d.findViewById(R.id.spinner3)).setSelection(font);
        d.findViewById(R.id.button_ok).performClick();
        idle();
        assertFalse(d.isShowing());
        return shown(a.textImage);
    }

    private static int redPixels(Bitmap b) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                int p = b.getPixel(x, y);
                // Blue is not checked, so magenta pixels count as red too.
                if (Color.alpha(p) > 200 && Color.red(p) > 200 && Color.green(p) < 60) n++;
            }
        }
        return n;
    }

    @Test
    public void textDialogMakesADraggableTextPicture() throws Exception {
        MainActivity a = editor();
        Bitmap big = text(a, "Boo!", 5, 3, 1);
        assertTrue(redPixels(big) > 0);
        // Size position 0 must give fewer red pixels than position 5.
        assertTrue(redPixels(text(a, "Boo!", 0, 3, 1)) < redPixels(big));
        assertFalse(text(a, "Boo!", 5, 3, 4).sameAs(big)); // another font from the assets
        assertEquals(0, redPixels(text(a, "Boo!", 5, 1, 1))); // green
        assertEquals(View.VISIBLE, a.textImage.getVisibility());

        touch(a.textImage, MotionEvent.ACTION_DOWN, 100, 100);
        // No ACTION_UP is sent. The image matrix must already be translated by the drag of (40,
        // 20).
        touch(a.textImage, MotionEvent.ACTION_MOVE, 140, 120);
        float[] m = new float[9];
        a.textImage.getImageMatrix().getValues(m);
        // m[2] and m[5] are the matrix's x and y translation.
        assertEquals(40f, m[2], 0.01f);
        assertEquals(20f, m[5], 0.01f);

        Bitmap empty = text(a, "", 5, 3, 1);
        // Empty text must give a fully transparent 400x800 bitmap.
        assertTrue(empty.sameAs(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void saveSendAndWallpaperHandOnThePicture() throws Exception {
        TestMediaProvider media = TestMediaProvider.register();
        MainActivity a = editor();
        pick(a, R.id.button10);
        int w = a.resultLayout.getWidth(), h = a.resultLayout.getHeight();

        tap(a, R.id.save_button_clicked);
        // The Ghost Camera folder must hold exactly one file after a single save.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Ghost Camera").listFiles();
        assertEquals(1, saved.length);
        assertEquals("Image saved to Ghost Camera/" + saved[0].getName(), ShadowToast.getTextOfLatestToast());
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(w, picture.getWidth());
        assertEquals(h, picture.getHeight());
        // Pixel (50, h/2) must come from the blue photo, and (300, 350) from the reddish ghost.
        int photo = picture.getPixel(50, h / 2), ghost = picture.getPixel(300, 350);
        assertTrue(Color.blue(photo) > 200 && Color.red(photo) < 50);
        assertTrue(Color.red(ghost) > 200 && Color.blue(ghost) < 120);

        tap(a, R.id.send_button_clicked);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // The send intent arrives wrapped in a chooser under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream uri is resolved to a file through the test provider, and the picture there
        // must be as wide as the result layout.
        assertEquals(w, BitmapFactory.decodeFile(media.file(stream).getPath()).getWidth());

        tap(a, R.id.setwall_button_clicked);
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
        // The system wallpaper must have the result layout's height. The top layout must be
        // visible again afterwards.
        Bitmap wall = shadowOf(WallpaperManager.getInstance(a)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(h, wall.getHeight());
        assertEquals(View.VISIBLE, a.topLayout.getVisibility());
    }

    @Test
    public void backRecyclesTheGhosts() throws Exception {
        MainActivity a = editor();
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // Both the first and the last ghost bitmaps checked are recycled by the back press.
        assertTrue(a.ghostBitmap1.isRecycled());
        assertTrue(a.ghostBitmap27.isRecycled());
    }

    @Test
    public void theInterstitialShowsWhenLaunchersRulesAllow() throws Exception {
        // The counters are static, so they are reset before a launcher is built.
        Launcher.adsClosed = 0;
        Launcher.adIntervalOver = false;
        Robolectric.buildActivity(Launcher.class).setup();
        Intent intent = new Intent().putExtra("path", photo().getPath()).putExtra("isfrom", 1);
        open(intent);
        assertEquals(1, Launcher.adsClosed); // shown and closed
        open(intent);
        // The second editor opens while adIntervalOver is false, so no ad is shown and the count
        // stays at 1.
        assertEquals(1, Launcher.adsClosed); // too soon after the last one
        Launcher.adIntervalOver = true;
        open(intent);
        assertEquals(2, Launcher.adsClosed);
    }
}
