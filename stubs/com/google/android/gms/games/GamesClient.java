// Stand-in for Google Play games' client (no games service is reached here; see README).
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Signs in one local player without a network and keeps the best score submitted to each board in
 * the app's preferences. Its leaderboard intents name the board and carry the best score, so that
 * the started intent shows what was submitted.
 */
public class GamesClient {
	public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
	public static final String ACTION_SHOW_ALL_LEADERBOARDS = "com.google.android.gms.games.SHOW_ALL_LEADERBOARDS";
	public static final String EXTRA_LEADERBOARD_ID = "leaderboard_id";
	public static final String EXTRA_SCORE = "score";

	/**
	 * Told when a connection is made.
	 */
	public interface ConnectionCallbacks {
		void onConnected();
	}

	private final SharedPreferences bestScores;
	private final ConnectionCallbacks callbacks;
	private boolean connected = false;

	public GamesClient(Context context, ConnectionCallbacks callbacks) {
		bestScores = context.getSharedPreferences("games_best_scores", Context.MODE_PRIVATE);
		this.callbacks = callbacks;
	}

	/**
	 * Does nothing while connected; otherwise signs the local player in and tells the callbacks.
	 */
	public void connect() {
		if (connected)
			return;
		connected = true;
		// Calls back at once and never fails, unlike the real client, which connects
		// asynchronously.
		callbacks.onConnected();
	}

	public void disconnect() {
		connected = false;
	}

	public boolean isConnected() {
		return connected;
	}

	public Player getCurrentPlayer() {
		return connected ? new Player("Local player") : null;
	}

	public void submitScore(String leaderboardId, long score) {
		// Kept only locally, never sent to a server.
		if (!bestScores.contains(leaderboardId) || score > bestScores.getLong(leaderboardId, 0))
			bestScores.edit().putLong(leaderboardId, score).commit();
	}

	public Intent getLeaderboardIntent(String leaderboardId) {
		Intent intent = new Intent(ACTION_SHOW_LEADERBOARD);
		intent.putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
		if (bestScores.contains(leaderboardId))
			intent.putExtra(EXTRA_SCORE, bestScores.getLong(leaderboardId, 0));
		return intent;
	}

	/**
	 * Carries each board's best score under the board's id.
	 */
	public Intent getAllLeaderboardsIntent() {
		Intent intent = new Intent(ACTION_SHOW_ALL_LEADERBOARDS);
		for (Map.Entry<String, ?> board : bestScores.getAll().entrySet())
			intent.putExtra(board.getKey(), (Long) board.getValue());
		return intent;
	}
}
