/*
 * A compound view shows three tappable rows for date of birth, height and weight. Each row opens a
 * picker dialog whose result is stored in a field, shown in bold, and then reported to change
 * listeners. Height and weight each carry their own imperial flag. A broadcast or setImperialUnits
 * switches the view's unit system and converts any stored values, rounding them to tenths. The
 * static helpers take the picker as their first argument and read or write its values, or attach
 * listeners that wrap data binding InverseBindingListener callbacks. The height, weight and
 * picked-date updates call the single listener, if one is set, and then every listener in the
 * list.
 */
package com.lf.lfvtandroid.components;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.model.Height;
import com.lf.lfvtandroid.model.Weight;
import com.google.android.material.resources.MaterialAttributes;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class WeightHeightAgePicker extends LinearLayout {

    /**
     * Holds the date as year-month-day without zero padding. Only a date chosen in the picker sets
     * it.
     */
    private String userDob;
    private TextView dobLabel;
    private TextView dobValue;


    private Height userHeight;
    private TextView heightLabel;
    private TextView heightValue;

    private Weight userWeight;
    private TextView weightLabel;
    private TextView weightValue;

    /**
     * The view's current unit system, true by default. The dialogs open in it, and a Height or
     * Weight created by the static setters takes it as its flag.
     */
    boolean imperial = true;
    BroadcastReceiver imperialReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra defaults to true, so a broadcast without it switches the view to imperial.
            boolean isImperial = intent.getBooleanExtra("isImperial", true);
            convertUnits(isImperial);
        }
    };

    public WeightHeightAgePicker(final Context _context, AttributeSet attrs) {
        super(_context, attrs);
        final Context context = _context;
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.weight_height_age_picker, this);

        final View dobView = view.findViewById(R.id.dobview);
        dobLabel = dobView.findViewById(R.id.label);
        dobLabel.setText(R.string.date_of_birth);
        dobValue = dobView.findViewById(R.id.value);

        try {
            dobView.setOnClickListener(v -> {

                    // The allowed window runs from 100 years to 13 years before today's UTC
                    // midnight, as returned by MaterialDatePicker.
                    final long now = MaterialDatePicker.todayInUtcMilliseconds();

                    final java.util.Calendar max = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    max.setTimeInMillis(now);
                    max.add(java.util.Calendar.YEAR, -13);
                    final java.util.Calendar min = java.util.Calendar.getInstance();
                    min.setTimeInMillis(now);
                    min.add(java.util.Calendar.YEAR, -100);
                    final MaterialDatePicker.Builder<Long> dlgBuilder = MaterialDatePicker.Builder.datePicker();
                    final CalendarConstraints.Builder dateValidator_ = new CalendarConstraints.Builder();
                    dateValidator_.setStart(min.getTimeInMillis());
                    dateValidator_.setEnd(max.getTimeInMillis());
                    // Start and end limit the months the calendar pages through. The composite
                    // validator also disables individual days outside the same two bounds.
                    dateValidator_.setValidator(CompositeDateValidator.allOf(java.util.Arrays.asList(
                            DateValidatorPointForward.from(min.getTimeInMillis()), DateValidatorPointBackward.before(max.getTimeInMillis()))));
                    // The preselected day and the opening month use max moved back by 10 ms, a
                    // point that still lies between min and max.
                    max.add(Calendar.MILLISECOND, -10);

                    dateValidator_.setOpenAt(max.getTimeInMillis());

                    //open datepicker on birth year
                    dlgBuilder.setSelection(max.getTimeInMillis());


                    dlgBuilder.setTheme(MaterialAttributes.resolveOrThrow(getContext(),
                            R.attr.materialCalendarTheme, WeightHeightAgePicker.class.getCanonicalName()));
                    dlgBuilder.setTitleText(R.string.set_date);
                    dlgBuilder.setCalendarConstraints(dateValidator_.build());

                    final MaterialDatePicker derp = dlgBuilder.build();
                    derp.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {

                        @Override
                        public void onPositiveButtonClick(Long selection) {
                            // The selection is a UTC millisecond value, so reading it with a UTC
                            // calendar gives the chosen day. The month stays zero-based when it is
                            // passed on.
                            java.util.Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                            calendar.setTimeInMillis(selection);
                            setDobFromDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                        }
                    });

                // The context passed to the constructor must be a FragmentActivity, or this cast
                // throws.
                derp.show(((FragmentActivity) _context).getSupportFragmentManager(), derp.toString());
            });
        } catch (Exception e) {

        }

        final View heightView = view.findViewById(R.id.heightview);
        this.heightLabel = heightView.findViewById(R.id.label);
        this.heightLabel.setText(context.getString(R.string.height_).toUpperCase());
        this.heightValue = heightView.findViewById(R.id.value);

        final View weightView = view.findViewById(R.id.weightview);
        this.weightLabel = weightView.findViewById(R.id.label);
        this.weightLabel.setText(context.getString(R.string.weight_).toUpperCase());
        this.weightValue = weightView.findViewById(R.id.value);

        //when we click on the weight view, open a dialog that lets you select a weight
        weightView.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(context.getString(R.string.weight));
            // Seeded with the view's unit and the current weight, which stays null until a weight
            // has been set.
            final ValueWeightUnitPicker wev = new ValueWeightUnitPicker(context);
            wev.setUnit(imperial, userWeight);
            builder.setView(wev);
            builder.setCancelable(true);
            builder.setPositiveButton(R.string.okay, (dialog, which) -> {

                //just update weight view with new value
                userWeight = wev.getValue();
                // Also fires the listeners, because updateWeightView does so after redrawing.
                updateWeightView();
            });
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> {

            });

            builder.show();
        });

        //click on height view to open height picker
        heightView.setOnClickListener(v -> {
            // The value stays disabled while the dialog is open. The dismiss listener below
            // re-enables it after OK, Cancel or back.
            heightValue.setEnabled(false);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getString(R.string.height_));
            final ValueHeightUnitPicker hev = new ValueHeightUnitPicker(context);
            builder.setView(hev);

            hev.setUnit(imperial, userHeight);

            builder.setCancelable(true);
            builder.setPositiveButton(R.string.okay, (dialog, which) -> {

                //just update the height view with new value
                userHeight = hev.getValue();
                updateHeightView();
                dialog.dismiss();
            });
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                dialog.dismiss();

            });

            AlertDialog dialog = builder.create();
            dialog.setOnDismissListener(dialog1 -> {
                heightValue.setEnabled(true);
            });
            dialog.show();
        });


        listeners = new ArrayList<>();
    }

    /**
     * Parses the text as a medium date in the default locale and then reformats it in the same
     * style. On any failure it returns and leaves the view unchanged. Only the displayed text
     * changes: userDob keeps its previous value.
     */
    static public void parseDobText(WeightHeightAgePicker instance, String dob) {
        final Calendar cal = Calendar.getInstance();
        final DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        try {
            cal.setTime(df.parse(dob));
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        } catch (Exception e) {
            return;
        }

        instance.dobLabel.setSelected(true);
        String dateOutput = df.format(cal.getTime());

        instance.dobValue.setText(Html.fromHtml("<b>" + dateOutput + "</b>"));

        // Here the list listeners are notified only when the single listener is also set.
        if (instance.valueChangeListener != null) {
            instance.valueChangeListener.onValueChanged();
            instance.notifyListeners();
        }
    }

    static public void setImperialUnits(WeightHeightAgePicker instance, boolean imperial) {
        instance.convertUnits(imperial);
    }

    /**
     * Replaces any earlier single listener, unlike the add helpers below, which append to the
     * list.
     */
    static public void bindValueChangeListener(WeightHeightAgePicker instance, final InverseBindingListener derp) {
        if (derp != null) {
            instance.setValueChangeListener(() -> derp.onChange());
        }
    }

    private void updateHeightView() {
        // Imperial height is stored as total inches. For example, 70 gives 5 feet and 70 − 60 = 10
        // inches, shown as 5'10". A fractional inch is truncated, so 70.9 also shows as 5'10".
        if (userHeight.isImperial) {
            int feet = (int) Math.floor((double) userHeight.height / 12.0);
            int inches = (int) (userHeight.height.doubleValue() - ((double) feet * 12.0));
            heightValue.setText(
                    Html.fromHtml("<b>" + feet + "'" + inches + "\"</b> "));
        } else {
            // Metric height is shown as the raw centimetre value, fraction included.
            heightValue.setText(
                    Html.fromHtml("<b>" + userHeight.height + "</b> cm"));
        }
        heightLabel.setSelected(true);

        if (valueChangeListener != null)
            valueChangeListener.onValueChanged();

        notifyListeners();
    }

    private void updateWeightView() {
        boolean im = userWeight.isImperial;
        // Weight is printed as a double, so 80 shows as 80.0.
        double val = userWeight.weight;
        String unit = getContext().getString(im ?  R.string.lbs : R.string.kg);

        this.weightValue.setText(Html.fromHtml("<b>" + val + "</b> " + unit));
        weightLabel.setSelected(true);

        if (valueChangeListener != null)
            valueChangeListener.onValueChanged();

        notifyListeners();
    }

    private void convertUnits(boolean isImperial) {
        // An unchanged unit is a no-op, so repeated broadcasts do not convert the values again.
        if (this.imperial == isImperial) return;

        this.imperial = isImperial;

        //height
        if (userHeight != null && userHeight.isImperial != isImperial) {
            if (isImperial) {
                //convert to in from cm
                userHeight.height *= 0.393701;
                userHeight.isImperial = true;
            } else {
                userHeight.isImperial = false;
                userHeight.height *= 2.54;
            }

            //round to tenths
            userHeight.height *= 10;
            userHeight.height = (double) Math.round(userHeight.height);
            userHeight.height /= 10;

            updateHeightView();
        }


        //weight
        if (userWeight != null && userWeight.isImperial != this.imperial) {

            if (this.imperial) {
                //convert to lbs from kg
                userWeight.weight *= 2.20462;
                userWeight.isImperial = true;
            } else {
                userWeight.weight *= 0.453592;
                userWeight.isImperial = false;
            }

            //round to tenths
            userWeight.weight *= 10;
            userWeight.weight = (double) Math.round(userWeight.weight);
            userWeight.weight /= 10;

            updateWeightView();
        }
    }

    /**
     * Returns 0 when no height is set. Otherwise it returns the number in the height's own unit,
     * with no conversion.
     */
    static public float getHeightValue(WeightHeightAgePicker instance) {
        return instance.userHeight == null ? 0.0f : instance.userHeight.height.floatValue();
    }

    static public float getWeightValue(WeightHeightAgePicker instance) {
        return instance.userWeight == null ? 0.0f : instance.userWeight.weight.floatValue();
    }

    /**
     * Returns null until a date has been picked in the dialog.
     */
    static public String getDobText(WeightHeightAgePicker instance) {
        return instance.userDob;
    }

    static public boolean isImperial(WeightHeightAgePicker instance) {
        return instance.imperial;
    }

    /**
     * Non-positive values are ignored. The value keeps the existing height's unit flag, or the
     * view's unit when no height is set yet.
     */
    static public void setHeightValue(WeightHeightAgePicker instance, double value) {
        if (value <= 0)
            return;
        if (instance.userHeight == null) {
            instance.userHeight = new Height();
            instance.userHeight.isImperial = instance.imperial;
        }
        instance.userHeight.height = value;
        instance.updateHeightView();
    }

    /**
     * This and the two add helpers below all append to the same list. Every listener added through
     * any of them fires when any of the three fields changes.
     */
    static public void addDobChangeListener(WeightHeightAgePicker instance, final InverseBindingListener derp) {
        if (derp != null) {
            instance.addValueChangeListener(() -> derp.onChange());
        }
    }

    /**
     * Follows the same rules as setHeightValue: non-positive values are ignored, and a new Weight
     * takes the view's unit.
     */
    static public void setWeightValue(WeightHeightAgePicker instance, double value) {
        if (value <= 0)
            return;
        if (instance.userWeight == null) {
            instance.userWeight = new Weight();
            instance.userWeight.isImperial = instance.imperial;
        }
        instance.userWeight.weight = value;
        instance.updateWeightView();
    }

    static public void addHeightChangeListener(WeightHeightAgePicker instance, final InverseBindingListener derp) {
        if (derp != null) {
            instance.addValueChangeListener(() -> derp.onChange());
        }
    }

    static public void addWeightChangeListener(WeightHeightAgePicker instance, final InverseBindingListener derp) {
        if (derp != null) {
            instance.addValueChangeListener(() -> derp.onChange());
        }
    }

    private void setDobFromDate(int year, int month, int day) {
        // For example, year 1990, month 0 and day 5 become "1990-1-5", because the month is
        // shifted from zero-based and no padding is added.
        userDob = year + "-" + (month + 1) + "-" + day;

        final java.util.Calendar cal = java.util.Calendar.getInstance();
        // The calendar keeps the current time of day. Only the date part reaches the formatted
        // text.
        cal.set(year, month, day);

        Date today = cal.getTime();
        final DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());

        dobLabel.setSelected(true);
        String dateOutput = df.format(today);

        dobValue.setText(Html.fromHtml("<b>" + dateOutput + "</b>"));

        if (valueChangeListener != null)
            valueChangeListener.onValueChanged();

        notifyListeners();
    }

    public void addValueChangeListener(ValueChangeListener vcl) {
        listeners.add(vcl);
    }

    public static interface ValueChangeListener {
        public void onValueChanged();
    }

    public String getUserDob() {
        return userDob;
    }

    public Height getUserHeight() {
        return userHeight;
    }

    public Weight getUserWeight() {
        return userWeight;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and removed on detach, so unit broadcasts reach the view only while
        // it is in a window. The action string must match the sender's.
        getContext().registerReceiver(this.imperialReceiver, new IntentFilter("com.lf.lfvtandroid.components.WeightHeightAgePicker"));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getContext().unregisterReceiver(this.imperialReceiver);
    }

    /**
     * The single listener, replaced by each call to setValueChangeListener. The list below
     * collects listeners added one by one.
     */
    private ValueChangeListener valueChangeListener;
    List<ValueChangeListener> listeners;

    public void setValueChangeListener(ValueChangeListener valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    public void notifyListeners() {
        // The null check covers calls made before the constructor assigns the list on its last
        // line.
        if (listeners == null) return;
        for (ValueChangeListener valueChangeListener1 : listeners) {
            valueChangeListener1.onValueChanged();
        }
    }
}
