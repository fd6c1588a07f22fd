/*
 * Builds spinner rows that show each size label at the size it names, for both the closed spinner
 * and its drop-down list. Labels come from activity.textSizes, while ArrayAdapter keeps the
 * objects array that getSelectedItem returns.
 */
package galsavio.scary_ghost_in_pictures;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

// Shows each size entry drawn at its own text size
public class TextSizeSpinnerAdapter extends ArrayAdapter {
    final MainActivity activity;

    public TextSizeSpinnerAdapter(MainActivity a, Context cntx, int txtVid, String[] objs) {
        super(cntx, txtVid, objs);
        this.activity = a;

    }

    @Override
    public View getDropDownView(int pos, View cnvtView, ViewGroup prnt) {
        return buildView(pos, cnvtView, prnt);
    }

    @Override
    public View getView(int pos, View cnvtView, ViewGroup prnt) {
        return buildView(pos, cnvtView, prnt);
    }

    /**
     * Inflates a new row on each call; pos must be a valid index into activity.textSizes.
     */
    public View buildView(int pos, View cnvtView, ViewGroup prnt) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.custom_spinner, prnt, false);
        TextView txtMain = (TextView) rowView.findViewById(R.id.text_main_seen);
        txtMain.setText(activity.textSizes[pos]);
        // Positions 0 to 5 follow 14 + 2 × pos in sp, so position 3 gives 20 sp and position 5
        // gives 24 sp; any higher position falls back to 16 sp.
        switch (pos) {
            case 0:
                txtMain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;
            case 1:

                txtMain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                break;
            case 2:

                txtMain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                break;
            case 3:

                txtMain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                break;
            case 4:

                txtMain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                break;
            case 5:

                txtMain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                break;
            default:
                txtMain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                break;
        }
        return rowView;
    }
}
