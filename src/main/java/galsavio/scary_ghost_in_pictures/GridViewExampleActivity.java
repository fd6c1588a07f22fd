/*
 * Lists other apps as rows that pair a title with an icon, beneath a banner ad loaded on create.
 * onCreate fills two parallel lists in loadItems and hands both to ImageListAdapter. It then
 * attaches that adapter, a row selector and a click listener to the ListView.
 */
package galsavio.scary_ghost_in_pictures;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class GridViewExampleActivity extends Activity {
	private ArrayList titles;
	private ArrayList icons;
	private ImageListAdapter adapter;
	private ListView listView;
	Uri uri;
	
	/**
	 * Fills titles and icons as parallel lists of 18 entries each, where the same index pairs a
	 * title with its icon resource ID. For example, index 17 pairs the monkey game title with
	 * hungry_icon. Adding, removing or reordering an entry in one list without the other shifts
	 * every later pairing.
	 */
	public void loadItems(){
		
		titles = new ArrayList();
		
		    
		    titles.add("My Photo Clock Live Wallpaper");
			titles.add("Neon Flowers Live Wallpaper");
			titles.add("Love Photos Live Wallpaper");
			titles.add("My Photo Aquarium Wallpaper");
			titles.add("Analog Clock Live Wallpaper");
			titles.add("Feather Live Wallpaper");
			titles.add("3D Woodpecker Live Wallpaper");
			titles.add("Christmas Magic Touch");
			titles.add("Aquarium Live Wallpaper");
			titles.add("Bubbles Live Wallpaper");
			titles.add("3D Flowers Touch Wallpaper");
			titles.add("Add Photo in Hoardings");
			titles.add("I Love You Touch Wallpaper");
			titles.add("3D Butterfly Live Wallpaper");
			titles.add("Real Autumn Live Wallpaper");
			titles.add("2016 New Year FireWorks");
			titles.add("Christmas FireWorks Wallpaper");
			titles.add("Hungry Monkey Game");


			
		
		// Icon IDs go into a raw list as autoboxed Integers, in the same order as the titles.
		icons = new ArrayList ();
		icons.add(R.mipmap.my_photo_clock_live_wallpaper_icon);  
		icons.add(R.mipmap.neon_flowers_live_wallpaper_icon );  
		icons.add(R.mipmap.love_photos_live_wallpaper_project_icon);
		icons.add(R.mipmap.myphotoaquriumicon);
		icons.add(R.mipmap.analog_clock_live_wallpaper);
		icons.add(R.mipmap.feather_live_wallpaper_icon);
		icons.add(R.mipmap.woodpecker_3d_live_wallpaper);
		icons.add(R.mipmap.xmas_icon);
		icons.add(R.mipmap.aquarium_icon);
		icons.add(R.mipmap.bubble_icon);
		icons.add(R.mipmap.flowers_3d_live_wallpaper);
		icons.add(R.mipmap.photo_hoardings_wallpaper);
		icons.add(R.mipmap.i_love_you_touch_wallpaper);
		icons.add(R.mipmap.butterfly_icon_1);
		icons.add(R.mipmap.real_autumn_live_wallpaper_icon);
		icons.add(R.mipmap.fireworks_live_wallpaper_icon);
		icons.add(R.mipmap.christmas_fireworks_wallpaper_icon);
		icons.add(R.mipmap.hungry_icon);
		
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gridview);		
		AdView adView=(AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().b("YOUR_TEST_DEVICE_ID").build());
		// loadItems must run before the adapter is built, or the adapter would receive null lists.
		loadItems();
		adapter = new ImageListAdapter(this,titles,icons);
		listView = (ListView)findViewById(R.id.listView1);
		listView.setAdapter(adapter);
		// The selector drawable replaces the default row highlight, and GridItemClickListener
		// receives this activity to handle row taps.
		listView.setSelector(R.drawable.listselector);
		listView.setOnItemClickListener(new GridItemClickListener(this));
	    
	}
	

}
