/*
 * Lets the user pick one of 27 ghost bitmaps and edit it as an ImageView stacked over a live
 * camera preview. onCreate decodes the ghosts, finds the views and attaches listener objects that
 * are each given this activity. surfaceCreated and surfaceDestroyed open and release the camera
 * around the preview surface. showBitmap is the one method here that adds a ghost view, and
 * eraserMethod, moveMethod and undoMethod reach it only after checking imageCount and, for the
 * first two, blankState. Once past their guards those three methods post message 0 to
 * updateHandler, so onCreate must have built it first.
 */
package galsavio.scary_ghost_in_pictures;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;

// The camera editor: lays a ghost over the live camera preview, the twin of MainActivity
public class LauncherActivity extends Activity implements SurfaceHolder.Callback {

    /**
     * These counters and flags start at 0 by Java default, with cameraId also set to 0 explicitly.
     * imageCount stays 0 until showBitmap first runs, and while it is 0 the eraser, move and undo
     * methods skip their work; eraser and move also skip while blankState is 1.
     */
    int toolMode, imageCount, blankState, ghostShown, undoParity, resetFlag, rgbPanelClicks, opacityPanelClicks,
            eraseFlag, moveFlag, flipFiltered, filterPending, ghostReady, brushSizePicked, brushRadius,
            actionCount, moveStep, colorFiltered, snapshotCount, imageLoadState, cameraId = 0;
    /**
     * In this class it is only written, reset to 0 by each showBitmap call.
     */
    float stepIndex;
    /**
     * eraserMethod sets eraseMode and clears moveMode, and moveMethod does the opposite when
     * moveStep is 1, so these methods never leave both true.
     */
    boolean eraseMode, moveMode;
    Button ghostButton, moveButton, flipButton, opacityButton, eraserButton, rgbButton,
            undoButton, captureButton;
    LinearLayout flipButtonLayout, undoButtonLayout, moveButtonLayout, opacityButtonLayout,
            eraserButtonLayout, rgbButtonLayout, rgbPanelLayout;
    SeekBar redSeekBar, greenSeekBar, blueSeekBar, alphaSeekBar;
    TextView redLabel, greenLabel, blueLabel, alphaLabel;
    ImageView ghostImage;
    View canvasView;
    RelativeLayout canvasLayout, mainLayout;
    GridView ghostGrid;
    Bitmap ghostBitmap1, ghostBitmap2, ghostBitmap3, ghostBitmap4, ghostBitmap5,
            ghostBitmap6, ghostBitmap7, ghostBitmap8, ghostBitmap9, ghostBitmap10,
            ghostBitmap11, ghostBitmap12, ghostBitmap13, ghostBitmap14, ghostBitmap15,
            ghostBitmap16, ghostBitmap17, ghostBitmap18, ghostBitmap19, ghostBitmap20,
            ghostBitmap21, ghostBitmap22, ghostBitmap23, ghostBitmap24, ghostBitmap25,
            ghostBitmap26, ghostBitmap27;
    /**
     * displayedBitmap holds whatever bitmap showBitmap last put on screen, and undoBitmap is what
     * the restore branch of undoMethod shows again.
     */
    Bitmap displayedBitmap, undoBitmap, flippedBitmap, filteredBitmap, workBitmap,
            savedBitmap, previousBitmap, mergedBitmap;
    BitmapDrawable photoDrawable, overlayDrawable;
    Paint paint;
    /**
     * 27 resource ids in the same order as ghostBitmap1 to ghostBitmap27 decoded in onCreate, with
     * index 0 being ghost_1. ghostNames below has the same length, so one index picks a matching
     * id and label.
     */
    int[] ghostResourceIds = {
            R.mipmap.ghost_1, R.mipmap.ghost_2, R.mipmap.ghost_3, R.mipmap.ghost_4,
            R.mipmap.ghost_5, R.mipmap.ghost_6, R.mipmap.ghost_7, R.mipmap.ghost_8,
            R.mipmap.ghost_9, R.mipmap.ghost_10, R.mipmap.ghost_11, R.mipmap.ghost_12,
            R.mipmap.ghost_13, R.mipmap.ghost_14, R.mipmap.ghost_15, R.mipmap.ghost_16,
            R.mipmap.ghost_17, R.mipmap.ghost_18, R.mipmap.ghost_19, R.mipmap.ghost_20,
            R.mipmap.ghost_21, R.mipmap.ghost_22, R.mipmap.ghost_23, R.mipmap.ghost_24,
            R.mipmap.ghost_25, R.mipmap.ghost_26, R.mipmap.ghost_27
    };
    String[] ghostNames = {
            "Ghost 1", "Ghost 2", "Ghost 3", "Ghost 4", "Ghost 5", "Ghost 6", "Ghost 7",
            "Ghost 8", "Ghost 9", "Ghost 10", "Ghost 11", "Ghost 12", "Ghost 13", "Ghost 14",
            "Ghost 15", "Ghost 16", "Ghost 17", "Ghost 18", "Ghost 19", "Ghost 20", "Ghost 21",
            "Ghost 22", "Ghost 23", "Ghost 24", "Ghost 25", "Ghost 26", "Ghost 27"
    };
    Context hostActivity;
    /**
     * Within this class it is opened in surfaceCreated and released in surfaceDestroyed.
     */
    Camera camera;
    /**
     * These four callbacks are built during construction, before onCreate runs, and each is given
     * this activity.
     */
    Camera.ShutterCallback shutterCallback = new ShutterListener(this);
    Camera.PictureCallback rawPictureCallback = new EmptyPictureCallback(this);
    Camera.PictureCallback jpegPictureCallback = new PhotoCaptureCallback(this);
    SeekBar.OnSeekBarChangeListener seekBarListener = new ColorFilterSeekListener(this);
    /**
     * Assigned at the end of onCreate; eraserMethod, moveMethod and undoMethod post an empty
     * message 0 to it with a 10 ms delay.
     */
    Handler updateHandler;

    // turns the bitmap by the angle in degrees
    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        // postRotate turns about the origin and createBitmap sizes the result to the rotated
        // bounds, so a 400x300 source turned by 90 comes back as 300x400.
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * Counts one more shown image and resets the per-image tool state, setting ghostReady and
     * ghostShown to 1. A new ImageView is added to canvasLayout on every call while the previous
     * one stays in the layout, which is why callers hide ghostImage before calling.
     */
    protected void showBitmap(Bitmap ghost) {
        imageCount++;
        stepIndex = 0;
        eraseFlag = 0;
        filterPending = 0;
        rgbPanelClicks = 0;
        opacityPanelClicks = 0;
        flipFiltered = 0;
        ghostReady = 1;
        ghostShown = 1;

        // MATCH_PARENT comes from the imported WindowManager.LayoutParams, which inherits it from
        // ViewGroup.LayoutParams, so the ghost view fills canvasLayout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        ghostImage = new ImageView(getApplicationContext());
        canvasLayout.addView(ghostImage, params);
        // MATRIX draws the bitmap at its own pixel size from the view's top-left content corner
        // instead of scaling it to fit, so the ghost appears as large as its bitmap.
        ghostImage.setScaleType(ImageView.ScaleType.MATRIX);
        displayedBitmap = ghost;
        ghostImage.setImageBitmap(displayedBitmap);
        // resetFlag is a one-shot request set by undoMethod. Padding of 200 left and 250 top moves
        // the content corner, so a restored ghost starts 200 px right and 250 px down. Clearing
        // the flag keeps later views at the corner, since each new ImageView starts with no
        // padding.
        if (resetFlag == 1) {
            ghostImage.setPadding(200, 250, 0, 0);
            resetFlag = 0;
        }
        // Each new view gets its own touch listener, and the view it replaces keeps the one it
        // had.
        ghostImage.setOnTouchListener(new ImageTouchListener(this));
        // The slider panel is hidden whenever a new ghost view appears, matching rgbPanelClicks
        // and opacityPanelClicks having just been reset to 0.
        rgbPanelLayout.setVisibility(View.INVISIBLE);
    }

    // mirrors the bitmap horizontally
    public Bitmap flipBitmap(Bitmap bmp) {
        // preScale(-1, 1) negates x, and createBitmap shifts the result back into view. In a 100
        // px wide bitmap the pixel at x 0 ends up at x 99, and the size is unchanged.
        Matrix matrix = new Matrix();
        matrix.preScale(-1f, 1f);

        Bitmap bmpReversed = Bitmap.createBitmap(bmp, 0, 0,
                bmp.getWidth(), bmp.getHeight(), matrix, true);
        return bmpReversed;
    }

    /**
     * Eraser tool: clears the panel counters and hides the slider panel. When a ghost is on screen
     * and not blanked, it posts message 0 and asks for a brush size.
     */
    public void eraserMethod(View v) {
        opacityPanelClicks = 0;
        rgbPanelClicks = 0;
        flipFiltered = 0;
        rgbPanelLayout.setVisibility(View.GONE);
        // toolMode becomes 5 before the guard below, so it is recorded even when the press does
        // nothing else.
        toolMode = 5;
        // imageCount 0 means showBitmap has never run; blankState 1 is set by the blanking branch
        // of undoMethod.
        if (imageCount == 0 || blankState == 1) {
            ;
        } else {
            // Message 0 reaches updateHandler about 10 ms later, after this method has returned.
            updateHandler.sendEmptyMessageDelayed(0, 10);
            eraseMode = true;
            moveMode = false;

            if (rgbPanelLayout.getVisibility() == View.VISIBLE) {
                rgbPanelLayout.setVisibility(View.INVISIBLE);
            }

            if (eraseMode == true) {
                rgbPanelClicks = 0;
                opacityPanelClicks = 0;

                // Item order fixes the index BrushSizeListener receives: 0 is High, 1 is Medium, 2
                // is Low.
                final CharSequence[] items = {"High", "Medium", "Low"};
                AlertDialog.Builder builder = new AlertDialog.Builder(LauncherActivity.this);
                builder.setTitle("Choose Brush Size");
                // Not cancelable, so back or an outside tap cannot dismiss it; the dialog closes
                // through its ok button.
                builder.setCancelable(false);
                builder.setPositiveButton("ok", new BrushConfirmListener(this));

                // -1 leaves no item checked when the dialog opens.
                builder.setSingleChoiceItems(items, -1, new BrushSizeListener(this, items));

                builder.show();
            }
        }
    }

    /**
     * Move tool: for a shown, non-blanked ghost with moveStep at 1, it captures canvasView's
     * drawing cache and shows that capture as a fresh ghost view.
     */
    public void moveMethod(View v) {
        rgbPanelClicks = 0;
        opacityPanelClicks = 0;
        rgbPanelLayout.setVisibility(View.GONE);
        moveFlag = 0;
        eraseFlag = 0;
        // moveFlag and eraseFlag are cleared and toolMode set to 2 before the guard, as in
        // eraserMethod.
        toolMode = 2;
        if (imageCount == 0 || blankState == 1) {
            ;
        } else {
            updateHandler.sendEmptyMessageDelayed(0, 10);
            // Clearing undoParity makes the next undoMethod press take its restore branch.
            undoParity = 0;
            if (rgbPanelLayout.getVisibility() == View.VISIBLE) {
                rgbPanelLayout.setVisibility(View.INVISIBLE);
            }
            // moveStep goes from 1 to 2 below, so only the first press in that state takes a
            // capture; later presses stop at this test until moveStep is 1 again.
            if (moveStep == 1) {
                eraseMode = false;
                moveMode = true;

                if (moveMode == true) {
                    canvasView.buildDrawingCache();
                    Bitmap immutableBitmap = canvasView.getDrawingCache();

                    // canvasView and the old ghost are hidden before showBitmap adds the new view,
                    // so only the capture stays visible.
                    canvasView.setVisibility(View.INVISIBLE);
                    ghostImage.setVisibility(View.INVISIBLE);
                    showBitmap(immutableBitmap);
                    moveStep++;
                    actionCount++;
                }
            }
        }
    }

    /**
     * Undo: clears the panel counters, sets ghostReady and then branches on undoParity between
     * showing undoBitmap again and blanking the current ghost view. Only the restore branch
     * increments undoParity. Starting from 0, the first press restores and makes it 1, and every
     * later press blanks until moveMethod sets it back to 0.
     */
    public void undoMethod(View v) {
        opacityPanelClicks = 0;
        moveFlag = 0;
        rgbPanelClicks = 0;
        flipFiltered = 0;
        ghostReady = 1;
        rgbPanelLayout.setVisibility(View.GONE);

        // Unlike the eraser and move guards, this one ignores blankState, so undo still runs after
        // a blank.
        if (imageCount == 0) {
            ;
        } else {
            eraseFlag = 0;
            // every other press restores the last ghost, otherwise the ghost is blanked
            if (undoParity % 2 == 0) {
                // After a restore the sliders sit at 128 for each colour and 255 for alpha,
                // whatever they held before.
                redSeekBar.setProgress(128);
                greenSeekBar.setProgress(128);
                blueSeekBar.setProgress(128);
                alphaSeekBar.setProgress(255);
                colorFiltered = 0;
                undoParity++;
                updateHandler.sendEmptyMessageDelayed(0, 10);
                toolMode = 7;
                // With moveStep at 1 the restore also moves moveStep to 2 and counts an action,
                // the same step moveMethod takes after its capture.
                if (moveStep == 1) {
                    if (canvasView.getVisibility() == View.VISIBLE) {
                        canvasView.setVisibility(View.INVISIBLE);
                    }
                    ghostImage.setVisibility(View.INVISIBLE);
                    // resetFlag 1 makes showBitmap pad the restored view by 200 px left and 250 px
                    // top.
                    resetFlag = 1;
                    showBitmap(undoBitmap);
                    flipButtonLayout.setEnabled(true);
                    flipButtonLayout.setBackgroundResource(R.mipmap.flip1);
                    moveStep++;
                    actionCount++;
                } else {
                    // GONE here and INVISIBLE in the branch above; either way the old view stops
                    // drawing before showBitmap adds the new one.
                    ghostImage.setVisibility(View.GONE);
                    resetFlag = 1;
                    showBitmap(undoBitmap);
                    flipButtonLayout.setEnabled(true);
                    flipButtonLayout.setBackgroundResource(R.mipmap.flip1);
                }
            } else {
                toolMode = 7;
                updateHandler.sendEmptyMessageDelayed(0, 10);
                // The blank bitmap is decoded on each blanking press and set on the existing ghost
                // view, so no new view is added.
                Bitmap b2 = BitmapFactory.decodeResource(getResources(), R.mipmap.blank);
                ghostImage.setImageBitmap(b2);
                // blankState 1 makes eraserMethod and moveMethod return at their guards.
                blankState = 1;

                // All six tool buttons switch to their off images; the restore branch turns only
                // flip back on.
                flipButtonLayout.setBackgroundResource(R.mipmap.flip2_off);
                undoButtonLayout.setBackgroundResource(R.mipmap.undo2_off);
                moveButtonLayout.setBackgroundResource(R.mipmap.move2_off);
                opacityButtonLayout.setBackgroundResource(R.mipmap.opacity2_off);
                eraserButtonLayout.setBackgroundResource(R.mipmap.eraser2_off);
                rgbButtonLayout.setBackgroundResource(R.mipmap.rgb2_off);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opens the camera at index cameraId once the preview surface exists.
        camera = Camera.open(cameraId);
        try {
            // If attaching the surface throws, the error is only printed and startPreview is still
            // called.
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        camera.startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The preview stops before release. After release this Camera object cannot be used again,
        // and surfaceCreated opens a new one the next time the surface is created.
        camera.stopPreview();
        camera.release();
    }

    @Override
    protected void onCreate(Bundle savedinstancestate) {
        super.onCreate(savedinstancestate);
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.camera_main);
        // hostActivity keeps this activity as a Context. The next line makes this activity the
        // preview SurfaceView's holder callback, so the camera is opened in surfaceCreated rather
        // than here.
        hostActivity = this;

        ((SurfaceView) findViewById(R.id.camera_preview)).getHolder().addCallback(this);
        mainLayout = (RelativeLayout) findViewById(R.id.main_layout);
        // canvasLayout is the container into which showBitmap adds each ghost view.
        canvasLayout = (RelativeLayout) findViewById(R.id.eraser_layout);

        redSeekBar = (SeekBar) findViewById(R.id.sb_red);
        greenSeekBar = (SeekBar) findViewById(R.id.sb_green);
        blueSeekBar = (SeekBar) findViewById(R.id.sb_blue);
        alphaSeekBar = (SeekBar) findViewById(R.id.sb_alpha);
        redLabel = (TextView) findViewById(R.id.r);
        greenLabel = (TextView) findViewById(R.id.g);
        blueLabel = (TextView) findViewById(R.id.b);
        alphaLabel = (TextView) findViewById(R.id.a);
        rgbPanelLayout = (LinearLayout) findViewById(R.id.frame_rgb_main);

        ghostButton = (Button) findViewById(R.id.ghost_button_clicked);
        moveButton = (Button) findViewById(R.id.move_button_clicked);
        flipButton = (Button) findViewById(R.id.flip_button_clicked);
        opacityButton = (Button) findViewById(R.id.opacity_button_clicked);
        eraserButton = (Button) findViewById(R.id.eraser_button_clicked);
        rgbButton = (Button) findViewById(R.id.rgb_button_clicked);
        undoButton = (Button) findViewById(R.id.undo_button_clicked);
        captureButton = (Button) findViewById(R.id.capture_button);

        moveButtonLayout = (LinearLayout) findViewById(R.id.move_Button);
        undoButtonLayout = (LinearLayout) findViewById(R.id.undo_button);
        eraserButtonLayout = (LinearLayout) findViewById(R.id.eraser);

        // All 27 ghosts are decoded at startup, in the same order as ghostResourceIds.
        ghostBitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_1);
        ghostBitmap2 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_2);
        ghostBitmap3 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_3);
        ghostBitmap4 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_4);
        ghostBitmap5 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_5);
        ghostBitmap6 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_6);
        ghostBitmap7 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_7);
        ghostBitmap8 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_8);
        ghostBitmap9 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_9);
        ghostBitmap10 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_10);
        ghostBitmap11 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_11);
        ghostBitmap12 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_12);
        ghostBitmap13 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_13);
        ghostBitmap14 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_14);
        ghostBitmap15 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_15);
        ghostBitmap16 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_16);
        ghostBitmap17 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_17);
        ghostBitmap18 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_18);
        ghostBitmap19 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_19);
        ghostBitmap20 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_20);
        ghostBitmap21 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_21);
        ghostBitmap22 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_22);
        ghostBitmap23 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_23);
        ghostBitmap24 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_24);
        ghostBitmap25 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_25);
        ghostBitmap26 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_26);
        ghostBitmap27 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_27);

        // Each listener object here is given this activity.
        findViewById(R.id.ghost).setOnClickListener(new EffectsDialogOpener(this));
        flipButtonLayout = (LinearLayout) findViewById(R.id.flipButtonClicked);
        flipButtonLayout.setOnClickListener(new FlipClickListener(this));
        opacityButtonLayout = (LinearLayout) findViewById(R.id.opacity1);
        opacityButtonLayout.setOnClickListener(new PartialSliderToggleListener(this));
        rgbButtonLayout = (LinearLayout) findViewById(R.id.rgb_ghost);
        rgbButtonLayout.setOnClickListener(new SliderPanelToggleListener(this));
        captureButton.setOnClickListener(new CaptureClickListener(this));

        // All six tool buttons start with their off images; in this class, only undoMethod's
        // restore branch switches flip back to flip1.
        flipButtonLayout.setBackgroundResource(R.mipmap.flip2_off);
        undoButtonLayout.setBackgroundResource(R.mipmap.undo2_off);
        moveButtonLayout.setBackgroundResource(R.mipmap.move2_off);
        opacityButtonLayout.setBackgroundResource(R.mipmap.opacity2_off);
        eraserButtonLayout.setBackgroundResource(R.mipmap.eraser2_off);
        rgbButtonLayout.setBackgroundResource(R.mipmap.rgb2_off);

        // Built last; a tool method called before this point would find updateHandler null.
        updateHandler = new HighlightHandler(this);
    }
}
