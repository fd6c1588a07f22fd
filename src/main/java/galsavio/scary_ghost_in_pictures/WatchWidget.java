package galsavio.scary_ghost_in_pictures;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class WatchWidget extends AppWidgetProvider {

	// The following is called when updates are to happen.
	// This allows the widget to handle clicks.
	@Override
	public void onUpdate(Context context,
			AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
	
	RemoteViews remoteViews =
	    new RemoteViews(context.getPackageName(),
	            R.layout.widget);

	//added the pending intents for the clicks.
	remoteViews.setOnClickPendingIntent(
	        R.id.image,
	      PendingIntent.getActivity(context, 0, new Intent(context,Launcher.class), 0));
	
	// Update the widgets
	appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
	 
	}
}
