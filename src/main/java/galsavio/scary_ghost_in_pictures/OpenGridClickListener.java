/*
 * Starts GridViewExampleActivity when the attached view is clicked.
 */
package galsavio.scary_ghost_in_pictures;

import android.content.Intent;
import android.view.View;

class OpenGridClickListener implements View.OnClickListener 
{
	final Launcher launcher;
	
	 OpenGridClickListener(Launcher aThis) 
	 {
		 launcher = aThis;
	 }
	 
	 

        @Override
        public void onClick(View v) 
        {
        	// Builds the intent from the application context rather than from the launcher itself.
        	Intent in = new Intent (launcher.getApplicationContext(),GridViewExampleActivity.class);
        	launcher.startActivity(in);
        }
}
