/*
 * Applies the text dialog's choices to owner.greetText: the entered words, then size, colour and
 * font from three spinners. It then draws the styled TextView into an offscreen bitmap and shows
 * that bitmap in owner.textImage instead. textImage gets a new ImageTouchListener so the text can
 * be dragged, scaled and rotated. Styling has to be finished before drawing, because the bitmap is
 * a snapshot of greetText at that moment.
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

class ApplyTextClickListener implements View.OnClickListener
{
	final CamImage_save owner;
	final EditText textInput;
	final Spinner sizeSpinner;
	final Spinner colorSpinner;
	final Spinner fontSpinner;
	final Dialog dialog;

	ApplyTextClickListener(CamImage_save owner, EditText textInput, Spinner sizeSpinner, Spinner colorSpinner, Spinner fontSpinner, Dialog dialog)
	{
		this.owner = owner;
		this.textInput = textInput;
		this.sizeSpinner = sizeSpinner;
		this.colorSpinner = colorSpinner;
		this.fontSpinner = fontSpinner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		owner.greetText.setText(textInput.getText().toString());
		
		// The size is matched against the spinner's item as a string; any item other than "14" to
		// "24" leaves the earlier size in place.
		if(sizeSpinner.getSelectedItem().equals("14"))
		{
			owner.greetText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		}
		else if(sizeSpinner.getSelectedItem().equals("16"))
		{
			owner.greetText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		}
		else if(sizeSpinner.getSelectedItem().equals("18"))
		{
			owner.greetText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		}
		else if(sizeSpinner.getSelectedItem().equals("20"))
		{
			owner.greetText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		}
		else if(sizeSpinner.getSelectedItem().equals("22"))
		{
			owner.greetText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
		}
		else if(sizeSpinner.getSelectedItem().equals("24"))
		{
			owner.greetText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
		}
		
		// Colours are matched by label; anything not matched, including "Yellow", falls to the
		// final branch and becomes yellow.
		if (colorSpinner.getSelectedItem().equals("White"))
		{
			owner.greetText.setTextColor(Color.WHITE);
		}
		else if (colorSpinner.getSelectedItem().equals("Green"))
		{
			owner.greetText.setTextColor(Color.GREEN);
		}
		else if (colorSpinner.getSelectedItem().equals("Blue"))
		{
			owner.greetText.setTextColor(Color.BLUE);
		}
		else if (colorSpinner.getSelectedItem().equals("Red"))
		{
			owner.greetText.setTextColor(Color.RED);
		}
		else
		{
			owner.greetText.setTextColor(Color.YELLOW);
		}
		
		// Fonts are chosen by position, not label, so this order must follow the font spinner's
		// entries and FontStyleAdapter's switch; position 11 and beyond all use the last font.
		if(fontSpinner.getSelectedItemPosition() == 0)
		{	
			// The typeface is loaded from assets again on each click and also stored in
			// owner.font, replacing whatever the spinner adapter left there.
			owner.font = Typeface.createFromAsset(owner.getAssets(), "fonts/AIKELSO-BL.ttf");
			owner.greetText.setTypeface(owner.font);
		}
		else if(fontSpinner.getSelectedItemPosition() == 1)
		{	
			owner.font = Typeface.createFromAsset(owner.getAssets(), "fonts/ALBERTINO.ttf");
			owner.greetText.setTypeface(owner.font);
		}
		else if(fontSpinner.getSelectedItemPosition() == 2)
		{	
			owner.font = Typeface.createFromAsset(owner.getAssets(), "fonts/ANTIPASTO REGULAR.otf");
			owner.greetText.setTypeface(owner.font);
		}
		else if(fontSpinner.getSelectedItemPosition() == 3)
		{	
			owner.font = Typeface.createFromAsset(owner.getAssets(), "fonts/BERLIN EMAILl SCHADOW.ttf");
			owner.greetText.setTypeface(owner.font);
		}
		else if(fontSpinner.getSelectedItemPosition() == 4)
		{	
			owner.font = Typeface.createFromAsset(owner.getAssets(), "fonts/BRASSL.ttf");
			owner.greetText.setTypeface(owner.font);
		}
		else if(fontSpinner.getSelectedItemPosition() == 5)
		{	
			owner.font = Typeface.createFromAsset(owner.getAssets(), "fonts/CARBONO_PW.ttf");
			owner.greetText.setTypeface(owner.font);
		}
		else if(fontSpinner.getSelectedItemPosition() == 6)
		{	
			owner.font = Typeface.createFromAsset(owner.getAssets(), "fonts/CHELIVES.ttf");
			owner.greetText.setTypeface(owner.font);
		}
		else if(fontSpinner.getSelectedItemPosition() == 7)
		{	
			owner.font = Typeface.createFromAsset(owner.getAssets(), "fonts/FORDSCRIPT.ttf");
			owner.greetText.setTypeface(owner.font);
		}
		else if(fontSpinner.getSelectedItemPosition() == 8)
		{	
			owner.font = Typeface.createFromAsset(owner.getAssets(), "fonts/HAWKEYE.ttf");
			owner.greetText.setTypeface(owner.font);
		}
		else if(fontSpinner.getSelectedItemPosition() == 9)
		{	
			owner.font = Typeface.createFromAsset(owner.getAssets(), "fonts/HOMINIS.ttf");
			owner.greetText.setTypeface(owner.font);
		}
		else if(fontSpinner.getSelectedItemPosition() == 10)
		{	
			owner.font = Typeface.createFromAsset(owner.getAssets(), "fonts/SCIFI2K2.ttf");
			owner.greetText.setTypeface(owner.font);
		}
		else
		{	
			owner.font = Typeface.createFromAsset(owner.getAssets(), "fonts/SCIFI2KU.ttf");
			owner.greetText.setTypeface(owner.font);
		}
		
		// A fresh ARGB_8888 bitmap starts fully transparent, so only the drawn glyphs will be
		// opaque.
		Bitmap bmp = Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888); 
		Canvas canvas = new Canvas(bmp);
		// Gives greetText a fixed 400 by 400 box for this draw, apart from its size on screen, so
		// the centred text lands in the top half of the 400 by 800 bitmap.
		owner.greetText.layout(0, 0, 400, 400);
		owner.greetText.setGravity(Gravity.CENTER);
		owner.greetText.draw(canvas);
				
		owner.editState = 1;
		// The live TextView is hidden and the bitmap takes its place with the same layout
		// parameters.
		owner.greetText.setLayoutParams(owner.layoutParams);
		owner.greetText.setVisibility(View.INVISIBLE);
		owner.textImage.setVisibility(View.VISIBLE);
		owner.undoButton.setBackgroundResource(R.mipmap.undo1);
		owner.textImage.setImageBitmap(bmp);
		owner.textImage.setLayoutParams(owner.layoutParams);
		// Each new listener starts from an identity matrix, so the first touch on the new text
		// resets any transform left on textImage.
		owner.textImage.setOnTouchListener(new ImageTouchListener(owner.getApplicationContext()));
		dialog.dismiss();
	}
}
