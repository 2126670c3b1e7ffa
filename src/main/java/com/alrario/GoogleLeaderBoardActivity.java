/*
 * Opens a leaderboard screen for one board, optionally submitting a score to it first. onCreate
 * copies the HIGH_SCORE and LEADERBOARD_ID extras into fields, then either reports an existing
 * sign-in to BaseGameHelper or starts a user sign-in. The helper is also fed onStart, onStop and
 * onActivityResult. When onSignInSucceeded runs, it submits the score if one was passed, launches
 * the leaderboard intent and then finishes this activity.
 */
package com.alrario;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.google.android.gms.games.Player;
import com.google.android.gms.games.leaderboard.OnScoreSubmittedListener;
import com.google.android.gms.games.leaderboard.SubmitScoreResult;
import com.belnolix.wordbrain.R;

public class GoogleLeaderBoardActivity extends FragmentActivity {

	private static final String TAG = "DREG";

	private BaseGameHelper baseHelper;
	private static final boolean ENABLE_DEBUG = true;
	/**
	 * score and isSubmitScore are set together, and only when the HIGH_SCORE extra is present;
	 * without it nothing is submitted.
	 */
	private int score = 0;
	/**
	 * Keeps its empty default when the LEADERBOARD_ID extra is absent, and that value is used by
	 * both the submit and the show calls.
	 */
	private String leaderboardID = "";

	boolean isSubmitScore = false;
	final int RC_RESOLVE = 5000, RC_UNUSED = 5001;

	@Override
	protected void onCreate(Bundle savedInststanceState) {
		super.onCreate(savedInststanceState);

		baseHelper = new BaseGameHelper(this);
		baseHelper.initHelper();
		baseHelper.enableDebugLog(ENABLE_DEBUG, TAG);

		Intent intent = getIntent();

		if (intent.hasExtra("HIGH_SCORE")) {
			score = intent.getIntExtra("HIGH_SCORE", 0);
			isSubmitScore = true;
		} else {
			Log.i("DREG", "HIGH_SCORE is missing");
		}

		if (intent.hasExtra("LEADERBOARD_ID")) {
			leaderboardID = intent.getStringExtra("LEADERBOARD_ID");

		} else {
			Log.d("DREG", "LEADERBOARD_ID is missing");
		}
		// An existing session skips the sign-in flow and goes straight to the helper's success
		// path.
		if (baseHelper.isSignedIn()) {
			baseHelper.onSignInSucceeded();

		} else {
			baseHelper.beginUserInitiatedSignIn();

		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onStart() {
		super.onStart();
		baseHelper.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		baseHelper.onStop();
	}

	@Override
	protected void onActivityResult(int request, int response, Intent data) {
		// Each activity result goes to the helper first, then to the superclass.
		baseHelper.onActivityResult(request, response, data);
		super.onActivityResult(request, response, data);
	}

	public void onSignInFailed() {
	}

	public void onSignInSucceeded() {

		Player p = baseHelper.getGamesClient().getCurrentPlayer();

		if (null == p) {
			Log.d(TAG, "mGamesClient.getCurrentPlayer() is NULL!");

		} else {
			p.getDisplayName();
		}
		// finish runs in finally, so this activity closes even if submitScore or the leaderboard
		// launch throws.
		try {
			if (isSubmitScore) {
				submitScore();
				onShowLeaderboardsRequested();
			} else {
				onShowLeaderboardsRequested();
			}
		} finally {
			finish();
		}

	}

	public void onSignInButtonClicked() {
		baseHelper.beginUserInitiatedSignIn();
	}

	public void onSignOutButtonClicked() {

		baseHelper.signOut();

	}

	public void onShowLeaderboardsAll() {
		if (baseHelper.isSignedIn()) {

			startActivityForResult(baseHelper.getGamesClient()
					.getAllLeaderboardsIntent(), RC_UNUSED);

		} else {
			baseHelper.showAlert(getString(R.string.leaderboards_not_available));
		}
		return;
	}

	/**
	 * When signed out, an alert is shown instead, prefixed with the board id.
	 */
	public void onShowLeaderboardsRequested() {
		if (baseHelper.isSignedIn()) {

			startActivityForResult(baseHelper.getGamesClient()
					.getLeaderboardIntent(leaderboardID), RC_UNUSED);
		} else {
			baseHelper.showAlert(leaderboardID + " "
					+ getString(R.string.leaderboards_not_available));
		}
		return;
	}

	/**
	 * Sends the stored score to the stored board id.
	 */
	public void submitScore() {
		baseHelper.getGamesClient().submitScore(leaderboardID, score);
	}

	OnScoreSubmittedListener scoreSubmittedListener = new OnScoreSubmittedListener() {

		@Override
		public void onScoreSubmitted(int statusCode, SubmitScoreResult result) {

		}
	};

}
