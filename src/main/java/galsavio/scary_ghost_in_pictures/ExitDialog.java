/*
 * Exit dialog that uses the customdialog layout with no title bar. It cannot be closed with the
 * back key, so the close button is the way out. That button is tinted while pressed by
 * ButtonTintListener and handled on click by CloseAppClickListener.
 */
package galsavio.scary_ghost_in_pictures;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

public class ExitDialog extends Dialog
{
	/**
	 * Alpha 0 makes the resting filter invisible; the pressed filter lays a grey of alpha 155 over
	 * the button.
	 */
	final static int NORMAL_FILTER = Color.argb(0, 185, 185, 185);	
	final static int PRESSED_FILTER = Color.argb(155, 185, 185, 185);
	ImageView closeButton;
	Activity owner;
	
	public ExitDialog(Activity c)
	{
		super(c, R.style.custom_dialog_theme);
		this.owner = c;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.customdialog);
		// With cancel turned off, back presses and touches outside the dialog leave it open.
		setCancelable(false);
		
		closeButton = (ImageView) findViewById(R.id.closeapp);
		
		closeButton.setOnTouchListener(new ButtonTintListener(this));
		closeButton.setOnClickListener(new CloseAppClickListener(this));
	}
}
