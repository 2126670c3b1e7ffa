/*
 * Checks the two list screens reached from home: the level list shows each category's progress and
 * starts the game with its settings, and the leaderboard list opens the board of the tapped
 * category.
 */
package com.belnolix.wordbrain;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alrario.GoogleLeaderBoardActivity;
import com.db.DatabaseAccessor;
import com.google.android.gms.games.GamesClient;
import com.utils.LeaderBoardIds;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ListsTest extends AppTest {

	@Test
	public void levelListShowsProgressAndOpensTheGame() throws Exception {
		HomeActivity home = startHome();
		// Marked before the list is built, so the Four Letters row shows one of its five words
		// done.
		DatabaseAccessor.updateFoundByWord("TREE");
		home.findViewById(R.id.letsButton).performClick();
		LevelListActivity list = startNext(home);

		ListView listView = list.findViewById(R.id.listView);
		assertEquals(5, listView.getCount());
		// Rows are read by child index, which matches the list position while the first row sits
		// at the top.
		assertEquals("Four Letters", ((TextView) listView.getChildAt(1).findViewById(R.id.nameView)).getText().toString());
		assertEquals("1/5", ((TextView) listView.getChildAt(1).findViewById(R.id.completeView)).getText().toString());

		tapLevel(list, 1);
		Intent game = shadowOf(list).getNextStartedActivity();
		assertEquals(WordGameActivity.class.getName(), game.getComponent().getClassName());
		assertEquals("Four Letters", game.getStringExtra("key_category"));
		assertEquals(LeaderBoardIds.FOUR_LETTERS_BOARD, game.getStringExtra("key_leaderboard_id"));
		// The game gets the row position as well as the category and board id.
		assertEquals(1, game.getIntExtra("key_position", -1));
	}

	@Test
	public void leaderboardListShowsTheBoardOfTheTappedCategory() throws Exception {
		HomeActivity home = startHome();
		home.findViewById(R.id.leaderboardView).performClick();
		LeaderboardActivity boards = startNext(home);

		ListView listView = boards.findViewById(R.id.listView);
		assertEquals("Word Picture", ((TextView) listView.getChildAt(3).findViewById(R.id.nameView)).getText().toString());
		// Here the whole row takes the click, not a button inside it.
		listView.getChildAt(3).performClick();
		GoogleLeaderBoardActivity signIn = startNext(boards);

		Intent shown = shadowOf(signIn).getNextStartedActivityForResult().intent;
		assertEquals(GamesClient.ACTION_SHOW_LEADERBOARD, shown.getAction());
		assertEquals(LeaderBoardIds.PICTURE_BOARD, shown.getStringExtra(GamesClient.EXTRA_LEADERBOARD_ID));
		// Coming from the list, no score is sent along with the board.
		assertFalse(shown.hasExtra(GamesClient.EXTRA_SCORE));
		assertTrue(signIn.isFinishing());
	}
}
