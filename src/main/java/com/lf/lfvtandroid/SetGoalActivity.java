/*
 * Lets the user set a weekly calorie burn goal and a weekly increase of 0 to 10 percent, and
 * previews four weeks of targets. Touches on the number strip go through a GestureDetector, which
 * broadcasts the finger's horizontal position as a fraction of the strip width. A receiver that
 * exists only between onResume and onPause turns that fraction into a slot and calls
 * selectSliderPosition, which stores the percentage and recomputes the week labels. Editing the
 * calorie field also recomputes the weeks, and fades the form out at zero and back in once the
 * value is non-zero. Both home-up and back call saveGoal, which stores a valid goal, refreshes the
 * widget, queues a sync and closes the screen.
 */
package com.lf.lfvtandroid;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lf.lfvtandroid.helper.Analytics;
import com.lf.lfvtandroid.helper.CalendarUtils;
import com.lf.lfvtandroid.model.LFCalorieGoal;
import com.lf.lfvtandroid.controller.LFCalorieGoalController;
import com.lf.lfvtandroid.services.SubmitAndGetResultIntentService;

/**
 * Implements OnClickListener only for the tap on the container around the calorie field, handled
 * in onClick.
 */
public class SetGoalActivity extends StateFocusSherlockActivity implements OnClickListener {

	private CoordinatorLayout coordinatorLayout;
	private BottomSheetBehavior <View> bottomSheetBehavior;
	private TextView guidelinesText;
	private EditText caloriesEditText;

	private RelativeLayout goalForm;
	/**
	 * Read by onDown and onScroll before they broadcast a position; the calorie watcher sets it to
	 * true after each fade.
	 */
	private boolean swipeEnabled = true;

	private LinearLayout percentHolder;
	private View touchAreaNumbers;
	private CheckBox manualIncreaseCheckBox;

	private TextView week1Value, week2Value, week3Value, week4Value;

	/**
	 * Index of the selected slot, used as the weekly growth percentage in updateWeekValues and
	 * saved as the goal's progression.
	 */
	private int sliderPosition = 0;

	/**
	 * True while the form is faded out, so a fade animation runs only when the value crosses
	 * between zero and non-zero.
	 */
	private boolean isZeroCalories = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before the content view is set, so this comes before
		// super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		super.onCreate(savedInstanceState);

		Analytics.setScreenName(this, "Goal Settings", SetGoalActivity.class.getName());

		calUnit = getString(R.string.cal);
		final GestureDetector gestureDetector = new GestureDetector(this.gestureListener);

		setContentView(R.layout.set_goal_layout);
		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);

		bottomSheetBehavior = BottomSheetBehavior.from(coordinatorLayout.findViewById(R.id.swipableArea));
		// The peek height is in pixels.
		bottomSheetBehavior.setPeekHeight(100);

		guidelinesText = (TextView) findViewById(R.id.swipableArea2);
		guidelinesText.setText(
				getString(R.string.weekly_burn_goal_amount_guidelines) + "\n" + getString(R.string.minimun_recommended_950_calories_) + "\n" +
						getString(R.string.greater_health_and_fitness_1900_calories_));

		setSupportProgressBarIndeterminateVisibility(false);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_transparent);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		findViewById(R.id.clickableContainerSetGoal).setOnClickListener(this);
		caloriesEditText = (EditText) findViewById(R.id.setCaloriesText);
		caloriesEditText.addTextChangedListener(this.caloriesWatcher);

		goalForm = (RelativeLayout) findViewById(R.id.goalFormContainer);
		findViewById(R.id.touchArea);

		touchAreaNumbers = findViewById(R.id.touchAreaNumbers);
		percentHolder = (LinearLayout) findViewById(R.id.percentHolder);

		week1Value = (TextView) findViewById(R.id.week1value);
		week2Value = (TextView) findViewById(R.id.week2value);
		week3Value = (TextView) findViewById(R.id.week3value);
		week4Value = (TextView) findViewById(R.id.week4value);

		// Setting a click listener makes the view clickable, so its own touch handling consumes
		// ACTION_DOWN and later move events keep arriving. The detector needs those moves, because
		// the touch listener below returns false on down.
		touchAreaNumbers.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		touchAreaNumbers.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		});

		manualIncreaseCheckBox = (CheckBox) findViewById(R.id.manualIncreaseCheckbox);
		manualIncreaseCheckBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Resetting this makes the next non-zero slider pick count as leaving zero in
				// selectSliderPosition, so the graded flame icons are put back.
				previousSliderPosition = 0;
				if (isChecked) {
					Analytics.logEvent(SetGoalActivity.this, "weekly_goal_change_manually", new Bundle());
					selectSliderPosition(0);
					week2Value.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
					// Weeks 2 to 4 show zero with no icon, because updateWeekValues leaves them
					// alone while the box is checked.
					week2Value.setText("0 " + calUnit);
					week3Value.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
					week3Value.setText("0 " + calUnit);
					week4Value.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
					week4Value.setText("0 " + calUnit);

					manualIncreaseCheckBox.setChecked(true);
				}
				else {
					// Unchecked again: restore the graded flame icons for weeks 2 to 4.
					week2Value.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fire2, 0, 0, 0);
					week3Value.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fire3, 0, 0, 0);
					week4Value.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fire4, 0, 0, 0);
				}
			}
		});
	}

	/**
	 * The initializer runs before onCreate, which then replaces it with the localized unit.
	 */
	private String calUnit = "";

	private BroadcastReceiver sliderReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			float rawPosition = intent.getFloatExtra("data", 0f);

			// For example, a fraction of 0.37 rounds to slot 4. A drag past either edge of the
			// strip gives a fraction below 0 or above 1, hence the clamps.
			int calcPos = Math.round(rawPosition * 10);
			if (calcPos > 10) calcPos = 10;
			if (calcPos < 0) calcPos = 0;
			TextView positionView = (TextView) percentHolder.getChildAt(calcPos);
			// The top compound drawable is the pointer, so repeated scroll events inside the slot
			// already selected do nothing.
			if (positionView.getCompoundDrawables()[1] != null) return;
			int count = percentHolder.getChildCount();
			for (int i = 0; i < count; i++) {
				((TextView) percentHolder.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}
			positionView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.slider_pointer, 0, 0);
			selectSliderPosition(calcPos);
		}
	};

	private int previousSliderPosition = 0;

	/**
	 * Clamps position to the strip's child count and swaps the flame icons only when crossing
	 * zero. From 0 to 3 the icons become graded, and from 3 to 5 they stay as they are. It then
	 * unchecks the manual box, recomputes the weeks and moves the pointer.
	 */
	private void selectSliderPosition(int position) {
		int count = percentHolder.getChildCount();

		if (position >= count) position = count - 1;
		if (position < 0) position = 0;

		if ((previousSliderPosition == 0 && position > 0) || (position == 0 && previousSliderPosition > 0)) {
			if (position > 0) {
				week1Value.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fire, 0, 0, 0);
				week2Value.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fire2, 0, 0, 0);
				week3Value.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fire3, 0, 0, 0);
				week4Value.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fire4, 0, 0, 0);
			}
			else {
				week1Value.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fire, 0, 0, 0);
				week2Value.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fire, 0, 0, 0);
				week3Value.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fire, 0, 0, 0);
				week4Value.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fire, 0, 0, 0);
			}
		}
		// Picking a percentage means an automatic increase, so the manual box is cleared.
		manualIncreaseCheckBox.setChecked(false);
		sliderPosition = position;
		updateWeekValues();

		for (int i = 0; i < count; i++) {
			View percentLabel = percentHolder.getChildAt(i);
			if (position == i) ((TextView) percentLabel).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.slider_pointer, 0, 0);
			else ((TextView) percentLabel).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
		// Remembered for the zero-crossing test on the next call.
		previousSliderPosition = position;
	}

	private TextWatcher caloriesWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			double caloriesValue;
			try {
				// Empty or unparsable text counts as zero. updateWeekValues parses the same text
				// separately as an int.
				caloriesValue = Double.parseDouble(s.toString());
			}
			catch (Exception e) {
				caloriesValue = 0d;
				e.printStackTrace();
			}
			updateWeekValues();
			AlphaAnimation anim;
			// For example, deleting "1500" down to empty fades the form out, and typing "1"
			// afterwards fades it back in.
			if (caloriesValue == 0d) {
				// That means you changed calories to 0 from some other number
				if (isZeroCalories) return; // was already 0, return

				isZeroCalories = true; // You changed it to 0

				// fade out the form because the input is now zero
				anim = new AlphaAnimation(1.0F, 0.0F);
			}
			else {
				if (isZeroCalories == false) return; // The form was not disabled earlier, so nothing to change
				// Time to re enable the form
				isZeroCalories = false;
				// fade the form back in because the input is now valid
				anim = new AlphaAnimation(0.0F, 1.0F);
			}
			swipeEnabled = true;

			// Without fillAfter the form would return to full opacity when the 500 ms animation
			// ends.
			anim.setFillAfter(true);
			anim.setDuration(500);
			goalForm.startAnimation(anim);

		}
	};

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with the registration at the end of onResume.
		unregisterReceiver(sliderReceiver);
	}

	@Override
	protected void onResume() {
		super.onResume();
		LFCalorieGoalController dao = new LFCalorieGoalController(this);
		LFCalorieGoal weeklyGoal = dao.getThisWeeksGoal();

		if (weeklyGoal != null) {
			// Setting the text fires caloriesWatcher, which refreshes the week labels.
			caloriesEditText.setText("" + weeklyGoal.getTargetCalorie());
			// Progression above 10 is clamped to the top slot, and 0 to 10 are passed through
			// unchanged.
			if (weeklyGoal.getProgression() > 10) selectSliderPosition(10);
			else if (weeklyGoal.getProgression() == 0) selectSliderPosition(0);
			else selectSliderPosition(weeklyGoal.getProgression());
			// The box ends up checked only when autoReset is false and progression is 0. With
			// autoReset false and progression 5 it is unchecked.
			manualIncreaseCheckBox.setChecked(weeklyGoal.getAutoReset() || weeklyGoal.getProgression() != 0 ? false : true);
		}
		else {
			// With no stored goal the form starts faded out and marked as zero, so the first
			// non-zero entry fades it in.
			AlphaAnimation anim = new AlphaAnimation(1.0F, 0.0F);
			anim.setDuration(500);
			anim.setFillAfter(true);
			goalForm.startAnimation(anim);
			isZeroCalories = true;
		}
		registerReceiver(sliderReceiver, new IntentFilter("com.lf.lfvtandroid.SetGoalActivity.FILTER_HORIZSWIPE"));

	}

	/**
	 * Validates the field and, on success, builds a goal from the calories, the slider percentage,
	 * CalendarUtils.getNearestSunday() and the inverse of the manual box. It then stores the goal,
	 * logs an event and queues SubmitAndGetResultIntentService with the send-unsent action. It
	 * finishes the activity whether or not input is valid, and returns true either way.
	 */
	private boolean saveGoal() {
		Integer calories = validateCalories();
		if (calories != null) {
			LFCalorieGoal weeklyGoal = new LFCalorieGoal();
			weeklyGoal.setTargetCalorie(calories);
			weeklyGoal.setProgression(sliderPosition);
			weeklyGoal.setSince(CalendarUtils.getNearestSunday());
			// Autoreset is the inverse of the manual-increase box.
			weeklyGoal.setAutoreset(!manualIncreaseCheckBox.isChecked());

			LFCalorieGoalController dao = new LFCalorieGoalController(this);
			weeklyGoal.sent = false;
			Widget.updateViews(this, AppWidgetManager.getInstance(this));

			dao.create(weeklyGoal);
			Analytics.logEvent(this, "weekly_goal_set", new Bundle());
			Intent serviceIntent = new Intent(this, SubmitAndGetResultIntentService.class);
			serviceIntent.setAction("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_SEND_UNSENT_WORKOUTS");
			SubmitAndGetResultIntentService.enqueueSync(this, serviceIntent);

			finish();
			return true;
		}
		else {
			// Invalid input: validateCalories has already set the field error, and the screen
			// closes without storing anything.
			finish();
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Home-up saves and closes, just like back.
			return saveGoal();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = super.onKeyUp(keyCode, event);
		// The back key is routed through saveGoal, which finishes the activity and reports the key
		// as consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return saveGoal();
		}
		return handled;
	}

	/**
	 * Compounds the slider percentage week over week and caps each week at 99999, truncating to
	 * int. At 1000 and 5, week 2 is 1050, week 3 is 1102 (1102.5 truncated) and week 4 is 1157.
	 * Non-integer text such as "12.5" counts as 0 here.
	 */
	private void updateWeekValues() {
		int calories;
		try {
			calories = Integer.parseInt(caloriesEditText.getText().toString());
		}
		catch (Exception e) {
			calories = 0;
			e.printStackTrace();
		}

		week1Value.setText(calories + " " + calUnit);
		// In manual mode weeks 2 to 4 keep whatever the checkbox listener wrote.
		if (!manualIncreaseCheckBox.isChecked()) {

			int week2 = (int) (calories + ((sliderPosition / 100d) * calories));
			if (week2 > 99999) week2 = 99999;
			week2Value.setText(week2 + " " + calUnit);

			int week3 = (int) (week2 + ((sliderPosition / 100d) * week2));
			if (week3 > 99999) week3 = 99999;
			week3Value.setText(week3 + " " + calUnit);

			int week4 = (int) (week3 + ((sliderPosition / 100d) * week3));
			if (week4 > 99999) week4 = 99999;
			week4Value.setText(week4 + " " + calUnit);

		}
	}

	/**
	 * Returns the entered calories, or null after setting a range error on the field. The same
	 * error is used for both unparsable text and an out-of-range value.
	 */
	private Integer validateCalories() {
		int calories;
		try {
			calories = Integer.parseInt(caloriesEditText.getText().toString());
		}
		catch (Exception e) {
			Validation.setError(caloriesEditText, Validation.GOAL_MIN, 99999, null);
			return null;
		}
		// Accepted range is Validation.GOAL_MIN to 99999 inclusive. A parse failure shows
		// the same range error.
		if (calories > 99999 || calories < Validation.GOAL_MIN) {
			Validation.setError(caloriesEditText, Validation.GOAL_MIN, 99999, null);
			return null;
		}

		// Clears any error left by an earlier failed attempt.
		caloriesEditText.setError(null);
		return calories;
	}


	/**
	 * onDown and onScroll broadcast the current x as a fraction of the strip width for
	 * sliderReceiver. Every callback returns false.
	 */
	private GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			return false;
		}

		@Override
		public void onShowPress(MotionEvent e) {
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			if (!swipeEnabled) return false;
			Intent i = new Intent("com.lf.lfvtandroid.SetGoalActivity.FILTER_HORIZSWIPE");
			float fullWidth = touchAreaNumbers.getWidth();
			// onScroll uses e2, the latest point of the drag, so the pointer follows the finger
			// rather than the start of the gesture.
			float position = e2.getX();
			i.putExtra("data", position / fullWidth);
			sendBroadcast(i);
			return false;
		}

		@Override
		public void onLongPress(MotionEvent e) {
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			return false;
		}

		@Override
		public boolean onDown(MotionEvent e) {
			if (!swipeEnabled) return false;
			Intent i = new Intent("com.lf.lfvtandroid.SetGoalActivity.FILTER_HORIZSWIPE");
			float fullWidth = touchAreaNumbers.getWidth();
			float position = e.getX();
			i.putExtra("data", position / fullWidth);
			sendBroadcast(i);
			return false;
		}
	};

	/**
	 * Focuses the calorie field and selects all its text so typing replaces it. The keyboard is
	 * then shown with flag 1, InputMethodManager.SHOW_IMPLICIT.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.clickableContainerSetGoal:
			caloriesEditText.requestFocus();
			caloriesEditText.setSelection(0, caloriesEditText.getText().length());
			((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(caloriesEditText, 1);
			break;
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}
}
