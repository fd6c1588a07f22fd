/*
 * Turns the ghost image into an erasable bitmap. The constructor takes ghostImage's drawing cache
 * as activity.workBitmap and hides ghostImage, so this view shows that bitmap instead. Touches
 * record a point and ask for a redraw; onDraw then stamps a clearing circle into workBitmap at
 * that point and draws the result.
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

// Lets the user wipe parts of the ghost image away by touching it
class EraseView extends View {

    Canvas maskCanvas;
    Paint erasePaint;
    /**
     * Starting at (-100, -100) puts the first stamp's centre outside the bitmap, about 141 px from
     * its top-left corner.
     */
    int touchY = -100;
    int touchX = -100;
    final MainActivity activity;

    @SuppressWarnings("deprecation")
    public EraseView(MainActivity a, Context context) {
        super(context);
        this.activity = a;


        activity.ghostImage.buildDrawingCache();
        activity.eraseFlag = 1;
        activity.workBitmap = activity.ghostImage.getDrawingCache();
        activity.ghostImage.setVisibility(View.INVISIBLE);


        maskCanvas = new Canvas(
                activity.workBitmap
        );

        // Transparent color with SRC_IN clears the pixels under the brush
        erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        erasePaint.setStyle(Paint.Style.FILL);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setColor(Color.TRANSPARENT);
        // The SOLID blur keeps the circle fully applied inside its edge and adds a blurred fringe
        // outside it, so the cleared area reaches beyond brushRadius.
        erasePaint.setMaskFilter(new BlurMaskFilter(100, BlurMaskFilter.Blur.SOLID));
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stamping happens in onDraw, so every redraw clears a circle at the last touch point.
        // Move events that land far apart leave separate circles, not a continuous stroke.
        maskCanvas.drawCircle(
                touchX,
                touchY,
                activity.brushRadius,
                erasePaint
        );
        canvas.drawBitmap(activity.workBitmap, 0f, 0f, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (activity.brushActive == true) {
            int action = event.getAction();
            switch (action) {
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
                case MotionEvent.ACTION_UP:
                    break;
            }
        }
        // Returning false when the brush is off leaves the touch unconsumed, so this view gets no
        // further events of that gesture.
        return activity.brushActive;
    }

}
