/*
 * Touch handler for a promo image on Launcher. Pressing tints the image with a colour filter, and
 * lifting opens a fixed web URI through an ACTION_VIEW intent and then clears the tint.
 */
package galsavio.scary_ghost_in_pictures;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

class PromoOneTouchListener implements View.OnTouchListener
{
	
	final Launcher launcher;

	PromoOneTouchListener(Launcher aThis)
	{
	 super();
	 launcher = aThis;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) 
	{
        switch (event.getAction()) 
        {
            case MotionEvent.ACTION_DOWN:
            	launcher.promoButton1.getDrawable().setColorFilter(0x77000000, PorterDuff.Mode.SRC_ATOP);
            	break;
            	
            // The intent is started before the tint is cleared, so the tint still shows while the
            // viewer opens.
            case MotionEvent.ACTION_UP:
            	
                launcher.promoUri = Uri.parse("https://play.google.com/store/apps/details?id=galsavio.photo_album_maker");
        		Intent i = new Intent (Intent.ACTION_VIEW);
    			i.setData (launcher.promoUri);
    			launcher.startActivity(i);
            	launcher.promoButton1.invalidate();
            	// falls through to clear the pressed highlight
                
            case MotionEvent.ACTION_CANCEL:
            	launcher.promoButton1.getDrawable().clearColorFilter();
            	launcher.promoButton1.invalidate();
            	break;

            default:
            	break;
        }
        
		// Returning true for every event, ACTION_DOWN included, keeps this listener receiving the
		// ACTION_UP or ACTION_CANCEL that ends the same gesture.
		return true;
	}

}
