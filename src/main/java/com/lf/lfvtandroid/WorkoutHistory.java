/*
 * Shows the stored workouts of one kind and lets the user pick one as a template, type a workout
 * name, or both, then broadcasts the choice and closes. onCreate picks the cardio or non-cardio
 * list from WorkoutStore according to the "DATA" extra and hands it to WorkoutAdapter, which
 * builds plain TextView rows. Each row gets an ItemClickListener that clears the other tracked
 * rows, toggles its own row, and fills the name field. selectedWorkout, selectedIndex and
 * itemViews are shared by the adapter, the listener and returnResult. Pressing Done on the
 * keyboard or choosing the save menu item runs returnResult.
 */
package com.lf.lfvtandroid;

import com.lf.lfvtandroid.helper.ViewHelper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lf.lfvtandroid.persistence.WorkoutStore;
import com.lf.lfvtandroid.model.Workout;

import java.util.ArrayList;

public class WorkoutHistory extends StateFocusSherlockActivity {

	private EditText workoutNameInput; 
	private WorkoutAdapter adapter;
	private ListView listView; 
	private int itemHeight=0;
	private int itemPaddingLeft = 0;
	private String workoutType= "";
	/**
	 * Stays null while no row is selected; the click listener sets and clears it together with
	 * selectedIndex.
	 */
	private Workout selectedWorkout=null;
	/**
	 * Holds the selected row's position, or -1 for none. getView compares each position against
	 * it.
	 */
	private volatile int selectedIndex=-1;
	/**
	 * Every row view handed out by getView, kept so that a click can deselect the other rows.
	 */
	private ArrayList<View> itemViews  = new ArrayList<View> ();
	private int itemTextColor = 0;
	private boolean isTablet = false;


	/**
	 * Broadcasts the chosen workout and name, then closes the screen.
	 */
	private void returnResult() {
		Intent intent = new Intent("com.lf.lfvtandroid.WorkoutHistory.ONRESULT");
		intent.putExtra("isCardio", (this.workoutType.equals("CARDIO")));
		// With no row selected, the "data" extra is left out and receivers get only the typed
		// name.
		if (selectedWorkout != null) {
			intent.putExtra("data", selectedWorkout);
		}
		intent.putExtra("workoutName", workoutNameInput.getText().toString());
		this.sendBroadcast(intent);

		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Computed once and reused by every new row: 26dp of left padding and, below, 55dp of row
		// height.
		itemPaddingLeft= (int) ViewHelper.convertDPtoPixel(this, 26);
		this.setContentView(R.layout.workout_history);


		isTablet = this.getResources().getBoolean(R.bool.isTablet);

		listView = (ListView) this.findViewById(R.id.listHolder);
		itemHeight=(int) ViewHelper.convertDPtoPixel(this, 55);

		workoutNameInput = (EditText)findViewById(R.id.manualLogWorkoutName);
		workoutNameInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the Done action submits. Other actions return false so that default
				// handling continues.
				if (EditorInfo.IME_ACTION_DONE == actionId){
					returnResult();
					return true;
				}
				return false;
			}
		});

		
		getSupportActionBar().setHomeButtonEnabled(true);


        // "CARDIO" loads the cardio workouts; any other value loads the non-cardio ones.
        workoutType = this.getIntent().getStringExtra("DATA");
        
        itemTextColor =Color.parseColor("#1d6eb8");
		
		WorkoutStore workoutStore = new WorkoutStore(this);
		ArrayList<Workout> workouts =null;
		
		if(this.workoutType.equals("CARDIO")){
			workouts = workoutStore.getCardioWorkouts();
		}else{
			workouts = workoutStore.getNonCardioWorkouts();
		}
		
		adapter = new WorkoutAdapter(workouts);
		listView.setAdapter(adapter);

	}
	
	@Override
	protected void onPause() {
		super.onPause();
       // Rows drop out of itemViews here and are added again as getView binds them.
       this.itemViews.clear();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.save_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override 
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home closes without a broadcast; only save sends a result.
		if(item.getItemId() == android.R.id.home) {
			finish();
			return true;
		
		}else	if(item.getItemId() ==R.id.action_bar_menu_save){
			returnResult();
			return true;
		}
		return false;
	}

	private class WorkoutAdapter extends BaseAdapter {
		private ArrayList<Workout> workouts;

		public WorkoutAdapter(ArrayList<Workout> workouts) {
			this.workouts = workouts;

		}

		public int getCount() {
			return workouts.size();
		}

		public Object getItem(int idx) {
			return workouts.get(idx);
		}

		public long getItemId(int idx) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Workout w = workouts.get(position);

			TextView tv=null;;
			// A recycled view is tracked again if it is missing from itemViews, for example after
			// onPause cleared the list.
			if (convertView != null) {
				tv = (TextView) convertView;
				if (!itemViews.contains(tv)) {
					itemViews.add(tv);
				}
			} else {
				tv = new TextView(WorkoutHistory.this);
				tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
				tv.setGravity(Gravity.CENTER_VERTICAL);
				tv.setPadding(itemPaddingLeft,0,0,0);
				tv.setTextSize(isTablet?32:20);
				tv.setTextColor(itemTextColor);
				itemViews.add(tv);

				tv.setBackgroundResource(R.drawable.workout_history_item_background_);

			}

			// Selection is reapplied on every bind so that a recycled row does not keep another
			// position's highlight.
			tv.setSelected(selectedIndex ==position);
			tv.setOnClickListener(new ItemClickListener(w));

			// The three leading spaces are removed again by substring(3) in onClick.
			tv.setText("   " + w.name);
			// onClick reads this tag back to get selectedIndex.
			tv.setTag(position);
			return tv;
		}


	}

	private class ItemClickListener implements View.OnClickListener{
		private Workout workout;
		public ItemClickListener(Workout workout){
		this.workout = workout;
		}
		@Override
		public void onClick(View view) {
			// only one row may be selected at a time
			for (int j=0; j<itemViews.size(); j++) {
				if (!(view.equals(itemViews.get(j)))) {
					(itemViews.get(j)).setSelected(false);
				}
			}
			
			// Clicking the selected row deselects it. For example, a second click on row 2 sets
			// selectedWorkout to null and selectedIndex to -1.
			view.setSelected(!view.isSelected());
			
			if (view.isSelected()) {
				// strip the three leading spaces added in getView
				String selectedInput=((TextView)view).getText().toString().substring(3);
				workoutNameInput.setText(selectedInput);

				selectedWorkout = this.workout;
				selectedIndex = (Integer)view.getTag();

			} else {
				selectedWorkout = null;
				selectedIndex = -1;
			}

		}
	}

}
