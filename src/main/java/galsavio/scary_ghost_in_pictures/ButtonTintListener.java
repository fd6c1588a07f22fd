/*
 * Darkens the exit dialog's close button while it is held down and clears the tint when it is
 * released.
 */
package galsavio.scary_ghost_in_pictures;

import android.view.MotionEvent;
import android.view.View;

class ButtonTintListener implements View.OnTouchListener
{
	final ExitDialog dialog;
	
	ButtonTintListener(ExitDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		if(event.getAction() == MotionEvent.ACTION_DOWN)
		{
			dialog.closeButton.setColorFilter(ExitDialog.PRESSED_FILTER);
		}
		else if (event.getAction() == MotionEvent.ACTION_UP)
		{
			dialog.closeButton.setColorFilter(ExitDialog.NORMAL_FILTER);
		}
		// Returning false leaves the event unconsumed, so the button's click listener still fires.
		return false;
	}
}
