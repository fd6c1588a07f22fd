/*
 * Lets the user move, pinch-scale and rotate the picture in an ImageView by touch. Each gesture
 * starts by copying the current matrix into savedMatrix. Every move event then rebuilds the
 * transform from that copy plus the total change since the gesture began, so small errors do not
 * add up between events. The field mode selects the gesture: one finger drags, and two fingers
 * spread more than 10 px apart scale and rotate.
 */
package galsavio.scary_ghost_in_pictures;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

@SuppressLint({"ClickableViewAccessibility", "FloatMath"})
public class ImageTouchListener extends View implements View.OnTouchListener
{
	// Current transform, applied to the ImageView at the end of every touch event.
	Matrix matrix = new Matrix();
	// Copy of matrix taken when a finger goes down; every move resets to it before adding the new
	// offset, scale or rotation.
	Matrix savedMatrix = new Matrix();
	
	// 0 = idle, 1 = dragging, 2 = scaling/rotating with two fingers
	int mode = 0;
	// Angle in degrees of the line between the two pointers when the second finger went down;
	// later angles are measured against it.
	float startAngle = 0f;
	PointF startPoint = new PointF();
	PointF midPoint = new PointF();
	float startDistance = 1f;
	// Non-null only between a second finger going down and any finger lifting; a move event
	// rotates only while it is set.
	float[] pointerCoords = null;
	float currentAngle = 0f;
	
	public ImageTouchListener(Context context)
	{
			super(context);
	}
	
	// Uses atan2 on pointer 0 minus pointer 1, so the result lies in -180..180 degrees; the event
	// needs at least two pointers.
	private float angleBetween(MotionEvent event)
	{
		double delta_x = (event.getX(0) - event.getX(1));
		double delta_y = (event.getY(0) - event.getY(1));
		double radians = Math.atan2(delta_y, delta_x);
		return (float) Math.toDegrees(radians);
	}
	
	private void midpoint(PointF point, MotionEvent event) 
	{
		float x = (event.getX(0) + event.getX(1)) / 2;
		float y = (event.getY(0) + event.getY(1)) / 2;
		point.set(x, y);
	}
	// Straight-line gap between the first two pointers, e.g. (0,0) and (30,40) give 50.
	private float distanceBetween(MotionEvent event)
	{
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return FloatMath.sqrt(x * x + y * y);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event)
	{
		ImageView imgView = (ImageView) view;
		
		switch (event.getAction() & MotionEvent.ACTION_MASK)
		{
			case MotionEvent.ACTION_POINTER_DOWN:
				startDistance = distanceBetween(event);
				
				// At 10 px or less the fingers are too close for a stable ratio, so the mode is
				// left as it was.
				if (startDistance > 10f)
				{
					savedMatrix.set(matrix);
					midpoint(midPoint, event);
					mode = 2;
				}
				pointerCoords = new float[4];
				pointerCoords[0] = event.getX(0);
				pointerCoords[1] = event.getX(1);
				pointerCoords[2] = event.getY(0);
				pointerCoords[3] = event.getY(1);
				startAngle = angleBetween(event);
				break;
				
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				mode = 0;
				pointerCoords = null;
				break;
				
			case MotionEvent.ACTION_DOWN:
				
				savedMatrix.set(matrix);
				startPoint.set(event.getX(), event.getY());
				mode = 1;
				pointerCoords = null;
				break;
				
			case MotionEvent.ACTION_MOVE:
				
				if (mode == 1)
				{
					matrix.set(savedMatrix);																								
					// Offset is total movement since ACTION_DOWN, e.g. a finger going from
					// (100,100) to (130,90) translates by (30,-10).
					matrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);	
				}
				else if (mode == 2 && event.getPointerCount() == 2)
				{
					float endDistance = distanceBetween(event);
					
					matrix.set(savedMatrix);
					
					if (endDistance > 10f)
					{
						// Mode 2 is only entered when startDistance > 10, so the division is safe;
						// e.g. 100 px growing to 150 px gives scale 1.5 about the pinch midpoint.
						float scale = endDistance / startDistance;
						matrix.postScale(scale, scale, midPoint.x, midPoint.y);
					}
					
					if (pointerCoords != null)
					{
						currentAngle = angleBetween(event);
						float deltaAngle = currentAngle - startAngle;
						// Rotates by the change in angle about the view's centre rather than the
						// pinch midpoint.
						matrix.postRotate(deltaAngle, (imgView.getMeasuredWidth())/2, (imgView.getMeasuredHeight())/2);
					}
				}
				break;
		}
		imgView.setImageMatrix(matrix);
		// Returning true consumes ACTION_DOWN, which is needed for the later move and up events of
		// the gesture to reach this listener.
		return true;
	}
}
