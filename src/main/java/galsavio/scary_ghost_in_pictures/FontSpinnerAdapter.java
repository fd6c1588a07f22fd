/*
 * Builds spinner rows that show each font name in its own typeface, using the same row for the
 * closed spinner and the drop-down list. Each row loads its font from the app's assets and also
 * writes it to the activity's shared typeface field.
 */
package galsavio.scary_ghost_in_pictures;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

// Shows each font name drawn in its own typeface
public class FontSpinnerAdapter extends ArrayAdapter {
    final MainActivity activity;

    /**
     * The objects array goes to ArrayAdapter, which sets the item count and what getSelectedItem
     * returns. The visible labels come from activity.fontNames instead.
     */
    public FontSpinnerAdapter(MainActivity a, Context context, int textViewResourceId, String[] objects) {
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
     * A new row is inflated on each call and its label is activity.fontNames[pos], so pos must be
     * within that array.
     */
    public View buildView(int pos, View cnvtView, ViewGroup prnt) {

        LayoutInflater inflater = activity.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.custom_spinner, prnt, false);
        TextView main_text = (TextView) rowView.findViewById(R.id.text_main_seen);
        main_text.setText(activity.fontNames[pos]);
        // Positions 0 to 11 load the same asset files, in the same order, as the font chain in
        // ApplyTextListener, so the preview matches the applied font; for example, position 7
        // loads FORDSCRIPT in both.
        switch (pos) {
            case 0:

                // Because this writes activity.typeface, after the spinner builds its rows the
                // field holds the font of the last row built, not the selected one.
                // ApplyTextListener loads it again from the selected position when text is
                // applied.
                activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/AIKELSO-BL.ttf");
                main_text.setTypeface(activity.typeface);

                break;
            case 1:

                activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/ALBERTINO.ttf");
                main_text.setTypeface(activity.typeface);

                break;
            case 2:

                activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/ANTIPASTO REGULAR.otf");
                main_text.setTypeface(activity.typeface);

                break;
            case 3:

                activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/BERLIN EMAILl SCHADOW.ttf");
                main_text.setTypeface(activity.typeface);

                break;
            case 4:

                activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/BRASSL.ttf");
                main_text.setTypeface(activity.typeface);

                break;
            case 5:

                activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/CARBONO_PW.ttf");
                main_text.setTypeface(activity.typeface);

                break;
            case 6:

                activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/CHELIVES.ttf");
                main_text.setTypeface(activity.typeface);

                break;
            case 7:

                activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/FORDSCRIPT.ttf");
                main_text.setTypeface(activity.typeface);

                break;
            case 8:

                activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/HAWKEYE.ttf");
                main_text.setTypeface(activity.typeface);

                break;
            case 9:

                activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/HOMINIS.ttf");
                main_text.setTypeface(activity.typeface);

                break;
            case 10:
                activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/SCIFI2K2.ttf");
                main_text.setTypeface(activity.typeface);

                break;
            case 11:

                activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/SCIFI2KU.ttf");
                main_text.setTypeface(activity.typeface);

                break;
            // Positions 12 and above show ALBERTINO, the same file as position 1.
            default:

                activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/ALBERTINO.ttf");
                main_text.setTypeface(activity.typeface);

                break;
        }
        return rowView;
    }
}
