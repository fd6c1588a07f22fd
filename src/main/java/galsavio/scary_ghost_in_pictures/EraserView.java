/*
 * Erases parts of the ghost image under the user's finger. The constructor hides ghostImage and
 * takes its drawing-cache bitmap as workBitmap, which onDraw paints in its place. In erase mode,
 * each touch stamps a transparent, blurred circle into workBitmap. Erasures build up because the
 * circles go into the shared bitmap, not only onto the screen.
 */
package galsavio.scary_ghost_in_pictures;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

class EraserView extends View {
    final LauncherActivity activity;
    int touchX;
    int touchY;
    Canvas canvas;

    public EraserView(LauncherActivity launcherActivity, Context context) {
        super(context);
        // Starting at (-100, -100) keeps the circle that onDraw stamps before any touch off the
        // bitmap. The nearest bitmap pixel is about 141 px away, so a larger brushRadius would
        // reach it.
        touchX = -100;
        touchY = -100;
        activity = launcherActivity;
        activity.ghostImage.buildDrawingCache();
        activity.eraseFlag = 1;
        activity.workBitmap = activity.ghostImage.getDrawingCache();
        activity.ghostImage.setVisibility(View.INVISIBLE);
        canvas = new Canvas(activity.workBitmap);
        activity.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With SRC_IN the output is the source color scaled by the destination alpha, so a
        // transparent source clears the pixels the circle covers.
        activity.paint.setXfermode(new PorterDuffXfermode(
                PorterDuff.Mode.SRC_IN));
        activity.paint.setStyle(Paint.Style.FILL);
        activity.paint.setStrokeJoin(Paint.Join.ROUND);
        activity.paint.setStrokeCap(Paint.Cap.ROUND);
        activity.paint.setColor(Color.TRANSPARENT);
        activity.paint.setMaskFilter(new BlurMaskFilter(100.0F,
                BlurMaskFilter.Blur.SOLID));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The circle is stamped on every redraw, including redraws not caused by a touch;
        // repeating the last point changes nothing further.
        this.canvas.drawCircle(touchX, touchY, activity.brushRadius, activity.paint);
        canvas.drawBitmap(activity.workBitmap, 0.0F, 0.0F, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (activity.eraseMode) switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                invalidate();
                break;
        }
        // Returning false outside erase mode lets touches pass through to the views underneath.
        return activity.eraseMode;
    }
}
