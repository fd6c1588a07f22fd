/*
 * Ignores selection and empty-selection events from a spinner; its only state is the activity
 * reference passed to the constructor.
 */
package galsavio.scary_ghost_in_pictures;

import android.view.View;
import android.widget.AdapterView;

class EmptyItemSelectedListener3 implements AdapterView.OnItemSelectedListener {
    final MainActivity activity;

    EmptyItemSelectedListener3(MainActivity a) {
        activity = a;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                               long arg3) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
