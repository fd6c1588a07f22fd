/*
 * Spinner adapter that shows each entry of owner.fontSizes at the size it stands for. Both the
 * closed view and the dropdown rows come from createItemView. ApplyTextClickListener later matches
 * the chosen item by its string, so these labels must be "14" to "24" for a size to take effect.
 */
package galsavio.scary_ghost_in_pictures;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class FontSizeAdapter extends ArrayAdapter 
{
	final CamImage_save owner;
	
	public FontSizeAdapter(CamImage_save owner, Context ctx, int txtViewResourceId, String[] objects) 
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
		
		// The label is indexed by position in owner.fontSizes rather than in the constructor's
		// array.
		main_text.setText(owner.fontSizes[position]);
		
		// Change the font properties of Spiiner text
		
		switch (position){
		case 0:
			main_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			break;
		case 1:
			main_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			break;
		case 2:
			main_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			break;
		case 3:
			main_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			break;
		case 4:
			main_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
			break;
		case 5:
			main_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
			break;
		default:
			main_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			break;
		
		}
		return rowView;
	}
}
