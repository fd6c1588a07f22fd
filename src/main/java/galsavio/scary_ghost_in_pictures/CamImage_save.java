/*
 * Shows a picture passed in the launching intent's extras and offers text, save, send, wallpaper
 * and undo actions on it. onCreate binds the views, decodes the image from either Base64 gallery
 * bytes or raw camera bytes, and creates the handler last. Each action method stores a code in
 * mode and then posts an empty message to that handler 10 ms later. The text action also builds a
 * dialog whose three spinners are backed by the size, colour and style string arrays. The OK
 * listener receives all three spinners, the text field and the dialog.
 */
package galsavio.scary_ghost_in_pictures;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public class CamImage_save extends Activity {

	private ImageView mainImage;
	
	/**
	 * undoMethod acts only while this is 1 and sets it back to 0. Nothing in this class sets it to
	 * 1, so it starts at 0.
	 */
	int editState;
	
	
	RelativeLayout topLayout,bottomLayout,resultLayout;
	ImageView textImage;
	
	
	
	
	
	LinearLayout undoLayout;
	
	// ---text size components---//
	
		String []fontSizes ={"14","16","18","20","22","24"};
	
	// ---text colour components---//
		
		String []colors={"White","Green","Blue","Red","Yellow"};
		
	// ---text style components---//
		
		String []fontNames={"AIKELSO-BL","ALBERTINO","ANTIPASTO REGULAR","BERLIN EMAILl SCHADOW","BRASSL",
		                    "CARBONO_PW","CHELIVES","FORDSCRIPT","HAWKEYE","HOMINIS","SCIFI2K2",
		                    "SCIFI2KU"}; 
		
	TextView greetText;
	Typeface font;
	Bitmap bitmap;
	Button textButton,saveButton,sendButton,setWallButton,undoButton;
	int screenWidth,screenHeight;
    RelativeLayout.LayoutParams layoutParams;
    
    RelativeLayout saveLayout,camSaveLayout;
    
    
	Handler handler; 
	
	/**
	 * Code of the last chosen action: 1 text, 2 save, 3 send, 4 wallpaper, 5 undo. undoMethod sets
	 * 0 when there is nothing to undo.
	 */
	int mode=0;
	
	/**
	 * Returns a new ARGB_8888 bitmap of v's measured size with v drawn into it. It returns null
	 * when v is null or when creating or drawing throws. For example, a view not yet measured
	 * reports a width of 0, createBitmap rejects a 0 by 0 size, and the exception is logged and
	 * null is returned.
	 */
	public static Bitmap captureScreen(View v) {
		Bitmap screenshot = null;

		if (v != null) {
			try {

				screenshot = Bitmap.createBitmap(v.getMeasuredWidth(),
						v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

				// Wrapping the bitmap in a Canvas and drawing v into it copies the view's current
				// appearance into the bitmap.
				v.draw(new Canvas(screenshot));

			} catch (Exception e) {

				Log.d("ScreenShotActivity",
						"Failed to capture screenshot because:" + e.getMessage());
			}
		}

		return screenshot;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.camimg_save);
		DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
		      
		     screenWidth = displaymetrics.widthPixels;
		     screenHeight = displaymetrics.heightPixels;

		greetText = (TextView) findViewById(R.id.text_for_greet);


		
		
		mainImage = (ImageView) findViewById(R.id.iv_1);
		saveLayout=(RelativeLayout) findViewById(R.id.cam_save1);
		camSaveLayout=(RelativeLayout) findViewById(R.id.cam_save);
		
		topLayout=(RelativeLayout) findViewById(R.id.topRelative);
		bottomLayout=(RelativeLayout) findViewById(R.id.bottom_relative1);
		textImage=(ImageView) findViewById(R.id.text_imageView);
		resultLayout=(RelativeLayout) findViewById(R.id.resultLayout);
		       // Full-size params with a 50 px top margin and a 60 px bottom margin, because
		       // setMargins takes pixels. They are kept in the field and not applied here.
		       layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				layoutParams.setMargins(0,50,0,60);
				 
		textButton =(Button) findViewById(R.id.text_button_clicked);
		
		saveButton =(Button) findViewById(R.id.save_button_clicked);
		
		sendButton =(Button) findViewById(R.id.send_button_clicked);
		
		setWallButton =(Button) findViewById(R.id.setwall_button_clicked);
		
		undoButton=(Button) findViewById(R.id.undo_button_clicked);
		undoLayout=(LinearLayout) findViewById(R.id.undo_button_clicked_layout);
		// The undo control starts with its off image, and undoMethod restores this image after an
		// undo.
		undoLayout.setBackgroundResource(R.mipmap.undo2_off);
		
		
		
		// A gallerypath of 1 means the extras carry Base64-encoded bytes under galleryimg. Any
		// other value, including a missing key read as 0, means raw encoded bytes under image.
		Bundle extras = getIntent().getExtras();
		if(extras.getInt("gallerypath")==1){
			// Base64 decoding turns the text back into the encoded image bytes that BitmapFactory
			// reads.
			byte[]	nb = Base64.decode(extras.getByteArray("galleryimg"),Base64.DEFAULT);
			Bitmap bm = BitmapFactory.decodeByteArray(nb, 0, nb.length);
			
			// decodeByteArray returns null for bytes it cannot decode, and the ImageView then
			// keeps what the layout gave it.
			if (bm != null) {				
				mainImage.setImageBitmap(bm);
	      }	
			
		}else{
			byte[] imageData = extras.getByteArray("image");
			// This local variable hides the bitmap field, so the field stays unset here.
			Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0,
					imageData.length);
			
			
			if (bitmap != null) {
				
				
				mainImage.setImageBitmap(bitmap);
				mainImage.setAdjustViewBounds(false);
			}
		}
		
		
		System.gc();
		
		// The handler takes this activity, and every button method below posts to it, so it must
		// exist before any click arrives.
		handler = new AnimationHandler(this);
		
	}

	/**
	 * Like the send, wallpaper and text methods, this assigns mode before queuing the message, so
	 * the new code is already stored when the message is delivered 10 ms later.
	 */
	public void saveButtonClicked(View v){
		mode=2;
		
		handler.sendEmptyMessageDelayed(0, 10);
	
	}
	public void sendButtonClicked(View v){
		mode=3;
		
		handler.sendEmptyMessageDelayed(0, 10);
		
	}
	
	public void  setWallButtonClicked(View v){
		mode=4;
		
		handler.sendEmptyMessageDelayed(0, 10);
		
	}
	
	
	/**
	 * Sets mode 1 and queues the message like the other buttons, then builds a translucent,
	 * full-width dialog for entering text and choosing its size, colour and style.
	 */
	public void textButtonClicked(View v){
		mode=1;
		
		handler.sendEmptyMessageDelayed(0, 10);
		
		// The bars are hidden while the dialog is built. show() returns at once, so both are
		// visible again right after the dialog appears.
		topLayout.setVisibility(View.GONE);
		bottomLayout.setVisibility(View.GONE);
		
		Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        dialog.setContentView(inflater.inflate(R.layout.body_text, null));
        
        
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setGravity(android.view.Gravity.CENTER);
        
        TextView text=(TextView) dialog.findViewById(R.id.text_for_text);
        text.setText("Enter your draggable text:");
        text.setPadding(10, 10, 10, 10);
        text.setGravity(android.view.Gravity.CENTER);
        text.setTextSize(20);
        
        EditText edit_text=(EditText) dialog.findViewById(R.id.text_enter);
        edit_text.setHint("greet here");
     
       
        
      //  ---------for text size --------//
        
      TextView tSize=(TextView) dialog.findViewById(R.id.text_size);
      tSize.setText("Select text size");
      tSize.setPadding(10, 20,10  , 10);
      tSize.setGravity(android.view.Gravity.CENTER);
      tSize.setTextSize(20);
      
      Spinner spinner1=(Spinner) dialog.findViewById(R.id.spinner1);
        
      // Each spinner gets its own adapter over one of the string arrays and its own selection
      // listener.
      FontSizeAdapter fontSize_adap=new FontSizeAdapter(this, CamImage_save.this,R.layout.custom_spinner, fontSizes);  
          spinner1.setAdapter(fontSize_adap);
          spinner1.setOnItemSelectedListener(new IdleSpinnerListener(this));
     
      // ------- for text colour-------//
        
        
      TextView tColor=(TextView) dialog.findViewById(R.id.text_color);
      tColor.setText("Select text colour:");
      tColor.setPadding(10, 20,10  , 10);
      tColor.setGravity(android.view.Gravity.CENTER);
      tColor.setTextSize(20);
      
      
      Spinner spinner2=(Spinner) dialog.findViewById(R.id.spinner2);
        
      FontColorAdapter fontColor_adap=new FontColorAdapter(this, CamImage_save.this,R.layout.custom_spinner, colors);  
          spinner2.setAdapter(fontColor_adap);
          spinner2.setOnItemSelectedListener(new IgnoringSpinnerListener(this));
          
          
          //-------------Text style spinner------//
            
          TextView tStyle=(TextView) dialog.findViewById(R.id.text_style);
          tStyle.setText("Select text style:");
          tStyle.setPadding(10, 20,10  , 10);
          tStyle.setGravity(android.view.Gravity.CENTER);
          tStyle.setTextSize(20);
          
          
          Spinner spinner3=(Spinner) dialog.findViewById(R.id.spinner3);
            
          FontStyleAdapter fontStyle_adap=new FontStyleAdapter(this, CamImage_save.this,R.layout.custom_spinner, fontNames);  
              spinner3.setAdapter(fontStyle_adap);
              spinner3.setOnItemSelectedListener(new PassiveSpinnerListener(this));

        
       
        ImageButton ok_button=(ImageButton) dialog.findViewById(R.id.button_ok);
        ImageButton cancel_button=(ImageButton) dialog.findViewById(R.id.button_cancel);
        
        // OK gets the text field, the three spinners and the dialog; cancel gets only the dialog.
        ok_button.setOnClickListener(new ApplyTextClickListener(this, edit_text, spinner1, spinner2, spinner3, dialog));
        cancel_button.setOnClickListener(new CancelButtonClickListener(this, dialog));
        
        dialog.show();
        topLayout.setVisibility(View.VISIBLE);
		bottomLayout.setVisibility(View.VISIBLE);
		
	}
	
	
	/**
	 * When editState is 1, this sets mode 5, queues the message, hides the text image and resets
	 * both the undo image and editState. A second call then takes the else branch, which only sets
	 * mode to 0 and posts nothing.
	 */
	public void undoMethod(View v){
		if(editState==1){
			mode=5;
			handler.sendEmptyMessageDelayed(0, 10);
			textImage.setVisibility(View.GONE);
			undoLayout.setBackgroundResource(R.mipmap.undo2_off);
			editState=0;
		}
		else{
			mode=0;
		}
		
		
	}
	

	
	
	
}
