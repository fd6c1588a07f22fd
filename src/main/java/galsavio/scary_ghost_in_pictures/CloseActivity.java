/*
 * Exit screen opened by Launcher's back button when no network is up: it only shows the
 * ExitDialog.
 */
package galsavio.scary_ghost_in_pictures;

import android.app.Activity;
import android.os.Bundle;

public class CloseActivity extends Activity
{
	ExitDialog exitDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		exitDialog = new ExitDialog(this);
		exitDialog.show();
	}
}
