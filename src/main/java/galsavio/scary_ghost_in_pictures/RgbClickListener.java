/*
 * For MainActivity, after its guard passes, the press posts message 0 to the handler and clears
 * moveStep and moveFlag. When actionCount is 1 it flattens the current drawing into one new ghost
 * view through showSnapshot. It then attaches the shared seek listener to all four sliders and
 * toggles the panel on the parity of rgbPanelClicks.
 */
package galsavio.scary_ghost_in_pictures;

import android.graphics.Bitmap;
import android.view.View;

// RGB button: opens or closes the slider panel with all four sliders and their labels
class RgbClickListener implements View.OnClickListener {
    final MainActivity activity;

    RgbClickListener(MainActivity mainActivity) {
        super();
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // Clearing opacityPanelClicks means the next opacity press opens the panel rather than
        // closing it.
        activity.opacityPanelClicks = 0;
        activity.eraseFlag = 0;
        // actionCode 6 is stored before the guard, so it is recorded even when the press does
        // nothing else.
        activity.actionCode = 6;
        if (activity.editCount == 0 || activity.blankFlag == 1) {
            return;
        }
        activity.handler.sendEmptyMessageDelayed(0, 10);
        activity.moveStep = 0;
        activity.moveFlag = 0;

        // The flatten runs only while actionCount is 1. The first snapshot comes from drawView and
        // later ones from ghostImage, and setting actionCount to 2 keeps the next press from
        // flattening again.
        if (activity.actionCount == 1) {
            if (activity.snapshotCount == 0) {
                activity.drawView.buildDrawingCache();
                Bitmap immutableBitmap = activity.drawView.getDrawingCache();
                activity.drawView.setVisibility(View.INVISIBLE);
                activity.ghostImage.setVisibility(View.INVISIBLE);
                activity.showSnapshot(immutableBitmap);
                activity.snapshotCount++;
            } else {
                activity.ghostImage.buildDrawingCache();
                Bitmap immutableBitmap = activity.ghostImage.getDrawingCache();
                activity.drawView.setVisibility(View.INVISIBLE);
                activity.ghostImage.setVisibility(View.INVISIBLE);
                activity.showSnapshot(immutableBitmap);
                activity.snapshotCount++;
            }
            activity.actionCount = 2;
        }

        // The same listener is set on each press; setting it again changes nothing.
        activity.redSeekBar.setOnSeekBarChangeListener(activity.seekListener);
        activity.greenSeekBar.setOnSeekBarChangeListener(activity.seekListener);
        activity.blueSeekBar.setOnSeekBarChangeListener(activity.seekListener);
        activity.alphaSeekBar.setOnSeekBarChangeListener(activity.seekListener);

        // rgbPanelClicks 0 opens the panel, 1 closes it and 2 opens it again, since the count
        // rises on every press that passes the guard.
        if (activity.rgbPanelClicks % 2 == 0) {
            activity.rgbPanel.setVisibility(View.VISIBLE);
            activity.redSeekBar.setVisibility(View.VISIBLE);
            activity.greenSeekBar.setVisibility(View.VISIBLE);
            activity.blueSeekBar.setVisibility(View.VISIBLE);
            activity.alphaSeekBar.setVisibility(View.VISIBLE);
            activity.redText.setVisibility(View.VISIBLE);
            activity.greenText.setVisibility(View.VISIBLE);
            activity.blueText.setVisibility(View.VISIBLE);
            activity.alphaText.setVisibility(View.VISIBLE);
        } else {
            activity.rgbPanel.setVisibility(View.INVISIBLE);
        }
        activity.rgbPanelClicks++;
    }
}
