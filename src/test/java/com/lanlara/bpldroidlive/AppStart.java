/*
 * Starts the app from its launcher intent against StandIn on port 8089, which serves
 * stubs/server/data. It follows the splash to the tab screen, reads all five tab specs, then
 * builds each tab's activity from its content intent and waits until that screen shows its feed
 * and pictures. For each screen it prints the visible texts and saves a PNG, and the server is
 * stopped in finally. Native graphics mode makes draw produce real pixels for the saved files.
 */
package com.lanlara.bpldroidlive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.lanlara.bpldroidlive.activity.PointsListActivity;
import com.lanlara.bpldroidlive.activity.SMBPLDroidLiveTabActivity;
import com.lanlara.bpldroidlive.activity.ScheduleListActivity;
import com.lanlara.bpldroidlive.activity.ScoreCardActivity;
import com.lanlara.bpldroidlive.activity.StoryListActivity;
import com.lanlara.bpldroidlive.view.CustomImageView;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user would, against the league server stand-in on 127.0.0.1:8089 with
 * stubs/server/data: the launcher's splash, then the tab screen and each tab's screen. Prints what
 * each screen shows and saves it as target/screens/N-Label.png.
 *
 * Run it with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

	@Test
	public void start() throws Exception {
		// StandIn.start also points every BPLConstraints URL at this port, so it must run before
		// any activity is built.
		HttpServer server = StandIn.start(8089, new File("stubs/server/data"));
		File screens = new File("target/screens");
		screens.mkdirs();
		try {
			Application app = RuntimeEnvironment.getApplication();
			Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
			Activity splash = open(launch);
			System.out.println("Launcher: " + launch.getComponent().getShortClassName());
			save(splash, new File(screens, "0-Splash.png"));
			// The splash starts the tab screen only after its own work is done; waitUntil keeps
			// running the main looper until then.
			StandIn.waitUntil("the tab screen", () -> shadowOf(splash).peekNextStartedActivity() != null);

			// getNextStartedActivity takes the intent out of the queue, unlike the peek used in
			// the wait above.
			SMBPLDroidLiveTabActivity tabs = (SMBPLDroidLiveTabActivity) open(shadowOf(splash).getNextStartedActivity());
			TabHost tabHost = tabs.getTabHost();
			List<TabHost.TabSpec> specs = new ArrayList<TabHost.TabSpec>();
			// The shadow gives only the current tab's spec, so each of the five tabs is selected
			// in turn to collect them.
			for (int i = 0; i < 5; i++) {
				tabHost.setCurrentTab(i);
				specs.add(shadowOf(tabHost).getCurrentTabSpec());
			}
			for (TabHost.TabSpec spec : specs) {
				System.out.println("Tab: " + label(spec));
			}

			for (int i = 0; i < specs.size(); i++) {
				String label = label(specs.get(i));
				// Each tab's activity is built on its own through Robolectric rather than hosted
				// inside the TabHost.
				ActivityController<? extends Activity> controller = controller(shadowOf(specs.get(i)).getContentAsIntent());
				Activity screen = controller.get();
				StandIn.waitUntil(label, dataShown(screen));
				// A first layout makes list views create their rows, and those rows start the
				// picture downloads; the picture check then lays out again on each poll.
				layout(screen);
				StandIn.waitUntil(label + " pictures", () -> picturesShown(layout(screen)));
				System.out.println("== " + label + " ==");
				printTexts(screen.getWindow().getDecorView());
				save(screen, new File(screens, (i + 1) + "-" + label.replace(' ', '_') + ".png"));
				// Each screen is destroyed before the next one is built.
				controller.pause().stop().destroy();
			}
			System.out.println("Screens saved in " + screens.getAbsolutePath());
		} finally {
			server.stop(0);
		}
	}

	private static String label(TabHost.TabSpec spec) {
		// The label is read from the title TextView of the inflated tab_indicator view.
		return ((TextView) shadowOf(spec).getIndicatorAsView().findViewById(R.id.title)).getText().toString();
	}

	@SuppressWarnings("unchecked")
	private static ActivityController<? extends Activity> controller(Intent intent) throws ClassNotFoundException {
		// The activity class is loaded by the name in the intent's component, and setup() takes it
		// up to resumed and visible.
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup();
	}

	private static Activity open(Intent intent) throws ClassNotFoundException {
		return controller(intent).get();
	}

	/** What each screen shows once its feed is in. */
	private static BooleanSupplier dataShown(Activity screen) {
		// txtScore is looked up once, before the branches, because the last two conditions read
		// it.
		TextView score = (TextView) screen.findViewById(R.id.txtScore);
		if (screen instanceof PointsListActivity) {
			// Points and story screens are ready when the header row is visible and the story list
			// has at least one row; schedule needs exactly three groups, and the score card needs
			// both its list and a score text.
			return () -> screen.findViewById(R.id.row_points_child1).getVisibility() == View.VISIBLE;
		} else if (screen instanceof StoryListActivity) {
			return () -> ((ListView) screen.findViewById(R.id.lststory)).getAdapter().getCount() > 0;
		} else if (screen instanceof ScheduleListActivity) {
			return () -> ((ExpandableListView) screen.findViewById(R.id.ExpandableListView01)).getExpandableListAdapter().getGroupCount() == 3;
		} else if (screen instanceof ScoreCardActivity) {
			return () -> screen.findViewById(R.id.lst_score).getVisibility() == View.VISIBLE && score.getText().length() > 0;
		}
		return () -> score.getText().length() > 0;
	}

	private static View layout(Activity screen) {
		View root = screen.getWindow().getDecorView();
		// Width and height come from the w360dp-h640dp qualifiers, and both measure specs are
		// EXACTLY, so the root fills the whole screen.
		int width = screen.getResources().getDisplayMetrics().widthPixels;
		int height = screen.getResources().getDisplayMetrics().heightPixels;
		root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, width, height);
		return root;
	}

	/** True when no story picture still waits for its download. */
	private static boolean picturesShown(View view) {
		// Only visible CustomImageViews count, and each passes once its drawable no longer comes
		// from no_image; hidden ones and other leaves return true.
		if (view instanceof CustomImageView && view.isShown()) {
			return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() != R.drawable.no_image;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (!picturesShown(((ViewGroup) view).getChildAt(i))) {
					return false;
				}
			}
		}
		return true;
	}

	private static void printTexts(View view) {
		// A hidden view ends the walk for its whole subtree.
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	private static void save(Activity screen, File file) throws Exception {
		View root = layout(screen);
		// The bitmap is sized from the layout just done, so it matches the screen.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (OutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
