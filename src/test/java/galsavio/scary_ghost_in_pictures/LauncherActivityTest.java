/*
 * Exercises LauncherActivity, the ghost camera screen, over a fake camera surface. It checks that
 * the camera opens and previews, and that a ghost picked from the grid dialog shows over the
 * preview. It also checks that the flip, opacity and colour panels, eraser, move, undo and capture
 * tools change the ghost as drawn. Results are checked by drawing views into bitmaps and comparing
 * pixels at one point of the first ghost. The last test checks that each tool waits until a ghost
 * is shown.
 */
package galsavio.scary_ghost_in_pictures;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.GridView;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    // a point inside ghost_1's square, in ghost coordinates and on screen (ghost padded 200, 250)
    static final int GX = 60, GY = 80, SX = 260, SY = 330;

    private static void idle() {
        // Runs all main-looper work due within 100 simulated milliseconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static LauncherActivity start(Intent intent) {
        // The fake surface holder never calls back by itself, so after setup surfaceCreated is
        // sent by hand to each registered callback, which gives the camera its preview display.
        LauncherActivity a = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        ShadowSurfaceView.FakeSurfaceHolder holder =
                shadowOf((SurfaceView) a.findViewById(R.id.camera_preview)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback cb : holder.getCallbacks()) cb.surfaceCreated(holder);
        return a;
    }

    private static LauncherActivity startWithGhost() {
        // A ghost is shown by tapping the ghost button and clicking the grid's first item,
        // position 0, in the dialog that opens.
        LauncherActivity a = start(null);
        tap(a, R.id.ghost);
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gridview);
        grid.performItemClick(null, 0, 0);
        idle();
        return a;
    }

    private static Bitmap shot(View v) {
        // Draws the view at its laid-out size into an ARGB bitmap, so transparent areas keep alpha
        // 0 and can be tested.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    private static Bitmap shown(LauncherActivity a) {
        return ((BitmapDrawable) a.ghostImage.getDrawable()).getBitmap();
    }

    private static void touch(View v, int action, float x, float y) {
        // The event has time 0 and no meta state; x and y are relative to the view it is sent to.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Taps the middle of a view through the window, as a finger does. */
    private static void tap(LauncherActivity a, int id) {
        View v = a.findViewById(id);
        int[] p = new int[2];
        v.getLocationInWindow(p);
        // The centre is the view's top-left in the window plus half its width and height; sending
        // the touch to the root view routes it through normal hit testing.
        float x = p[0] + v.getWidth() / 2f, y = p[1] + v.getHeight() / 2f;
        touch(v.getRootView(), MotionEvent.ACTION_DOWN, x, y);
        touch(v.getRootView(), MotionEvent.ACTION_UP, x, y);
        idle();
    }

    /** Eraser with the brush size at item (High, Medium, Low), ok, then a touch on the ghost. */
    private static void erase(LauncherActivity a, int item) {
        tap(a, R.id.eraser);
        AlertDialog brush = ShadowAlertDialog.getLatestAlertDialog();
        // clickOnItem picks the brush size, and the positive button applies it before the touch at
        // SX, SY.
        shadowOf(brush).clickOnItem(item);
        brush.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        touch(a.canvasView, MotionEvent.ACTION_DOWN, SX, SY);
    }

    @Test
    public void cameraButtonOpensPreviewingCamera() {
        // With a camera feature reported, the intent started by the Launcher's camera button opens
        // LauncherActivity, which opens camera 0 and previews into the fake holder.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        launcher.findViewById(R.id.camera).performClick();
        LauncherActivity a = start(shadowOf(launcher).getNextStartedActivity());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(a.camera).isPreviewing());
        ShadowSurfaceView.FakeSurfaceHolder holder =
                shadowOf((SurfaceView) a.findViewById(R.id.camera_preview)).getFakeSurfaceHolder();
        assertSame(holder, shadowOf(a.camera).getPreviewDisplay());
        // Destroying the surface stops the preview and releases the camera.
        for (SurfaceHolder.Callback cb : holder.getCallbacks()) cb.surfaceDestroyed(holder);
        assertFalse(shadowOf(a.camera).isPreviewing());
        assertTrue(shadowOf(a.camera).isReleased());
    }

    @Test
    public void pickedGhostShowsOverPreview() {
        LauncherActivity a = startWithGhost();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Bitmap screen = shot(a.mainLayout);
        // With the ghost padded 200 and 250, screen pixel SX, SY is ghost pixel GX, GY: 60 + 200 =
        // 260 and 80 + 250 = 330. The pixel 100 to the left, at x = 160, lies before the padding
        // edge at 200 and is fully transparent.
        assertEquals(a.ghostBitmap1.getPixel(GX, GY), screen.getPixel(SX, SY));
        assertEquals(0, Color.alpha(screen.getPixel(SX - 100, SY)));
    }

    @Test
    public void flipMirrorsGhost() {
        LauncherActivity a = startWithGhost();
        Bitmap ghost = a.ghostBitmap1;
        // Flip mirrors across the width: shown pixel x equals original pixel w - 1 - x in the same
        // row, so column 0 shows column w - 1.
        tap(a, R.id.flipButtonClicked);
        assertFalse(shown(a).sameAs(ghost));
        int w = ghost.getWidth();
        for (int y = 0; y < ghost.getHeight(); y++) {
            for (int x = 0; x < w; x++) {
                assertEquals(ghost.getPixel(w - 1 - x, y), shown(a).getPixel(x, y));
            }
        }
    }

    @Test
    public void panelsToggleAndSliderRecolours() {
        LauncherActivity a = startWithGhost();
        // opacity1 opens the panel with only the alpha slider and a second tap closes it;
        // rgb_ghost opens it with the colour sliders.
        tap(a, R.id.opacity1);
        assertEquals(View.VISIBLE, a.rgbPanelLayout.getVisibility());
        assertEquals(View.VISIBLE, a.alphaSeekBar.getVisibility());
        assertEquals(View.INVISIBLE, a.redSeekBar.getVisibility());
        tap(a, R.id.opacity1);
        assertEquals(View.INVISIBLE, a.rgbPanelLayout.getVisibility());
        tap(a, R.id.rgb_ghost);
        assertEquals(View.VISIBLE, a.rgbPanelLayout.getVisibility());
        assertEquals(View.VISIBLE, a.redSeekBar.getVisibility());

        a.redSeekBar.setProgress(0);
        // The recolour is started by calling the slider listener's onStopTrackingTouch, as lifting
        // a finger would.
        shadowOf(a.redSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(a.redSeekBar);
        int before = a.ghostBitmap1.getPixel(GX, GY);
        int after = shown(a).getPixel(GX, GY);
        assertTrue(Color.red(before) > 100);
        // Red at 0 removes the red channel from the shown ghost and keeps green; ghostBitmap1
        // itself keeps its red above 100.
        assertEquals(0, Color.red(after));
        assertEquals(Color.green(before), Color.green(after));

        // flip now works on the filtered ghost
        tap(a, R.id.flipButtonClicked);
        // Flip now acts on the recoloured bitmap: the pixel at column width - 1 - GX matches the
        // recoloured pixel.
        assertEquals(after, shown(a).getPixel(a.ghostBitmap1.getWidth() - 1 - GX, GY));
    }

    @Test
    public void eraserClearsTouchedGhostPixels() {
        LauncherActivity a = startWithGhost();
        // Before erasing, the ghost pixel at SX, SY in canvasLayout has some opacity.
        assertTrue(Color.alpha(shot(a.canvasLayout).getPixel(SX, SY)) > 0);
        erase(a, 0);
        // Item 0, High, sets brushRadius to 50, and one touch clears the ghost pixel under it.
        assertEquals(50, a.brushRadius);
        assertEquals(0, Color.alpha(shot(a.canvasLayout).getPixel(SX, SY)));
    }

    @Test
    public void biggerBrushesClearMore() {
        // On a fresh screen for each brush item, counts fully transparent pixels in a 120 by 120
        // square around SX, SY; High, Medium and Low must clear strictly decreasing, non-zero
        // amounts.
        int[] cleared = new int[3];
        for (int item = 0; item < 3; item++) { // High, Medium, Low
            LauncherActivity a = startWithGhost();
            erase(a, item);
            Bitmap layer = shot(a.canvasLayout);
            for (int y = SY - 60; y < SY + 60; y++) {
                for (int x = SX - 60; x < SX + 60; x++) {
                    if (Color.alpha(layer.getPixel(x, y)) == 0) cleared[item]++;
                }
            }
        }
        assertTrue(cleared[0] > cleared[1]);
        assertTrue(cleared[1] > cleared[2]);
        assertTrue(cleared[2] > 0);
    }

    @Test
    public void moveTurnsErasedGhostIntoDraggablePicture() {
        LauncherActivity a = startWithGhost();
        erase(a, 0);
        shot(a.canvasLayout);
        tap(a, R.id.move_Button);
        idle();
        // Move hides canvasView and keeps the erased hole in the picture, so SX, SY stays
        // transparent.
        assertEquals(View.INVISIBLE, a.canvasView.getVisibility());
        Bitmap before = shot(a.canvasLayout);
        assertEquals(0, Color.alpha(before.getPixel(SX, SY)));
        // A drag from 100, 100 to 0, 0 moves the picture 100 left and 100 up: the opaque pixel at
        // 310, 410 shows at 210, 310, which was transparent before.
        touch(a.ghostImage, MotionEvent.ACTION_DOWN, 100, 100);
        touch(a.ghostImage, MotionEvent.ACTION_MOVE, 0, 0);
        Bitmap after = shot(a.canvasLayout);
        assertEquals(0, Color.alpha(before.getPixel(210, 310)));
        assertTrue(Color.alpha(before.getPixel(310, 410)) > 0);
        assertEquals(before.getPixel(310, 410), after.getPixel(210, 310));
    }

    @Test
    public void undoRestoresThenBlanks() {
        LauncherActivity a = startWithGhost();
        tap(a, R.id.flipButtonClicked);
        // The first undo brings back the unflipped ghostBitmap1, drawn at SX, SY; the second
        // blanks the ghost, after which flip leaves the same bitmap object shown.
        tap(a, R.id.undo_button);
        assertTrue(shown(a).sameAs(a.ghostBitmap1));
        assertEquals(a.ghostBitmap1.getPixel(GX, GY), shot(a.canvasLayout).getPixel(SX, SY));
        tap(a, R.id.undo_button);
        assertEquals(0, Color.alpha(shot(a.canvasLayout).getPixel(SX, SY)));
        Bitmap blank = shown(a);
        tap(a, R.id.flipButtonClicked);
        assertSame(blank, shown(a));
        // a blanked ghost: the other tools do nothing either
        tap(a, R.id.eraser);
        tap(a, R.id.opacity1);
        tap(a, R.id.rgb_ghost);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNotEquals(View.VISIBLE, a.rgbPanelLayout.getVisibility());
    }

    @Test
    public void captureMergesFrameAndGhost() throws Exception {
        LauncherActivity a = startWithGhost();
        tap(a, R.id.capture_button);
        // Tapping capture alone ends in the failure toast, so below the picture callback is called
        // by hand with a JPEG frame.
        assertEquals("Image could not be saved.", ShadowToast.getTextOfLatestToast());

        // A 1000 by 1500 blue frame is JPEG-encoded and passed to jpegPictureCallback as the
        // camera's data.
        Bitmap frame = Bitmap.createBitmap(1000, 1500, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLUE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        a.jpegPictureCallback.onPictureTaken(jpeg.toByteArray(), a.camera);

        // The merged picture is handed to CamImage_save as PNG bytes in the image extra.
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(CamImage_save.class.getName(), started.getComponent().getClassName());
        byte[] png = started.getByteArrayExtra("image");
        Bitmap merged = BitmapFactory.decodeByteArray(png, 0, png.length);
        // the back camera's frame with no EXIF orientation is turned a quarter
        assertEquals(300, merged.getWidth());
        assertEquals(200, merged.getHeight());
        assertTrue(Color.blue(merged.getPixel(5, 5)) > 240 && Color.red(merged.getPixel(5, 5)) < 15);
        // The ghost point is scaled from canvasLayout's size into the 300 by 200 picture, and its
        // red there must be within 10 of the ghost pixel's red.
        int x = SX * 300 / a.canvasLayout.getWidth(), y = SY * 200 / a.canvasLayout.getHeight();
        int ghost = a.ghostBitmap1.getPixel(GX, GY);
        assertTrue(Math.abs(Color.red(merged.getPixel(x, y)) - Color.red(ghost)) < 10);

        // the captured data's own EXIF orientation decides: 6 is not in the turned set
        File tagged = new File(a.getCacheDir(), "tagged.jpg");
        Files.write(tagged.toPath(), jpeg.toByteArray());
        ExifInterface exif = new ExifInterface(tagged.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        // With orientation 6 written into the JPEG, the frame is not turned and stays portrait,
        // 200 by 300.
        a.jpegPictureCallback.onPictureTaken(Files.readAllBytes(tagged.toPath()), a.camera);
        png = shadowOf(a).getNextStartedActivity().getByteArrayExtra("image");
        merged = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(200, merged.getWidth());
        assertEquals(300, merged.getHeight());
    }

    @Test
    public void toolsWaitForAShownGhost() {
        LauncherActivity a = start(null);
        // Without a ghost, tapping each tool and closing the ghost dialog without a pick change
        // nothing: no panel, no brush dialog and no child views in canvasLayout.
        tap(a, R.id.flipButtonClicked);
        tap(a, R.id.opacity1);
        tap(a, R.id.eraser);
        tap(a, R.id.move_Button);
        tap(a, R.id.undo_button);
        tap(a, R.id.ghost);
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        tap(a, R.id.rgb_ghost);
        assertEquals(View.INVISIBLE, a.rgbPanelLayout.getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, a.canvasLayout.getChildCount());

        a = startWithGhost();
        // Closing the ghost dialog after a ghost is shown keeps that ghost, so rgb_ghost still
        // opens the panel.
        tap(a, R.id.ghost);
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        tap(a, R.id.rgb_ghost);
        assertEquals(View.VISIBLE, a.rgbPanelLayout.getVisibility());
    }
}
