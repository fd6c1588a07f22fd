/*
 * Builds spinner rows that show each color name in the matching color. getView and getDropDownView
 * both call buildView, so the closed spinner and its drop-down list look the same.
 */
package galsavio.scary_ghost_in_pictures;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

// Shows each color name drawn in its own color
public class ColorSpinnerAdapter extends ArrayAdapter {
    final MainActivity activity;

    public ColorSpinnerAdapter(MainActivity a, Context context, int textViewResourceId, String[] objects) {
        super(context, textViewResourceId, objects);
        this.activity = a;

    }

    @Override
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        return buildView(position, cnvtView, prnt);
    }

    @Override
    public View getView(int pos, View cnvtView, ViewGroup prnt) {
        return buildView(pos, cnvtView, prnt);
    }

    /**
     * Inflates a new custom_spinner row on each call and takes its label from
     * activity.colorNames[pos], so pos must be a valid index into that array.
     */
    public View buildView(int pos, View cnvtView, ViewGroup prnt) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.custom_spinner, prnt, false);
        TextView main_text = (TextView) rowView.findViewById(R.id.text_main_seen);
        main_text.setText(activity.colorNames[pos]);
        // Positions 0 to 4 map to white, green, blue, red and yellow; position 5 or higher is
        // shown in white.
        switch (pos) {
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
