/*
 * Drives the home screen's buttons from a real launch and checks what each one starts, stores or
 * shows, including the offline branches reached by clearing the active network.
 */
package com.belnolix.wordbrain;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;

import com.db.DatabaseAccessor;
import com.ui.CustomTutorialPopup;
import com.utils.Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeActivityTest extends AppTest {

	@Test
	public void startShowsHomeWithTheDatabaseReady() throws Exception {
		HomeActivity home = startHome();

		// Shows that the home layout is the launcher activity's content.
		assertTrue(home.findViewById(R.id.letsButton).isShown());
		assertTrue(home.getDatabasePath("words.db").exists());
		// The categories come back in this order, and the level list rows follow it by position.
		assertEquals(Arrays.asList("Three Letters", "Four Letters", "Five Letters", "Word Picture", "Word in quotes"),
				DatabaseAccessor.getCategoryList());
	}

	@Test
	public void letsPlayOpensTheLevelList() throws Exception {
		HomeActivity home = startHome();
		home.findViewById(R.id.letsButton).performClick();

		assertEquals(LevelListActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void howToPlayShowsTheTutorialUntilClosed() throws Exception {
		HomeActivity home = startHome();
		home.findViewById(R.id.howButton).performClick();

		// The tutorial is a plain Dialog rather than an AlertDialog, so it is taken from
		// ShadowDialog.
		Dialog tutorial = ShadowDialog.getLatestDialog();
		assertTrue(tutorial instanceof CustomTutorialPopup);
		assertTrue(tutorial.isShowing());
		tutorial.findViewById(R.id.closeButton).performClick();
		assertFalse(tutorial.isShowing());
	}

	@Test
	public void moreAppsOpensTheStoreOnlineAndAlertsOffline() throws Exception {
		HomeActivity home = startHome();
		home.findViewById(R.id.moreButton).performClick();
		// Online, the button starts a view intent for the store search link.
		assertEquals("market://search?q=pub:Example%20Studio", shadowOf(home).getNextStartedActivity().getDataString());

		goOffline();
		home.findViewById(R.id.moreButton).performClick();
		// getNextStartedActivity already took the earlier intent off the queue, so null here means
		// the offline tap started nothing.
		assertNull(shadowOf(home).getNextStartedActivity());
		assertEquals(home.getString(R.string.no_internet_connection),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void facebookOpensThePageAndEmailWritesToSupport() throws Exception {
		HomeActivity home = startHome();
		home.findViewById(R.id.facebookButton).performClick();
		assertEquals("https://social.example/pages/Example-Studio", shadowOf(home).getNextStartedActivity().getDataString());

		home.findViewById(R.id.emailButton).performClick();
		// The mail intent arrives wrapped in a chooser, so the real one is read from the chooser's
		// EXTRA_INTENT.
		Intent email = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, email.getAction());
		assertEquals("mailto:support@studio.example", email.getDataString());
	}

	@Test
	public void soundButtonTogglesTheFlagAndItsIcon() throws Exception {
		HomeActivity home = startHome();
		ImageView sound = home.findViewById(R.id.soundView);

		// Sound starts on, the default isSoundOn reads for a new player, so the first tap turns it
		// off.
		sound.performClick();
		assertFalse(Utils.isSoundOn(home, "key_is_sound_on"));
		// getCreatedFromResId tells which drawable the icon was loaded from.
		assertEquals(R.drawable.sound_off, shadowOf(sound.getDrawable()).getCreatedFromResId());
		sound.performClick();
		assertTrue(Utils.isSoundOn(home, "key_is_sound_on"));
		assertEquals(R.drawable.sound_on, shadowOf(sound.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void leaderboardOpensOnlineAndToastsOffline() throws Exception {
		HomeActivity home = startHome();
		home.findViewById(R.id.leaderboardView).performClick();
		assertEquals(LeaderboardActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		goOffline();
		home.findViewById(R.id.leaderboardView).performClick();
		// As above, null shows the offline tap started no activity.
		assertNull(shadowOf(home).getNextStartedActivity());
		assertEquals("You need to go online to show leaderboard", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void resetRestoresHintsScoresAndFoundWords() throws Exception {
		HomeActivity home = startHome();
		// Values away from the defaults, so the reset has something to restore.
		Utils.putHints(home, "key_hints", 2);
		Utils.putScore(home, "KEY_SCORE_4", 30);
		DatabaseAccessor.updateFoundByWord("CAT");

		home.findViewById(R.id.restoreButton).performClick();
		// The reset only happens after the positive button of the confirm dialog is pressed.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the work queued on the main looper, so the reset and its toast are done before the
		// checks.
		idle();

		// 15 is the start hints value and 0 the start score.
		assertEquals(15, Utils.getHints(home, "key_hints"));
		assertEquals(0, Utils.getScore(home, "KEY_SCORE_4"));
		assertEquals(0, DatabaseAccessor.getLevelInfo("Three Letters").getWordsCompleted());
		assertEquals("Database reset successfully", ShadowToast.getTextOfLatestToast());
	}
}
