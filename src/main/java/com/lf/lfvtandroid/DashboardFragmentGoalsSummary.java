/*
 * Shows the weekly calorie goal history as a list, each row holding a seven-day range with actual
 * and target calories and a medal that is enabled when the target was met. onCreateView loads the
 * goals through LFCalorieGoalController.fetchAll and hands the list to ListViewAdapter, which
 * reuses rows through GoalViewHolder tags. Tapping a row reads the goal back from that tag and
 * broadcasts its start and end times so results for that week can be shown. The dial button
 * broadcasts a request to show the dashboard.
 */
package com.lf.lfvtandroid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lf.lfvtandroid.controller.LFCalorieGoalController;
import com.lf.lfvtandroid.helper.ViewHelper;
import com.lf.lfvtandroid.model.LFCalorieGoal;
import com.lf.lfvtandroid.model.LfGenericObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DashboardFragmentGoalsSummary extends MenuFragment {


	private ArrayList<LfGenericObject> goalList;
	private ListView listView;
    ImageButton gotoDial;	
	

	public void onResume() {
		super.onResume();
		getActivity().setTitle(R.string.weekly_goal_results);
	}


	public void onPause() {
		super.onPause();
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	// menuId is set before the superclass call so it already holds this screen's id while that
    	// call runs.
    	menuId = R.id.menu_show_goalSummary;
    	super.onCreateView(inflater, container, savedInstanceState);
    	// With no container no view is built, and the analytics screen view is not sent.
    	if (container==null) return null;
        C.analyticsSendScreenView(getActivity(), "/home/goal_summary", "Weekly Goal History");
        View view = inflater.inflate(R.layout.dashboad_goals_summary_fragment, null);
        listView = (ListView) view.findViewById(R.id.listView);
        gotoDial = ((ImageButton) view.findViewById(R.id.gotoDial));
       	gotoDial.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent temp = new Intent("com.lf.lfvtandroid.MainActivity.SHOW_DASHBOARD");
				getActivity().sendBroadcast(temp);
			}
		});

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                C.analyticsSendEvent(getActivity(), "ui_event", "click", "goal_summary_click_item");
                GoalViewHolder holder = (GoalViewHolder) view.getTag();   // tag object is pre-set in ListViewAdapter.getView()
                LFCalorieGoal goal = holder.data;
                Calendar saturday = Calendar.getInstance();
                saturday.setTime(goal.getSince());
                
                // The end is the start plus 6 days, a seven-day week counting both ends; both
                // times are sent as epoch milliseconds.
                saturday.add(Calendar.DATE, 6);
                Intent navigationIntentResultsOthers = new Intent("com.lf.lfvtandroid.Mainactivity.FILTER_SHOW_RESULTS_RANGE");
                navigationIntentResultsOthers.putExtra("startDate",goal.getSince().getTime());
                navigationIntentResultsOthers.putExtra("endDate",saturday.getTime().getTime());
                getActivity().sendBroadcast(navigationIntentResultsOthers);
            }
        });

        LFCalorieGoalController goalController = new LFCalorieGoalController(getActivity());

        // The adapter casts each entry to LFCalorieGoal, so the list must hold only that type.
        goalList = goalController.fetchAll();
        listView.setAdapter(new ListViewAdapter(goalList, getActivity()));

        return view;
    }

    /**
     * Caches a row's child views and the goal it currently shows; stored as the row's tag.
     */
    static class GoalViewHolder {

        public TextView dateRange;
        public ImageView medalIcon;
        public TextView calorieActualValue;
        public TextView calorieActualUnit;
        public TextView calorieTargetValue;
        public TextView calorieTargetUnit;
        public TextView calorieActualLabel;
        public TextView calorieTargetLabel;

        /**
         * Reassigned on every bind, so a recycled row always points at the goal it displays, which
         * the item click handler relies on.
         */
        public LFCalorieGoal data;

        public GoalViewHolder(View view) {
            dateRange = (TextView)view.findViewById(R.id.dateRange);
            medalIcon = (ImageView)view.findViewById(R.id.medalIcon);
            calorieActualValue = (TextView)view.findViewById(R.id.calorieActualValue);
            calorieActualUnit = (TextView)view.findViewById(R.id.calorieActualUnit);
            calorieTargetValue = (TextView)view.findViewById(R.id.calorieTargetValue);
            calorieTargetUnit = (TextView)view.findViewById(R.id.calorieTargetUnit);
            calorieActualLabel = (TextView)view.findViewById(R.id.calorieActualLabel);
            calorieTargetLabel = (TextView)view.findViewById(R.id.calorieTargetLabel);
        }
    }

    static class ListViewAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        private ArrayList<LfGenericObject> goals;
        private SimpleDateFormat sdf = new SimpleDateFormat("MMM dd", Locale.getDefault());
        /**
         * Row height in pixels, converted from 90 dp at construction.
         */
        int onetwentydp = 0;
        public ListViewAdapter(ArrayList<LfGenericObject> goalist,Context context) {
            this.goals = goalist;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            onetwentydp = (int) ViewHelper.convertDPtoPixel(context, 90);
        }

        @Override
        public int getCount() {
            return goals.size();
        }

        @Override
        public Object getItem(int position) {
            return goals.get(position);
        }
        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click handler reads the tag instead of the id.
            return 0;
        }

        @Override
        public View getView(int position, View recycledView, ViewGroup parent) {
            LFCalorieGoal data = (LFCalorieGoal) goals.get(position);
            GoalViewHolder holder;
            View temp;

            // A new row is inflated at the fixed height and given its holder as tag; a recycled
            // row already carries one.
            if (recycledView == null) {
                temp = inflater.inflate(R.layout.calorie_goal_history_list_item, null);
                temp.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,onetwentydp));
                holder = new GoalViewHolder(temp);
                temp.setTag(holder);
            } else {
                temp = recycledView;
                holder = (GoalViewHolder)recycledView.getTag();
            }

            updateViewHolderByData(data, holder);
            return temp;
        }

        private void updateViewHolderByData(LFCalorieGoal data, GoalViewHolder holder) {

            //Date data
            Date since = data.getSince();
            Calendar saturday = Calendar.getInstance();
            saturday.setTime(since);
            saturday.add(Calendar.DATE, 6);
            // Start and end show month and day, and the year comes from the end date, so a week
            // that crosses the new year shows the later year.
            holder.dateRange.setText(sdf.format(since) + " - " + sdf.format(saturday.getTime()) + ", " + saturday.get(Calendar.YEAR));

            //Calorie data
            holder.calorieActualValue.setText("" + data.getCurrentCalorie());
            holder.calorieTargetValue.setText("" + data.getTargetCalorie());

            //Medal and label
            if (data.getCurrentCalorie() >= data.getTargetCalorie()) {
                holder.medalIcon.setEnabled(true);
            } else {
                holder.medalIcon.setEnabled(false);
            }

            holder.data = data;

        }
    }

	
}
