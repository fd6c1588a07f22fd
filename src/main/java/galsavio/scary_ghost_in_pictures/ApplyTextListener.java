/*
 * Turns the choices made in the text dialog into a picture layer. onClick copies the typed text,
 * size, color and font onto the activity's greetText view: size and color come from the selected
 * spinner strings, and the font comes from the font spinner's position. It then draws greetText
 * into a new bitmap, hides greetText, and shows the bitmap in textImage with a touch listener
 * attached. Last, it dismisses the dialog and switches on the activity's undo state, writing
 * several fields of the shared MainActivity.
 */
package galsavio.scary_ghost_in_pictures;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

// Applies the text, size, color and font chosen in the dialog and renders the text into an image
class ApplyTextListener implements View.OnClickListener {
    final Spinner sizeSpinner;
    final Dialog dialog;
    final EditText textInput;
    final Spinner colorSpinner;
    final Spinner fontSpinner;
    final MainActivity activity;

    ApplyTextListener(MainActivity a, EditText txt, Spinner sizeSp, Spinner colorSp,
                      Spinner fontSp, Dialog d) {
        this.activity = a;
        this.textInput = txt;
        this.sizeSpinner = sizeSp;
        this.colorSpinner = colorSp;
        this.fontSpinner = fontSp;
        this.dialog = d;

    }

    @Override
    public void onClick(View v) {
        activity.greetText.setText(textInput.getText().toString());

        // Size is matched by the selected item's string, so a change happens only when the adapter
        // item equals one of "14" to "24". Any other item leaves activity.textSize and the view's
        // current size as they were.
        if (sizeSpinner.getSelectedItem().equals("14")) {
            activity.textSize = 14;
            activity.greetText.setTextSize(activity.textSize);

        } else if (sizeSpinner.getSelectedItem().equals("16")) {
            activity.textSize = 16;
            activity.greetText.setTextSize(activity.textSize);
        } else if (sizeSpinner.getSelectedItem().equals("18")) {
            activity.textSize = 18;
            activity.greetText.setTextSize(activity.textSize);
        } else if (sizeSpinner.getSelectedItem().equals("20")) {
            activity.textSize = 20;
            activity.greetText.setTextSize(activity.textSize);
        } else if (sizeSpinner.getSelectedItem().equals("22")) {
            activity.textSize = 22;
            activity.greetText.setTextSize(activity.textSize);
        } else if (sizeSpinner.getSelectedItem().equals("24")) {
            activity.textSize = 24;
            // The one-argument setTextSize already reads its value as sp, so this explicit
            // COMPLEX_UNIT_SP call sizes the text the same way the other branches do.
            activity.greetText.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    activity.textSize);
        }

        // Color is also picked by string. "Yellow" and any string not listed here fall to the
        // final else, so an unknown item gives yellow text instead of keeping the old color.
        if (colorSpinner.getSelectedItem().equals("White")) {
            activity.greetText.setTextColor(Color.WHITE);
        } else if (colorSpinner.getSelectedItem().equals("Green")) {
            activity.greetText.setTextColor(Color.GREEN);
        } else if (colorSpinner.getSelectedItem().equals("Blue")) {
            activity.greetText.setTextColor(Color.BLUE);
        } else if (colorSpinner.getSelectedItem().equals("Red")) {
            activity.greetText.setTextColor(Color.RED);
        } else {
            activity.greetText.setTextColor(Color.YELLOW);
        }


        // Font is picked by position, not by name: positions 0 to 10 each load their own asset
        // file, and every other position loads SCIFI2KU. Each click loads the file from assets
        // again and stores it in activity.typeface as well as on the view.
        if (fontSpinner.getSelectedItemPosition() == 0) {

            activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/AIKELSO-BL.ttf");
            activity.greetText.setTypeface(activity.typeface);

        } else if (fontSpinner.getSelectedItemPosition() == 1) {

            activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/ALBERTINO.ttf");
            activity.greetText.setTypeface(activity.typeface);

        } else if (fontSpinner.getSelectedItemPosition() == 2) {

            activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/ANTIPASTO REGULAR.otf");
            activity.greetText.setTypeface(activity.typeface);

        } else if (fontSpinner.getSelectedItemPosition() == 3) {

            activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/BERLIN EMAILl SCHADOW.ttf");
            activity.greetText.setTypeface(activity.typeface);

        } else if (fontSpinner.getSelectedItemPosition() == 4) {

            activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/BRASSL.ttf");
            activity.greetText.setTypeface(activity.typeface);

        } else if (fontSpinner.getSelectedItemPosition() == 5) {

            activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/CARBONO_PW.ttf");
            activity.greetText.setTypeface(activity.typeface);

        } else if (fontSpinner.getSelectedItemPosition() == 6) {

            activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/CHELIVES.ttf");
            activity.greetText.setTypeface(activity.typeface);

        } else if (fontSpinner.getSelectedItemPosition() == 7) {

            activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/FORDSCRIPT.ttf");
            activity.greetText.setTypeface(activity.typeface);

        } else if (fontSpinner.getSelectedItemPosition() == 8) {

            activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/HAWKEYE.ttf");
            activity.greetText.setTypeface(activity.typeface);

        } else if (fontSpinner.getSelectedItemPosition() == 9) {

            activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/HOMINIS.ttf");
            activity.greetText.setTypeface(activity.typeface);

        } else if (fontSpinner.getSelectedItemPosition() == 10) {

            activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/SCIFI2K2.ttf");
            activity.greetText.setTypeface(activity.typeface);

        } else {

            activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/SCIFI2KU.ttf");
            activity.greetText.setTypeface(activity.typeface);
        }

        // An ARGB_8888 bitmap uses 4 bytes per pixel, so this one takes 400 × 800 × 4 = 1,280,000
        // bytes, and a new one is allocated on every click.
        Bitmap bmp = Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        // The text view needs a layout pass before it can be drawn the first time
        if (activity.textLayoutStep == 1) {
            // The bounds are set to 400 by 400, the upper half of the bitmap. The counter moves
            // from 1 to 2, so this block runs only once; later clicks draw with whatever bounds
            // the view has at that time.
            activity.greetText.layout(0, 0, 400, 400);
            activity.textLayoutStep++;
        }
        // Gravity is set before draw so the text is centred inside the view's bounds in the
        // captured image.
        activity.greetText.setGravity(Gravity.CENTER_HORIZONTAL
                | Gravity.CENTER_VERTICAL);
        activity.greetText.draw(canvas);
        // Layout params, visibility and the image change only after draw, so none of them alter
        // the pixels already captured.
        activity.greetText.setLayoutParams(activity.matchParams);
        activity.greetText.setVisibility(View.INVISIBLE);
        activity.textImage.setVisibility(View.VISIBLE);
        activity.textImage.setImageBitmap(bmp);
        activity.textImage.setLayoutParams(activity.matchParams);
        // undoAvailable and blankShown are set to 1 and the undo control is enabled, which marks
        // on the activity that a text layer is now shown.
        activity.undoAvailable = 1;
        // setPadding takes pixels, so the bitmap's content sits 200 px lower inside textImage.
        activity.textImage.setPadding(0, 200, 0, 0);
        activity.textImage.setOnTouchListener(new ImageTouchListener(activity.getApplicationContext()));
        dialog.dismiss();
        activity.undoLayout.setBackgroundResource(R.mipmap.undo1);
        activity.undoButton.setEnabled(true);
        activity.blankShown = 1;

    }
}
