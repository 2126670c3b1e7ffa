/*
 * Runs the home screen. On create it prepares the word database, wires the buttons to one click
 * handler and starts the intro animations. Clicks can open the category list after an interstitial
 * ad request, open the per-category leaderboard list when online, or show a tutorial popup. Others
 * open a store search, a social page or an email composer, toggle sound, or offer to reset
 * progress. Progress lives outside the activity, in Utils preferences and DatabaseAccessor, and
 * the reset dialog rewrites both.
 */
package com.belnolix.wordbrain;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.db.DataBaseHelper;
import com.db.DatabaseAccessor;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ui.CustomTutorialPopup;
import com.utils.Utils;

public class HomeActivity extends Activity implements View.OnClickListener{
	
	private Typeface font;
	private Button letsButton,howButton,moreButton;
	private Animation anim1,anim2;
	private LinearLayout topLayout;
	private ImageView facebookButton,emailButton,soundView,leaderboardView;
	private TextView numberView;
	private boolean isSound;
	private InterstitialAd interstitial;
	private AdRequest adRequest;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.layout_home);
		Utils.printKeyHash(this);
		
		// Database setup runs before the views are wired, so the screens opened from here can
		// query DatabaseAccessor.
		initDatabase();
		setIdAndListener();
	}
	
	/**
	 * manageDatabase runs before initDB. An exception from either is only printed, and the home
	 * screen still opens.
	 */
	private void initDatabase()
	{
		try {
			DataBaseHelper.manageDatabase(this);
			DatabaseAccessor.initDB(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void setIdAndListener()
	{
		// The ad object and request are built once here and reused by every showInterestitialAd
		// call.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.interestitial_ad_id));
		adRequest = new AdRequest.Builder().build();
		
		// anim1 plays on the start button and anim2 on the top layout.
		anim1 = AnimationUtils.loadAnimation(this, R.anim.zoom_and_translate_anim);
		anim2 = AnimationUtils.loadAnimation(this, R.anim.zoom_anim);
		
		topLayout = (LinearLayout) findViewById(R.id.topLayout);
		topLayout.startAnimation(anim2);
		
		letsButton = (Button) findViewById(R.id.letsButton);
		letsButton.setOnClickListener(this);
		letsButton.startAnimation(anim1);
		
		howButton = (Button) findViewById(R.id.howButton);
		howButton.setOnClickListener(this);
		
		moreButton = (Button) findViewById(R.id.moreButton);
		moreButton.setOnClickListener(this);
		
		facebookButton = (ImageView) findViewById(R.id.facebookButton);
		facebookButton.setOnClickListener(this);
		
		emailButton = (ImageView) findViewById(R.id.emailButton);
		emailButton.setOnClickListener(this);
		
		soundView = (ImageView) findViewById(R.id.soundView);
		soundView.setOnClickListener(this);
		
		leaderboardView = (ImageView) findViewById(R.id.leaderboardView);
		leaderboardView.setOnClickListener(this);
		
		findViewById(R.id.restoreButton).setOnClickListener(this);
		
		// setFont needs the three buttons found above, so it runs last.
		setFont();
	}
	
	/**
	 * Starts a load with the shared request and shows the ad at once if one is already loaded.
	 * Otherwise the listener shows it when onAdLoaded fires. Each call replaces the listener.
	 */
	private void showInterestitialAd()
	{
		interstitial.loadAd(adRequest);
		
		if (interstitial.isLoaded()) {
			interstitial.show();
		} 
		
		interstitial.setAdListener(new AdListener()
		{
			@Override
			public void onAdLoaded() {
				if (interstitial.isLoaded()) {
					interstitial.show();
				} else {
					Log.i("DREG", "Interstitial ad was not ready to be shown.");
				}
			}
			
			@Override
			public void onAdFailedToLoad(int errorCode) {
				String message = String.format("onAdFailedToLoad (%s)", getErrorReason(errorCode));
			}
		});
	}
	
	/**
	 * Maps the four AdRequest error codes to short labels; any other code keeps the empty default.
	 */
	private String getErrorReason(int errorCode) {
		String errorReason = "";
		switch (errorCode) {
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			errorReason = "Internal error";
			break;
		case AdRequest.ERROR_CODE_INVALID_REQUEST:
			errorReason = "Invalid request";
			break;
		case AdRequest.ERROR_CODE_NETWORK_ERROR:
			errorReason = "Network Error";
			break;
		case AdRequest.ERROR_CODE_NO_FILL:
			errorReason = "No fill";
			break;
		}
		return errorReason;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The leaderboard list opens only when Utils reports a connection; otherwise a short toast
		// explains why.
		case R.id.leaderboardView:
			if (Utils.isDeviceOnline(this)) {
				Intent trophyIntent = new Intent(this,LeaderboardActivity.class);
				startActivity(trophyIntent);
			} else {
				Toast.makeText(this, "You need to go online to show leaderboard",Toast.LENGTH_SHORT).show();
			}
			break;

		case R.id.soundView:
			setSound();
			break;
		case R.id.letsButton:
			// The ad request is made before the category list opens, and the list opens whether or
			// not an ad loads.
			showInterestitialAd();
			Intent intent = new Intent(this,LevelListActivity.class);
			startActivity(intent);
			break;
			
		case R.id.howButton:
			showTutorial();
			break;

		case R.id.moreButton:
			showOtherApp();
			break;
			
		case R.id.facebookButton:
			Utils.loadSiteURL(this,"https://social.example/pages/Example-Studio");
			break;
		
		case R.id.restoreButton:
			showPopupForReset();
			break;

		case R.id.emailButton:
			Utils.sendEmail(this,"support@studio.example");
			break;
			
			default:
				break;
		}
	}
	
	/**
	 * Yes restores the starting hint count and sets score keys KEY_SCORE_0 through KEY_SCORE_4 to
	 * 0. It then clears found words in the database, showing a toast only when resetAllFound
	 * returns true. No just closes the dialog.
	 */
	private void showPopupForReset()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Reset Database ?");
		builder.setMessage("Would you like to reset database?");
		builder.setPositiveButton("Yes",new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
				
				Utils.putHints(HomeActivity.this, "key_hints", Utils.START_HINTS);
				for(int i=0;i<5;i++){
					Utils.putScore(HomeActivity.this, "KEY_SCORE_"+i, 0);
				}
				if(DatabaseAccessor.resetAllFound()){
					Toast.makeText(HomeActivity.this, "Database reset successfully", Toast.LENGTH_SHORT).show();
				}
			}
		});
		builder.setNegativeButton("No",new DialogInterface.OnClickListener() 
			{
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	/**
	 * Flips the stored sound flag. It reads the current value and shows the icon for the new
	 * state, so on becomes the sound_off image. It then writes the negated value back.
	 */
	private void setSound()
	{
		isSound = Utils.isSoundOn(this, "key_is_sound_on");
		if (isSound) {
			soundView.setImageResource(R.drawable.sound_off);
		} else {
			soundView.setImageResource(R.drawable.sound_on);
		}
		Utils.putSoundStatus(this, "key_is_sound_on", !isSound);
	}
	
	/**
	 * Checks connectivity before opening the store search link. If opening it throws, an alert
	 * says the store app is not installed.
	 */
	private void showOtherApp()
	{
		if(Utils.isDeviceOnline(this)){
			try {
				Utils.loadSiteURL(this,"market://search?q=pub:Example%20Studio");
			} catch (Exception e) {
				e.printStackTrace();
				Utils.showAlertMessage(this, "Error",android.R.drawable.ic_dialog_alert,
						"Playstore is not installed into your device.Please install it to continue");
			}
		}else {
			Utils.showAlertMessage(this, getResources().getString(R.string.connection_error),
					android.R.drawable.ic_dialog_alert,getResources().getString(R.string.no_internet_connection));
		}
	}
	
	private void showTutorial()
	{
		CustomTutorialPopup tutorialPopup = new CustomTutorialPopup(HomeActivity.this);
		tutorialPopup.show();
	}
	
	/**
	 * Loads the font asset on each call and applies it to the three text buttons only; the image
	 * views are left as they are.
	 */
	private void setFont()
	{
		font = Typeface.createFromAsset(getAssets(), "fonts/avenir.ttf");
		letsButton.setTypeface(font);
		howButton.setTypeface(font);
		moreButton.setTypeface(font);
	}
}
