package com.belnolix.wordbrain;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;

import com.db.DatabaseAccessor;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Reaches each screen as the app does: the launcher activity first, then the intents that each
 * screen starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@After
	public void closeDatabase() {
		// The accessor keeps its handles in static fields, which outlive each test's app.
		DatabaseAccessor.closeDB();
	}

	static HomeActivity startHome() throws Exception {
		// The launcher activity comes from the manifest, so this cast fails if that activity is
		// not HomeActivity.
		return (HomeActivity) StartApp.launch();
	}

	/**
	 * Starts the activity that the given one asked for last, with the intent it sent.
	 */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T startNext(Activity from) throws Exception {
		// getNextStartedActivity removes the intent it returns, so each call moves on to the next
		// one.
		Intent intent = shadowOf(from).getNextStartedActivity();
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		T activity = (T) Robolectric.buildActivity(type, intent).setup().get();
		// Runs the posted main-looper work so the new screen has settled before the test checks
		// it.
		idle();
		return activity;
	}

	static LevelListActivity startLevelList() throws Exception {
		HomeActivity home = startHome();
		home.findViewById(R.id.letsButton).performClick();
		return startNext(home);
	}

	/**
	 * Taps the button of the category at that position in the level list.
	 */
	static void tapLevel(LevelListActivity list, int position) {
		ListView listView = list.findViewById(R.id.listView);
		// getChildAt counts only the rows that are on screen, so position has to be a visible row.
		listView.getChildAt(position).findViewById(R.id.letsButton).performClick();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void goOffline() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null network info is what isDeviceOnline treats as offline.
		shadowOf(manager).setActiveNetworkInfo(null);
	}
}
