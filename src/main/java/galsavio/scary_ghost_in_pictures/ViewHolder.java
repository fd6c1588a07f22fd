/*
 * Holds a list row's icon and label views so ImageListAdapter can reuse them without looking them
 * up again.
 */
package galsavio.scary_ghost_in_pictures;

import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder 
{
	public ImageView icon;			
	public TextView label;
}
