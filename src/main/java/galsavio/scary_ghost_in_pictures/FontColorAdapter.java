/*
 * Spinner adapter that shows each entry of owner.colors in its own colour. getView and
 * getDropDownView both call createItemView, so the closed spinner and its dropdown rows look the
 * same.
 */
package galsavio.scary_ghost_in_pictures;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class FontColorAdapter extends ArrayAdapter 
{
	final CamImage_save owner;
	
	public FontColorAdapter(CamImage_save owner, Context ctx, int txtViewResourceId, String[] objects) 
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
		
		// A new row is inflated from custom_spinner on every call.
		View rowView = inflater.inflate(R.layout.custom_spinner, parent, false);
		
		TextView main_text = (TextView) rowView .findViewById(R.id.text_main_seen);
		
		// The label comes from owner.colors by position, not from the array passed to the
		// constructor, so the two must have the same length.
		main_text.setText(owner.colors[position]);
		
		// Show each colour entry in its own colour
		
		switch (position){
		case 0:
			main_text.setTextColor(Color.WHITE);
			break;
		case 1:
			main_text.setTextColor(Color.GREEN);
			break;
		case 2:
			main_text.setTextColor(Color.BLUE);
			break;
		case 3:
			main_text.setTextColor(Color.RED);
			break;
		case 4:
			main_text.setTextColor(Color.YELLOW);
			break;
		default:
			main_text.setTextColor(Color.WHITE);
			break;
		
		}
		return rowView;
	}
}
