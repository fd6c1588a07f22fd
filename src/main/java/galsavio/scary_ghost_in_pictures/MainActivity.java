/*
 * Runs the ghost photo editor screen. onCreate decodes the chosen photo into baseImage, decodes
 * the ghost bitmaps, attaches listener classes to the picker buttons and tool layouts, and creates
 * handler last. The tool methods for move, eraser, text, undo, save, send and wallpaper share the
 * int flags below with those listeners. Each of them records a code in actionCode and posts an
 * empty message to handler 10 ms later. showSnapshot puts a bitmap on screen as a new touch-driven
 * ImageView over canvasLayout and resets the per-ghost flags. editCount and blankFlag gate move
 * and eraser: while editCount is 0 or blankFlag is 1, those tools only close the panels.
 */
package galsavio.scary_ghost_in_pictures;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Timer;

public class MainActivity extends Activity {

    /**
     * textImage holds the text overlay, and each tool removes its touch listener once textMode is
     * 1. baseImage shows the photo. ghostImage is replaced by a new view on every showSnapshot
     * call.
     */
    ImageView textImage, baseImage, ghostImage;
    TextView greetText, redText, greenText, blueText, alphaText;
    /**
     * Counters and 0/1 flags kept as package fields so the listener classes, each built with this
     * activity, can reach them; all of these start at 0. editCount rises on each showSnapshot
     * call, on each undo with undoAvailable set, and on each panel toggle while ghostShown is 1.
     */
    int toolMode, rgbPanelClicks, opacityPanelClicks, actionCode, actionCount, eraseFlag, moveFlag,
            resetPaddingFlag = 0, pendingFlag, blankFlag, blankShown,
            undoStep, undoAvailable, ghostReady, colorFiltered, editCount = 0, colorResetCount;
    /**
     * maxSteps starts at 2 and textLayoutStep at 1, the rest at 0. Both movemethod1 and undoMethod
     * take their capture path only when moveStep is exactly 1, and that path advances it to 2.
     */
    int stepIndex, textMode = 0, spareCountAu, spareStateM,
            brushRadius, ghostShown, snapshotCount, brushSizePicked, undoHintCount,
            maxSteps = 2, textLayoutStep = 1, flipFiltered, moveStep;
    /**
     * screenWidth and screenHeight are read once from the default display in onCreate.
     */
    int screenWidth, screenHeight, filterPending, spareCountBM, ghostSlot;
    /**
     * Size used for the colour and style labels in the text dialog, 14 unless changed elsewhere;
     * the other two labels there use 20.
     */
    float textSize = 14.0F;
    /**
     * Sizes offered by the text size spinner, six steps of 2 from 14 to 24, kept as strings for
     * the adapter.
     */
    String textSizes[] = {"14", "16", "18", "20", "22", "24"};
    /**
     * Twelve font names offered by the text style spinner through FontSpinnerAdapter.
     */
    String fontNames[] = {
            "AIKELSO-BL", "ALBERTINO", "ANTIPASTO REGULAR", "BERLIN EMAILl SCHADOW",
            "BRASSL", "CARBONO_PW", "CHELIVES", "FORDSCRIPT", "HAWKEYE",
            "HOMINIS", "SCIFI2K2", "SCIFI2KU"
    };
    /**
     * Five colour names offered by the text colour spinner through ColorSpinnerAdapter.
     */
    String colorNames[] = {"White", "Green", "Blue", "Red", "Yellow"};
    Button undoButton, saveButton, sendButton, setWallButton, ghostButton, moveButton,
            flipButton, opacityButton, eraserButton, rgbButton, textButton;
    Handler handler;
    Typeface typeface;
    LinearLayout ghostLayout, moveLayout, flipLayout, opacityLayout, eraserLayout,
            rgbLayout, undoLayout, rgbPanel, colorLayout, toolPanel;
    RelativeLayout topLayout, bottomLayout, relativeLayout, resultLayout,
            secondLayout, canvasLayout;
    /**
     * Picker buttons button6 to button36; onCreate gives each its own listener class.
     */
    ImageButton toolButton6, toolButton7, toolButton8, toolButton9, toolButton10,
            toolButton30, toolButton31, toolButton32, toolButton33, toolButton34,
            toolButton36, toolButton11, toolButton12, toolButton13, toolButton14,
            toolButton15, toolButton16, toolButton17, toolButton18, toolButton19,
            toolButton20, toolButton21, toolButton22, toolButton23, toolButton24,
            toolButton25, toolButton26, toolButton27, toolButton28, toolButton29,
            toolButton35;
    SeekBar redSeekBar, greenSeekBar, blueSeekBar, alphaSeekBar;
    boolean brushActive, moveActive;
    View drawView;
    /**
     * Thirty-one ghost images, decoded at full resolution from mipmap resources in onCreate.
     */
    Bitmap ghostBitmap1, ghostBitmap2, ghostBitmap3, ghostBitmap4, ghostBitmap5,
            ghostBitmap6, ghostBitmap7, ghostBitmap8, ghostBitmap9, ghostBitmap10,
            ghostBitmap11, ghostBitmap12, ghostBitmap13, ghostBitmap14, ghostBitmap15,
            ghostBitmap16, ghostBitmap17, ghostBitmap18, ghostBitmap19, ghostBitmap20,
            ghostBitmap21, ghostBitmap22, ghostBitmap23, ghostBitmap24, ghostBitmap25,
            ghostBitmap26, ghostBitmap27, ghostBitmap28, ghostBitmap29, ghostBitmap30, ghostBitmap31;
    /**
     * photoBitmap is the decoded photo. snapshotBitmap is whatever showSnapshot last displayed.
     * previousBitmap is what the even-count undo branch shows again.
     */
    Bitmap photoBitmap, previousBitmap, snapshotBitmap, flippedBitmap, tempBitmap2,
            tempBitmap3, filteredBitmap, workBitmap;
    /**
     * fillParams makes baseImage fill its parent; matchParams is built with the same match-parent
     * values.
     */
    RelativeLayout.LayoutParams fillParams;
    RelativeLayout.LayoutParams matchParams;
    SeekBar.OnSeekBarChangeListener seekListener = new ColorSeekBarListener(this);

    // function for screen shot of view
    public static Bitmap captureView(View v) {
        // create a bitmap the size of the view
        Bitmap b = null;
        if (v != null) {
            try {
                b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),
                        Bitmap.Config.ARGB_8888);
                //take screen shot
                v.draw(new Canvas(b));
            } catch (Exception e) {
                Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
            }
        }
        return b;
    }

    /**
     * Flips toolPanel between visible and invisible on each call. The toggle counts in editCount
     * only once a ghost is on screen, and from then on move and eraser stop returning early.
     */
    public void toggleToolPanel() {

        if (ghostShown == 1) {
            editCount++;
        }
        if (toolPanel.getVisibility() == View.VISIBLE) {
            toolPanel.setVisibility(View.INVISIBLE);
        } else {
            toolPanel.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Adds the given bitmap as a new match-parent ImageView on top of canvasLayout and makes it
     * ghostImage. Before that it resets the per-ghost state: eraser off, panel click counts, blank
     * and filter flags, and undoAvailable. It also marks a ghost as ready and shown and sets
     * toolMode to 2. The previous ghostImage stays in canvasLayout, which is why the callers here
     * hide it first.
     */
    protected void showSnapshot(Bitmap ghost) {
        editCount++;
        toolMode = 2;
        stepIndex = 0;
        eraseFlag = 0;
        blankShown = 0;
        filterPending = 0;
        rgbPanelClicks = 0;
        opacityPanelClicks = 0;
        undoAvailable = 0;
        // Stops the text overlay reacting to touches so gestures reach the new ghost view.
        textImage.setOnTouchListener(null);
        flipFiltered = 0;
        ghostReady = 1;
        ghostShown = 1;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        ghostImage = new ImageView(getApplicationContext());
        canvasLayout.addView(ghostImage, params);
        // MATRIX scale type draws the bitmap unscaled from the top-left corner through the view's
        // image matrix, which a touch listener can change.
        ghostImage.setScaleType(ImageView.ScaleType.MATRIX);
        snapshotBitmap = ghost;
        ghostImage.setImageBitmap(snapshotBitmap);
        // Undo's restore branch sets resetPaddingFlag. The restored ghost is then offset by 200
        // left and 250 top, and the flag is cleared so later snapshots are not padded.
        if (resetPaddingFlag == 1) {
            ghostImage.setPadding(200, 250, 0, 0);
            resetPaddingFlag = 0;
        }
        ghostImage.setOnTouchListener(new ImageTouchListener(this));
        rgbPanel.setVisibility(View.INVISIBLE);
    }

    // mirrors the bitmap horizontally
    public Bitmap flipHorizontal(Bitmap bmp) {
        Matrix matrix = new Matrix();
        matrix.preScale(-1f, 1f);

        Bitmap bmpReversed = Bitmap.createBitmap(bmp, 0, 0,
                bmp.getWidth(), bmp.getHeight(), matrix, true);
        return bmpReversed;
    }

    /**
     * Switches the undo, move, opacity, eraser and rgb icons from the off images set in onCreate
     * to their active images; flip is not touched. Re-enables the undo button and clears
     * undoAvailable, colorFiltered and actionCount, so with edits present the next undo takes its
     * no-history branch.
     */
    public void resetToolStates() {
        undoLayout.setBackgroundResource(R.mipmap.undo1);
        moveLayout.setBackgroundResource(R.mipmap.move1);
        opacityLayout.setBackgroundResource(R.mipmap.opacity1);
        eraserLayout.setBackgroundResource(R.mipmap.eraser1);
        rgbLayout.setBackgroundResource(R.mipmap.rgb1);
        undoButton.setEnabled(true);
        undoAvailable = 0;
        colorFiltered = 0;
        actionCount = 0;
    }

    /**
     * Starts the eraser with action code 5 after closing both panels. Only once editing is enabled
     * (editCount above 0 and no blank ghost) does it re-arm undo, post to handler, stop text
     * dragging, turn the brush on and ask for a brush size. The size dialog cannot be cancelled
     * and starts with no item chosen (index -1). The pick goes to BrushSizeListener2 together with
     * the items array, and ok goes to BrushConfirmListener2.
     */
    public void eraserMethod(View v) {
        opacityPanelClicks = 0;
        rgbPanelClicks = 0;
        flipFiltered = 0;
        rgbPanel.setVisibility(View.GONE);
        toolPanel.setVisibility(View.INVISIBLE);
        actionCode = 5;
        // Before any edit, or while undo has blanked the ghost, the tap ends after closing the
        // panels.
        if (editCount == 0 || blankFlag == 1) {
            ;
        } else {
            undoAvailable = 0;
            undoLayout.setBackgroundResource(R.mipmap.undo1);
            undoButton.setEnabled(true);
            handler.sendEmptyMessageDelayed(0, 10);
            if (textMode == 1) {
                textImage.setOnTouchListener(null);
            }
            brushActive = true;
            moveActive = false;

            if (rgbPanel.getVisibility() == View.VISIBLE) {
                rgbPanel.setVisibility(View.INVISIBLE);
            }

            // brushActive was set true just above, so this block runs every time the outer branch
            // is taken.
            if (brushActive == true) {
                // toolMode 3 marks the eraser; showSnapshot and undo set it back to 2.
                toolMode = 3;
                rgbPanelClicks = 0;
                opacityPanelClicks = 0;

                final CharSequence[] items = {"High", "Medium", "Low"};
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("Choose Brush Size");
                builder.setCancelable(false);
                builder.setPositiveButton("ok", new BrushConfirmListener2(this));

                builder.setSingleChoiceItems(items, -1, new BrushSizeListener2(this, items));

                builder.show();
            }
        }
    }

    /**
     * Starts the move tool with action code 2. With editing enabled, both paths re-arm undo and
     * post to handler. They also zero colorResetCount, so the next undo without history takes the
     * restore branch, and they stop text dragging.
     */
    public void movemethod1(View v) {
        rgbPanelClicks = 0;
        opacityPanelClicks = 0;
        rgbPanel.setVisibility(View.GONE);
        moveFlag = 0;
        eraseFlag = 0;
        actionCode = 2;
        toolPanel.setVisibility(View.INVISIBLE);
        if (editCount == 0 || blankFlag == 1) {
            ;
        } else {
            // Only when moveStep is 1 is drawView flattened through its drawing cache, with
            // drawView and the current ghost hidden. That bitmap is then shown by showSnapshot as
            // a new ghost, and moveStep becomes 2, so later taps take the lighter path below.
            if (moveStep == 1) {
                pendingFlag = 0;
                undoAvailable = 0;
                undoLayout.setBackgroundResource(R.mipmap.undo1);
                undoButton.setEnabled(true);
                handler.sendEmptyMessageDelayed(0, 10);
                colorResetCount = 0;
                if (textMode == 1) {
                    textImage.setOnTouchListener(null);
                }
                if (rgbPanel.getVisibility() == View.VISIBLE) {
                    rgbPanel.setVisibility(View.INVISIBLE);
                }
                brushActive = false;
                moveActive = true;

                if (moveActive == true) {
                    drawView.buildDrawingCache();
                    // The drawing cache built just above is passed on as is, so the new ghost
                    // shows drawView as drawn at this moment.
                    Bitmap immutableBitmap = drawView.getDrawingCache();

                    drawView.setVisibility(View.INVISIBLE);
                    ghostImage.setVisibility(View.INVISIBLE);
                    showSnapshot(immutableBitmap);
                    moveStep++;
                    actionCount++;

                }
            } else {
                pendingFlag = 0;
                undoAvailable = 0;
                undoLayout.setBackgroundResource(R.mipmap.undo1);
                undoButton.setEnabled(true);
                handler.sendEmptyMessageDelayed(0, 10);
                colorResetCount = 0;
                if (rgbPanel.getVisibility() == View.VISIBLE) {
                    rgbPanel.setVisibility(View.INVISIBLE);
                }
                if (textMode == 1) {
                    textImage.setOnTouchListener(null);
                }

            }

        }
    }

    /**
     * Lets the activity finish, then recycles ghostBitmap1 through ghostBitmap27 to release their
     * pixel memory. Each must be non-null here, because a null field would throw before the rest
     * are recycled.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ghostBitmap1.recycle();
        ghostBitmap2.recycle();
        ghostBitmap3.recycle();
        ghostBitmap4.recycle();
        ghostBitmap5.recycle();
        ghostBitmap6.recycle();
        ghostBitmap7.recycle();
        ghostBitmap8.recycle();
        ghostBitmap9.recycle();
        ghostBitmap10.recycle();
        ghostBitmap11.recycle();
        ghostBitmap12.recycle();
        ghostBitmap13.recycle();
        ghostBitmap14.recycle();
        ghostBitmap15.recycle();
        ghostBitmap16.recycle();
        ghostBitmap17.recycle();
        ghostBitmap18.recycle();
        ghostBitmap19.recycle();
        ghostBitmap20.recycle();
        ghostBitmap21.recycle();
        ghostBitmap22.recycle();
        ghostBitmap23.recycle();
        ghostBitmap24.recycle();
        ghostBitmap25.recycle();
        ghostBitmap26.recycle();
        ghostBitmap27.recycle();
    }

    /**
     * Builds the editor. It may show an interstitial, binds views, reads the display size and
     * decodes the photo and ghosts. Then it starts two timers, attaches listeners to the picker
     * buttons and tool layouts, sets tool icons to their off images and creates handler. The
     * launching intent must carry extras, because the bundle is read without a null check.
     */
    @Override
    protected void onCreate(Bundle savedinstancestate) {
        super.onCreate(savedinstancestate);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.frame_main);

        // The interstitial goes up in two cases: the interval is not over and no ad was closed
        // yet, or the interval is over and at least one ad was closed. In either case b() runs
        // only when a() also returns true.
        if (((!Launcher.adIntervalOver && Launcher.adsClosed == 0)
                || (Launcher.adIntervalOver && Launcher.adsClosed > 0)) && Launcher.interstitialAd.a()) {
            Launcher.interstitialAd.b();
        }

        greetText = new TextView(MainActivity.this);
        textImage = (ImageView) findViewById(R.id.text_imageView_main);
        redSeekBar = (SeekBar) findViewById(R.id.sb_red);
        greenSeekBar = (SeekBar) findViewById(R.id.sb_green);
        blueSeekBar = (SeekBar) findViewById(R.id.sb_blue);
        alphaSeekBar = (SeekBar) findViewById(R.id.sb_alpha);
        colorLayout = (LinearLayout) findViewById(R.id.linearLayout1);
        rgbPanel = (LinearLayout) findViewById(R.id.frame_rgb_main);

        // Display width and height are read once here and never refreshed.
        Display display = getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
        undoLayout = (LinearLayout) findViewById(R.id.undo_button);
        canvasLayout = (RelativeLayout) findViewById(R.id.relative1);
        secondLayout = (RelativeLayout) findViewById(R.id.relative2);

        baseImage = (ImageView) findViewById(R.id.imageView2);
        relativeLayout = (RelativeLayout) findViewById(R.id.relative);

        topLayout = (RelativeLayout) findViewById(R.id.topRelative);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottomRelative);

        moveLayout = (LinearLayout) findViewById(R.id.move_Button);
        toolButton6 = (ImageButton) findViewById(R.id.button6);
        toolButton7 = (ImageButton) findViewById(R.id.button7);
        toolButton8 = (ImageButton) findViewById(R.id.button8);
        toolButton9 = (ImageButton) findViewById(R.id.button9);
        toolButton10 = (ImageButton) findViewById(R.id.button10);
        toolButton11 = (ImageButton) findViewById(R.id.button11);
        toolButton12 = (ImageButton) findViewById(R.id.button12);
        toolButton13 = (ImageButton) findViewById(R.id.button13);
        toolButton14 = (ImageButton) findViewById(R.id.button14);
        toolButton15 = (ImageButton) findViewById(R.id.button15);
        toolButton16 = (ImageButton) findViewById(R.id.button16);
        toolButton17 = (ImageButton) findViewById(R.id.button17);
        toolButton18 = (ImageButton) findViewById(R.id.button18);
        toolButton19 = (ImageButton) findViewById(R.id.button19);
        toolButton20 = (ImageButton) findViewById(R.id.button20);
        toolButton21 = (ImageButton) findViewById(R.id.button21);
        toolButton22 = (ImageButton) findViewById(R.id.button22);
        toolButton23 = (ImageButton) findViewById(R.id.button23);
        toolButton24 = (ImageButton) findViewById(R.id.button24);
        toolButton25 = (ImageButton) findViewById(R.id.button25);
        toolButton26 = (ImageButton) findViewById(R.id.button26);
        toolButton27 = (ImageButton) findViewById(R.id.button27);


        toolButton28 = (ImageButton) findViewById(R.id.button28);
        toolButton29 = (ImageButton) findViewById(R.id.button29);
        toolButton30 = (ImageButton) findViewById(R.id.button30);
        toolButton31 = (ImageButton) findViewById(R.id.button31);
        toolButton32 = (ImageButton) findViewById(R.id.button32);
        toolButton33 = (ImageButton) findViewById(R.id.button33);
        toolButton34 = (ImageButton) findViewById(R.id.button34);
        toolButton35 = (ImageButton) findViewById(R.id.button35);
        toolButton36 = (ImageButton) findViewById(R.id.button36);


        undoButton = (Button) findViewById(R.id.undo_button_clicked);
        saveButton = (Button) findViewById(R.id.save_button_clicked);
        sendButton = (Button) findViewById(R.id.send_button_clicked);
        setWallButton = (Button) findViewById(R.id.setwall_button_clicked);
        ghostButton = (Button) findViewById(R.id.ghost_button_clicked);
        moveButton = (Button) findViewById(R.id.move_button_clicked);
        flipButton = (Button) findViewById(R.id.flip_button_clicked);
        opacityButton = (Button) findViewById(R.id.opacity_button_clicked);
        eraserButton = (Button) findViewById(R.id.eraser_button_clicked);
        rgbButton = (Button) findViewById(R.id.rgb_button_clicked);
        textButton = (Button) findViewById(R.id.text_button_clicked);
        resultLayout = (RelativeLayout) findViewById(R.id.resultForFinalLAyout);
        relativeLayout = (RelativeLayout) findViewById(R.id.relative);


        greetText = (TextView) findViewById(R.id.text_for_greet);
        // toolPanel uses the same layout id as colorLayout, so both fields refer to one view.
        toolPanel = (LinearLayout) findViewById(R.id.linearLayout1);
        eraserLayout = (LinearLayout) findViewById(R.id.eraser);

        matchParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // Half-size sampling applies only to the photo read from the path extra: a 4000 by 3000
        // file decodes to 2000 by 1500, a quarter of the pixels. The ghost images below are
        // decoded without these options.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;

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
        ghostBitmap28 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_28);
        ghostBitmap29 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_29);
        ghostBitmap30 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_30);
        ghostBitmap31 = BitmapFactory.decodeResource(getResources(), R.mipmap.ghost_31);

        fillParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        Bundle bundle = getIntent().getExtras();

        // An isfrom value of 1 reads the file named by the path extra at sample size 2. Any other
        // value reads imagePath at sample size 6, a smaller decode.
        if (bundle.getInt("isfrom") == 1) {
            photoBitmap = BitmapFactory.decodeFile(bundle.getString("path"),
                    options);
        } else {
            BitmapFactory.Options options1 = new BitmapFactory.Options();
            options1.inSampleSize = 6;
            photoBitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("imagePath"), options1);
        }
        baseImage.setImageBitmap(photoBitmap);
        // The photo fills its parent while adjustViewBounds keeps the view's bounds to the
        // bitmap's aspect ratio.
        baseImage.setAdjustViewBounds(true);
        baseImage.setLayoutParams(fillParams);

        flipLayout = (LinearLayout) findViewById(R.id.flipButtonClicked);
        flipLayout.setOnClickListener(new FlipClickListener2(this));
        int animation_duration = 2000;
        final CountdownTimerTask timer = new CountdownTimerTask(MainActivity.this, animation_duration, 1000);
        timer.start();

        // IdleTimerTask runs once, 2000 ms from now, on the Timer's own background thread rather
        // than the UI thread.
        Timer t = new Timer();
        IdleTimerTask idleTimerTask = new IdleTimerTask(MainActivity.this);
        t.schedule(idleTimerTask, 2000);


        ghostLayout = (LinearLayout) findViewById(R.id.ghost);
        ghostLayout.setOnClickListener(new GhostButtonClickListener(MainActivity.this));
        // button6 to button10 use the GhostPickListener classes. From button11 on, button N uses
        // ImageSlot(N-6)ClickListener, so button11 maps to slot 5, button20 to slot 14 and
        // button36 to slot 30.
        toolButton6.setOnClickListener(new GhostPickListener2(this));
        toolButton7.setOnClickListener(new GhostPickListener3(this));
        toolButton8.setOnClickListener(new GhostPickListener4(this));
        toolButton9.setOnClickListener(new GhostPickListener5(this));
        toolButton10.setOnClickListener(new GhostPickListener(this));
        toolButton11.setOnClickListener(new ImageSlot5ClickListener(this));
        toolButton12.setOnClickListener(new ImageSlot6ClickListener(this));
        toolButton13.setOnClickListener(new ImageSlot7ClickListener(this));
        toolButton14.setOnClickListener(new ImageSlot8ClickListener(this));
        toolButton15.setOnClickListener(new ImageSlot9ClickListener(this));
        toolButton16.setOnClickListener(new ImageSlot10ClickListener(this));
        toolButton17.setOnClickListener(new ImageSlot11ClickListener(this));
        toolButton18.setOnClickListener(new ImageSlot12ClickListener(this));
        toolButton19.setOnClickListener(new ImageSlot13ClickListener(this));
        toolButton20.setOnClickListener(new ImageSlot14ClickListener(this));
        toolButton21.setOnClickListener(new ImageSlot15ClickListener(this));
        toolButton22.setOnClickListener(new ImageSlot16ClickListener(this));
        toolButton23.setOnClickListener(new ImageSlot17ClickListener(this));
        toolButton24.setOnClickListener(new ImageSlot18ClickListener(this));
        toolButton25.setOnClickListener(new ImageSlot19ClickListener(this));
        toolButton26.setOnClickListener(new ImageSlot20ClickListener(this));
        toolButton27.setOnClickListener(new ImageSlot21ClickListener(this));

        toolButton28.setOnClickListener(new ImageSlot22ClickListener(this));
        toolButton29.setOnClickListener(new ImageSlot23ClickListener(this));
        toolButton30.setOnClickListener(new ImageSlot24ClickListener(this));
        toolButton31.setOnClickListener(new ImageSlot25ClickListener(this));
        toolButton32.setOnClickListener(new ImageSlot26ClickListener(this));
        toolButton33.setOnClickListener(new ImageSlot27ClickListener(this));
        toolButton34.setOnClickListener(new ImageSlot28ClickListener(this));
        toolButton35.setOnClickListener(new ImageSlot29ClickListener(this));
        toolButton36.setOnClickListener(new ImageSlot30ClickListener(this));


        redText = (TextView) findViewById(R.id.r);
        greenText = (TextView) findViewById(R.id.g);
        blueText = (TextView) findViewById(R.id.b);
        alphaText = (TextView) findViewById(R.id.a);

        // opacity button
        opacityLayout = (LinearLayout) findViewById(R.id.opacity1);
        opacityLayout.setOnClickListener(new OpacityClickListener(MainActivity.this));
        rgbLayout = (LinearLayout) findViewById(R.id.rgb_ghost);
        rgbLayout.setOnClickListener(new RgbClickListener(MainActivity.this));

        // Every tool icon starts on its off image; resetToolStates later swaps all but flip to
        // active images, and undo's restore branch reactivates flip.
        flipLayout.setBackgroundResource(R.mipmap.flip2_off);
        undoLayout.setBackgroundResource(R.mipmap.undo2_off);
        moveLayout.setBackgroundResource(R.mipmap.move2_off);
        opacityLayout.setBackgroundResource(R.mipmap.opacity2_off);
        eraserLayout.setBackgroundResource(R.mipmap.eraser2_off);
        rgbLayout.setBackgroundResource(R.mipmap.rgb2_off);


        // handler is created after every view is bound; each tool method here posts an empty
        // message to it.
        handler = new HighlightHandler2(this);


    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Save, send and set-wallpaper only record action codes 9, 10 and 11 and post an empty message
     * to handler 10 ms later; they do nothing else in this class.
     */
    public void saveButtonClicked(View v) {
        actionCode = 9;
        handler.sendEmptyMessageDelayed(0, 10);
    }

    public void sendButtonClicked(View v) {
        actionCode = 10;
        handler.sendEmptyMessageDelayed(0, 10);
    }

    public void setWallButtonClicked(View v) {
        actionCode = 11;
        handler.sendEmptyMessageDelayed(0, 10);
    }

    /**
     * Opens the text entry dialog after closing the panels, stopping erasing, recording action
     * code 7 and setting textMode to 1. From then on move, eraser and undo detach textImage's
     * touch listener. The translucent, untitled dialog holds an entry field and three spinners for
     * size, colour and font, each backed by an adapter over one of the arrays above.
     */
    public void textButtonClicked(View v) {
        toolPanel.setVisibility(View.INVISIBLE);
        rgbPanel.setVisibility(View.GONE);
        rgbPanelClicks = 0;
        opacityPanelClicks = 0;
        eraseFlag = 0;
        // The top and bottom bars are hidden here, but show() below returns at once, so they are
        // made visible again within this same call.
        bottomLayout.setVisibility(View.GONE);
        topLayout.setVisibility(View.GONE);
        actionCode = 7;
        handler.sendEmptyMessageDelayed(0, 10);
        textMode = 1;

        final Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View body = li.inflate(R.layout.body_text, null);
        dialog.setContentView(body);
        LayoutParams params = dialog.getWindow().getAttributes();
        // The dialog window is asked for full width and centred vertically and horizontally.
        params.width = LayoutParams.MATCH_PARENT;

        dialog.getWindow().setGravity(Gravity.CENTER);

        TextView text1 = (TextView) dialog.findViewById(R.id.text_for_text);
        text1.setText("Enter your draggable text:");
        text1.setPadding(10, 10, 10, 10);
        text1.setGravity(Gravity.CENTER);
        text1.setTextSize(20);

        final EditText text2 = (EditText) dialog.findViewById(R.id.text_enter);
        text2.setHint("greet here");

        TextView text3 = (TextView) dialog.findViewById(R.id.text_size);
        text3.setText("Select text size");
        text3.setPadding(10, 20, 10, 10);
        text3.setGravity(Gravity.CENTER);
        text3.setTextSize(20);

        final Spinner spinner1 = (Spinner) dialog.findViewById(R.id.spinner1);
        TextSizeSpinnerAdapter adapter1 = new TextSizeSpinnerAdapter(MainActivity.this, MainActivity.this,
                R.layout.custom_spinner, textSizes);
        spinner1.setAdapter(adapter1);
        spinner1.setOnItemSelectedListener(new EmptyItemSelectedListener(MainActivity.this));

        TextView text4 = (TextView) dialog.findViewById(R.id.text_color);
        text4.setText("Select text colour:");
        text4.setPadding(10, 20, 10, 10);
        text4.setGravity(Gravity.CENTER);
        // These two labels follow the textSize field, 14 unless changed, while the first two use a
        // fixed 20.
        text4.setTextSize(textSize);

        final Spinner spinner2 = (Spinner) dialog.findViewById(R.id.spinner2);
        ColorSpinnerAdapter adapter2 = new ColorSpinnerAdapter(MainActivity.this, MainActivity.this,
                R.layout.custom_spinner, colorNames);
        spinner2.setAdapter(adapter2);
        spinner2.setOnItemSelectedListener(new EmptyItemSelectedListener2(MainActivity.this));

        TextView text5 = (TextView) dialog.findViewById(R.id.text_style);
        text5.setText("Select text style:");
        text5.setPadding(10, 20, 10, 10);
        text5.setGravity(Gravity.CENTER);
        text5.setTextSize(textSize);

        final Spinner spinner3 = (Spinner) dialog.findViewById(R.id.spinner3);
        FontSpinnerAdapter adapter3 = new FontSpinnerAdapter(MainActivity.this, MainActivity.this, R.layout.custom_spinner, fontNames);
        spinner3.setAdapter(adapter3);
        spinner3.setOnItemSelectedListener(new EmptyItemSelectedListener3(MainActivity.this));


        ImageButton ok = (ImageButton) dialog.findViewById(R.id.button_ok);

        ImageButton cancel = (ImageButton) dialog.findViewById(R.id.button_cancel);

        // ApplyTextListener receives the entry field, all three spinners and the dialog, so it can
        // read the current choices on ok. DismissDialogListener receives only the dialog.
        ok.setOnClickListener(new ApplyTextListener(MainActivity.this, text2, spinner1, spinner2, spinner3, dialog));
        cancel.setOnClickListener(new DismissDialogListener(MainActivity.this, dialog));


        dialog.show();
        bottomLayout.setVisibility(View.VISIBLE);
        topLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Handles undo in three cases. With editCount at 0 it acts only when undoAvailable is 1: it
     * hides textImage, dims the undo icon, posts to handler, sets action code 8 on the first such
     * press only and disables the undo button. With edits made and undoAvailable 1, it counts
     * another edit and resets the tool flags much as showSnapshot does. Otherwise it alternates by
     * colorResetCount between restoring previousBitmap and blanking the ghost.
     */
    public void undoMethod(View v) {
        undoStep = 0;
        opacityPanelClicks = 0;
        moveFlag = 0;
        rgbPanelClicks = 0;
        flipFiltered = 0;
        ghostReady = 1;
        rgbPanel.setVisibility(View.GONE);
        toolPanel.setVisibility(View.INVISIBLE);

        if (editCount == 0) {
            if (undoAvailable == 1) {
                textImage.setVisibility(View.INVISIBLE);
                undoLayout.setBackgroundResource(R.mipmap.undo2_off);
                handler.sendEmptyMessageDelayed(0, 10);
                // undoHintCount goes from 0 to 1 on the first press, so later presses in this
                // branch leave actionCode unchanged.
                if (undoHintCount == 0) {
                    actionCode = 8;
                    undoHintCount++;
                }
                undoButton.setEnabled(false);
            }
        } else {
            if (undoAvailable == 1) {
                textImage.setVisibility(View.INVISIBLE);
                undoLayout.setBackgroundResource(R.mipmap.undo2_off);
                handler.sendEmptyMessageDelayed(0, 10);
                actionCode = 8;
                editCount++;
                toolMode = 2;
                stepIndex = 0;
                eraseFlag = 0;
                // An erase left pending before the undo turns eraseFlag back on and is consumed.
                if (pendingFlag == 1) {
                    eraseFlag = 1;
                    pendingFlag = 0;
                }
                blankShown = 0;
                filterPending = 0;
                rgbPanelClicks = 0;
                flipFiltered = 0;
                opacityPanelClicks = 0;
                // An active colour filter is carried into flipFiltered after it was cleared just
                // above.
                if (colorFiltered == 1) {
                    flipFiltered = 1;
                }
            } else {
                rgbPanelClicks = 0;
                opacityPanelClicks = 0;
                eraseFlag = 0;
                if (rgbPanel.getVisibility() == View.VISIBLE) {
                    rgbPanel.setVisibility(View.INVISIBLE);
                }
                // every other press restores the last picked ghost, otherwise the ghost is blanked
                if (colorResetCount % 2 == 0) {
                    // Trace: colorResetCount 0 is even, so this press sets red, green and blue
                    // bars to 128 and alpha to 255, shows previousBitmap again and makes the count
                    // 1. The next press is odd and blanks the ghost. The odd branch leaves the
                    // count unchanged, so further presses keep blanking until movemethod1 sets it
                    // back to 0.
                    redSeekBar.setProgress(128);
                    greenSeekBar.setProgress(128);
                    blueSeekBar.setProgress(128);
                    alphaSeekBar.setProgress(255);
                    colorFiltered = 0;
                    colorResetCount++;
                    handler.sendEmptyMessageDelayed(0, 10);
                    actionCode = 8;
                    blankShown = 0;
                    // If the move capture has not yet run, this branch hides drawView and advances
                    // moveStep and actionCount as movemethod1 does, so that capture path is
                    // skipped afterwards.
                    if (moveStep == 1) {
                        if (drawView.getVisibility() == View.VISIBLE) {
                            drawView.setVisibility(View.INVISIBLE);
                        }
                        ghostImage.setVisibility(View.INVISIBLE);
                        // Makes showSnapshot pad the restored ghost once, 200 left and 250 top.
                        resetPaddingFlag = 1;
                        showSnapshot(previousBitmap);
                        flipLayout.setEnabled(true);
                        flipLayout.setBackgroundResource(R.mipmap.flip1);
                        moveStep++;
                        actionCount++;
                    } else {
                        ghostImage.setVisibility(View.GONE);
                        resetPaddingFlag = 1;
                        showSnapshot(previousBitmap);
                        flipLayout.setEnabled(true);

                        flipLayout.setBackgroundResource(R.mipmap.flip1);
                    }
                } else {
                    // Only the first blank press after a restore posts a message with action code
                    // 8. Later ones just set the code to 0 and post nothing.
                    if (blankShown == 0) {
                        actionCode = 8;
                        handler.sendEmptyMessageDelayed(0, 10);
                        blankShown = 1;
                    } else {
                        actionCode = 0;
                    }
                    // Puts the blank resource into the current ghost view and sets blankFlag,
                    // after which move and eraser return right after closing the panels. All six
                    // tool icons go to their off images.
                    Bitmap b2 = BitmapFactory.decodeResource(getResources(), R.mipmap.blank);
                    ghostImage.setImageBitmap(b2);
                    blankFlag = 1;

                    flipLayout.setBackgroundResource(R.mipmap.flip2_off);
                    undoLayout.setBackgroundResource(R.mipmap.undo2_off);
                    moveLayout.setBackgroundResource(R.mipmap.move2_off);
                    opacityLayout.setBackgroundResource(R.mipmap.opacity2_off);
                    eraserLayout.setBackgroundResource(R.mipmap.eraser2_off);
                    rgbLayout.setBackgroundResource(R.mipmap.rgb2_off);
                }
            }
        }
    }
}
