/*
 * Selection listener whose callbacks make no change to any state. The chosen value is read
 * straight from the spinner when needed, as ApplyTextClickListener does.
 */
package galsavio.scary_ghost_in_pictures;

import android.view.View;
import android.widget.AdapterView;

class IgnoringSpinnerListener implements AdapterView.OnItemSelectedListener
{
	final CamImage_save owner;

	IgnoringSpinnerListener(CamImage_save owner)
	{
		this.owner = owner;
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3)
	{
		//Do Nothing, This listener ignores the selection
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0)
	{
		//Do Nothing, This listener ignores the selection
	}
}
