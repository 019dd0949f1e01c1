/*
 * Shows one saved workout preset, received as a serialized LFWorkoutPreset in the "data" intent
 * extra, and lets the user edit its parameters, save them to the server or delete it. onCreate
 * fills the header views, then runs a background task that builds one row per displayable
 * parameter and hands each row to the UI thread. There the row is inserted, labelled and, when it
 * carries a WorkoutParam, given a ParamClickListener. That listener changes the row's WorkoutParam
 * in place through a pick list or a number dialog and sets hasChanges. Saving reads those same
 * WorkoutParam objects back from the row tags, posts them and stores the server's reply in the
 * local database; deleting removes the preset locally and enqueues work for
 * RetrieveUserWorkoutDetailsService.
 */
package com.lf.lfvtandroid.workout;

import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.helper.ViewHelper;
import com.lf.lfvtandroid.helper.SessionManager;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lf.lfvtandroid.StateFocusSherlockActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.RetrieveUserWorkoutDetailsService;
import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.helper.LFVTUserWorkoutHelper;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.model.WorkoutParam;
import com.lf.lfvtandroid.model.LFWorkoutPreset;
import com.lf.lfvtandroid.controller.LFSqliteHelper;
import com.lf.lfvtandroid.controller.LFWorkoutPresetController;

import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"DefaultLocale", "unused"})
public class WorkoutLibraryDetailActivity extends StateFocusSherlockActivity {

	private TextView workoutTitleView;
	private TextView workoutTypeView;
	private TextView equipmentView;
	private TextView todaysWorkoutView;
	private ImageView previewImage;
	
	private SparseArray<String> unitLabels;
	// Holds the parameter rows and their separators; the row task inserts into it and saveChanges
	// reads the row tags back out of it.
	private LinearLayout paramsContainer;
	private DateFormat dateFormat;
	// Local database id of the preset, copied from the extra in onCreate; saveChanges stamps it on
	// the server's reply so repo.update rewrites this same row.
	private Long workoutId;
	// Set to true when an edit leaves a row's text different from what the row showed when its
	// listener was made; nothing here resets it.
	private boolean hasChanges;
	// Unit labels for the distance row of today's workout; which one is used depends on the
	// preset's unit letter.
	private String miLabel;
	private String kmLabel;
	
	
	// Read by the row task and the save task on background threads as well as on the UI thread;
	// volatile makes the reference assigned in onCreate visible to them.
	private volatile LFWorkoutPreset workout;
	String todaysWorkoutLabel;

	// Positive button of the number dialog now on screen, or null when none is. The text watcher
	// enables and disables it, and OK, Cancel and dismissal all clear it; being static, it is
	// shared by every instance of this activity.
	private static Button activeDialogButton;

	// Deletes the preset from the local database inside a transaction, enqueues
	// RetrieveUserWorkoutDetailsService and closes the screen. The menu calls it directly, with no
	// confirmation step.
	private void deleteWorkout(){
		
		// The in-memory preset is marked deleted before it is handed to the controller.
		workout.setDeleted(true);

		// Opens a non-exclusive transaction on the helper's writable database; the delete is
		// committed only because setTransactionSuccessful comes before endTransaction.
		LFSqliteHelper.getInstnace(null).getWritableDatabase().beginTransactionNonExclusive();
    	LFWorkoutPresetController workoutRepository = new LFWorkoutPresetController(this);
    	
    	workoutRepository.delete(workout);
    	
    	// Without this mark, endTransaction would roll the delete back.
    	LFSqliteHelper.getInstnace(null).getWritableDatabase().setTransactionSuccessful();
    	LFSqliteHelper.getInstnace(null).getWritableDatabase().endTransaction();
    	RetrieveUserWorkoutDetailsService.enqueueWork(this, new Intent(this, RetrieveUserWorkoutDetailsService.class));
    	finish();
	}
	
	// Fallback unit text for a parameter whose WorkoutParam has no unit of its own. Codes 4 and 21
	// give mi or km, and 14 gives mph or kph, by SessionManager.isImperial; 7 gives min, 5 gives
	// cal, and any other code an empty string. For example code 14 for an imperial user returns
	// mph.
	private String getUnitLabel(int unitId){
		switch(unitId){
			// distance in metric or english
			case 4:
			case 21:
				if(SessionManager.isImperial(this)){
					return "mi";
				}else{
					return "km";
				}
				

			case 7:
				return "min";
		
			case 5:
				return "cal";
				
			case 14:
				if(SessionManager.isImperial(this)){
					return "mph";
				}else{
					return "kph";
				}

		}
		return "";
	}
	
	// Posts the edited parameters to the preset update endpoint on a background thread and stores
	// the server's copy locally. doInBackground returns a status that onPostExecute turns into a
	// toast: 0 means saved and closes the screen, -1 server down, -2 no connection. 99 follows an
	// auth failure and its logout broadcast, and it only hides the progress indicator.
	private void saveChanges(){

		new AsyncTask<String, Void, Integer>() {
			@Override
			protected Integer doInBackground(String... urlList) {
				JSONObject user = new JSONObject();
				JSONArray params = new JSONArray();
				WorkoutParam p;
				// Every child of the container is visited, separators included; only children
				// tagged with a ParamViewHolder that holds a WorkoutParam are sent. Rows from the
				// today's-workout branch and code 31 rows therefore add nothing.
				int childCount = paramsContainer.getChildCount();
				
				String workoutName;
				for(int i = 0; i < childCount; i++){
					ParamViewHolder holder;
					View child = paramsContainer.getChildAt(i);
					if(child.getTag() != null){
						holder = (ParamViewHolder)child.getTag();
					}else{
						continue;
					}
					
					p = holder.param;
					if(p == null){
						continue;
					}
					
					// The WorkoutParam already holds any edit made through the row dialogs,
					// because those dialogs write into this same object.
					params.put(p.toJsonString());
				}
				
				// The name comes from the title view, which shows the stored name with " .lfx"
				// removed.
				workoutName = workoutTitleView.getText().toString();
				
				try {

					user.put("workoutId", workout.getWorkoutId());
					user.put("workoutName", workoutName);
					user.put("activityId", workout.getActivityId());
					user.put("workoutParams", params);

					String resp = null;
					JSONObject json = null;
					JSONArray segmentsArray = null;

					// The default shared preferences feed createRegularHeaderString for the
					// request headers.
					SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(WorkoutLibraryDetailActivity.this);

					try {
						
						resp = LFVTOAuthActivityUtils.makeRequest("POST", "/workout_preset/update_preset", user,
								LFVTOAuthActivityUtils.createRegularHeaderString(settings), "application/json",
								WorkoutLibraryDetailActivity.this, false);

						// The reply must be an object whose workoutSegments array has the updated
						// preset first. A missing key or an empty array raises JSONException,
						// which goes to the inner handler.
						json = new JSONObject(resp);
						segmentsArray = json.getJSONArray("workoutSegments");

						JSONObject jObj = (JSONObject) segmentsArray.get(0);
						// This local shadows the workout field, so only the stored row is updated
						// and the field keeps its earlier values.
						LFWorkoutPreset workout =  new LFWorkoutPreset(jObj);
						// Giving the parsed preset the local id makes repo.update overwrite this
						// screen's row.
						workout.setId(workoutId);

						LFWorkoutPresetController repo = new LFWorkoutPresetController(WorkoutLibraryDetailActivity.this);
						repo.update(workoutId, workout);

					}catch (AuthException e){
						// Broadcasts a logout; the 99 returned next matches no branch in
						// onPostExecute.
						SessionManager.sendBroadCastLogoutIntent(WorkoutLibraryDetailActivity.this);
						return 99;
					}catch(IOException e){
						return -2;
					}catch (WebserviceException e){
						return -1;
					}
					catch (JSONException e) {
						// A JSONException while reading the reply returns 0, the success code, so
						// onPostExecute shows the saved toast and closes the screen.
						e.printStackTrace();
						return 0;
					}

				} catch (JSONException e) {
					e.printStackTrace();
					// This outer catch covers building the request body and reports -2, the code
					// that shows the no-connection toast.
					return -2;
				}

				return 0;
			}

			@Override
			protected void onPostExecute(Integer result) {
				// The indicator shown in onPreExecute is hidden for every result, including 99.
				setSupportProgressBarIndeterminateVisibility(false);
				
				if(result == -1){
					Toast.makeText(WorkoutLibraryDetailActivity.this, getString(R.string.server_down_please_try_again_later_), Toast.LENGTH_SHORT).show();
				}else if(result == 0){
					Toast.makeText(WorkoutLibraryDetailActivity.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
					// The screen closes only on result 0; -1 and -2 leave it open with the edits
					// still in place.
					WorkoutLibraryDetailActivity.this.finish();
				}else if(result == -2){
					Toast.makeText(WorkoutLibraryDetailActivity.this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			protected void onPreExecute() {
				// Runs on the UI thread before doInBackground; it relies on the window feature
				// requested at the start of onCreate.
				setSupportProgressBarIndeterminateVisibility(true);
			}
		}.execute();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// Window features must be requested before content is added, so this comes before
		// super.onCreate and setContentView; it enables the indeterminate progress indicator used
		// while saving.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.workout_library_details);
	    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The screen starts with the indicator hidden.
		setSupportProgressBarIndeterminateVisibility(false);
	    
	    
		workoutTitleView = (TextView)findViewById(R.id.workoutTitle);
		equipmentView = (TextView)findViewById(R.id.equipmentName);
		todaysWorkoutView = (TextView)findViewById(R.id.isTodaysWorkout);
		// The "data" extra must hold a LFWorkoutPreset; without it the getId call below throws.
		workout = (LFWorkoutPreset)getIntent().getSerializableExtra("data");
		// The "data" extra must hold a preset; later code also needs its name, workout type and,
		// for today's workout, its unit to be non-null.
		workoutId = workout.getId();
		previewImage = (ImageView)findViewById(R.id.imagePreview);
		// Medium date style in the default locale, used only for today's date in the header.
		dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
		todaysWorkoutLabel = getString(R.string.todays_workout);
		workoutTypeView = (TextView) findViewById(R.id.workoutType);
		miLabel = getString(R.string.mi);
		kmLabel = getString(R.string.km);
		
		paramsContainer = (LinearLayout)findViewById(R.id.mainParent);
		LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// The header shows the device's current date, not a date taken from the preset.
		todaysWorkoutView.setText(todaysWorkoutLabel + ":" + dateFormat.format(new Date()));
		// INVISIBLE rather than GONE keeps the header's space when the preset is not today's
		// workout.
		todaysWorkoutView.setVisibility((!workout.isTodaysWorkout) ? View.INVISIBLE : View.VISIBLE);
		
		// The " .lfx" suffix, with its leading space, is removed wherever it appears in the name.
		workoutTitleView.setText(workout.getWorkoutName().replace(" .lfx", ""));
		String equipment = workout.getEquipment();
		
		// Title-cases the equipment name, so "TREADMILL" and "treadmill" both become "Treadmill";
		// a non-null empty name would throw in subSequence.
		if (equipment != null) {
			equipmentView.setText(equipment.subSequence(0, 1).toString().toUpperCase() +
					equipment.substring(1).toLowerCase());
		}
		
		// A null activity id is passed as 0 when choosing the icon.
		previewImage.setImageResource(LFVTUserWorkoutHelper.getEquipmentTypeIconBydeviceType(
				workout.getActivityId() == null ? 0 : workout.getActivityId()));
		
		// The type is matched against "metts" ignoring case and then shown as the mets string; any
		// other type is shown as stored.
		if(workout.getWorkoutType().toLowerCase().equals("metts")){
			workoutTypeView.setText(R.string.mets);
		}else{
			workoutTypeView.setText(workout.getWorkoutType());
		}
		
		// Builds the parameter rows off the UI thread. Each row and its separator go through
		// publishProgress so onProgressUpdate inserts them in publish order; the editable branch
		// sets row text through runOnUiThread, the today's-workout branch sets it before
		// publishing.
		new AsyncTask<String, View, String>(){
			// Loaded at the start of doInBackground, before the first publishProgress, so it is
			// set by the time onProgressUpdate starts a row's animation.
			private Animation animation;
			// Insertion point in paramsContainer. Starting at 2 puts the rows after the
			// container's first two children, and the post-increment keeps them in publish order;
			// the container must already hold at least two children or addView throws.
			private int nextChildIndex = 2;
			
			@Override
			protected String doInBackground(String... urlList) {
				unitLabels = new SparseArray<String>();
				animation = AnimationUtils.loadAnimation(WorkoutLibraryDetailActivity.this, R.anim.fade_in_animatoin);
				// 10 dp in pixels, used as the margin on all four sides; every row shares this one
				// LayoutParams object.
				int marginHorizontal = (int)ViewHelper.convertDPtoPixel(WorkoutLibraryDetailActivity.this, 10.0F);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(marginHorizontal, marginHorizontal, marginHorizontal, marginHorizontal);
				
				// Presets that are not today's workout get rows from their parameter map, and
				// those rows can be edited; today's workout gets fixed rows from the preset's
				// getters, and they cannot.
				if (!workout.isTodaysWorkout) {
					Set<String> keys = workout.getWorkoutParamMap().keySet();
					ArrayList<String> keysList = new ArrayList<String>();
					
					for (String key : keys) {
						keysList.add(key);
					}
					// The comparator returns -1 when its first key is 1, 2, 3, 26, 27, 28 or 29
					// and 1 otherwise; rows are then built in the resulting key order.
					Collections.sort(keysList, new Comparator<String>() {
				         public int compare(String x, String y) {
				        	 if(x.equals("1") || x.equals("2") || x.equals("3") || x.equals("26")  || x.equals("27") || x.equals("28") || x.equals("29")) {
				        		 return -1;
				        	 }
				             return 1;
				         }
				     });

					// Keys must be numeric strings, since Integer.parseInt throws on anything
					// else.
					for(String key : keysList){
						// only these parameter codes get a row
						switch (Integer.parseInt(key)) {
						case 4:
						case 5:
						case 6:
						case 7:
						case 8:
						case 9:
						case 10:
						case 11:
						case 12:
						case 13:
						case 14:
						case 15:
						case 16:
						case 17:
						case 18:
						case 19:
						case 21:
						case 22:
						case 23:
						case 24:
						case 25:
						case 31:
							break;
						// Any other code, 20 included, moves on to the next key without building a
						// row.
						default:
							continue;
						}
						
						// The holder keeps this same WorkoutParam object; dialog edits and the
						// code 19 rescaling change it in place, and saveChanges sends it from
						// there.
						final WorkoutParam param = workout.getWorkoutParamMap().get(key);
						// Inflated without a parent; the shared LayoutParams set next give the row
						// its width and margins.
						View horizontalContainer = inflater.inflate(R.layout.workout_params_view_layout, null);
						horizontalContainer.setLayoutParams(params);
						final ParamViewHolder holder = new ParamViewHolder();
						
						holder.label = (TextView)horizontalContainer.findViewById(R.id.label);
						holder.unit = (TextView)horizontalContainer.findViewById(R.id.unit);
						holder.value = (TextView)horizontalContainer.findViewById(R.id.value);
						
						// The tag links the row to its holder; onProgressUpdate and saveChanges
						// both reach the WorkoutParam through it.
						horizontalContainer.setTag(holder);
						
						switch (Integer.parseInt(key)) {
	
						case 1:
							runOnUiThread(new Runnable() {
								public void run() {
									holder.value.setText(""+param.value);
									
								}
							});
							break;
							
						case 2:
							runOnUiThread(new Runnable() {
								public void run() {
									holder.label.setText(R.string.weight_);
								}
							});
							break;
							
						case 3:
							runOnUiThread(new Runnable() {
								public void run() {
									holder.value.setText(""+param.value);
								}
							});
							break;
						case 4:
							holder.param = param;
							runOnUiThread(new Runnable() {
								public void run() {
									// Code 4 shows the preset's distance through
									// LFFormatter.roundDouble rather than param.value.
									holder.value.setText(""+LFFormatter.roundDouble(workout.getDistance(), 1));
								}
							});
							break;
							
						// Calories
						case 5:
							holder.param = param;
							// isInteger switches the edit dialog to whole-number entry; it is set
							// for codes 5, 7, 8 and 13.
							holder.isInteger = true;
							runOnUiThread(new Runnable() {
								public void run() {
									String caloriesValue = "";
									// A null getter leaves the value text empty, and the edit
									// dialog then starts from min.
									if(workout.getCalories() != null){
										caloriesValue = ""+workout.getCalories().intValue();
									}
									holder.value.setText(caloriesValue);
									
								}
							});
							break;
						case 6:
							holder.param = param;
							runOnUiThread(new Runnable() {
								public void run() {
									String paceValue = "";
									if(workout.getPace() != null){
										paceValue =  ""+LFFormatter.roundDouble(workout.getPace(), 1);
									}
									holder.value.setText(paceValue);
									
								}
							});
							break;
	
						case 7:
							holder.param = param;
							holder.isInteger = true;
							runOnUiThread(new Runnable() {
								public void run() {
									String timeValue = "";
									if(workout.getTime() != null){
										timeValue = ""+workout.getTime().intValue();
									}
									holder.value.setText(timeValue);
									
								}
							});
							break;
							
						case 8:
							holder.param = param;
							holder.isInteger = true;
							
							runOnUiThread(new Runnable() {
								public void run() {
									holder.label.setText(getString(R.string.time_in_zone).toUpperCase());
									holder.value.setText(""+param.value);
									
								}
							});
							break;
						case 9:
							holder.param = param;
							runOnUiThread(new Runnable() {
								public void run() {
									String[] items = new String[] { 
											"> 5000 " + getString(R.string.feet) + "/ 1524 " + getString(R.string.meters),
											"< 5000 " + getString(R.string.feet) + "/ 1524 " + getString(R.string.meters)
									};
									// param.value must be 0 or 1: 0 shows the above-5000-feet item
									// and 1 the below one, and any other index throws. The
									// elevation dialog writes the chosen position back as this
									// value.
									holder.value.setText(items[param.value.intValue()]);
									
								}
							});
							break;
						case 10:
							holder.param = param;
							runOnUiThread(new Runnable() {
								public void run() {
									holder.value.setText(""+param.value);
									
								}
							});
							break;
	
						case 11:
							holder.param = param;
							runOnUiThread(new Runnable() {
								public void run() {
									holder.value.setText(workout.getIncline() != null ? ""+LFFormatter.roundDouble(workout.getIncline(), 1) : "");
									
								}
							});
							break;
						case 12:
							holder.param = param;
							runOnUiThread(new Runnable() {
								public void run() {
									Integer paramP = workout.getLevel();
									holder.value.setText(paramP != null ? ""+paramP : "");
									
								}
							});
							break;
						case 13:
							holder.param = param;
							holder.isInteger = true;
							runOnUiThread(new Runnable() {
								public void run() {
									holder.value.setText(workout.getHeartRate() != null ? ""+workout.getHeartRate().intValue() : "");
									
								}
							});
							break;
	
						case 14:
							holder.param = param;
							runOnUiThread(new Runnable() {
								public void run() {
									String paramP = workout.getInitialSpeed() != null ?  ""+LFFormatter.roundDouble(workout.getInitialSpeed(), 2) : "";
									holder.value.setText(paramP);
									
								}
							});
							break;
							
						case 15:
							holder.param = param;
							runOnUiThread(new Runnable() {
								public void run() {
									holder.value.setText(""+param.value);
									
								}
							});
							break;
						case 16:
							holder.param = param;
							runOnUiThread(new Runnable() {
								public void run() {
									holder.value.setText(""+param.value);
									
								}
							});
							break;
							
						case 17:
							holder.param = param;
		
							runOnUiThread(new Runnable() {
								public void run() {
									
									holder.value.setText(""+LFFormatter.roundDouble(param.value, 1));
									
								}
							});
							break;
							
						case 18:
							holder.param = param;
							runOnUiThread(new Runnable() {
								public void run() {
									holder.value.setText(""+param.value);
									
								}
							});
							break;
						case 19:
							// The stored value is divided by 60, rounded and written back into the
							// WorkoutParam, so the row shows it and saveChanges sends it in that
							// divided form; 1800 becomes 30.0. ParamClickListener divides min and
							// max by 60 to match.
							param.value = param.value/60;
							param.value = LFFormatter.roundDouble(param.value, 1);
							holder.param = param;
							runOnUiThread(new Runnable() {
								public void run() {
									holder.value.setText(""+param.value);
									
								}
							});
							break;
							
						case 20:
							holder.param = param;
							runOnUiThread(new Runnable() {
								public void run() {
									holder.value.setText(""+LFFormatter.roundDouble(param.value, 1));
									
								}
							});
							break;
						case 21:
							holder.param = param;
							runOnUiThread(new Runnable() {
								public void run() {
									holder.value.setText(""+(LFFormatter.roundDouble(param.value, 1)));
									
								}
							});
							break;
						case 22:
							holder.param = param;
							runOnUiThread(new Runnable() {
								public void run() {
									holder.value.setText(""+param.value);
									
								}
							});
							break;
						case 23:
							holder.param = param;
							runOnUiThread(new Runnable() {
								public void run() {
									holder.value.setText(""+param.value);
									
								}
							});
							break;
						case 24:
							holder.param = param;
							runOnUiThread(new Runnable() {
								public void run() {
									holder.value.setText(""+param.value);
									
								}
							});
							break;
						case 25:
							holder.param = param;
							runOnUiThread(new Runnable() {
								public void run() {
									holder.value.setText(""+param.value);
									
								}
							});
							break;
						case 27:
							runOnUiThread(new Runnable() {
								public void run() {
									
									holder.value.setText(""+param.value);
								}
							});
							break;
	
						case 30:
							holder.param = param;
							runOnUiThread(new Runnable() {
								public void run() {
									holder.value.setText(""+param.value);
									
								}
							});
							break;
						// Code 31 sets nothing on the holder, so the row has no WorkoutParam:
						// onProgressUpdate gives it no label or listener, and saveChanges skips
						// it.
						case 31:
					}
					
					
					// The row is published first, and its unit text is queued on the UI thread
					// just after it.
					publishProgress(horizontalContainer);
					runOnUiThread(new Runnable() {
						public void run() {
							// A unit from the WorkoutParam wins and is upper-cased, and "floors"
							// in any case is replaced by the floors string. With no unit,
							// getUnitLabel picks one from the code; code 7, for example, gives
							// min.
							String unit = param.unit;
							if(unit != null) {
								if(unit.toUpperCase().equals("FLOORS")) {
									holder.unit.setText(R.string.floors_caps);
								}else{
									holder.unit.setText(param.unit.toUpperCase());
								}
							}else{
								holder.unit.setText(getUnitLabel(param.paramId));
							}
						}
					});
					
					// Each row is followed by the view from ViewHelper.createRuller; it carries no
					// tag, so onProgressUpdate's labelling and saveChanges both pass over it.
					publishProgress(ViewHelper.createRuller(WorkoutLibraryDetailActivity.this));
				}
				} else {
					// isMetric is true only for a unit of "I" or "i", and then the distance row
					// takes miLabel; any other unit takes kmLabel.
					boolean isMetric = workout.getUnit().equals("I") || workout.getUnit().equals("i");

					if (workout.getCalories() != null) {
						View horizontalContainer = inflater
								.inflate(R.layout.workout_params_view_layout, null);

						// These rows get no tag and no WorkoutParam, so onProgressUpdate only
						// inserts and animates them; they cannot be edited and are not sent by
						// saveChanges. A getter that returns null gets no row.
						ParamViewHolder holder = new ParamViewHolder();
						holder.label = (TextView) horizontalContainer.findViewById(R.id.label);
						holder.unit = (TextView) horizontalContainer.findViewById(R.id.unit);
						holder.value = (TextView) horizontalContainer.findViewById(R.id.value);

						holder.label.setText(R.string.calories_caps);
						holder.unit.setText(R.string.cal);
						holder.value.setText("" + workout.getCalories());
						horizontalContainer.setLayoutParams(params);

						// Removes all four compound drawables from the unit view in every fixed
						// row.
						holder.unit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

						publishProgress(horizontalContainer);
						publishProgress(ViewHelper.createRuller(WorkoutLibraryDetailActivity.this));
					}
					if (workout.getDistance() != null) {
						View horizontalContainer = inflater
								.inflate(R.layout.workout_params_view_layout, null);

						ParamViewHolder holder = new ParamViewHolder();
						holder.label = (TextView) horizontalContainer.findViewById(R.id.label);
						holder.unit = (TextView) horizontalContainer.findViewById(R.id.unit);
						holder.value = (TextView) horizontalContainer.findViewById(R.id.value);

						holder.label.setText(R.string.distance_caps);
						// A unit of "I" or "i" shows the mi label here, any other unit the km
						// label.
						holder.unit.setText(isMetric ? miLabel : kmLabel);
						holder.value.setText("" + workout.getDistance());
						horizontalContainer.setLayoutParams(params);

						holder.unit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

						publishProgress(horizontalContainer);
						publishProgress(ViewHelper.createRuller(WorkoutLibraryDetailActivity.this));
					}
					if (workout.getDistanceClimbed() != null) {
						View horizontalContainer = inflater
								.inflate(R.layout.workout_params_view_layout, null);

						ParamViewHolder holder = new ParamViewHolder();
						holder.label = (TextView) horizontalContainer.findViewById(R.id.label);
						holder.unit = (TextView) horizontalContainer.findViewById(R.id.unit);
						holder.value = (TextView) horizontalContainer.findViewById(R.id.value);

						holder.label.setText(R.string.distance_climbed_caps);
						holder.unit.setText("");
						holder.value.setText("" + workout.getDistanceClimbed());
						horizontalContainer.setLayoutParams(params);

						holder.unit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

						publishProgress(horizontalContainer);
						publishProgress(ViewHelper.createRuller(WorkoutLibraryDetailActivity.this));
					}
					if (workout.getHeartRate() != null) {
						View horizontalContainer = inflater
								.inflate(R.layout.workout_params_view_layout, null);

						ParamViewHolder holder = new ParamViewHolder();
						holder.label = (TextView) horizontalContainer.findViewById(R.id.label);
						holder.unit = (TextView) horizontalContainer.findViewById(R.id.unit);
						holder.value = (TextView) horizontalContainer.findViewById(R.id.value);

						holder.label.setText(R.string.heart_rate_caps);
						holder.unit.setText(R.string.bpm_label_);
						holder.value.setText("" + workout.getHeartRate());
						horizontalContainer.setLayoutParams(params);

						holder.unit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

						publishProgress(horizontalContainer);
						publishProgress(ViewHelper.createRuller(WorkoutLibraryDetailActivity.this));
					}
					if (workout.getIncline() != null) {
						View horizontalContainer = inflater
								.inflate(R.layout.workout_params_view_layout, null);

						ParamViewHolder holder = new ParamViewHolder();
						holder.label = (TextView) horizontalContainer.findViewById(R.id.label);
						holder.unit = (TextView) horizontalContainer.findViewById(R.id.unit);
						holder.value = (TextView) horizontalContainer.findViewById(R.id.value);

						holder.label.setText(R.string.incline_caps);
						holder.unit.setText("");
						holder.value.setText("" + workout.getIncline());
						horizontalContainer.setLayoutParams(params);

						holder.unit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

						publishProgress(horizontalContainer);
						publishProgress(ViewHelper.createRuller(WorkoutLibraryDetailActivity.this));
					}
					if (workout.getInitialSpeed() != null) {
						View horizontalContainer = inflater
								.inflate(R.layout.workout_params_view_layout, null);

						ParamViewHolder holder = new ParamViewHolder();
						holder.label = (TextView) horizontalContainer.findViewById(R.id.label);
						holder.unit = (TextView) horizontalContainer.findViewById(R.id.unit);
						holder.value = (TextView) horizontalContainer.findViewById(R.id.value);

						holder.label.setText(R.string.initial_speed_caps);
						holder.unit.setText("");
						// Initial speed goes through LFFormatter.roundDouble with 2 and pace with
						// 1; the other fixed rows show the getter's value as it is.
						holder.value.setText("" + LFFormatter.roundDouble(workout.getInitialSpeed(), 2));
						horizontalContainer.setLayoutParams(params);

						holder.unit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

						publishProgress(horizontalContainer);
						publishProgress(ViewHelper.createRuller(WorkoutLibraryDetailActivity.this));
					}
					if (workout.getLevel() != null) {
						View horizontalContainer = inflater
								.inflate(R.layout.workout_params_view_layout, null);

						ParamViewHolder holder = new ParamViewHolder();
						holder.label = (TextView) horizontalContainer.findViewById(R.id.label);
						holder.unit = (TextView) horizontalContainer.findViewById(R.id.unit);
						holder.value = (TextView) horizontalContainer.findViewById(R.id.value);

						holder.label.setText(R.string.level_caps);
						holder.unit.setText("");
						holder.value.setText("" + workout.getLevel());
						horizontalContainer.setLayoutParams(params);

						holder.unit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

						publishProgress(horizontalContainer);
						publishProgress(ViewHelper.createRuller(WorkoutLibraryDetailActivity.this));
					}
					if (workout.getPace() != null) {
						View horizontalContainer = inflater
								.inflate(R.layout.workout_params_view_layout, null);

						ParamViewHolder holder = new ParamViewHolder();
						holder.label = (TextView) horizontalContainer.findViewById(R.id.label);
						holder.unit = (TextView) horizontalContainer.findViewById(R.id.unit);
						holder.value = (TextView) horizontalContainer.findViewById(R.id.value);

						holder.label.setText(R.string.pace_caps);
						holder.unit.setText("");
						holder.value.setText("" + LFFormatter.roundDouble(workout.getPace(), 1));
						horizontalContainer.setLayoutParams(params);

						holder.unit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

						publishProgress(horizontalContainer);
						publishProgress(ViewHelper.createRuller(WorkoutLibraryDetailActivity.this));
					}
					if (workout.getTime() != null) {
						View horizontalContainer = inflater
								.inflate(R.layout.workout_params_view_layout, null);

						ParamViewHolder holder = new ParamViewHolder();
						holder.label = (TextView) horizontalContainer.findViewById(R.id.label);
						holder.unit = (TextView) horizontalContainer.findViewById(R.id.unit);
						holder.value = (TextView) horizontalContainer.findViewById(R.id.value);

						holder.label.setText(R.string.time_caps);
						holder.unit.setText(R.string.min_caps);
						holder.value.setText("" + workout.getTime());
						horizontalContainer.setLayoutParams(params);

						holder.unit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

						publishProgress(horizontalContainer);
						publishProgress(ViewHelper.createRuller(WorkoutLibraryDetailActivity.this));
					}
				}
				// The result is not used; every row reaches the screen through publishProgress.
				return null;
			}
			
			@Override
			protected void onProgressUpdate(View...views){
				// Runs on the UI thread once per published view, rows and separators alike.
				paramsContainer.addView(views[0], nextChildIndex++);
				views[0].startAnimation(animation);
				// Only rows whose ParamViewHolder holds a WorkoutParam are labelled here and given
				// a ParamClickListener, which is attached to the label's parent view.
				if(views[0].getTag() != null){
					ParamViewHolder holder = (ParamViewHolder)views[0].getTag();
					if(holder.param != null){
						// A code with no case keeps whatever label text its row already has.
						switch(holder.param.paramId){
						case 1:
							// Codes 1 to 3 also clear the unit view's compound drawables, and code
							// 27 clears the label's.
							holder.label.setText(R.string.age_);
							holder.unit.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
							break;
							
						case 2:
							holder.label.setText(R.string.weight);
							holder.unit.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
							break;
							
						case 3:
							holder.label.setText(R.string.gender_);
							holder.unit.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
							break;
							
						case 4:
							holder.label.setText(R.string.distance_caps);
							break;
						case 5:
							holder.label.setText(R.string.calories_caps);
							
							break;
						case 6:
							holder.label.setText(R.string.pace_caps);
							break;
						case 7:
							holder.label.setText(R.string.time_caps);
							break;
						case 8:
							holder.label.setText(getString(R.string.time_in_zone).toUpperCase());
							break;
							
						case 9:
							holder.label.setText(getString(R.string.elevation).toUpperCase());
							break;
							
						case 10:
							holder.label.setText(R.string.marathon);
							break;
						case 11:
							holder.label.setText(R.string.incline_caps);
							break;
						case 12:
							holder.label.setText(R.string.level_caps);
							break;
						case 13:
							holder.label.setText(R.string.heart_rate_caps);
							break;
						case 14:
							holder.label.setText(R.string.initial_speed_caps);
							break;
							
						case 15:
							holder.label.setText(R.string.walk_speed);
							break;
						case 16:
							holder.label.setText(R.string.jog_speed);
							break;
						case 17:
							holder.label.setText(R.string.run_speed);
							break;
						case 18:
							holder.label.setText(R.string.time_distance);
							break;
						case 19:
							holder.label.setText(R.string.pace_time_caps);
							break;
						case 20:
							holder.label.setText(R.string.pace_speed_caps);
							break;
						case 21:
							holder.label.setText(R.string.distance_climbed_caps);
							break;
						case 22:
							holder.label.setText(R.string.floors_climbed_caps);
							break;
						case 23:
							holder.label.setText(R.string.interval);
							break;
						case 24:
							holder.label.setText(R.string.watts);
							break;
						case 25:
							holder.label.setText(R.string.mets);
							break;
						case 27:
							holder.label.setText(R.string.height);
							holder.label.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
							break;
						case 30:
							holder.label.setText(R.string.run_type);
							break;
						}
						
						((View)holder.label.getParent()).setOnClickListener(new ParamClickListener(WorkoutLibraryDetailActivity.this, holder.param, holder));
					}
				}
			}
		}.execute();
	}
	
	// Per-row view references kept in the row's tag. param is null for rows that cannot be edited;
	// isInteger makes the edit dialog take whole numbers and show an integer range in its error
	// text.
	static class ParamViewHolder{
		public TextView label;
		public TextView value;
		public TextView unit;
		public WorkoutParam param;
		public boolean isInteger = false;
	}
	
	// Edits one row's WorkoutParam. Code 9 gets the two-item elevation list; a whole-number min
	// with a span under 30, outside code 11, gets a list of every value; anything else gets a text
	// dialog checked against min and max. Each path writes into param and sets hasChanges when the
	// shown text changes.
	private class ParamClickListener implements View.OnClickListener{
		private Context context;
		private WorkoutParam param;
		private ParamViewHolder holder;
		private String originalValue;
		private InputMethodManager inputMethodManager;
		/**
		 * Keeps code 19's min and max from being divided by 60 again on a later click of the same
		 * row.
		 */
		private boolean rangeScaled;
		
		public ParamClickListener(Context context, WorkoutParam param, ParamViewHolder holder){
			this.param = param;
			this.holder = holder;
			this.context = context;
			this.inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
			// Captured once, from the text the row shows when the listener is created in
			// onProgressUpdate.
			this.originalValue = holder.value.getText().toString();
		}

		public void onClick(View v) {
			
			// Elevation
			if(this.param.paramId == 9){
				AlertDialog.Builder builderSingle = new AlertDialog.Builder(context);

				builderSingle.setTitle(LFFormatter.capitalizeFistLetter(getString(R.string.elevation)));
				// The dialog exists before its list gets items, so the item listener can dismiss
				// it after a pick.
				AlertDialog dialog = builderSingle.create();
				ListView list = new ListView(context);
				dialog.setView(list);
				
				

				final String[] items = new String[] { 
						"> 5000 " + getString(R.string.feet) + "/ 1524 " + getString(R.string.meters),
						"< 5000 " + getString(R.string.feet) + "/ 1524 " + getString(R.string.meters)
				};
				list.setAdapter(new ArrayAdapter<String>(context, R.layout.custom_list_selection_item, items));


				list.setOnItemClickListener(new AdapterView.OnItemClickListener(){
					public void onItemClick(AdapterView<?> parent,
					        final View viewClicked,
					        int position,
					        long id) {
						viewClicked.setSelected(true);
						holder.value.setText(items[position]);
						// Stores the list position, 0 or 1, which is how the row maps value to
						// text.
						holder.param.value = new Double(position);
						// hasChanges is set only when the new text differs from originalValue;
						// supportInvalidateOptionsMenu then has the menu rebuilt.
						if(originalValue != null && !originalValue.equals(holder.value.getText().toString())){
							hasChanges = true;
							supportInvalidateOptionsMenu();
						}
						
						if(dialog.isShowing()){
							dialog.dismiss();
						}
					}
				});
				
				dialog.show();
				Log.e("param", "elevation");
			}else{
				
				double stale = param.min;
		        // 1 when min has no fractional part: min 1.0 gives 1, min 0.5 gives 0. param.min
		        // and param.max must not be null.
		        int isInteger = param.min.intValue() == stale ? 1 : 0;
		        // if diff is < 30 use a dialog
		        if(Math.abs(param.max - param.min) < 30 && isInteger != 0 && (param.paramId == null || param.paramId != 11)){

		        	AlertDialog.Builder builder = new AlertDialog.Builder(context);

		            builder.setTitle(LFFormatter.capitalizeFistLetter(holder.label.getText().toString()));
		            ListView list = new ListView(context);
		            
		            builder.setView(list);

		            final AlertDialog dialog = builder.create();
		            
		            final ArrayList<Integer> values = new ArrayList<Integer>();
		            // For min 1 and max 20 this yields 20 items, 1 through 20.
		            for(int i = param.min.intValue(); i < param.max + 1; i++){
		            	values.add(i);
		            }
		            

		            list.setAdapter(new ArrayAdapter<Integer>(context, R.layout.custom_list_selection_item, values));
		            
		            list.setOnItemClickListener(new AdapterView.OnItemClickListener(){
						public void onItemClick(AdapterView<?> parent,
						        final View viewClicked,
						        int position,
						        long id) {
							viewClicked.setSelected(true);
							holder.value.setText(""+values.get(position));
							// The list item's number becomes the new value, and its text replaces
							// the row's text.
							holder.param.value = values.get(position).doubleValue();
							if(originalValue != null && !originalValue.equals(holder.value.getText().toString())){
								hasChanges = true;
								supportInvalidateOptionsMenu();
							}
							if(dialog.isShowing()){
								dialog.dismiss();
							}
						}
					});
		            
		            dialog.show();
		        }else{

					// Text-entry path: an EditText inside an AlertDialog with OK and Cancel,
					// checked as the user types.
					final EditText input = new EditText(context);
					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					builder.setTitle(LFFormatter.capitalizeFistLetter(holder.label.getText().toString()));

					// Set up the input
					
					builder.setView(input);
					input.setImeOptions(EditorInfo.IME_ACTION_DONE);
					input.setGravity(Gravity.CENTER);
					input.setPadding(20, 20, 20, 20);
					input.setSelectAllOnFocus(true);
					// Set up the buttons
					
					if(param.paramId == 19 && !rangeScaled){
						// Divides code 19's range by 60 to match the value the row shows; max 3600
						// becomes 60.0.
						rangeScaled = true;
						param.max = param.max/60;
						param.max = LFFormatter.roundDouble(param.max, 1);
						param.min = param.min/60;
						param.min = LFFormatter.roundDouble(param.min, 1);
					}
					
					// The shown text must parse as a number. An empty value, as shown when a
					// getter returned null, starts the input at min.
					String shownText = holder.value.getText().toString();
					double value = shownText.isEmpty() ? param.min : Double.parseDouble(shownText);
					if(holder.isInteger){
						// Integer entry starts from the value with its fraction dropped, e.g. 12.7
						// shows as 12.
						input.setText(""+(int)value);
						input.setInputType(InputType.TYPE_CLASS_NUMBER);
						// The length limit is the count of characters before the decimal point in
						// max's text: max 250.0 gives "250.0" and a limit of 3.
						input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(param.max.toString().indexOf("."))});
					}else{
						input.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
						input.setText(""+value);
						// Decimal entry is limited to the full length of max's text, so max 12.5
						// allows 4 characters.
						input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(param.max.toString().length())});
					}
					
					// The watcher below disables this button while the text is empty or out of
					// range; the text is parsed as a double and stored in param.
					builder.setPositiveButton(context.getString(R.string.ok_), new DialogInterface.OnClickListener() {
					    @Override
					    public void onClick(DialogInterface dialog, int which) {
			
					        String m_Text = input.getText().toString();
					        holder.value.setText(m_Text);
					        // The dialog is closing, so the shared button reference is cleared.
					        activeDialogButton = null;
					        
					        holder.param.value = Double.parseDouble(m_Text);
					        if(originalValue != null && !originalValue.equals(holder.value.getText().toString())){
								hasChanges = true;
								
								supportInvalidateOptionsMenu();
							}
					        dialog.dismiss();
					    }
					});
					builder.setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
					    @Override
					    public void onClick(DialogInterface dialog, int which) {
					    	activeDialogButton = null;
					        dialog.dismiss();
					        
					    }
					});
					
					final AlertDialog dialog = builder.create();

					// Dismissal by any route clears the shared button reference as well.
					dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					    @Override
					    public void onDismiss(DialogInterface dismissedDialog) {
					        activeDialogButton = null;
					    }
					});

					dialog.setOnShowListener(new DialogInterface.OnShowListener() {
					    @Override
					    public void onShow(DialogInterface shownDialog) {
					        // The positive button can only be fetched once the dialog is shown;
					        // the cursor is moved to the end and the soft keyboard is requested.
					        activeDialogButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
					        input.setSelection(input.length());
					        // Show the keyboard
					        
					        inputMethodManager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
					    }
					});
	
					// Add a TextChangedListener to display a message while the user types in data
					input.addTextChangedListener(new TextWatcher() {
	
						// Checks each edit against the WorkoutParam's range and enables OK only
						// for text that is non-empty and within min to max.
						public void afterTextChanged(Editable s) {
							double value;
							try{		        		
					        	value = Double.parseDouble(s.toString());
					        }catch(Exception e){
					        	// Text that does not parse is checked as 0 against the range.
					        	value = 0d;
					        }
							
					        if(s.toString().isEmpty()) {
					        	// An empty error string marks the field without a message while OK
					        	// is disabled.
					        	input.setError("");
					        	if(activeDialogButton != null){
					        		activeDialogButton.setEnabled(false);
					        	}
					        	return;
				        	} else if (value < param.min || value > param.max) {
								if(holder.isInteger){
									// With min 1.0 and max 20.0 the error reads 1-20 for integer
									// entry and 1.0-20.0 otherwise.
									input.setError(param.min.intValue() + "-" + param.max.intValue());
								}else{
									input.setError(param.min + "-" +param.max);
								}
								
								if(activeDialogButton != null){
									activeDialogButton.setEnabled(false);
					        	}
								return;
							}
					        
					        // In-range text clears the error and turns OK back on.
					        input.setError(null);
			        		if(activeDialogButton != null){
				        		activeDialogButton.setEnabled(true);
				        	}
						}
	
						public void beforeTextChanged(CharSequence s, int start, int rdit, int after) {
							
						}
	
						public void onTextChanged(CharSequence s, int start, int rdit, int agdfter) {
							
						}
					});
					
					// Nothing is shown while the activity is finishing, and any exception from
					// show is printed rather than passed on.
					if(!WorkoutLibraryDetailActivity.this.isFinishing()){
						try{
							// Show the dialog
							dialog.show();
						}catch(Exception e){
							e.printStackTrace();
						}
					}
		        }
			}
		}
	}
	
	// Inflates clear_save and shows the clear item, retitled with number_delete. It runs again
	// whenever an edit calls supportInvalidateOptionsMenu.
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.clear_save, menu);

	    MenuItem clearItem = menu.findItem(R.id.action_bar_menu_clear);
	    clearItem.setVisible(true);
	    clearItem.setTitle(R.string.number_delete);

	    return true;
	}

	// Save runs saveChanges, clear deletes at once through deleteWorkout, and home closes the
	// screen without saving. Any other item returns false and is left to default handling.
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			case R.id.action_bar_menu_save:
				saveChanges();
				return true;
			case R.id.action_bar_menu_clear:
				deleteWorkout();
				return true;
			case android.R.id.home:
				finish();
				return true;
			default:
				break;
		}

		return false;
	}

	// Only passes through to the superclass.
	@Override
	protected void onResume() {
	    super.onResume();
	}
}
