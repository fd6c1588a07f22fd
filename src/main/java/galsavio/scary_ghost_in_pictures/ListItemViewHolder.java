/*
 * Caches one list row's title, description and image views so a recycled row is rebound without
 * findViewById.
 */
package galsavio.scary_ghost_in_pictures;

import android.widget.ImageView;
import android.widget.TextView;

class ListItemViewHolder {
    final ListItemAdapter adapter;
    TextView title;
    TextView description;
    ImageView image;

    ListItemViewHolder(ListItemAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
