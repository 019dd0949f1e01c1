/*
 * Lists a user's cardio results between two dates passed in the launching intent, with one list
 * row per calendar day. reinitList turns each result into an LFCardioDetail, groups them by day
 * into LFDailyProgressData, sorts the days newest first and hands them to CardioDetailsAdapter.
 * Each day row is built by hand from a date header, a result view per detail and separators
 * between them. A long press confirms and tags a result as deleted, then reloads the list and
 * starts DeleteResultIntentService. The broadcast receiver opens a GPS preview for a local result
 * id, fetching the points from the web service in lastTask when needed; onPause cancels that task.
 */
package com.lf.lfvtandroid.results;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.AsyncTask.Status;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lf.lfvtandroid.C;
import com.lf.lfvtandroid.GpsWorkoutPreview;
import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.StateFocusSherlockActivity;
import com.lf.lfvtandroid.components.BounceInterpolator;
import com.lf.lfvtandroid.controller.LFGPSReplayableWorkoutController;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.helper.LFVTUserWorkoutHelper;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.helper.ViewHelper;
import com.lf.lfvtandroid.model.GpsWorkoutGpsPointsMap;
import com.lf.lfvtandroid.model.LFCardioDetail;
import com.lf.lfvtandroid.model.LFDailyProgressData;
import com.lf.lfvtandroid.model.UserResult;
import com.lf.lfvtandroid.services.DeleteResultIntentService;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultsCardioDetails extends StateFocusSherlockActivity{

	/**
	 * Holds the day rows; reinitList replaces its adapter on every reload.
	 */
	private ListView listView;
	/**
	 * Range for the results query, built from the "start" and "end" long extras in onCreate; a
	 * missing extra becomes time zero.
	 */
	private Date start, end;
	/**
	 * Action string shared by the receiver registration in onCreate and the broadcast built in
	 * gpsDetail.
	 */
	private static final String FILTER_GPS_PREVIEW = "package com.lf.lfvtandroid.results.ResultsCardioDetails.FILTER_RESULTS_CARDIO_GPS_PREVIEW";
	/**
	 * Static, so one flag is shared by every instance of this activity; once a delete runs it
	 * makes onKeyUp send the back key to MainActivity.
	 */
	public static boolean hasItemBeenDeleted = false;
	
	/**
	 * The up arrow enabled in onCreate only closes this screen; other items return false after the
	 * superclass has seen them.
	 */
	@Override
	public boolean onOptionsItemSelected(
			MenuItem item) {
		super.onOptionsItemSelected(item);
		boolean retval = false;
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			retval = true;
			break;
		default:
			break;
		}
		return retval;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		setContentView(R.layout.result_cardio_details);
		this.listView = (ListView) findViewById(R.id.resultCardioList);
		// The receiver is registered before the list loads and stays registered until onDestroy,
		// so it can only fire while this activity exists.
		this.registerReceiver(br,new IntentFilter(FILTER_GPS_PREVIEW));
		// Both extras are epoch milliseconds; without them the range collapses to the epoch.
		start = new Date(getIntent().getLongExtra("start", 0));
		end = new Date(getIntent().getLongExtra("end", 0));
		reinitList();
		C.ga(this, "/results/cardio_list", "List of cardio results");
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in onCreate.
		this.unregisterReceiver(br);
	}
	
	/**
	 * Rebuilds the whole list from stored results and attaches a new adapter, so every call yields
	 * fresh grouping, sorting and counts.
	 */
	private void reinitList() {
		UserResultsController controller = new UserResultsController(this);
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
		
		// CardioFilter selects which result kinds come back; the last argument is passed as 0.
		ArrayList<UserResult>data = (ArrayList<UserResult>) controller.fetchAllResultsBetween(start, end, CardioFilter, 0);
		// Keyed by the MM-dd-yyyy day string, so all results from the same calendar day end up in
		// one LFDailyProgressData.
		HashMap<String,LFDailyProgressData>map = new HashMap<String, LFDailyProgressData>();
		LFCardioDetail cardioDetail;
		// Read once per reload; the same setting picks the unit label in the adapter, so a change
		// shows only after the next reinitList.
		boolean isImperial = SessionManager.isImperial(this);
		if(data!=null){
			Iterator<UserResult> iter = data.iterator();
			while (iter.hasNext()){
				UserResult currentResult = iter.next();
				String dateString = sdf.format(currentResult.workouDate);
				cardioDetail = new LFCardioDetail();
				cardioDetail.localid = currentResult.getId();
				cardioDetail.resultId = currentResult.serverId;
				cardioDetail.calorie = currentResult.calories.intValue();
				cardioDetail.spm = currentResult.spm;
				cardioDetail.splitTimeSeconds = currentResult.splitTimeSeconds;
				cardioDetail.level = currentResult.level;
				cardioDetail.workoutId = currentResult.workoutId;
				
				
				if (cardioDetail.workoutId!=null && LFVTUserWorkoutHelper.lfcodeCardioWorkoutNameMap.indexOfKey(cardioDetail.workoutId)>-1){
					//TODO -- never set to imperial for lfcode for now.
					cardioDetail.distance = currentResult.distanceMeters;
				}else{
					
					// Converts meters to miles or kilometers, then rounds to two decimals.
					// Example, 5000 m imperial: 5000 × 0.000621371 = 3.106855, × 100 = 310.6855,
					// rounded to 311, / 100 = 3.11; metric gives 5.0.
					if (isImperial)
						cardioDetail.distance= currentResult.distanceMeters *  0.000621371;
					else
						cardioDetail.distance = currentResult.distanceMeters *  0.001;
					cardioDetail.distance = cardioDetail.distance * 100;
					cardioDetail.distance = Math.round(cardioDetail.distance );
					cardioDetail.distance = cardioDetail.distance /100;
				}
				
				// Seconds become fractional minutes, e.g. 1830 s gives 30.5, which
				// douleMinToHHMMSS formats later.
				cardioDetail.duration = currentResult.durationSeconds / 60d;
				// Rounds the split time to one decimal: 123.456 × 10 = 1234.56, rounded to 1235, /
				// 10 = 123.5 seconds. Null stays null and the view leaves that field untouched.
				if (cardioDetail.splitTimeSeconds!=null){
					cardioDetail.splitTimeSeconds = cardioDetail.splitTimeSeconds *10d;
					cardioDetail.splitTimeSeconds = (double)Math.round(cardioDetail.splitTimeSeconds);
					cardioDetail.splitTimeSeconds /= 10d;
				}

				cardioDetail.steps = currentResult.steps; 
				cardioDetail.gps_points = currentResult.gps_points;
				cardioDetail.gps_type= currentResult.gps_type; 
				cardioDetail.equipmentName = currentResult.workoutNameEquipmentName;
				// Type 2 marks a manual entry. Manual results never receive the result's
				// equipmentId, which updateChildViewHolder relies on to pick the manual icons.
				cardioDetail.isManual = currentResult.type == 2;
				if(!cardioDetail.isManual){
					cardioDetail.equipmentId = currentResult.equipmentId;
				}
				//If is gps, the equipement id is -1
				if (currentResult.type==1){
					cardioDetail.equipmentId = -1; //Set as current gps.
				}
				// Results keep their fetch order inside a day; the first result of a day creates
				// its container and stamps it with that result's date.
				if (map.containsKey(dateString)){
					map.get(dateString).cardioDetails.add(cardioDetail);
				}else{
					LFDailyProgressData pData = new LFDailyProgressData();
					pData.setDate(currentResult.workouDate);
					pData.cardioDetails.add(cardioDetail);
					map.put(dateString,pData);
				}
			}
			ArrayList<LFDailyProgressData>dailyValues = new ArrayList<LFDailyProgressData>(map.values());
			/**
			 * Sort by date descending
			 */
			Collections.sort(dailyValues, new Comparator<LFDailyProgressData>() {
				@Override
				public int compare(LFDailyProgressData lhs,LFDailyProgressData rhs) {
					// Orders days newest first. Ties are not expected because each key is a
					// distinct day.
					return lhs.getDate().getTime()>rhs.getDate().getTime()?-1 : 1;
				}
			});
			// The adapter receives this sorted list and reads from it directly.
			listView.setAdapter(new CardioDetailsAdapter(dailyValues, this));
		}else{
			// A null fetch leaves the list with no adapter at all, not an empty one.
			listView.setAdapter(null);
		}
		
	}

	/**
	 * Builds each day row in code: a date header followed by one inflated result view per
	 * LFCardioDetail, with a ruler between consecutive results. A ViewHolder on the row keeps the
	 * child views as a stack. On recycling, the stack is trimmed or grown to the new day's result
	 * count instead of being rebuilt.
	 */
	class CardioDetailsAdapter extends BaseAdapter{
		private Context context;
		private List<LFDailyProgressData> dataList;
		private	UserResultsController resultController;
		private String durationUnit; //min
		private String caloriesUnit; // Cal
		private String stepsUnit; // steps
		private String distanceUnitString; // km/mi
		/**
		 * Header format for a day. It is separate from the MM-dd-yyyy grouping key in reinitList,
		 * which uses a fixed US locale.
		 */
		private SimpleDateFormat	sdf = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
		/**
		 * Caches the row count on the first getCount call; after that, dataList changes do not
		 * alter the reported count.
		 */
		Integer size;
		/**
		 * Pixel sizes converted once from dp in the constructor. marginleftTitle is 90 dp minus 10
		 * dp, i.e. 80 dp in pixels.
		 */
		int Dp90inPx = 0,marginleftTitle;
		int Dp10inPx;
		int DpDeleteButtonWidth = 0;
		private Typeface tf;
		private int COLOR_RED = 0;

		int screenWidth = 0;
		
		/**
		 * Indexed by gps_type, so 1, 2 and 3 give walk, run and cycle. Slot 0 is empty, and the
		 * title code only indexes values from 1 to length − 1.
		 */
		String [] workoutTypes = {
				"", 
				getString(R.string.walk),
				getString(R.string.run),
				getString(R.string.cycle)};
		/**
		 * Only the profile value "f" yields false; a missing gender counts as male and picks the
		 * male step icon.
		 */
		private boolean isMale = true;
		
		/**
		 * Stores the list by reference and reads the session profile, display width and unit
		 * strings once, so later setting changes need a new adapter.
		 */
		public CardioDetailsAdapter(List<LFDailyProgressData>list,Context pContext){
			this.dataList = list; 
			this.context = pContext;
			String gender = (String) SessionManager.getProfileInfoByKey(pContext, "gender");
			isMale= !("f".equals(gender));
			resultController = new UserResultsController(context);
			/**
			 * Set dp to px
			 */
			this.Dp90inPx = (int) ViewHelper.convertDPtoPixel(context, 90);
			this.Dp10inPx = (int) ViewHelper.convertDPtoPixel(context, 10);
			this.DpDeleteButtonWidth = (int) ViewHelper.convertDPtoPixel(context, 200);
			durationUnit = context.getString(R.string.min);
			caloriesUnit = context.getString(R.string.cal_caps);
			stepsUnit = context.getString(R.string.steps_caps);
			WindowManager man = (WindowManager)pContext.getSystemService(WINDOW_SERVICE);
			screenWidth = man.getDefaultDisplay().getWidth();

			/**
			 * Set proper distance format based on imperial
			 */
			if (SessionManager.isImperial(context ))
				distanceUnitString = pContext.getString(R.string.mi_caps);
			else
				distanceUnitString = context.getString(R.string.km_caps);
			marginleftTitle =Dp90inPx- Dp10inPx ;
			tf = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
		}
		
		/**
		 * Empties the shared list in place; the list object reinitList passed in is the same one.
		 */
		public void clear(){
			if(dataList!=null){
				dataList.clear();
			}
		}
		
		/**
		 * Swaps the backing list; the cached size is left as it was.
		 */
		public void setList(List<LFDailyProgressData> list){
			this.dataList = list;
		}
		
		@Override
		public int getCount() {
			// size is set only here, on the first call.
			if (size==null){
				size = dataList.size();
			}
			return size; 
		}
		

		/**
		 * Removes from the backing list; the cached size is unchanged by this.
		 */
		public void removeObject(LFDailyProgressData toRemove){
			dataList.remove(toRemove);
		}
		
		@Override
		public Object getItem(int position) {
			return dataList.get(position);
		}

		/**
		 * Every row reports id 0.
		 */
		@Override
		public long getItemId(int position) {
			return 0;
		}

		/**
		 * Each list position is one day. A fresh row is built from scratch; a recycled row keeps
		 * its header and child views and is resized to this day's result count.
		 */
		@Override
		public View getView(	int position, 
								View recycledView, 
								ViewGroup parent) {
			
			// With no data the method returns null instead of a view.
			if(dataList.size()==0){
				return null;
			}

			LFDailyProgressData data =  dataList.get(position);

			// No recycled view: build the header and all child rows, then tag the holder so a
			// later recycle can find them.
			if (recycledView==null){
				ViewHolder holder = new ViewHolder();
				LinearLayout parentDay = new LinearLayout(context);
				holder.children = new Stack<ChildAndSeparatorView>();
				parentDay.setLayoutParams(new AbsListView.LayoutParams(	LayoutParams.MATCH_PARENT,
																		LayoutParams.WRAP_CONTENT));
				parentDay.setOrientation(LinearLayout.VERTICAL);
				TextView dateTextView = new TextView(context);
				dateTextView.setLayoutParams(new LinearLayout.LayoutParams(	LayoutParams.MATCH_PARENT,
																			LayoutParams.WRAP_CONTENT));
				dateTextView.setBackgroundColor(getResources().getColor(R.color.whitelabel_third_color));
				dateTextView.setText(sdf.format(data.getDate()));
				dateTextView.setGravity(Gravity.CENTER);
				dateTextView.setTextColor(Color.WHITE);
				dateTextView.setTypeface(tf);
				holder.dateValue = dateTextView;
				parentDay.addView(dateTextView);
				// Skips the separator before the first result, so n results get n − 1 rulers.
				boolean isNotFirst = false;
				ChildAndSeparatorView chilDrenContainer = null;
				LFCardioDetail currentDetail= null;
				for (Iterator<LFCardioDetail> iterator = data.cardioDetails.iterator(); iterator.hasNext();) {
					chilDrenContainer = new ChildAndSeparatorView();
					currentDetail = iterator.next();
					if (isNotFirst){
						chilDrenContainer.separatorView = ViewHelper.createRuller(context);
						parentDay.addView(chilDrenContainer.separatorView);
					}else{
						isNotFirst = true;
					}
					// Child views carry their own ViewHolderChild tag, set in
					// updateChildViewHolder.
					chilDrenContainer.view = createChildView(currentDetail,tf,data.getDate());
					parentDay.addView(chilDrenContainer.view);
					holder.children.add(chilDrenContainer);
				}
				// The row's tag must be a ViewHolder; the recycle branch casts it back without
				// checking.
				parentDay.setTag(holder);
				return parentDay;
			}else{
				/**
				 * Must reload children.. dynamic.
				 */
				ViewHolder holder = (ViewHolder) recycledView.getTag();
				// Recycled rows are always LinearLayouts built by the branch above.
				LinearLayout parentPointer = (LinearLayout) recycledView;
				holder.dateValue.setText(sdf.format(data.getDate()));
				// Compares existing child views with the results of the day now bound here.
				int childSize = holder.children.size();
				int cardioDataSize = data.cardioDetails.size();
				/**
				 * Remove the excess one.
				 */
				int sizeToRemove = childSize -cardioDataSize;
				ChildAndSeparatorView temp;
				// Pops from the end, so the first children keep their positions and the separator
				// pattern stays intact.
				while (sizeToRemove>0){
					temp  = holder.children.pop();
					parentPointer.removeView(temp.view);
					if(temp.separatorView!=null){
						parentPointer.removeView(temp.separatorView);
					}
					sizeToRemove--;
				}
				/**
				 * Refresh children
				 */
				childSize = holder.children.size();
				// Reuses child views up to childSize by rebinding their holders; further results
				// get new views appended.
				for (int ctr = 0; ctr < cardioDataSize; ctr++) {
					LFCardioDetail currentDetail = data.cardioDetails.get(ctr);
					if(ctr<childSize){
						/**
						 * Just modify fields
						 */
						View tempView = holder.children.get(ctr).view;
						ViewHolderChild childHolder = (ViewHolderChild) tempView.getTag();
						updateChildViewHolder(currentDetail,childHolder,tf,data.getDate());
					}else{
						/**
						 * Create new child and add.
						 */
						temp = new ChildAndSeparatorView();
						// Appended children always get a separator first; at least one child is
						// still present here whenever one is added.
						temp.separatorView = ViewHelper.createRuller(context);
						temp.view = createChildView(currentDetail,tf,data.getDate());
						holder.children.add(temp);
						parentPointer.addView(temp.separatorView);
						parentPointer.addView(temp.view);						
					}
				}
				return recycledView;
			}
		}
		
		/**
		 * Binds one result to an existing child view. It sets click handlers, the cardio extras,
		 * the icon, the title, calories, distance with its unit, and the duration. Some branches
		 * also write equipmentName back into the detail, so the title and the dialog text use the
		 * resolved name.
		 */
		private void updateChildViewHolder(	LFCardioDetail currentDetail,
											final ViewHolderChild childViewHolder, 
											final Typeface tf, 
											final Date datelisted){
			// The long-click handler reads the holder back from this tag to get the ids and title.
			childViewHolder.parent.setTag(childViewHolder);
			// Unsynced results without a server id use −1; tagAsDeleted receives both ids.
			childViewHolder.serverid = currentDetail.resultId !=null?currentDetail.resultId:-1;
			childViewHolder.localid = currentDetail.localid;
			// Captured for the click listener, which sends this detail object itself, with its
			// date filled in, to CardioResultDetailActivity.
			final LFCardioDetail storedValues = currentDetail;
			childViewHolder.parent.setOnLongClickListener(longClick);
			childViewHolder.parent.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent iDetail = new Intent(ResultsCardioDetails.this, CardioResultDetailActivity.class);
					storedValues.date = datelisted;
					iDetail.putExtra("data",storedValues );
					startActivity(iDetail);
				}
			});
		
			
			

			
			//CARDIO DETAILS ONLY
			childViewHolder.lfcodeCardioHolder.setVisibility(
					currentDetail.workoutId!=null && LFVTUserWorkoutHelper.lfcodeCardioWorkoutNameMap.indexOfKey(currentDetail.workoutId)>-1?
							View.VISIBLE:
							View.GONE
			);
			
			
			/**
			 * Level, steps, and time.
			 */
			if (currentDetail.level!=null){
				// Level, spm and split time are set only when present, so a reused view can keep
				// values from the previous binding when they are null.
				childViewHolder.levelValue.setText(""+currentDetail.level);
			}
			if (currentDetail.spm!=null){
				childViewHolder.spmValue.setText(""+currentDetail.spm.intValue());
			}
			// Split time is stored in seconds and converted to minutes for the formatter, e.g.
			// 123.5 s becomes about 2.06 minutes.
			if (currentDetail.splitTimeSeconds!=null){
				childViewHolder.splitTimeValue.setText(LFFormatter.douleMinToHHMMSS(currentDetail.splitTimeSeconds/60d));
			}
			boolean isGPS = false; 
			// −1 is the equipmentId reinitList assigns to type 1 results, so this branch handles
			// GPS workouts.
			if (currentDetail.isManual==false && currentDetail.equipmentId==-1){
				isGPS = true;
				// gps_type 1, 2 and 3 map to walk, run and cycle icons; any other value shows run.
				if (currentDetail.gps_type!=null){
					switch (currentDetail.gps_type) {
					case 1:
						childViewHolder.icon.setImageResource(R.drawable.ic_result_outdoor_type_walk);
						break;
					case 2:
						childViewHolder.icon.setImageResource(R.drawable.ic_result_outdoor_type_run);
						break;
					case 3:
						childViewHolder.icon.setImageResource(R.drawable.ic_result_outdoor_type_cycle);
						break;
					default:
						childViewHolder.icon.setImageResource(R.drawable.ic_result_outdoor_type_run);
						break;
					}
					
				}else{
					/**
					 * Old results, type isn't set. Detect by name
					 */
					boolean foundInName = false;
					// Without a type, the icon is guessed from the name by checking run, then
					// walk, then cycle. A later match overwrites an earlier one, so a name
					// containing both "run" and "cycle" shows the cycle icon; no match shows run.
					if (currentDetail.equipmentName!=null && currentDetail.equipmentName.toLowerCase().contains(context.getString(R.string.run).toLowerCase())){
						childViewHolder.icon.setImageResource(R.drawable.ic_result_outdoor_type_run);
						foundInName = true;
					}
					if (currentDetail.equipmentName!=null && currentDetail.equipmentName.toLowerCase().contains(context.getString(R.string.walk).toLowerCase())){
						childViewHolder.icon.setImageResource(R.drawable.ic_result_outdoor_type_walk);
						foundInName = true;
					}
					if (currentDetail.equipmentName!=null && currentDetail.equipmentName.toLowerCase().contains(context.getString(R.string.cycle).toLowerCase())){
						childViewHolder.icon.setImageResource(R.drawable.ic_result_outdoor_type_cycle);
						foundInName = true;
					}
					if (!foundInName){
						childViewHolder.icon.setImageResource(R.drawable.ic_result_outdoor_type_run);
					}
				}
			}else{
				// Manual results reach here with no equipment id. A name containing "Steps : "
				// gets the step icon matching the profile gender; others get the generic manual
				// icon.
				if(currentDetail.isManual && currentDetail.equipmentId==null){
					/**
					 * Was manually entered steps
					 */
					if (currentDetail.equipmentName.contains("Steps : ")){

						if(isMale){
							childViewHolder.icon.setImageResource(R.drawable.malestep);
						}else{
							childViewHolder.icon.setImageResource(R.drawable.femalestep);
						}
						
					}else{
						childViewHolder.icon.setImageResource(R.drawable.ic_result_manual);
					}
				}else if(currentDetail.workoutId!=null && LFVTUserWorkoutHelper.lfcodeCardioWorkoutNameMap.indexOfKey(currentDetail.workoutId)>-1){
					// Workouts found in lfcodeCardioWorkoutNameMap take their icon and name from
					// the helper, replacing whatever name the result carried.
					childViewHolder.icon.setImageResource(LFVTUserWorkoutHelper.getLfcodeCardioImageResource(currentDetail.workoutId));
					currentDetail.equipmentName = LFVTUserWorkoutHelper.getLfcodeCardioName(currentDetail.workoutId);	
				}else{
					// activityMap is checked first, with deviceTypeMap as the fallback. The
					// mapping id drives both the icon for non-integrity equipment and the name
					// lookup below.
					Integer deviceMappingId;
					if(LFVTUserWorkoutHelper.activityMap.indexOfKey(currentDetail.equipmentId)>-1){
						deviceMappingId = LFVTUserWorkoutHelper.activityMap.get(currentDetail.equipmentId);
					}else{
						deviceMappingId = LFVTUserWorkoutHelper.deviceTypeMap.get(currentDetail.equipmentId);
					}
					// If the icon lookup throws, the exception is logged and the icon is cleared.
					try{
						int imageResId = -1;
						
						// Integrity models get an icon by model id. Id 42 chooses between the
						// recumbent and upright icons based on whether the name contains
						// "recumbent".
						if(LFVTUserWorkoutHelper.isIntegrity(currentDetail.equipmentId)){
							//Recumbent bike
							if(currentDetail.equipmentId==42){
								//BIKE.
								if (currentDetail.equipmentName.toLowerCase().contains("recumbent")){
									//Recumbent
									childViewHolder.icon.setImageResource( R.drawable.ic_recumbentbike);
								}else{
									//No name, set as Upright
									childViewHolder.icon.setImageResource(R.drawable.ic_integrity_upright);
								}
							}else{
								childViewHolder.icon.setImageResource( LFVTUserWorkoutHelper.getIntegrityImageResourceByModelId(currentDetail.equipmentId));
								
							}
							
						}else{
							imageResId = LFVTUserWorkoutHelper.getImageResourceByIdBydeviceType(deviceMappingId);
							childViewHolder.icon.setImageResource(imageResId);	
						}
					}catch(Exception e){
						e.printStackTrace();
						childViewHolder.icon.setImageDrawable(null);
					}
					// A missing or empty name is filled from the device mapping id through
					// getEquipmentNameById.
					if( (currentDetail.equipmentId != null && currentDetail.equipmentName == null) || currentDetail.equipmentName.length() ==0) {
						currentDetail.equipmentName = LFVTUserWorkoutHelper.getEquipmentNameById(context, deviceMappingId);
					}
				}
			}
			// GPS results with no name, and results named exactly "GPS", get a generated title: an
			// optional "Walk - ", "Run - " or "Cycle - " prefix followed by the day in EEE
			// dd-MM-yyyy form.
			if ((isGPS && currentDetail.equipmentName ==null )||( currentDetail.equipmentName !=null && currentDetail.equipmentName.equals("GPS"))){
				String type = "";
				if(currentDetail.gps_type!=null && currentDetail.gps_type>0 && currentDetail.gps_type<workoutTypes.length){
					type = workoutTypes [currentDetail.gps_type] + " - ";
				}
				childViewHolder.title.setText(type+LFFormatter.dateFormatter(datelisted,"EEE dd-MM-yyyy"));
			}else{
				childViewHolder.title.setText(currentDetail.equipmentName);  
			}
			// Calories are truncated to an int when shown.
			childViewHolder.caloriesValue.setText(""+(int)currentDetail.calorie);
			// lfcode workouts keep raw meters from reinitList, so the unit is "M" and the value is
			// truncated, e.g. 1609.7 shows 1609.
			if (currentDetail.workoutId!=null && LFVTUserWorkoutHelper.lfcodeCardioWorkoutNameMap.indexOfKey(currentDetail.workoutId)>-1){
				//TODO -- never let LFCODE go imperial for now.
				childViewHolder.distanceUnit.setText("M");
				childViewHolder.distanceValue.setText(""+(int)currentDetail.distance);
			}else{
				childViewHolder.distanceValue.setText(""+(currentDetail.distance ));
				if (currentDetail.equipmentId!=null && currentDetail.equipmentId>-1){
					// Equipment whose deviceTypeMap entry is 1013 shows the steps count and steps
					// unit in place of the distance.
					if (LFVTUserWorkoutHelper.deviceTypeMap.get(currentDetail.equipmentId)==1013){
						childViewHolder.distanceUnit.setText(stepsUnit);
						childViewHolder.distanceValue.setText(""+(currentDetail.steps.intValue() ));
					}else{
						childViewHolder.distanceUnit.setText(distanceUnitString);
					}
				}else{
					childViewHolder.distanceUnit.setText(distanceUnitString);
				}
				
			}
			// Duration is fractional minutes from reinitList, formatted by LFFormatter.
			childViewHolder.durationValue.setText(LFFormatter.douleMinToHHMMSS(currentDetail.duration));
		}

		/**
		 * Inflates a result view without a parent, then binds it through updateChildViewHolder,
		 * which also sets the holder tag.
		 */
		private View createChildView(	LFCardioDetail currentDetail,
										Typeface tf,
										final Date datelisted) {
			View view = ResultsCardioDetails.this.getLayoutInflater().inflate(R.layout.cardio_list_item_detail_inflatable,null);
			final ViewHolderChild childViewHolder = new ViewHolderChild(view);
			updateChildViewHolder(	currentDetail, 
									childViewHolder,
									tf,
									datelisted
			);
			return view;
		}
		
		private View.OnClickListener gpsDetail = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ViewHolderChild holder = (ViewHolderChild) v.getTag();
				Intent cardioIntent = new Intent(FILTER_GPS_PREVIEW);
				cardioIntent.putExtra("data", holder.localid);
				ResultsCardioDetails.this.sendBroadcast(cardioIntent);
			}
		};

		/**
		 * Builds a confirmation whose message is the delete string with '#' replaced by the
		 * child's current title text. It returns true so the long press is consumed.
		 */
		private View.OnLongClickListener longClick = new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				final ViewHolderChild holder = (ViewHolderChild)v.getTag();
				AlertDialog.Builder deleteDiag = new AlertDialog.Builder(ResultsCardioDetails.this);
				String tmep = ResultsCardioDetails.this.getString(R.string.are_you_sure_you_want_to_delete_);
				tmep  = tmep.replace("#", holder.title.getText().toString());
				deleteDiag.setMessage(tmep);
				deleteDiag.setPositiveButton(R.string.ok_, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(	final DialogInterface dialog,
											int which) {
						// Marks the result deleted through the controller using both ids. After 50
						// ms the handler rebuilds the list, sets the static flag, starts
						// DeleteResultIntentService and dismisses the dialog, in that order.
						UserResultsController controller = new UserResultsController(ResultsCardioDetails.this);
						controller.tagAsDeleted(holder.serverid,holder.localid);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							
							@Override
							public void run() {
								reinitList();
								hasItemBeenDeleted = true;
								Intent deleteService = new Intent(ResultsCardioDetails.this,DeleteResultIntentService.class);
								ResultsCardioDetails.this.startService(deleteService);
								dialog.dismiss();
							}
						},50);
					}
				});
				// Cancel only closes the dialog; nothing is tagged.
				deleteDiag.setNegativeButton(R.string.cancel,new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				deleteDiag.show();
				return true;
			}
		};
		
		private View.OnTouchListener slideToDelete = new View.OnTouchListener() {
			float x=0;
			View viewToExpand;
			View leftView;
			float lastPercent = 0;
			boolean toLeft = true;
			float lastDeleteX = 0;
			float lastLeftX = 0;
			float maxOpen = 0;
			private boolean isOpen=false;
			long startTouch = 0;
			private float MAX_SLIDE_TO_DELETE = .70f;
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				if (event.getAction() == MotionEvent.ACTION_DOWN){
					x = event.getX();
					maxOpen = screenWidth-DpDeleteButtonWidth;
					leftView = v;
					startTouch = System.currentTimeMillis();
				}else if(MotionEvent.ACTION_MOVE == event .getAction()){
					float absx = x-event.getX();
					float percent = absx/((float)DpDeleteButtonWidth);
					if(percent>=1){
						percent = 1;
						isOpen= true;
					}
					if(percent<=0){
						percent = 0;
						isOpen= false;
					}
					lastPercent = percent;
					int width = (int)(DpDeleteButtonWidth*percent);
					
					if (viewToExpand!=null){
						lastDeleteX = screenWidth-width;
						TranslateAnimation anim = new TranslateAnimation(lastDeleteX ,lastDeleteX,0,0);
						anim.setFillAfter(true);
						viewToExpand .startAnimation(anim);
						lastLeftX = -width;
						TranslateAnimation animleft = new TranslateAnimation(lastLeftX,lastLeftX,0,0);
						animleft.setFillAfter(true);
						leftView.startAnimation(animleft);
						viewToExpand.setBackgroundColor(percent> MAX_SLIDE_TO_DELETE ? 0xffff0000 : 0xff00ff00);
						((TextView)viewToExpand).setText(percent> MAX_SLIDE_TO_DELETE ? R.string.relase_to_delete : R.string.slide_to_delete);
					}
				}else{
					/**
					 * ACTION_UP
					 */
					Log.e("slide", "released:"+event.getAction());
					if (lastPercent<=MAX_SLIDE_TO_DELETE){
						snapClose();
					}
				}

				return false;
			}
			
			private void snapOpen(){
				isOpen=true;
				TranslateAnimation anim = new TranslateAnimation(lastDeleteX ,maxOpen,0,0);
				anim.setInterpolator(new BounceInterpolator());
				anim.setDuration(100);
				anim.setFillAfter(true);
				viewToExpand .startAnimation(anim);
				TranslateAnimation animLeft = new TranslateAnimation(lastLeftX ,-DpDeleteButtonWidth,0,0);
				animLeft.setInterpolator(new BounceInterpolator());
				animLeft.setDuration(100);
				animLeft.setFillAfter(true);
				leftView.startAnimation(animLeft);
			}

			private void snapClose(){
				isOpen=false;
				TranslateAnimation anim = new TranslateAnimation(lastDeleteX ,screenWidth,0,0);
				anim.setInterpolator(new BounceInterpolator());
				anim.setDuration(100);
				anim.setFillAfter(true);
				viewToExpand .startAnimation(anim);
				TranslateAnimation animLeft = new TranslateAnimation(lastLeftX ,0,0,0);
				animLeft.setInterpolator(new BounceInterpolator());
				animLeft.setDuration(100);
				animLeft.setFillAfter(true);
				leftView.startAnimation(animLeft);
			}
		};

	}

	/**
	 * Attached to each day row: the date header and a stack of child/separator pairs in display
	 * order, which getView trims from the top.
	 */
	static class ViewHolder{
		public TextView dateValue;
		public Stack<ChildAndSeparatorView> children;
	}
	
	/**
	 * Looks up a result view's widgets once in its constructor. updateChildViewHolder fills them
	 * and records the result's server and local ids, which both default to −1.
	 */
	static class ViewHolderChild{
		public View parent;
		public ImageView icon;
		public TextView title;
		public TextView caloriesValue;
		public TextView distanceValue;
		public TextView durationValue;

		public LinearLayout lfcodeCardioHolder;
		public TextView	levelValue;
		public TextView	spmValue;
		public TextView	splitTimeValue;
		
		public TextView durationUnit;
		public TextView distanceUnit;
		public TextView splitTimeUnit;
		
		public long 	serverid = -1;
		public long 	localid = -1;
		
		public ViewHolderChild (View parent){
			this.parent = parent;
			this.icon = (ImageView) parent.findViewById(R.id.icon);
			this.title = (TextView) parent.findViewById(R.id.title);
			this.caloriesValue= (TextView) parent.findViewById(R.id.caloriesValue);
			this.distanceValue = (TextView) parent.findViewById(R.id.distanceValue);
			this.durationValue = (TextView) parent.findViewById(R.id.durationValue);
			//CARDIO DETAILS ONLY
			this.lfcodeCardioHolder=(LinearLayout) parent.findViewById(R.id.lfcodeCardioHolder);
			this.levelValue=(TextView) parent.findViewById(R.id.levelValue);
			this.spmValue=(TextView) parent.findViewById(R.id.spmValue);
			this.splitTimeValue=(TextView) parent.findViewById(R.id.splitTimeValue);

			this.durationUnit = (TextView) parent.findViewById(R.id.durationUnit);
			this.distanceUnit = (TextView) parent.findViewById(R.id.distanceUnit);
			this.splitTimeUnit= (TextView) parent.findViewById(R.id.splitTimeUnit);
		}

		/**
		 * Leaves every view field null; only the constructor taking a View binds them.
		 */
		public ViewHolderChild(){
		}
	}
	
	/**
	 * Pairs a result view with the ruler above it; separatorView is null for the first result of a
	 * freshly built day.
	 */
	static class ChildAndSeparatorView{
		public View separatorView;
		public View view;
	}
	
	/**
	 * Set only by the receiver when a web fetch starts; onPause and onKeyUp cancel it while it is
	 * RUNNING.
	 */
	private AsyncTask<String, String, UserResult> lastTask; 
	/**
	 * Takes a local result id from the "data" extra and opens GpsWorkoutPreview when the result is
	 * a GPS workout (type 1 with no positive equipmentId). Missing ids (−1) and non-GPS results
	 * are ignored.
	 */
	BroadcastReceiver br = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			final long id = intent.getLongExtra("data", -1);
			if (id>-1){
				final  UserResultsController urc = new UserResultsController (ResultsCardioDetails.this );
				final UserResult result = urc.findByLocalid(id);
				if (result !=null && result.type!=null && result.type==1 && (result.equipmentId==null || result.equipmentId<=0)){
					// An unsynced result without points first tries the replayable-workout store
					// by server id, copying the points and type and saving them. Any exception
					// from that lookup is logged and the flow continues.
					if(result.ready_to_sync==false && result.gps_points==null){
						LFGPSReplayableWorkoutController gpsController ;
						try {
							gpsController = new LFGPSReplayableWorkoutController(ResultsCardioDetails.this);			
							GpsWorkoutGpsPointsMap map = gpsController.findByServerId(result.serverId);
							if(map.gps_points!=null){
								result.gps_points = map.gps_points;
								result.gps_type= map.gps_type;
								urc.update(result );
							}
						} catch (Exception e) {
							e.printStackTrace();
							Log.e("lfconnect", "concurrency error");
						}
					}
					/**
					 * Using Gpsworkout preview
					 */
					if (result.ready_to_sync==true  && result.gps_points!=null){
						// Only results that are ready_to_sync and have points open directly.
						// Everything else goes to the web fetch, including unsynced results whose
						// points were just copied.
						Intent temp = new Intent(ResultsCardioDetails.this , GpsWorkoutPreview.class);
						temp.putExtra("data", result);
						startActivity(temp);
					}else{
						// Shows a loading toast and progress indicator, fetches points off the
						// main thread, and in onPostExecute opens the preview or shows a
						// not-viewable toast.
						lastTask = new AsyncTask<String, String, UserResult>() {
							@Override
							protected void onPreExecute() {
								Toast.makeText(ResultsCardioDetails.this ,R.string.loading_, Toast.LENGTH_SHORT).show();
								ResultsCardioDetails.this.setProgressBarIndeterminateVisibility(true);  
							}
							
							@Override
							protected UserResult doInBackground(String... params) {
								UserResultsController controller = new UserResultsController(ResultsCardioDetails.this);
								// Asks the server for this result's coordinates by server id, with
								// the timezone set to GMT.
								String uri = "/progress/get_gps_workout?resultId="+ result .serverId+"&timezone=GMT";
								try {
									String stringResponse = LFVTOAuthActivityUtils.makeRequest(	
											"GET", 
											uri,
											null,
											LFVTOAuthActivityUtils.createRegularHeaderString(PreferenceManager.getDefaultSharedPreferences(ResultsCardioDetails.this)),
											"application/json",
											ResultsCardioDetails.this,
											false,
											null);
									JSONObject job = new JSONObject(stringResponse);
									// Only a response with "gpsCordinates" stores the points and
									// returns the result; any other response falls through to
									// null.
									if(job.has("gpsCordinates")){
										result.gps_points = job.getString("gpsCordinates");
										controller.update(result);
										return result;
									}
								} catch (WebserviceException e) {
									// doInBackground runs off the main thread, so the error toasts
									// are posted to the UI thread.
									ResultsCardioDetails.this.runOnUiThread(new Runnable() {
										@Override
										public void run() {
											Toast.makeText(ResultsCardioDetails.this , R.string.server_down_please_try_again_later_, Toast.LENGTH_SHORT).show();		
										}
										
									});
								} catch (AuthException e) {
								} catch (IOException e) {
									ResultsCardioDetails.this.runOnUiThread(new Runnable() {
										@Override
										public void run() {
											Toast.makeText(ResultsCardioDetails.this ,R.string.no_internet_connection, Toast.LENGTH_SHORT).show();		
										}
									});
								} catch (JSONException e) {
									e.printStackTrace();
								}
								// Reached on any error or a response without coordinates; an
								// AuthException ends here with no message shown.
								return null;
							}

							@Override
							protected void onCancelled() {
								ResultsCardioDetails.this.setProgressBarIndeterminateVisibility(false);
							}

							@Override
							protected void onPostExecute(UserResult result) {
								ResultsCardioDetails.this.setProgressBarIndeterminateVisibility(false);
								// This result parameter is the one returned by doInBackground, not
								// the outer captured one.
								if(result!=null && result.gps_points!=null){
									try{
										Intent temp = new Intent(ResultsCardioDetails.this , GpsWorkoutPreview.class);
										temp.putExtra("data", result);
										startActivity(temp);
									}catch(Exception e){
									}
								}else{
									try{
										Toast.makeText(ResultsCardioDetails.this , R.string.gps_results_not_viewable, Toast.LENGTH_SHORT).show();	
									}catch(Exception e){
									}
								}
							}
						};
						lastTask.execute();
					}
				}
			}
		}
	};
	
	@Override
	protected void onPause() {
		super.onPause();
		// Stops a running GPS fetch when the screen leaves the foreground; the task's onCancelled
		// clears the progress indicator.
		if (lastTask!=null ){
			if(lastTask.getStatus().equals(Status.RUNNING)){
				lastTask.cancel(true);
			}
		}
		
	}
	
	/**
	 * Filter array handed to fetchAllResultsBetween in reinitList. As an instance field
	 * initializer it is set before onCreate runs.
	 */
	int CardioFilter [] = new int []{0,2,1,6,5};
	
	/**
	 * Handles the back key only after a delete. A running fetch is cancelled first and that press
	 * stays on this screen; otherwise MainActivity opens on the results menu and this activity
	 * finishes.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean retval = false;
		super.onKeyUp(keyCode, event);
		if (hasItemBeenDeleted){
			if (keyCode == KeyEvent.KEYCODE_BACK){
				if(lastTask!=null){
					if(Status.RUNNING.equals( lastTask.getStatus())){
						lastTask .cancel(true);
						lastTask = null;
						setProgressBarIndeterminateVisibility(false);
						return true;
					}
				}
				// The menuId extra names which MainActivity menu entry to show.
				Intent intent  = new Intent(this,MainActivity.class);
				intent.putExtra("menuId", R.id.menu_results);
				startActivity(intent);
				finish();
				retval = true;
			}
		}
		return retval;
	}
	
}
