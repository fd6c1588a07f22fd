/*
 * The exit dialog's close button: closes the dialog and finishes the app's activities.
 */
package galsavio.scary_ghost_in_pictures;

import android.view.View;

class CloseAppClickListener implements View.OnClickListener
{
	final ExitDialog dialog;

	CloseAppClickListener(ExitDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		dialog.dismiss();
		dialog.owner.finishAffinity();
	}
}
