/*
 * Feeds a RecyclerView whose first row is a settings header and whose later rows each show one
 * interval segment, heart-rate or speed, taken from the held list at position minus one.
 * getItemViewType picks the row kind, onCreateViewHolder inflates the matching layout and
 * onBindViewHolder casts the holder and fills it, so these three methods must stay in step. The
 * header's click handlers open a choice dialog and two pickers. Their results go into the
 * adapter's own fields for interval type, total duration in seconds and speed, which callers read
 * back through getSelectedIntervalType, getDurations and getSpeed. Both pickers need the context
 * to be an AppCompatActivity.
 */
package com.lf.lfvtandroid.workout;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.doomonafireball.betterpickers.hmspicker.HmsPickerBuilder;
import com.doomonafireball.betterpickers.hmspicker.HmsPickerDialogFragment;
import com.doomonafireball.betterpickers.numberpicker.NumberPickerBuilder;
import com.doomonafireball.betterpickers.numberpicker.NumberPickerDialogFragment;
import com.lf.api.models.HeartRateIntervalSegment;
import com.lf.api.models.IntervalSegment;
import com.lf.api.models.SpeedIntervalSegment;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.workout.util.EIntervalType;

import java.util.ArrayList;
import java.util.List;

public class WorkoutParamsIntervalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; 0 is used only for position 0, the header row.
     */
    private static final int STATIC_VIEW_TYPE = 0;
    private static final int HEART_RATE_VIEW_TYPE = 1;
    private static final int SPEED_VIEW_TYPE = 2;
    /**
     * Held by reference, not copied: the list given to the constructor or setData is the one
     * getIntervalSegments returns, and its size plus one is the row count.
     */
    private List<IntervalSegment> mValues;
    public Context mContext;
    /**
     * Starts as eSpeed and changes only through the header's choice dialog; the
     * notifyDataSetChanged after each change rebinds the header label from it.
     */
    private EIntervalType selectedIntervalType;
    /**
     * Kept in a field so the list's item listener, built before the dialog exists, can dismiss it;
     * it is assigned before show, so it is set by the time an item can be clicked.
     */
    private AlertDialog choicesDialog;
    /**
     * Total seconds from the last time picker result; stays 0 until the user sets a time.
     */
    private int durations;

	/**
	 * Speed returned by getSpeed until the number picker sets a new whole number.
	 */
	private double speed = 0.8;

    public WorkoutParamsIntervalAdapter(List<IntervalSegment> items, Context context) {
        mValues = items;
		selectedIntervalType = EIntervalType.eSpeed;
        mContext = context;
    }

    public List<IntervalSegment> getIntervalSegments(){
        return mValues;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        RecyclerView.ViewHolder vh = null;
        if (viewType == STATIC_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.workout_params_interval_rvheader, parent, false);
            vh = new StaticViewHolder(view);
        } else if (HEART_RATE_VIEW_TYPE == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.workout_params_interval_hr_segment, parent, false);
            vh = new HeartRateSegmentViewHolder(view);
        } else { // SPEED
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.workout_params_interval_spd_segment, parent, false);
            vh = new SpeedSegmentViewHolder(view);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Each bind of the header sets its click listeners again, replacing the ones from any
        // earlier bind of a recycled holder.
        if (getItemViewType(position) == STATIC_VIEW_TYPE) {
            final StaticViewHolder staticViewHolder = (StaticViewHolder) holder;

            staticViewHolder.mTvIntervalType.setText(getIntervalTypeName(selectedIntervalType));

            staticViewHolder.mRlIntervalType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builderSingle = new AlertDialog.Builder(mContext);

                    ListView lv = new ListView(mContext);
                    builderSingle.setTitle("Choose Interval Type");

                    List<String> choices = new ArrayList<>();
                    choices.add("Speed");
                    choices.add("Heart Rate");

                    lv.setAdapter(new ArrayAdapter<>(mContext, R.layout.custom_list_selection_item, choices));
                    lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
                    {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                        {
                            // Index 0 matches "Speed" and any other index "Heart Rate", following
                            // the order the choices were added. Choosing speed clears the time
                            // row's background and hides the speed row; choosing heart rate gives
                            // the time row a background and shows the speed row.
                            if (position == 0) {
                                selectedIntervalType = EIntervalType.eSpeed;
                                staticViewHolder.mRlTime.setBackgroundResource(0);
                                staticViewHolder.mRlTime.setBackgroundColor(0x00000000);
                                staticViewHolder.mRlSpeed.setVisibility(View.GONE);
                            }
                            else {
                                selectedIntervalType = EIntervalType.eHeartRate;
                                staticViewHolder.mRlTime.setBackgroundResource(R.drawable.ab_transparent_spockflat);
                                staticViewHolder.mRlSpeed.setVisibility(View.VISIBLE);
                            }

                            staticViewHolder.mTvIntervalType.setText(getIntervalTypeName(selectedIntervalType));
                            // Rebinds every row, header included, so the header label is set again
                            // from selectedIntervalType.
                            notifyDataSetChanged();
                            choicesDialog.dismiss();
                        }
                    });

                    builderSingle.setView(lv);
                    choicesDialog = builderSingle.create();
                    choicesDialog.show();
                }
            });

            staticViewHolder.mRlTime.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View view) {
                                                                    // The picker always opens at 0:00:00, not at the
                                                                    // last chosen time.
                                                                    int maxHours = 0;
                                                                    int hours = maxHours;
                                                                    int minutes = 0;
                                                                    int seconds = 0;
                                                                    HmsPickerBuilder pickerBuilder = new HmsPickerBuilder();
                                                                    pickerBuilder.setStyleResId(R.style.BetterPickersDialogFragment_Light);
                                                                    pickerBuilder.setTime(hours, minutes, seconds);

                                                                    pickerBuilder.addHmsPickerDialogHandler(new HmsPickerDialogFragment.HmsPickerDialogHandler()
                                                                    {
                                                                        @Override
                                                                        public void onDialogHmsSet(int reference, int hours, int minutes, int seconds)
                                                                        {
                                                                            // The label shows the same total as the durations
                                                                            // line below, normalised to hours, minutes and seconds.
                                                                            staticViewHolder.mTvTime.setText(durationString(
                                                                                    (hours * 60 * 60) + (minutes * 60) + seconds));

                                                                            // For example 1 h, 2 min and 5 s gives 3600 + 120 +
                                                                            // 5 = 3725.
                                                                            durations = (hours * 60 * 60) + (minutes * 60) + seconds;
                                                                        }
                                                                    });

                                                                    // Throws ClassCastException if the context is not an
                                                                    // AppCompatActivity.
                                                                    pickerBuilder.setFragmentManager(((AppCompatActivity) mContext).getSupportFragmentManager());
                                                                    pickerBuilder.show();
                                                                }
                                                            }
            );
            staticViewHolder.mRlSpeed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NumberPickerBuilder pickerBuilder = new NumberPickerBuilder();

                    pickerBuilder.setStyleResId(R.style.BetterPickersDialogFragment_Light);
                    pickerBuilder.setFragmentManager(((AppCompatActivity) mContext).getSupportFragmentManager());
                    // Sign and decimal keys are hidden, so only non-negative whole numbers can be
                    // entered.
                    pickerBuilder.setPlusMinusVisibility(View.GONE);
                    pickerBuilder.setDecimalVisibility(View.GONE);
                    pickerBuilder.addNumberPickerDialogHandler(new NumberPickerDialogFragment.NumberPickerDialogHandler()
                    {
                        @Override
                        public void onDialogNumberSet(int reference, int integerNumber, double doubleNumber, boolean isNegative, double fullNumber)
                        {
                            // The label and the speed field get the same value; the label is what
                            // the next picker reads back as its start number.
                            staticViewHolder.mTvSpeed.setText("" + fullNumber);
                            speed = fullNumber;
                        }
                    });
                    try {
                        // The label may hold a decimal form like "12.0". Any parse failure is
                        // swallowed and the picker opens without a starting number.
                        pickerBuilder.setCurrentNumber((int) Double.parseDouble(staticViewHolder.mTvSpeed.getText().toString()));
                    } catch (Exception ex) {
                    }
                    pickerBuilder.show();
                }
            });

			// The header unit follows the session's unit setting; the segment rows use the
			// lower-case forms. Neither converts the stored speed.
			if (SessionManager.isImperial(mContext)) {
				staticViewHolder.mTvSpdUnit.setText("Mph");
			} else {
				staticViewHolder.mTvSpdUnit.setText("Kph");
			}
        }
		else if (HEART_RATE_VIEW_TYPE == getItemViewType(position)) {
            final HeartRateSegmentViewHolder hrViewHolder = (HeartRateSegmentViewHolder) holder;
            // Position 0 is the header, so segment rows read index position - 1; the cast holds
            // because getItemViewType chose this type from the same element.
            HeartRateIntervalSegment segment = (HeartRateIntervalSegment)mValues.get(position - 1);
            // The segment duration is narrowed to int before formatting.
            hrViewHolder.mTimeView.setText(durationString((int)segment.getDurationSeconds()));
            hrViewHolder.mHeartRateView.setText(segment.getHeartRate() + " bpm");
        }
		else { // SPEED
            final SpeedSegmentViewHolder spdViewHolder = (SpeedSegmentViewHolder) holder;
			SpeedIntervalSegment segment = (SpeedIntervalSegment)mValues.get(position - 1);
			spdViewHolder.mTimeView.setText(durationString((int)segment.getDurationSeconds()));
			String unit = "kph";
			if (SessionManager.isImperial(mContext)) {
				unit = "mph";
			}
			// The speed is shown as stored; only the unit label depends on the setting.
			spdViewHolder.mSpeedView.setText(segment.getSpeed() + " " + unit);
			spdViewHolder.mInclineView.setText(segment.getIncline() + "%");
        }
    }

	/**
	 * Any value other than eSpeed, including null, is named "Heart Rate".
	 */
	public String getIntervalTypeName(EIntervalType intervalType) {
    	if (EIntervalType.eSpeed == intervalType)
			return "Speed";

		return "Heart Rate";
	}

	public EIntervalType getSelectedIntervalType(){
		return selectedIntervalType;
	}

    @Override
    public int getItemViewType(int position) {
        // Row 0 is the header even when the list is empty; each later row is typed by its
        // segment's class, and anything that is not a HeartRateIntervalSegment counts as speed.
        if (position == 0)
            return STATIC_VIEW_TYPE;
        if (mValues.get(position - 1) instanceof HeartRateIntervalSegment)
            return HEART_RATE_VIEW_TYPE;
        return SPEED_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header; an empty list gives a count of 1, and a null list throws.
        return mValues.size() + 1;
    }

    /**
     * Replaces the list reference and redraws all rows; the interval type, duration and speed
     * fields keep their values.
     */
    public void setData(ArrayList<IntervalSegment> intervalSegments) {
        mValues = intervalSegments;
        notifyDataSetChanged();
    }

    public int getDurations() {
        return durations;
    }

    public double getSpeed(){
    	return speed;
	}

    /**
     * Returns the smaller of value and max, so values above max are capped.
     */
    private int bind(int max, int value){
        if(value <= max)
            return value;
        return max;
    }

    /**
     * Splits seconds into hours, minutes and seconds. Example: 3725 gives hours 1, then 3725 %
     * 3600 = 125, minutes 125 / 60 = 2 and seconds 125 % 60 = 5. Hours are not capped, so 90000
     * gives 25 hours. For non-negative input, minutes and seconds are already 0 to 59, so the bind
     * caps leave them unchanged.
     */
    private String durationString(int seconds) {
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int secs = (seconds % 3600) % 60;
        return LFFormatter.paddInt(hours) + ":"
                + LFFormatter.paddInt(bind(59, minutes)) + ":" + LFFormatter.paddInt(bind(59, secs));
    }

    /**
     * Looks up the header's views once, when the holder is created, from the
     * workout_params_interval_rvheader layout.
     */
    public class StaticViewHolder extends RecyclerView.ViewHolder {
        public final TextView mTvIntervalType;
        public final RelativeLayout mRlIntervalType;
        public final RelativeLayout mRlTime;
        public final TextView mTvTime;
        public final RelativeLayout mRlSpeed;
        public final TextView mTvSpeed;
        public final TextView mTvSpdUnit;

        public StaticViewHolder(View view) {
            super(view);
            mTvIntervalType = (TextView) view.findViewById(R.id.tv_interval_type);
            mRlIntervalType = (RelativeLayout) view.findViewById(R.id.rl_interval_type);
            mRlTime = (RelativeLayout) view.findViewById(R.id.rl_time);
            mTvTime = (TextView) view.findViewById(R.id.tv_time_value);
            mRlSpeed = (RelativeLayout) view.findViewById(R.id.rl_speed);
            mTvSpeed = (TextView) view.findViewById(R.id.tv_spd_value);
            mTvSpdUnit = (TextView) view.findViewById(R.id.tv_spd_unit);
        }
    }

    /**
     * Holds one heart-rate row's views; toString appends the heart-rate text shown.
     */
    public class HeartRateSegmentViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mTimeView;
        public final TextView mHeartRateView;

        public HeartRateSegmentViewHolder(View view) {
            super(view);
            mView = view;
            mTimeView = (TextView) view.findViewById(R.id.time);
            mHeartRateView = (TextView) view.findViewById(R.id.hr);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mHeartRateView.getText() + "'";
        }
    }

    /**
     * Holds one speed row's views; toString appends the speed text shown.
     */
    public class SpeedSegmentViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mTimeView;
        public final TextView mSpeedView;
        public final TextView mInclineView;

        public SpeedSegmentViewHolder(View view) {
            super(view);
            mView = view;
            mTimeView = (TextView) view.findViewById(R.id.time);
            mSpeedView = (TextView) view.findViewById(R.id.speed);
            mInclineView = (TextView) view.findViewById(R.id.incline);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mSpeedView.getText() + "'";
        }
    }
}
