/*
 * Plays the game screen through real touches: a depth-first search finds a path of adjacent cells
 * spelling a word, and drag feeds it to the board as down, move and up events. Games start from
 * one shared level list, read the current word from the activity by reflection, and idle the main
 * looper so the pause after a found word passes. The tests cover scoring, wrong traces, hints, the
 * get-hints menu, level ends, quotes, pictures, the leaderboard and the banner.
 */
package com.belnolix.wordbrain;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrario.GoogleLeaderBoardActivity;
import com.db.DatabaseAccessor;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.GamesClient;
import com.utils.LeaderBoardIds;
import com.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WordGameActivityTest extends AppTest {
	/**
	 * The application context lets scores and hints be stored before any game activity exists.
	 */
	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * Kept across startGame calls in one test, so a later game or tap starts from the same list
	 * screen.
	 */
	private LevelListActivity list;

	@Before
	public void runBackgroundWorkInline() {
		// The pause after a found word then runs on the test thread; idle() brings the next word.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	private WordGameActivity startGame(int position) throws Exception {
		if (list == null)
			list = startLevelList();
		tapLevel(list, position);
		return startNext(list);
	}

	private static String currentWord(WordGameActivity game) {
		return ReflectionHelpers.getField(game, "word");
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	/**
	 * Joins the texts of the bottom row's cells, which hold the letters traced or revealed so far.
	 */
	private static String bottomRow(WordGameActivity game) {
		ViewGroup row = game.findViewById(R.id.bottomLayout);
		StringBuilder letters = new StringBuilder();
		for (int i = 0; i < row.getChildCount(); i++)
			letters.append(text(row.getChildAt(i)));
		return letters.toString();
	}

	/**
	 * Drags a finger over the cells, as a player does.
	 */
	private static void drag(ViewGroup board, List<View> cells) {
		// The first cell gets both the down and a move event, and the up lands on the last cell.
		touch(board, MotionEvent.ACTION_DOWN, cells.get(0));
		for (View cell : cells)
			touch(board, MotionEvent.ACTION_MOVE, cell);
		touch(board, MotionEvent.ACTION_UP, cells.get(cells.size() - 1));
	}

	private static void touch(ViewGroup board, int action, View cell) {
		// Cell bounds are relative to their parent, the board, so the centre point is in the
		// coordinates the board's dispatch expects.
		board.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, (cell.getLeft() + cell.getRight()) / 2f,
				(cell.getTop() + cell.getBottom()) / 2f, 0));
	}

	private static void trace(WordGameActivity game, String word) {
		ViewGroup board = game.findViewById(R.id.middleLayout);
		// Tries each cell as the first letter until one yields a full path; if none does, the word
		// is not on the board.
		for (int start = 0; start < board.getChildCount(); start++) {
			List<Integer> path = new ArrayList<>();
			if (extend(board, word, path, start)) {
				List<View> cells = new ArrayList<>();
				for (int cell : path)
					cells.add(board.getChildAt(cell));
				drag(board, cells);
				return;
			}
		}
		throw new AssertionError("the board does not hold " + word);
	}

	private static boolean extend(ViewGroup board, String word, List<Integer> path, int cell) {
		// A cell fails when it is already on the path or its text differs, ignoring case, from the
		// letter at index path.size().
		if (path.contains(cell) || !text(board.getChildAt(cell)).equalsIgnoreCase(word.substring(path.size(), path.size() + 1)))
			return false;
		path.add(cell);
		if (path.size() == word.length())
			return true;
		// The board is square: 9 cells give dimension 3, and cell 5 sits at row 5 / 3 = 1, column
		// 5 % 3 = 2.
		int dimension = (int) Math.sqrt(board.getChildCount());
		// Neighbours differ by at most one in row and column, diagonals included; the current cell
		// itself is rejected by the path check.
		for (int next = 0; next < board.getChildCount(); next++)
			if (Math.abs(next / dimension - cell / dimension) <= 1 && Math.abs(next % dimension - cell % dimension) <= 1
					&& extend(board, word, path, next))
				return true;
		path.remove(path.size() - 1);
		return false;
	}

	private static void wrongTrace(WordGameActivity game) {
		ViewGroup board = game.findViewById(R.id.middleLayout);
		List<View> cells = new ArrayList<>();
		// A one-cell drag, which the tests expect to be a wrong trace.
		cells.add(board.getChildAt(0));
		drag(board, cells);
	}

	private static void chooseFromGetHints(WordGameActivity game, int item) {
		game.findViewById(R.id.getButton).performClick();
		// Items by index: 0 shares, 1 opens the store, 2 skips the level, 3 asks a friend with an
		// image.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	@Test
	public void tracingTheWordScoresAndBringsTheNextWord() throws Exception {
		WordGameActivity game = startGame(0);
		String word = currentWord(game);

		trace(game, word);
		assertEquals(word, bottomRow(game));
		assertTrue(ShadowLog.getLogsForTag("DREG").stream().anyMatch(log -> log.msg.equals("Sound Here")));
		// A hint during the pause before the next word reveals nothing and costs nothing.
		game.findViewById(R.id.hintsButton).performClick();
		assertEquals(word, bottomRow(game));
		assertEquals(15, Utils.getHints(game, "key_hints"));
		idle();

		// One word is worth 10 points, stored under the key ending in the level position, 0 here.
		assertEquals(10, Utils.getScore(game, "KEY_SCORE_0"));
		assertEquals("Score : 10", text(game.findViewById(R.id.scoreView)));
		assertEquals(1, DatabaseAccessor.getLevelInfo("Three Letters").getWordsCompleted());
		assertNotEquals(word, currentWord(game));
		assertEquals("", bottomRow(game));
	}

	@Test
	public void wrongTracesClearTheSelectionAndCostTenPointsNeverBelowZero() throws Exception {
		Utils.putScore(app, "KEY_SCORE_1", 25);
		WordGameActivity game = startGame(1);
		View cell = ((ViewGroup) game.findViewById(R.id.middleLayout)).getChildAt(0);

		// The first three misses are expected to cost nothing.
		for (int i = 0; i < 3; i++)
			wrongTrace(game);
		assertEquals("", text(game.findViewById(R.id.enteredView)));
		assertEquals(R.drawable.button_middle_unselected, shadowOf(cell.getBackground()).getCreatedFromResId());
		assertEquals(25, Utils.getScore(game, "KEY_SCORE_1"));

		wrongTrace(game);
		// The fourth costs 10: 25 - 10 = 15, and the score label follows.
		assertEquals(15, Utils.getScore(game, "KEY_SCORE_1"));
		assertEquals("Score : 15", text(game.findViewById(R.id.scoreView)));

		Utils.putScore(game, "KEY_SCORE_1", 5);
		wrongTrace(game);
		// From 5 a further miss gives 0, not -5, so the score stops at zero.
		assertEquals(0, Utils.getScore(game, "KEY_SCORE_1"));
	}

	@Test
	public void findingEveryWordEndsTheLevelAndTheListOffersReset() throws Exception {
		WordGameActivity game = startGame(0);
		int total = DatabaseAccessor.getLevelInfo("Three Letters").getWordsTotal();
		// One trace per word, with idle after each so the next word loads before it is read.
		for (int i = 0; i < total; i++) {
			trace(game, currentWord(game));
			idle();
		}

		assertEquals(total, DatabaseAccessor.getLevelInfo("Three Letters").getWordsCompleted());
		AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Congratulations !!", shadowOf(done).getTitle());
		done.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idle();
		assertTrue(game.isFinishing());

		// A completed level starts no game; its tap offers a reset, which the positive button
		// confirms.
		tapLevel(list, 0);
		assertNull(shadowOf(list).getNextStartedActivity());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(DatabaseAccessor.isAllWordFound("Three Letters"));
	}

	@Test
	public void anotherWordOfTheCategoryCountsOnLetterLevelsOnlyAndShowsItsLetters() throws Exception {
		WordGameActivity game = startGame(1);
		String word = currentWord(game);
		// Tracing the first three letters relies on them lying on the board as the start of the
		// word.
		DatabaseAccessor.addWord("Four Letters", word.substring(0, 3));
		trace(game, word.substring(0, 3));
		assertEquals(word.substring(0, 3), bottomRow(game));
		idle();
		// On a letter level the other word counts, and the game moves to a new word.
		assertNotEquals(word, currentWord(game));

		game = startGame(3);
		word = currentWord(game);
		DatabaseAccessor.addWord("Word Picture", word.substring(0, 2));
		trace(game, word.substring(0, 2));
		idle();
		// On the picture level the same kind of prefix leaves the word in place and counts
		// nothing.
		assertEquals(word, currentWord(game));
		assertEquals(0, DatabaseAccessor.getLevelInfo("Word Picture").getWordsCompleted());
	}

	@Test
	public void pictureLevelShowsThePictureOfTheWord() throws Exception {
		WordGameActivity game = startGame(3);
		// The picture is the drawable named by the word in lower case; 0 would mean no such
		// resource.
		int picture = game.getResources().getIdentifier(currentWord(game).toLowerCase(), "drawable", game.getPackageName());

		assertNotEquals(0, picture);
		assertEquals(picture, shadowOf(((ImageView) game.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void quoteLevelBlanksTheWordInTheQuote() throws Exception {
		WordGameActivity game = startGame(4);
		String word = currentWord(game);
		// The view is expected to show the quote with " _____ " in the word's place, then " - "
		// and the author, so putting the word back gives text to match against the stored rows.
		String shown = text(game.findViewById(R.id.quoteView)).replace(" _____ ", word);

		boolean fromAQuote = false;
		Cursor quotes = DatabaseAccessor.rdb.rawQuery("SELECT quote, author FROM wordlist WHERE category = ?",
				new String[] { "Word in quotes" });
		while (quotes.moveToNext())
			fromAQuote |= shown.equalsIgnoreCase(quotes.getString(0) + " - " + quotes.getString(1));
		quotes.close();
		assertTrue(fromAQuote);

		trace(game, word);
		idle();
		assertEquals(1, DatabaseAccessor.getLevelInfo("Word in quotes").getWordsCompleted());
	}

	@Test
	public void hintsRevealLettersAndAFullyRevealedWordIsFound() throws Exception {
		WordGameActivity game = startGame(0);
		String word = currentWord(game);
		Button hints = game.findViewById(R.id.hintsButton);

		hints.performClick();
		assertEquals(word.substring(0, 1), bottomRow(game));
		// Each reveal costs one hint: 15 - 1 = 14.
		assertEquals("Hints[14]", hints.getText().toString());
		hints.performClick();
		hints.performClick();
		hints.performClick();
		// Three reveals spell the three-letter word and find it; the fourth tap falls in the pause
		// and is free, so 15 - 3 = 12.
		idle();
		assertEquals(12, Utils.getHints(game, "key_hints"));
		assertEquals(1, DatabaseAccessor.getLevelInfo("Three Letters").getWordsCompleted());
		assertNotEquals(word, currentWord(game));

		Utils.putHints(game, "key_hints", 0);
		hints.performClick();
		assertEquals("No hints available", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void hintsOnTheLastWordEndTheLevel() throws Exception {
		list = startLevelList();
		// All but one Four Letters word is marked found, so the four hints below reveal the last
		// word and end the level.
		DatabaseAccessor.wdb.execSQL("UPDATE wordlist SET found = 1 WHERE category = ? AND word <> ?",
				new Object[] { "Four Letters", "TREE" });
		WordGameActivity game = startGame(1);

		for (int i = 0; i < 4; i++)
			((Button) game.findViewById(R.id.hintsButton)).performClick();
		idle();

		assertTrue(DatabaseAccessor.isAllWordFound("Four Letters"));
		assertEquals("Congratulations !!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void getHintsSharesDownloadsAsksAndSkips() throws Exception {
		WordGameActivity game = startGame(0);

		chooseFromGetHints(game, 0);
		// Sharing adds 3 hints, 15 + 3 = 18, and the shared text carries the score.
		assertEquals(18, Utils.getHints(game, "key_hints"));
		Intent share = shadowOf(game).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("I have scored 0 in Word Trace"));

		chooseFromGetHints(game, 1);
		assertEquals(21, Utils.getHints(game, "key_hints"));
		assertEquals("market://search?q=pub:Example%20Studio", shadowOf(game).getNextStartedActivity().getDataString());

		chooseFromGetHints(game, 3);
		Intent ask = shadowOf(game).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/*", ask.getType());
		assertTrue(ask.hasExtra(Intent.EXTRA_STREAM));

		chooseFromGetHints(game, 2);
		// Skipping costs 6, 21 - 6 = 15, and closes the game.
		assertEquals(15, Utils.getHints(game, "key_hints"));
		assertTrue(game.isFinishing());
	}

	@Test
	public void skippingWithTooFewHintsAlerts() throws Exception {
		Utils.putHints(app, "key_hints", 5);
		WordGameActivity game = startGame(0);

		// 5 hints are fewer than the 6 a skip costs, so an alert shows and nothing is charged.
		chooseFromGetHints(game, 2);
		assertEquals("You Do not have sufficient hints to skip the level",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals(5, Utils.getHints(game, "key_hints"));
		assertFalse(game.isFinishing());
	}

	@Test
	public void leaderboardButtonSubmitsTheScoreOnlineAndToastsOffline() throws Exception {
		// Stored under the key for position 2 so the game submits it as a long extra.
		Utils.putScore(app, "KEY_SCORE_2", 40);
		WordGameActivity game = startGame(2);
		game.findViewById(R.id.leaderboardView).performClick();
		GoogleLeaderBoardActivity signIn = startNext(game);

		Intent shown = shadowOf(signIn).getNextStartedActivityForResult().intent;
		assertEquals(LeaderBoardIds.FIVE_LETTERS_BOARD, shown.getStringExtra(GamesClient.EXTRA_LEADERBOARD_ID));
		assertEquals(40L, shown.getLongExtra(GamesClient.EXTRA_SCORE, -1));
		assertTrue(signIn.isFinishing());

		// Clears the intents queued so far, so the null below reflects only the offline tap.
		shadowOf(game).clearNextStartedActivities();
		goOffline();
		game.findViewById(R.id.leaderboardView).performClick();
		assertNull(shadowOf(game).getNextStartedActivity());
		assertEquals("Oops !!\nYou are offline", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void bannerShowsOnlyOnline() throws Exception {
		LinearLayout online = startGame(0).findViewById(R.id.addLayout);
		// Online, the ad layout holds a banner as its first child; offline it stays empty.
		assertTrue(online.getChildAt(0) instanceof AdView);

		goOffline();
		LinearLayout offline = startGame(0).findViewById(R.id.addLayout);
		assertEquals(0, offline.getChildCount());
	}
}
