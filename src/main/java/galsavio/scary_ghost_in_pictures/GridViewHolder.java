/*
 * Holds one grid cell's label and image views so a recycled cell skips findViewById lookups.
 */
package galsavio.scary_ghost_in_pictures;

import android.widget.ImageView;
import android.widget.TextView;

class GridViewHolder {
    final GridImageAdapter adapter;
    TextView label;
    ImageView image;

    GridViewHolder(GridImageAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
