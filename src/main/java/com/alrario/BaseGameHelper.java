package com.alrario;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.games.GamesClient;

/**
 * Glue between GoogleLeaderBoardActivity and the games client: it creates the client, signs in,
 * hands the outcome on to the activity and keeps the connection in step with the activity's
 * start and stop.
 */
public class BaseGameHelper implements GamesClient.ConnectionCallbacks {
	private final GoogleLeaderBoardActivity activity;
	private GamesClient gamesClient;
	private boolean debugLog = false;
	private String debugTag = "BaseGameHelper";

	public BaseGameHelper(GoogleLeaderBoardActivity activity) {
		this.activity = activity;
	}

	public void initHelper() {
		// initHelper has to run first: every other method reads gamesClient, which stays null
		// until here, so calling them earlier throws NullPointerException.
		gamesClient = new GamesClient(activity, this);
	}

	public void enableDebugLog(boolean enabled, String tag) {
		debugLog = enabled;
		debugTag = tag;
	}

	private void debugLog(String message) {
		if (debugLog)
			Log.d(debugTag, message);
	}

	public GamesClient getGamesClient() {
		return gamesClient;
	}

	public boolean isSignedIn() {
		return gamesClient.isConnected();
	}

	public void beginUserInitiatedSignIn() {
		debugLog("Sign-in requested");
		gamesClient.connect();
	}

	@Override
	public void onConnected() {
		debugLog("Connected");
		// Every completed connection reaches the activity as a sign-in success, whether it came
		// from onStart, from a user sign-in or from an accepted resolution.
		onSignInSucceeded();
	}

	public void onSignInSucceeded() {
		activity.onSignInSucceeded();
	}

	public void onStart() {
		gamesClient.connect();
	}

	public void onStop() {
		gamesClient.disconnect();
	}

	/**
	 * Finishes a sign-in that needed the player's resolution: connects when it was accepted and
	 * reports a failure otherwise.
	 */
	public void onActivityResult(int request, int response, Intent data) {
		// Results for other request codes are left to the activity and change nothing here.
		if (request != activity.RC_RESOLVE)
			return;
		if (response == Activity.RESULT_OK) {
			gamesClient.connect();
		} else {
			debugLog("Sign-in resolution failed: " + response);
			activity.onSignInFailed();
		}
	}

	public void signOut() {
		debugLog("Signing out");
		gamesClient.disconnect();
	}

	public void showAlert(String message) {
		new AlertDialog.Builder(activity).setMessage(message).setNeutralButton("OK", null).create().show();
	}
}
