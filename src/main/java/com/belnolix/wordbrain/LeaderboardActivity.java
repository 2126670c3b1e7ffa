/*
 * Lists the word categories and, when a row is tapped, opens GoogleLeaderBoardActivity for that
 * category's leaderboard id. Only LEADERBOARD_ID is passed, with no HIGH_SCORE, so that screen
 * shows the board without submitting a score. The list reuses the level-list layout and reloads
 * categories from DatabaseAccessor in onCreate and on every resume.
 */
package com.belnolix.wordbrain;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.db.DatabaseAccessor;
import com.alrario.GoogleLeaderBoardActivity;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardActivity extends Activity{
	
	private Typeface font;
	private EfficientAdapter adapter;
	private ListView listView;
	private List<String> items;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.layout_level_list);
		
		font = Typeface.createFromAsset(getAssets(),"fonts/avenir.ttf");
		// Gives the adapter a non-null list until setListItem replaces it.
		items = new ArrayList<String>();
		
		listView = (ListView) findViewById(R.id.listView);
		adapter = new EfficientAdapter(this);
		listView.setAdapter(adapter);
		listView.setDividerHeight(0);
		
		setListItem();
	}
	
	/**
	 * Replaces the items reference rather than filling the old list, then notifies the adapter,
	 * which reads the outer items field on each call.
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
	
	private void showLeaderBoard(String leaderboardId)
	{
		Intent gPlus = new Intent(this, GoogleLeaderBoardActivity.class);
		gPlus.putExtra("LEADERBOARD_ID", leaderboardId);
		startActivity(gPlus);
	}
	
	public class EfficientAdapter extends BaseAdapter {
		
		private LayoutInflater mInflater;
		private Context context;
		
		public EfficientAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
			this.context = context;
		}
		
		/**
		 * Recycled rows keep their ViewHolder in the view tag, so findViewById runs only when a
		 * row is first inflated.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.leaderboard_list_container, null);

				holder = new ViewHolder();
				holder.nameView = (TextView) convertView.findViewById(R.id.nameView);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			holder.nameView.setText(items.get(position));
			holder.nameView.setTypeface(font);
			
			// A new listener is set on every bind and captures this position, so a recycled row
			// opens the board for the category it now shows.
			convertView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v) {
					showLeaderBoard(Utils.getLeaderboardID(items.get(position)));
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
			TextView nameView;
		}
	}

}
