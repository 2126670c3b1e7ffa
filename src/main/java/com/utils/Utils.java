package com.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import java.security.MessageDigest;
import java.util.List;

/**
 * Static helpers for the activities: hints, scores and the sound flag kept in the app's
 * preferences, links, sharing, alerts, sounds and the board settings of each category.
 */
public class Utils {
	/**
	 * All hints, scores and the sound flag share this one preferences file.
	 */
	private static final String PREFS_NAME = "word_game";
	// A new player starts with the hints that both resets restore.
	public static final int START_HINTS = 15;

	private static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	private static void putInt(Context context, String key, int value) {
		// commit writes to disk before it returns, so the value is kept even if the process ends
		// right after.
		getPrefs(context).edit().putInt(key, value).commit();
	}

	/**
	 * Adds amount (which may be negative) to the stored value and returns the new value.
	 */
	private static int addInt(Context context, String key, int startValue, int amount) {
		// A missing key counts as startValue. Nothing here bounds the result, so it can go below
		// zero.
		int value = getPrefs(context).getInt(key, startValue) + amount;
		putInt(context, key, value);
		return value;
	}

	public static int getHints(Context context, String key) {
		// An unset key reads as START_HINTS, so a new player starts with 15 hints.
		return getPrefs(context).getInt(key, START_HINTS);
	}

	public static void putHints(Context context, String key, int hints) {
		putInt(context, key, hints);
	}

	public static int increaseHints(Context context, String key, int amount) {
		return addInt(context, key, START_HINTS, amount);
	}

	public static int decreaseHints(Context context, String key, int amount) {
		// Example: with nothing stored, decreaseHints(context, key, 3) stores and returns 15 - 3 =
		// 12.
		return addInt(context, key, START_HINTS, -amount);
	}

	public static int getScore(Context context, String key) {
		return getPrefs(context).getInt(key, 0);
	}

	public static void putScore(Context context, String key, int score) {
		putInt(context, key, score);
	}

	public static int increaseScore(Context context, String key, int amount) {
		return addInt(context, key, 0, amount);
	}

	public static int decreaseScore(Context context, String key, int amount) {
		return addInt(context, key, 0, -amount);
	}

	public static boolean isSoundOn(Context context, String key) {
		// Sound counts as on until the player turns it off.
		return getPrefs(context).getBoolean(key, true);
	}

	public static void putSoundStatus(Context context, String key, boolean isSoundOn) {
		getPrefs(context).edit().putBoolean(key, isSoundOn).commit();
	}

	/**
	 * The board size of a category: the word has to fit on dimension * dimension cells.
	 */
	public static int getDimension(String category) {
		// A switch on a String throws NullPointerException for a null category. Example: Five
		// Letters gets 3, so its 5 letters sit on 9 cells.
		switch (category) {
		case "Three Letters":
			return 2;
		case "Four Letters":
		case "Five Letters":
			return 3;
		default:
			// Every other category, including Word Picture and Word in quotes, gets a board of 16
			// cells.
			return 4;
		}
	}

	public static String getLeaderboardID(String category) {
		switch (category) {
		case "Three Letters":
			return LeaderBoardIds.THREE_LETTERS_BOARD;
		case "Four Letters":
			return LeaderBoardIds.FOUR_LETTERS_BOARD;
		case "Five Letters":
			return LeaderBoardIds.FIVE_LETTERS_BOARD;
		case "Word Picture":
			return LeaderBoardIds.PICTURE_BOARD;
		default:
			// Any category not named above, Word in quotes among them, uses the quotes board.
			return LeaderBoardIds.QUOTES_BOARD;
		}
	}

	public static boolean isDeviceOnline(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no network this is null, which counts as offline.
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * Throws ActivityNotFoundException when nothing on the device opens the link.
	 */
	public static void loadSiteURL(Context context, String url) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public static void sendEmail(Context context, String address) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
		// The chooser lets the player pick the mail app each time.
		context.startActivity(Intent.createChooser(intent, "Send e-mail"));
	}

	public static void shareTextViaIntent(Activity activity, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		activity.startActivity(Intent.createChooser(intent, "Share via"));
	}

	/**
	 * Shares a picture of the view as it is drawn now, stored in the device's images.
	 */
	public static void shareViaIntent(Activity activity, View view) {
		// createBitmap throws IllegalArgumentException when the view's width or height is 0, as it
		// is before layout.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
				"Word game", null);

		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
		activity.startActivity(Intent.createChooser(intent, "Ask a friend"));
	}

	public static void showAlertMessage(Context context, String title, int icon, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setIcon(icon);
		builder.setMessage(message);
		builder.setPositiveButton("OK", null);
		builder.create().show();
	}

	/**
	 * Plays the sound once and releases the player when it ends; a sound that can't be prepared
	 * is skipped.
	 */
	public static void play(Context context, int rawId) {
		MediaPlayer player = MediaPlayer.create(context, rawId);
		// MediaPlayer.create returns null when the sound can't be prepared.
		if (player == null)
			return;
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				// After release the player must not be used again.
				mp.release();
			}
		});
		player.start();
	}

	public static boolean isNumberInList(int number, List<Integer> list) {
		// number is boxed, and contains compares with equals, so it matches by value and not by
		// identity.
		return list.contains(number);
	}

	/**
	 * The drawable of that name, or 0 when there is none.
	 */
	public static int getResID(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	/**
	 * Logs the hash of each key the app is signed with; an app without signatures logs nothing.
	 */
	public static void printKeyHash(Activity activity) {
		try {
			PackageInfo info = activity.getPackageManager().getPackageInfo(
					activity.getPackageName(), PackageManager.GET_SIGNATURES);
			if (info.signatures == null)
				return;
			for (Signature signature : info.signatures) {
				// "SHA" names SHA-1, whose 20-byte digest encodes to 28 Base64 characters.
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				Log.d("KeyHash", Base64.encodeToString(md.digest(), Base64.NO_WRAP));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
