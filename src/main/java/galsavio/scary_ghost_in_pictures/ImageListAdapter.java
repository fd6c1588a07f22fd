/*
 * List adapter that pairs labels[i] with drawable imageIds[i] in rows built from list_single.
 * Recycled rows keep their ViewHolder as a tag, so findViewById runs only when a row is first
 * inflated.
 */
package galsavio.scary_ghost_in_pictures;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ImageListAdapter extends BaseAdapter 
{
	private ArrayList labels;
	/**
	 * Must hold Integer drawable resource IDs, at least as many as labels, because getCount uses
	 * labels alone and getView casts each entry.
	 */
	private ArrayList imageIds;
	private Activity activity;
	
	public ImageListAdapter(Activity activity, ArrayList labels, ArrayList imageIds)
	{
		this.labels = labels;
		this.imageIds = imageIds;
		this.activity = activity;
	}
	
	public String getLabel(int position)
	{
		return (String)labels.get(position);
	}
	
	@Override
	public int getCount()
	{
		return labels.size();
	}

	@Override
	public Object getItem(int position)
	{
		return getLabel(position);
	}

	@Override
	public long getItemId(int position)
	{
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View row = convertView;
		ViewHolder holder = null;
		LayoutInflater inflater = activity.getLayoutInflater();
		
		// Only a newly inflated row gets a holder and white text; a recycled row keeps both from
		// its first setup.
		if(convertView == null)
		{
			holder = new ViewHolder();
			row = inflater.inflate(R.layout.list_single, null);
			holder.label = (TextView)row.findViewById(R.id.txt);
			holder.icon = (ImageView)row.findViewById(R.id.img);
			holder.label.setTextColor(Color.WHITE);
			row.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)row.getTag();
		}
		holder.label.setText((CharSequence) labels.get(position));
		holder.icon.setImageResource((Integer) imageIds.get(position));
		
		return row;
	}
}
