/*
 * Spinner adapter that shows each entry of owner.fontNames in its own typeface, loaded from the
 * app's assets. Both the closed spinner and its dropdown rows use createItemView. Each row it
 * builds also writes its typeface into the shared owner.font field. That field therefore holds
 * whichever row was drawn last, until ApplyTextClickListener sets it again on apply.
 */
package galsavio.scary_ghost_in_pictures;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class FontStyleAdapter extends ArrayAdapter 
{
	final CamImage_save owner;
	
	public FontStyleAdapter(CamImage_save owner, Context ctx, int txtViewResourceId, String[] objects) 
	{
		super(ctx, txtViewResourceId, objects);
		this.owner = owner;
	}

	@Override
	public View getDropDownView(int position, View cnvtView, ViewGroup prnt) 
	{
		return createItemView(position, cnvtView, prnt);
	}
	
	@Override
	public View getView(int pos, View cnvtView, ViewGroup prnt) 
	{
		return createItemView(pos, cnvtView, prnt);
	}
	
	public View createItemView(int position, View convertView, ViewGroup parent)
	{		
		final LayoutInflater inflater = owner.getLayoutInflater();
		
		View rowView = inflater.inflate(R.layout.custom_spinner, parent, false);
		
		TextView main_text = (TextView) rowView .findViewById(R.id.text_main_seen);
		
		// The label comes from owner.fontNames by position, so that array must stay in the same
		// order as the cases below.
		main_text.setText(owner.fontNames[position]);
		
		// Change the font properties of Spiiner text
		
		switch (position)
		{
			case 0:		
				// Typeface.createFromAsset reads the file again for every row drawn.
				owner.font = Typeface.createFromAsset(owner.getAssets(), "fonts/AIKELSO-BL.ttf");
				main_text.setTypeface(owner.font);
				break;
			case 1:
				owner.font = Typeface.createFromAsset(owner.getAssets(), "fonts/ALBERTINO.ttf");
				main_text.setTypeface(owner.font);
				break;
			case 2:
				owner.font = Typeface.createFromAsset(owner.getAssets(), "fonts/ANTIPASTO REGULAR.otf");
				main_text.setTypeface(owner.font);
				break;
			case 3:
				owner.font = Typeface.createFromAsset(owner.getAssets(), "fonts/BERLIN EMAILl SCHADOW.ttf");
				main_text.setTypeface(owner.font);
				break;
			case 4:
				owner.font = Typeface.createFromAsset(owner.getAssets(), "fonts/BRASSL.ttf");
				main_text.setTypeface(owner.font);
				break;
			case 5:
				owner.font = Typeface.createFromAsset(owner.getAssets(), "fonts/CARBONO_PW.ttf");
				main_text.setTypeface(owner.font);
				break;
			case 6:
				owner.font = Typeface.createFromAsset(owner.getAssets(), "fonts/CHELIVES.ttf");
				main_text.setTypeface(owner.font);
				break;
			case 7:
				owner.font = Typeface.createFromAsset(owner.getAssets(), "fonts/FORDSCRIPT.ttf");
				main_text.setTypeface(owner.font);
				break;
			case 8:
				owner.font = Typeface.createFromAsset(owner.getAssets(), "fonts/HAWKEYE.ttf");
				main_text.setTypeface(owner.font);
				break;
			case 9:
				owner.font = Typeface.createFromAsset(owner.getAssets(), "fonts/HOMINIS.ttf");
				main_text.setTypeface(owner.font);
				break;
			case 10:
				owner.font = Typeface.createFromAsset(owner.getAssets(), "fonts/SCIFI2K2.ttf");
				main_text.setTypeface(owner.font);
				break;
			case 11:
				owner.font = Typeface.createFromAsset(owner.getAssets(), "fonts/SCIFI2KU.ttf");
				main_text.setTypeface(owner.font);
				break;
			default:
				owner.font = Typeface.createFromAsset(owner.getAssets(), "fonts/ALBERTINO.ttf");
				main_text.setTypeface(owner.font);
				break;
		}
		return rowView;
	}
}
