/*
 * Robolectric tests for the more-apps list, the home-screen widget and the list item adapter. The
 * list is reached by the launcher's more button. The test checks its row count and texts, then
 * checks that tapping the last row opens that app's store page. The widget test resolves the
 * update broadcast to its receiver, creates a widget, and taps its image to start the launcher.
 * The adapter test builds a row from two items and checks its texts, colours and image. Images are
 * compared pixel by pixel against the decoded resource.
 */
package galsavio.scary_ghost_in_pictures;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsWidgetTest {

	private static void assertShows(ImageView image, int res) {
		// sameAs compares size, config and every pixel. The drawable must be a BitmapDrawable.
		assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap()
				.sameAs(BitmapFactory.decodeResource(image.getResources(), res)));
	}

	@Test
	public void moreListShowsTheAppsAndTapOpensTheStorePage() {
		Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
		launcher.findViewById(R.id.more).performClick();
		// The intent started by the launcher's more button builds the list activity, so the test
		// covers the wiring between the two.
		GridViewExampleActivity more = Robolectric.buildActivity(GridViewExampleActivity.class,
				shadowOf(launcher).getNextStartedActivity()).setup().get();
		ListView list = (ListView) more.findViewById(R.id.listView1);
		assertEquals(18, list.getCount());
		// Idling runs the pending layout pass, so row 0 exists as a child before getChildAt(0).
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("My Photo Clock Live Wallpaper", ((TextView) list.getChildAt(0).findViewById(R.id.txt)).getText().toString());
		// getView builds row 17 directly, because the last row may not be laid out on screen.
		View row = list.getAdapter().getView(17, null, list);
		assertEquals("Hungry Monkey Game", ((TextView) row.findViewById(R.id.txt)).getText().toString());
		assertShows((ImageView) row.findViewById(R.id.img), R.mipmap.hungry_icon);
		// The position argument, 17, selects the app whose store page must open.
		list.performItemClick(row, 17, 0);
		Intent store = shadowOf(more).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=galsavio.hungry_monkey_game", store.getDataString());
	}

	@Test
	public void widgetUpdateSetsItsViewsAndTapOpensLauncher() {
		Application app = RuntimeEnvironment.getApplication();
		Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName());
		// Resolving the update broadcast through the package manager checks that WatchWidget is
		// registered to receive it.
		assertEquals(WatchWidget.class.getName(), app.getPackageManager().queryBroadcastReceivers(update, 0).get(0).activityInfo.name);
		AppWidgetManager manager = AppWidgetManager.getInstance(app);
		// createWidget runs the provider's update for a new widget and inflates R.layout.widget
		// with the views it set.
		int id = shadowOf(manager).createWidget(WatchWidget.class, R.layout.widget);
		ImageView image = (ImageView) shadowOf(manager).getViewFor(id).findViewById(R.id.image);
		assertShows(image, R.mipmap.ic_launcher);
		// Clicking the image must start the launcher through the widget's click intent.
		image.performClick();
		assertEquals(Launcher.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void listItemAdapterShowsEachRowInGhostWhite() {
		Application app = RuntimeEnvironment.getApplication();
		ListItemAdapter adapter = new ListItemAdapter(app, Arrays.asList(new ItemInfo(R.mipmap.ghost_1, "One", "first"),
				new ItemInfo(R.mipmap.ghost_2, "Two", "second")), app.getResources());
		// Position 1 must show the second item, not the first.
		View row = adapter.getView(1, null, new FrameLayout(app));
		TextView title = (TextView) row.findViewById(R.id.title);
		TextView description = (TextView) row.findViewById(R.id.description);
		assertEquals("Two", title.getText().toString());
		assertEquals("second", description.getText().toString());
		// Both texts use the opaque colour 0xFFF8F8FF.
		assertEquals(0xFFF8F8FF, title.getCurrentTextColor());
		assertEquals(0xFFF8F8FF, description.getCurrentTextColor());
		assertShows((ImageView) row.findViewById(R.id.img_car), R.mipmap.ghost_2);
	}
}
