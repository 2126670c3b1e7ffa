/*
 * Shows the word categories, each with a completed/total count and a start button. Tapping start
 * launches WordGameActivity with the category, its leaderboard id and its list position. If every
 * word in that category is already found, a reset dialog appears instead. Categories are re-read
 * from DatabaseAccessor in onCreate and on each resume, so counts refresh after returning from a
 * game.
 */
package com.belnolix.wordbrain;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.db.DatabaseAccessor;
import com.tormerix.LevelItem;
import com.tormerix.Word;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LevelListActivity extends Activity{
	
	private Typeface font;
	private EfficientAdapter adapter;
	private ListView listView;
	private List<String> items;
	private List<Word> wordItems;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.layout_level_list);
		
		font = Typeface.createFromAsset(getAssets(),"fonts/avenir.ttf");
		items = new ArrayList<String>();
		
		listView = (ListView) findViewById(R.id.listView);
		adapter = new EfficientAdapter(this);
		listView.setAdapter(adapter);
		listView.setDividerHeight(0);
		
		wordItems = new ArrayList<Word>();
		
		setListItem();
	}
	
	/**
	 * Swaps in a fresh list from DatabaseAccessor and tells the adapter to redraw. The adapter
	 * reads the outer items field directly, so the new list is used at once.
	 */
	private void setListItem()
	{
		items = DatabaseAccessor.getCategoryList();
		adapter.notifyDataSetChanged();
	}
	
	@Override
	protected void onResume() {
		setListItem();
		super.onResume();
	}
	
	/**
	 * Yes performs the same reset as the home screen: starting hints restored, KEY_SCORE_0 to
	 * KEY_SCORE_4 set to 0, and found words cleared. It then calls setListItem so the counts are
	 * redrawn from the database right away.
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
				
				Utils.putHints(LevelListActivity.this, "key_hints", Utils.START_HINTS);
				for(int i=0;i<5;i++){
					Utils.putScore(LevelListActivity.this, "KEY_SCORE_"+i, 0);
				}
				
				if(DatabaseAccessor.resetAllFound()){
					Toast.makeText(LevelListActivity.this, "Database reset successfully", Toast.LENGTH_SHORT).show();
				}
				setListItem();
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
	
	public class EfficientAdapter extends BaseAdapter {
		
		private LayoutInflater mInflater;
		private Context context;
		
		public EfficientAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
			this.context = context;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			// A new row is inflated and its three views are looked up only once. The holder is
			// stored in the tag for reuse.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.level_list_container, null);

				holder = new ViewHolder();
				holder.nameView = (TextView) convertView.findViewById(R.id.nameView);
				holder.completeView = (TextView) convertView.findViewById(R.id.completeView);
				holder.letsButton = (Button) convertView.findViewById(R.id.letsButton);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			holder.nameView.setText(items.get(position));
			
			// Queries the database on every bind, one getLevelInfo call per row shown. A category
			// with 3 completed of 10 total words reads 3/10.
			LevelItem item = DatabaseAccessor.getLevelInfo(items.get(position));
			holder.completeView.setText(item.getWordsCompleted()+"/"+item.getWordsTotal());
			
			holder.nameView.setTypeface(font);
			holder.completeView.setTypeface(font);
			holder.letsButton.setTypeface(font);
			
			// A fresh zoom animation is attached on every bind, recycled rows included.
			holder.letsButton.setAnimation(AnimationUtils.loadAnimation(LevelListActivity.this, R.anim.zoom_anim));
			
			holder.letsButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// A fully solved category offers a reset instead of starting the game
					boolean isAllWordFound = DatabaseAccessor.isAllWordFound(items.get(position));
					if (!isAllWordFound) {
						// The position extra is the row index in the current category list,
						// alongside the category name and its leaderboard id.
						Intent intent = new Intent(LevelListActivity.this,WordGameActivity.class);
						intent.putExtra("key_category", items.get(position));
						intent.putExtra("key_leaderboard_id", Utils.getLeaderboardID(items.get(position)));
						intent.putExtra("key_position", position);
						startActivity(intent);
					} else {
						showPopupForReset();
					}
				}
			});
			
			return convertView;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}
		
		class ViewHolder {
			TextView nameView,completeView;
			Button letsButton;
		}
	}

}
