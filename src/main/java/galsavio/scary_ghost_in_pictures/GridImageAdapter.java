/*
 * Feeds a grid of ghost thumbnails from LauncherActivity's parallel arrays. The count comes from
 * ghostResourceIds, and each cell shows ghostNames[pos] with the matching image. Cells are
 * recycled through a GridViewHolder kept in the view tag.
 */
package galsavio.scary_ghost_in_pictures;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class GridImageAdapter extends BaseAdapter {
    final LauncherActivity activity;
    private LayoutInflater inflater;

    public GridImageAdapter(LauncherActivity launcherActivity, Context ctx) {
        super();
        activity = launcherActivity;
        inflater = LayoutInflater.from(ctx);
    }

    public int getCount() {
        // ghostNames must be at least this long, or getView throws ArrayIndexOutOfBoundsException
        // for the last positions.
        return activity.ghostResourceIds.length;
    }

    public Object getItem(int pos) {
        // No item object or stable id is exposed, so callers must work from the position alone.
        return null;
    }

    public long getItemId(int pos) {
        return 0;
    }

    public View getView(int pos, View convertView, ViewGroup parent) {
        GridViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.gridview_row, null);
            holder = new GridViewHolder(this);
            holder.label = (TextView) convertView
                    .findViewById(R.id.textView12);
            holder.image = (ImageView) convertView.findViewById(R.id.grid_image);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }
        // These image settings are reapplied on every bind, recycled cells included.
        holder.image.setAdjustViewBounds(true);
        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.image.setPadding(5, 5, 5, 5);
        holder.label.setText(activity.ghostNames[pos]);
        holder.image
                .setImageResource(activity.ghostResourceIds[pos]);
        return convertView;
    }
}
