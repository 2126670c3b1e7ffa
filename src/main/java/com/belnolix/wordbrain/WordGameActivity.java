/*
 * Runs one level of a word-tracing puzzle: a square grid of letter cells holds the current target
 * word among random filler letters, and the player drags a finger across the cells to spell it.
 * onCreate reads the level position and category from the launching intent, builds a shuffled copy
 * of the category's word list, inflates the grid and shows the first word through handleInput.
 * touchListener collects traced letters into comWord, and on release either records a found word
 * and calls newWordCome, which pauses, adds points and loads the next word or ends the level, or
 * counts a miss. Score is stored per level position and hints under one shared key, both through
 * Utils, and the hint, dialog and touch handlers all read and advance the index field.
 */
package com.belnolix.wordbrain;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.db.DatabaseAccessor;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.tormerix.Game;
import com.tormerix.LetterPosition;
import com.tormerix.Word;
import com.alrario.GoogleLeaderBoardActivity;
import com.utils.Constants;
import com.utils.NoRepeatRandom;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WordGameActivity extends Activity implements View.OnClickListener {
	private int buttonSize;
	private float density;
	private DisplayMetrics metrics;
	private RelativeLayout gameLayout;
	private LinearLayout bottomLayout;
	private RelativeLayout middleLayout;
	private int position;
	private int dpWidth;
	private int pixelWidth;
	private ImageView imageView;
	private TextView quoteView;
	private LinearLayout.LayoutParams params1, params2;
	private LinearLayout addLayout;
	/**
	 * Grid cells indexed [row][col], dimension by dimension, filled from the inflated layout by
	 * the initXDymension methods.
	 */
	private TextView[][] middleViews;
	private AdView adView;

	/**
	 * Yields each index from 0 to items.size() - 1, used once per word so the play order is a
	 * shuffle.
	 */
	private NoRepeatRandom nrr;
	/**
	 * Position in wordsItems of the word being played; callers pre-increment it before
	 * newWordCome, so it equals wordsItems.size() once the last word is accepted.
	 */
	private int index = 0;
	private TextView enteredView;
	private int dimension;
	/**
	 * Words in the order the database returns them; wordsItems holds the same words in the
	 * shuffled order that every other method indexes.
	 */
	private List<Word> items;
	private Game game;
	/**
	 * Child indexes of the cells touched during the current drag; a cell is added on every move
	 * event inside it, so only membership is checked.
	 */
	private ArrayList<Integer> selIndex;
	private Random random;
	private View v;
	private List<TextView> buttons;
	private int wordLength;
	/**
	 * Target word of the current round, set by createBottomLayout and compared case-insensitively
	 * with the traced letters.
	 */
	private String word;
	private List<Word> wordsItems;
	private int score = 0;

	/**
	 * Preference key for this level's score, built from the intent position, so position 3 gives
	 * "KEY_SCORE_3".
	 */
	private String KEY_SCORE;

	private View view;
	private Button getButton;
	private Button hintsButton;
	private int hints;
	private Typeface font;
	private TextView scoreView;
	private String category;
	/**
	 * Letters traced in the current drag, in the order the cells were first entered.
	 */
	private String comWord;

	private Context context;

	private String leaderboardID;
	/**
	 * The order of these labels matches the case numbers handled in getHints.
	 */
	private String[] shareItems = { "Share Score (+3) hints",
			"Download Apps (+3)", "Skip Level (-6) hints", "Ask a friend" };
	/**
	 * Next bottom-row slot a hint will reveal; handleInput resets it to 0 and newWordCome sets it
	 * to buttons.size() once a word is found.
	 */
	private int hintsIndex = 0;
	private String hintsWord = "";

	View.OnTouchListener touchListener = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {

			// The listener is attached only to middleLayout, whose children are the grid's
			// TextView cells.
			RelativeLayout layout = (RelativeLayout) v;
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A new trace starts empty, so letters from an earlier drag never join the next
				// word.
				comWord = "";
				selIndex = new ArrayList<Integer>();
				enteredView.setText(comWord);

				break;

			case MotionEvent.ACTION_UP:

				// Every word is checked; once index has passed the last word the level is over.
				if (index < wordsItems.size()) {
					// For picture and quote categories only the exact target counts and is marked
					// found by id; for the other categories the else branch also takes the exact
					// target or any trace that isWordInDB reports for the category, and marks it
					// found by its text.
					if (comWord.equalsIgnoreCase(word)
							&& (isPicture() || isQuote())) {
						DatabaseAccessor.updateFoundById(wordsItems.get(index)
								.getId());
						newWordCome(++index, comWord);
					} else if (!comWord.equalsIgnoreCase(word)
							&& (isPicture() || isQuote() || !DatabaseAccessor.isWordInDB(category, comWord))) {
						// A rejected trace is wiped from the display and the grid highlights are
						// cleared.
						enteredView.setText("");
						unselectAllCell();
						comWord = "";

						// Counts misses on the current word; handleInput sets it back to 0 for
						// each new word.
						tryNum++;
						// Too many wrong attempts on this word cost points
						if (tryNum >= wordsItems.get(index).getWordLength()) {
							// Once tryNum reaches the word length, every later miss deducts again
							// because tryNum is not reset here. Above 10 the stored score loses 10
							// (14 becomes 4); at 10 or below it is set to 0 (8 becomes 0).
							score = Utils.getScore(WordGameActivity.this,
									KEY_SCORE);
							if (score > 10) {
								score = Utils.decreaseScore(
										WordGameActivity.this, KEY_SCORE, 10);
								scoreView.setText("Score : "
										+ Integer.toString(score));
							} else {
								score = 0;
								Utils.putScore(WordGameActivity.this, KEY_SCORE,
										0);
								scoreView.setText("Score : "
										+ Integer.toString(0));
							}
						}
					} else {
						// Plain categories only: the trace equals the target, or isWordInDB
						// accepted it as another word.
						DatabaseAccessor.updateFoundByWord(comWord);
						newWordCome(++index, comWord);
					}

				} else {
					// Reached on a release after the last word was accepted, when index already
					// equals wordsItems.size().
					showLevelComplete();
				}
				break;
			case MotionEvent.ACTION_MOVE:
				// Hit-test every cell; the event coordinates are relative to middleLayout, the
				// same space as the children's bounds.
				for (int i = 0; i < layout.getChildCount(); i++) {
					View view = layout.getChildAt(i);
					TextView button = (TextView) view;
					// The hit box is shrunk by 10 pixels on each side, so a cell spanning 0 to 100
					// only registers touches from 10 up to 89, and brushing a neighbour's edge
					// does not select it.
					Rect bounds = new Rect(view.getLeft() + 10, view.getTop()
							+ 10, view.getRight() - 10,
							view.getBottom() - 10);

					if (bounds.contains((int) event.getX(), (int) event.getY())) {
						// A cell adds its letter only on the first entry during a trace; passing
						// back over it adds nothing.
						boolean isSelected = Utils.isNumberInList(i, selIndex);
						if (!isSelected) {
							Log.i("DREG", "Letter =" + button.getText().toString());
							comWord = comWord + button.getText().toString();
							enteredView.setText(comWord);
							button.setBackgroundResource(R.drawable.button_bottom_selected);
						}
						selIndex.add(i);
					}
				}

				break;

			default:
				break;
			}

			// Consuming every event keeps the move and up events of the gesture coming to this
			// listener.
			return true;

		}

	};

	/**
	 * Wrong releases on the current word, compared with its length to decide when misses cost
	 * points.
	 */
	private int tryNum = 0;

	/**
	 * Dismissing closes the dialog and finishes the activity, leaving the level.
	 */
	private void showLevelComplete() {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				WordGameActivity.this);
		builder.setTitle("Congratulations !!");
		builder.setMessage("You have successfully completed the level");
		builder.setNeutralButton("Dismiss",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int arg1) {
						dialog.cancel();
						finish();

					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		font = Typeface.createFromAsset(getAssets(), "fonts/avenir.ttf");
		position = getIntent().getIntExtra("key_position", 0);
		KEY_SCORE = "KEY_SCORE_" + position;
		metrics = getResources().getDisplayMetrics();
		density = metrics.density;
		category = getIntent().getStringExtra("key_category");
		leaderboardID = getIntent()
				.getStringExtra("key_leaderboard_id");

		// Picture and quote categories get their own layouts with an image view or quote text; all
		// other categories use the plain layout.
		if (isPicture())
			setContentView(R.layout.layout_game_word_2);
		else if (isQuote())
			setContentView(R.layout.layout_game_word_3);
		else
			setContentView(R.layout.layout_game_word_1);
		score = Utils.getScore(this, KEY_SCORE);
		scoreView = (TextView) findViewById(R.id.scoreView);
		scoreView.setText("Score : " + Integer.toString(score));
		wordsItems = new ArrayList<Word>();

		showAd();

		getDimensionAndList();
		initNewGame();
		showHints();

	}

	/**
	 * Every option cancels the dialog before acting; share and download add 3 shared hints before
	 * launching the share or market intent, and skip spends 6.
	 */
	private void getHints() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Get Hints");
		builder.setItems(shareItems, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int position) {
				dialog.cancel();

				switch (position) {
				case 0://Score
					hints = Utils.increaseHints(context, "key_hints", 3);
					hintsButton.setText("Hints[" + hints + "]");

					score = Utils.getScore(WordGameActivity.this, KEY_SCORE);

					Utils.shareTextViaIntent(WordGameActivity.this, "I have scored "
							+ score
							+ " in "
							+ getResources().getString(R.string.app_name)
							+ ". You may download the app from market://details?id="
							+ context.getPackageName());
					break;

				case 1://Download Apps
					hints = Utils.increaseHints(context, "key_hints", 3);
					hintsButton.setText("Hints[" + hints + "]");

					Utils.loadSiteURL(WordGameActivity.this,
							"market://search?q=pub:Example%20Studio");
					break;
				case 2://Skip Level
					hints = Utils.getHints(context, "key_hints");
					// Skipping needs at least 6 hints, so with 5 only the alert appears; with
					// enough, the activity finishes without changing the score.
					if(hints >= 6){
						hints = Utils.decreaseHints(context, "key_hints", 6);
						finish();
					}
					else{
						Utils.showAlertMessage(context, "Oops ! !", android.R.drawable.ic_dialog_alert, "You Do not have sufficient hints to skip the level");
					}
					break;
				case 3://Ask Friend
					// Shares the parent layout view, so the friend sees the current grid.
					Utils.shareViaIntent(WordGameActivity.this, view);
					break;

				default:
					break;
				}

			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Adds a smart banner to addLayout and requests an ad, only when Utils reports the device
	 * online.
	 */
	private void showAd() {

		if (Utils.isDeviceOnline(context)) {
			addLayout = (LinearLayout) findViewById(R.id.addLayout);
			adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(getResources().getString(R.string.banner_ad_id));
			addLayout.addView(adView);

			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		}
	}

	private void showHints() {
		// Hints are stored under one key shared by all levels, so the count carries between them.
		hints = Utils.getHints(this, "key_hints");
		hintsButton.setText("Hints[" + hints + "]");
	}

	private boolean isPicture() {
		return category.equalsIgnoreCase("Word Picture");
	}

	private boolean isQuote() {
		return category.equalsIgnoreCase("Word in quotes");
	}

	/**
	 * Looping items.size() times over the draw from 0 to size - 1 puts every word into wordsItems
	 * once, in random order.
	 */
	private void getDimensionAndList() {
		random = new Random();
		selIndex = new ArrayList<Integer>();
		dimension = Utils.getDimension(category);

		items = DatabaseAccessor.getWordList(category);

		nrr = new NoRepeatRandom(0, items.size() - 1);

		for (int i = 0; i < items.size(); i++)
			wordsItems.add(items.get(nrr.getRandom()));

	}

	/**
	 * Binds the shared views and buttons, sets up params1 for the bottom row, builds the grid,
	 * then shows the word at index.
	 */
	private void initNewGame() {
		enteredView = (TextView) findViewById(R.id.enteredView);
		imageView = (ImageView) findViewById(R.id.imageView);
		quoteView = (TextView) findViewById(R.id.quoteView);
		view = findViewById(R.id.parentLayout);
		findViewById(R.id.leaderboardView).setOnClickListener(this);
		hintsButton = (Button) findViewById(R.id.hintsButton);
		hintsButton.setOnClickListener(this);
		getButton = (Button) findViewById(R.id.getButton);
		getButton.setOnClickListener(this);

		hintsButton.setTypeface(font);
		getButton.setTypeface(font);
		quoteView.setTypeface(font);

		bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);

		// One LayoutParams object is shared by all bottom buttons; createBottomLayout sets its
		// width and height for each word.
		params1 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params1.leftMargin = 5;
		params1.topMargin = 7;
		params1.bottomMargin = 7;
		params1.gravity = Gravity.CENTER;

		addNewBoard();

		handleInput(index);
	}

	/**
	 * Inflates the grid, puts the drag listener on its inner layout, maps the cells into
	 * middleViews, then attaches the grid to gameLayout.
	 */
	private void addNewBoard() {
		gameLayout = (RelativeLayout) findViewById(R.id.gameLayout);

		initInflateLayout(dimension);
		middleLayout = (RelativeLayout) v.findViewById(R.id.middleLayout);
		middleLayout.setOnTouchListener(touchListener);

		middleViews = new TextView[dimension][dimension];
		initDymension(dimension);
		gameLayout.addView(v);
	}

	/**
	 * Sizes other than 2 and 3 fall to the four layout, matching initInflateLayout so the
	 * looked-up ids exist.
	 */
	private void initDymension(int dimension) {
		switch (dimension) {
		case 2:
			initTwoDymension();
			break;

		case 3:
			initThreeDymension();
			break;

		default:
			initFourDymension();
			break;
		}

	}

	private void initInflateLayout(int dymension) {
		switch (dymension) {
		case 2:
			v = LayoutInflater.from(this).inflate(
					R.layout.include_two_dimension, null);
			break;

		case 3:
			v = LayoutInflater.from(this).inflate(
					R.layout.include_three_dimension, null);
			break;

		default:
			v = LayoutInflater.from(this).inflate(
					R.layout.include_four_dimension, null);
			break;
		}
	}

	/**
	 * Cells are numbered row by row, so textView3 is row 1, column 0.
	 */
	private void initTwoDymension() {
		middleViews[0][0] = (TextView) v.findViewById(R.id.textView1);
		middleViews[0][1] = (TextView) v.findViewById(R.id.textView2);
		middleViews[1][0] = (TextView) v.findViewById(R.id.textView3);
		middleViews[1][1] = (TextView) v.findViewById(R.id.textView4);
	}

	private void initThreeDymension() {
		middleViews[0][0] = (TextView) v.findViewById(R.id.textView1);
		middleViews[0][1] = (TextView) v.findViewById(R.id.textView2);
		middleViews[0][2] = (TextView) v.findViewById(R.id.textView3);
		middleViews[1][0] = (TextView) v.findViewById(R.id.textView4);
		middleViews[1][1] = (TextView) v.findViewById(R.id.textView5);
		middleViews[1][2] = (TextView) v.findViewById(R.id.textView6);
		middleViews[2][0] = (TextView) v.findViewById(R.id.textView7);
		middleViews[2][1] = (TextView) v.findViewById(R.id.textView8);
		middleViews[2][2] = (TextView) v.findViewById(R.id.textView9);
	}

	/**
	 * textViewN maps to row (N - 1) / 4 and column (N - 1) % 4, so textView10 becomes [2][1].
	 */
	private void initFourDymension() {
		middleViews[0][0] = (TextView) v.findViewById(R.id.textView1);
		middleViews[0][1] = (TextView) v.findViewById(R.id.textView2);
		middleViews[0][2] = (TextView) v.findViewById(R.id.textView3);
		middleViews[0][3] = (TextView) v.findViewById(R.id.textView4);
		middleViews[1][0] = (TextView) v.findViewById(R.id.textView5);
		middleViews[1][1] = (TextView) v.findViewById(R.id.textView6);
		middleViews[1][2] = (TextView) v.findViewById(R.id.textView7);
		middleViews[1][3] = (TextView) v.findViewById(R.id.textView8);
		middleViews[2][0] = (TextView) v.findViewById(R.id.textView9);
		middleViews[2][1] = (TextView) v.findViewById(R.id.textView10);
		middleViews[2][2] = (TextView) v.findViewById(R.id.textView11);
		middleViews[2][3] = (TextView) v.findViewById(R.id.textView12);
		middleViews[3][0] = (TextView) v.findViewById(R.id.textView13);
		middleViews[3][1] = (TextView) v.findViewById(R.id.textView14);
		middleViews[3][2] = (TextView) v.findViewById(R.id.textView15);
		middleViews[3][3] = (TextView) v.findViewById(R.id.textView16);
	}

	/**
	 * Hands the score and leaderboard id from the intent to the leaderboard activity.
	 */
	private void submitScore(int point) {
		Intent gPlus = new Intent(this, GoogleLeaderBoardActivity.class);
		gPlus.putExtra("HIGH_SCORE", point);
		gPlus.putExtra("LEADERBOARD_ID", leaderboardID);
		startActivity(gPlus);
	}

	/**
	 * Resets the per-word hint and miss state, lets a fresh Game place the word's letters on the
	 * grid, and fills the remaining cells and the bottom row.
	 */
	private void handleInput(final int index) {
		hintsWord = "";
		hintsIndex = 0;
		enteredView.setText("");

		game = new Game(dimension);
		tryNum = 0;
		if (isPicture())
			imageView.setImageResource(Utils.getResID(this,
					wordsItems.get(index).getWord().toLowerCase()));
		if (isQuote())
			quoteView.setText(wordsItems.get(index).getQuote() + " - "
					+ wordsItems.get(index).getAuthor());
		Log.i("DREG", " Word = " + wordsItems.get(index).getWord());
		List<LetterPosition> postions = game.startGame(wordsItems.get(index)
				.getWord());

		for (int i = 0; i < postions.size(); i++) {
			LetterPosition item = postions.get(i);
			int row = item.getRow();
			int col = item.getCol();
			char ch = item.getLetter();

			// Placed letters overwrite whatever the cell held; filler below goes only into cells
			// whose text is still empty.
			middleViews[row][col].setText(Character.toString(ch));
		}

		// Fill remaining empty cells with random letters
		for (int i = 0; i < dimension; i++) {
			for (int j = 0; j < dimension; j++) {
				TextView textView = middleViews[i][j];
				textView.setBackgroundResource(R.drawable.button_middle_unselected);
				String text = textView.getText().toString();
				if (TextUtils.isEmpty(text))
					middleViews[i][j].setText(""
							+ Constants.letter[random.nextInt(Constants.letter.length)]);

				textView.setAnimation(AnimationUtils.loadAnimation(this,
						R.anim.zoom_anim));
			}
		}

		createBottomLayout(index);
		scoreView.setText("Score : " + Integer.toString(score));

	}

	/**
	 * Offers to post index * 100 to the leaderboard, so index 4 posts 400.
	 */
	private void showPopupForSubmit(final int index) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Do you want to post the score in Leaderboard?");
		builder.setTitle("Posting Score");
		builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int arg1) {
				dialog.cancel();
				submitScore(index * 100);
			}
		});
		builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});

		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Rebuilds the bottom row with one empty slot per letter; slots get text only through hints or
	 * when the word is found.
	 */
	private void createBottomLayout(int position) {
		bottomLayout.removeAllViews();
		buttons = new ArrayList<TextView>();

		word = wordsItems.get(position).getWord();
		wordLength = wordsItems.get(position).getWordLength();

		// Long words share the screen width minus 10 pixels per letter for margins: on a 720-pixel
		// screen an 8-letter word gives (720 - 80) / 8 = 80 pixel buttons. Words of five letters
		// or fewer use the fixed dimension.
		if (wordLength > 5)
			buttonSize = (getWindowManager().getDefaultDisplay().getWidth() - wordLength * 10)
					/ wordLength;
		else
			buttonSize = (int) getResources().getDimension(
					R.dimen.bottom_button_width);
		params1.width = buttonSize;
		params1.height = buttonSize;

		for (int i = 0; i < wordLength; i++) {
			TextView button = new TextView(this);
			button.setLayoutParams(params1);

			button.setBackgroundResource(R.drawable.button_bottom_unselected);
			button.setGravity(Gravity.CENTER);
			button.setTextSize(20.0f);
			button.setTextColor(Color.WHITE);

			Log.i("DREG", word.charAt(i) + "");

			bottomLayout.addView(button);
			buttons.add(button);
		}
	}

	/**
	 * onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker, so the
	 * found word stays on screen for the 500 ms sleep before the next one loads.
	 */
	private void newWordCome(final int index, final String comWord) {
		new AsyncTask<String, String, String>() {
			protected void onPreExecute() {

				if(Utils.isSoundOn(WordGameActivity.this, "key_is_sound_on")){
					Log.i("DREG", "Sound Here");
					Utils.play(WordGameActivity.this, R.raw.correct);
				}
				// The bottom row holds wordLength buttons; a shorter accepted word fills only its
				// own letters.
				for (int i = 0; i < buttons.size() && i < comWord.length(); i++) {
					TextView textView = buttons.get(i);
					textView.setText(Character.toString(comWord.charAt(i)));
					textView.setAnimation(AnimationUtils.loadAnimation(
							WordGameActivity.this, R.anim.zoom_from_zero_anim));
					textView.setBackgroundResource(R.drawable.button_bottom_selected);
				}
				// The row stays found until the next word comes, so no hint is left on it.
				hintsIndex = buttons.size();
			}

			@Override
			protected String doInBackground(String... params) {
				try {
					Thread.sleep(500);
				} catch (Exception e) {
					e.printStackTrace();
				}

				return null;
			}

			protected void onPostExecute(String result) {
				// Every found word adds 10 to this level's stored score, including words revealed
				// by hints.
				score = Utils.increaseScore(WordGameActivity.this, KEY_SCORE,
						10);
				// The index passed in is used here, not the field, although both already point at
				// the next word; past the last word the level ends.
				if (index < wordsItems.size())
					handleInput(index);
				else
					showLevelComplete();

			}

		}.execute();
	}

	/**
	 * Resets every grid cell to the unselected background.
	 */
	private void unselectAllCell() {
		for (int i = 0; i < dimension; i++) {
			for (int j = 0; j < dimension; j++) {
				middleViews[i][j]
						.setBackgroundResource(R.drawable.button_middle_unselected);
			}
		}

	}

	/**
	 * Forwards the event to the activity's onTouchEvent and returns false.
	 */
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		onTouchEvent(ev);
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.leaderboardView:
			score = Utils.getScore(this, KEY_SCORE);
			if (Utils.isDeviceOnline(this))
				submitScore(score);
			else
				Toast.makeText(this, "Oops !!\nYou are offline",
						Toast.LENGTH_SHORT).show();
			break;
		case R.id.hintsButton:
			// Reads the stored count rather than the field, so hints gained elsewhere count.
			hints = Utils.getHints(context, "key_hints");
			if (hints > 0)
				useHints();
			else
				Utils.showAlertMessage(context, "No hints available",
						android.R.drawable.ic_dialog_alert,
						"You do not have any hints.You can get hints by clicking the Get Hints button");
			break;
		case R.id.getButton:
			getHints();
			break;
		default:
			break;
		}

	}

	/**
	 * Each call reveals the next letter of the current word in the next bottom slot and spends one
	 * shared hint. For "tree" four calls reveal t, r, e, e, and the fourth, with hintsIndex
	 * reaching 4, counts the word as found.
	 */
	private void useHints() {
		// Every letter of the row is already shown: the word is found and the next one is coming.
		if (hintsIndex >= buttons.size())
			return;
		// This local copy shadows the field; both come from the word at index, and this.word is
		// used for the comparisons below.
		String word = wordsItems.get(index).getWord();

		// hintsWord grows from the same word in order, so once complete it spells the target.
		hintsWord += word.charAt(hintsIndex);
		TextView textView = buttons.get(hintsIndex);
		textView.setText("" + word.charAt(hintsIndex));
		textView.setAnimation(AnimationUtils.loadAnimation(
				WordGameActivity.this, R.anim.zoom_from_zero_anim));
		textView.setBackgroundResource(R.drawable.button_bottom_selected);

		hints = Utils.decreaseHints(context, "key_hints", 1);
		hintsButton.setText("Hints[" + hints + "]");

		hintsIndex++;

		// All letters revealed: treat the word as found
		if (hintsIndex >= word.length()) {
			if (hintsWord.equalsIgnoreCase(this.word) && (isPicture() || isQuote())) {
				DatabaseAccessor.updateFoundById(wordsItems.get(index).getId());
				// Revealing the last word moves index past the end, and newWordCome ends the level.
				newWordCome(++index, hintsWord);
			} else if (hintsWord.equalsIgnoreCase(this.word)
					|| DatabaseAccessor.isWordInDB(category, hintsWord)) {
				DatabaseAccessor.updateFoundByWord(hintsWord);
				newWordCome(++index, hintsWord);
			}

		}
	}
}
