/*
 * Adapts a list of ItemInfo entries to rows showing a title, a subtitle and an image. Each row is
 * inflated once, its views are cached in a ListItemViewHolder kept in the tag, and the row is
 * rebound on every getView. An item's getId value serves both as the row id and as the drawable
 * resource shown.
 */
package galsavio.scary_ghost_in_pictures;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class ListItemAdapter extends BaseAdapter {
    /**
     * Declared as a raw List, but every accessor casts elements to ItemInfo, so any other element
     * type throws ClassCastException when read.
     */
    protected List items;
    LayoutInflater inflater;
    Context context;
    Resources resources;

    public ListItemAdapter(Context ctx, List items, Resources r) {
        this.items = items;
        inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        resources = r;
    }

    public ItemInfo getItemAt(int pos) {
        return (ItemInfo) items.get(pos);
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int pos) {
        return this.getItemAt(pos);
    }

    public long getItemId(int pos) {
        return ((ItemInfo) items.get(pos)).getId();
    }

    public View getView(int pos, View convertView, ViewGroup parent) {
        ListItemViewHolder holder;
        if (convertView == null) {
            holder = new ListItemViewHolder(this);
            // Passing the parent with attachToRoot false applies its layout params without adding
            // the row to it. The returned view is handed back to the list.
            convertView = inflater.inflate(R.layout.layout_list_item, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.description = (TextView) convertView.findViewById(R.id.description);
            holder.image = (ImageView) convertView.findViewById(R.id.img_car);
            convertView.setTag(holder);
        } else {
            holder = (ListItemViewHolder) convertView.getTag();
        }
        ItemInfo item = (ItemInfo) items.get(pos);
        holder.title.setText(item.getTitle());
        // The text colors are reapplied on each bind, recycled rows included.
        holder.title.setTextColor(this.resources.getColor(R.color.GhostWhite));
        holder.description.setText(item.getSubtitle());
        holder.description.setTextColor(this.resources.getColor(R.color.GhostWhite));
        holder.image.setImageResource(item.getId());
        return convertView;
    }
}
