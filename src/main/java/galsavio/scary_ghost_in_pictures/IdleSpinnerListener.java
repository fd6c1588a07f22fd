/*
 * Spinner selection listener that leaves state unchanged on both select and clear. Values are read
 * from the spinner itself when needed.
 */
package galsavio.scary_ghost_in_pictures;

import android.view.View;
import android.widget.AdapterView;

class IdleSpinnerListener implements AdapterView.OnItemSelectedListener
{
	final CamImage_save owner;

	IdleSpinnerListener(CamImage_save owner)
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
