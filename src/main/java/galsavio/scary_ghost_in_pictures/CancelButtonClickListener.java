/*
 * Closes the dialog on click and applies nothing from it, so anything the user entered is dropped.
 */
package galsavio.scary_ghost_in_pictures;

import android.app.Dialog;
import android.view.View;

class CancelButtonClickListener implements View.OnClickListener
{
	final CamImage_save owner;
	final Dialog dialog;

	CancelButtonClickListener(CamImage_save owner, Dialog dialog)
	{
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		dialog.dismiss();	
	}
}
