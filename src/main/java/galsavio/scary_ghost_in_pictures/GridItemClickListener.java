/*
 * Opens an app store listing chosen by the tapped grid cell. onItemClick maps the position to a
 * fixed listing address, stores it in the activity's uri field, and then starts an ACTION_VIEW
 * intent on that field.
 */
package galsavio.scary_ghost_in_pictures;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener

{
	/**
	 * Owns no state of its own; the chosen uri is written into this activity's field, so it stays
	 * there after the click.
	 */
	final GridViewExampleActivity activity;
    GridItemClickListener(GridViewExampleActivity aThis)
    {
        activity = aThis;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id)
    {

        // Positions 0 through 17 each set a different listing. For example, tapping the fourth
        // cell gives position 3, which selects case 3, and that address is what the intent opens.
        switch (position)
        {
            case 0:
                activity.uri = Uri.parse("https://play.google.com/store/apps/details?id=galsavio.my_photo_clock_wallpaper");
                break;

            case 1:
                activity.uri = Uri.parse("https://play.google.com/store/apps/details?id=galsavio.neon_flowers_live_wallpaper");
                break;

            case 2:
                activity.uri = Uri.parse("https://play.google.com/store/apps/details?id=galsavio.love_photos_live_wallpaper");
                break;

            case 3:
                activity.uri = Uri.parse("https://play.google.com/store/apps/details?id=galsavio.my_photo_aquarium_wallpaper");
                break;

            case 4:
            	activity.uri = Uri.parse("https://play.google.com/store/apps/details?id=galsavio.analog_clock_live_wallpaper");
                break;

            case 5:
                activity.uri = Uri.parse("https://play.google.com/store/apps/details?id=galsavio.feather_live_wallpaper");
                break;

            case 6:
                activity.uri = Uri.parse("https://play.google.com/store/apps/details?id=galsavio.woodpecker_3d_live_wallpaper");
                break;

            case 7:
            	activity.uri = Uri.parse("https://play.google.com/store/apps/details?id=galsavio.christmas_magic_touch");
                break;

           case 8:
        	   activity.uri = Uri.parse("https://play.google.com/store/apps/details?id=galsavio.aquarium_live_wallpaper");
               break;

           case 9:
        	   activity.uri = Uri.parse("https://play.google.com/store/apps/details?id=galsavio.bubbles_live_wallpaper");
               break;
               
           case 10:
        	   activity.uri = Uri.parse("https://play.google.com/store/apps/details?id=galsavio.flowers_3d_live_wallpaper");
               break;
 
           case 11:
        	   activity.uri = Uri.parse("https://play.google.com/store/apps/details?id=galsavio.photo_hoardings_wallpaper");
               break;
        	   
           case 12:
        	   activity.uri = Uri.parse("https://play.google.com/store/apps/details?id=galsavio.love_wallpaper");
               break;
 
           case 13:
        	   activity.uri = Uri.parse("https://play.google.com/store/apps/details?id=galsavio.butterfly_3d_live_wallpaper");
               break;
 
           case 14:
        	   activity.uri = Uri.parse("https://play.google.com/store/apps/details?id=galsavio.galaxy_s6_live_wallpaper");
               break;
               
           case 15:
        	   activity.uri = Uri.parse("https://play.google.com/store/apps/details?id=galsavio.new_year_2015_fireworks");
               break;
               
           case 16:
        	   activity.uri = Uri.parse("https://play.google.com/store/apps/details?id=galsavio.christmas_fireworks_wallpaper");
               break;
               
           case 17:
        	   activity.uri = Uri.parse("https://play.google.com/store/apps/details?id=galsavio.hungry_monkey_game");
               break;
               
            // Any position above 17 leaves activity.uri unchanged, so the intent carries whatever
            // the field already held, or none if no earlier tap set it.
            default:
                break;
        }

        // This runs after the switch for every position, including the default case.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData (activity.uri);
        // Starts the viewer from the activity, since this listener is not a Context itself.
        activity.startActivity(intent);
    }
}
