/*
 * Spinner selection listener whose callbacks change nothing. Code that needs the chosen item
 * queries the spinner directly, as ApplyTextClickListener does.
 */
package galsavio.scary_ghost_in_pictures;

import android.view.View;
import android.widget.AdapterView;

class PassiveSpinnerListener implements AdapterView.OnItemSelectedListener
{
	final CamImage_save owner;

	PassiveSpinnerListener(CamImage_save owner)
	{
		this.owner = owner;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id)
	{
		//Do Nothing
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0)
	{
		//Do Nothing
	}
}
