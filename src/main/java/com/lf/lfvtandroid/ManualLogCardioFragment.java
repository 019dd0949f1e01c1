/*
 * Lets the user log a cardio workout by hand: a name, date, duration, distance and calories, each
 * filled in through a tap and a picker dialog or through a workout-history result that arrives by
 * broadcast. Each change re-runs isValid through checkForDetailCompleteness, which turns the save
 * button on or off. Saving builds a JSON summary and a UserResult, stores it with
 * UserResultsController, hands it to ThirdPartyResultSubmissionAdapter, clears the form and starts
 * SubmitAndGetResultIntentService to send unsent workouts. The unit system read from
 * SessionManager decides whether distances are shown in miles or kilometres, and the view fields
 * are shared by every listener.
 */
package com.lf.lfvtandroid;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.doomonafireball.betterpickers.hmspicker.HmsPickerBuilder;
import com.doomonafireball.betterpickers.hmspicker.HmsPickerDialogFragment;
import com.doomonafireball.betterpickers.numberpicker.NumberPickerBuilder;
import com.doomonafireball.betterpickers.numberpicker.NumberPickerDialogFragment;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.helper.ThirdPartyResultSubmissionAdapter;
import com.lf.lfvtandroid.model.UserResult;
import com.lf.lfvtandroid.services.SubmitAndGetResultIntentService;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ManualLogCardioFragment extends ManualLogGenericFragments{

    private InputMethodManager imm;

    private CheckBox fbshare;
    private TextView durationValue;
    private TextView durationUnit;
    private TextView caloriesValue;


    private TextView caloriesUnit;
    /**
     * True when the profile value "hasFbSharing" is the string "true"; it decides whether the
     * share checkbox toggles normally or opens FacebookIntegration.
     */
    boolean fbShareBoolean;
    private Button saveAndSend;
    private Button clear;
    private TextView caloriesReflect;
    private TextView dateValue;
    private TextView workoutName;
    private TextView distanceValue;
    private TextView distanceUnit;
    private ScrollView scroller;


    private static EditText lastEditText;
    private static TextView lastTarget;

    /**
     * Read in onCreateView and used by the workout-history receiver to convert meters for display;
     * sendAndSave reads the setting again rather than using this field.
     */
    private boolean isImperial=false;

    /**
     * Fills the form from a chosen workout-history entry; only intents whose "isCardio" extra is
     * true are used, and the numeric fields change only when a "data" extra is present.
     */
    private BroadcastReceiver getWorkoutHistory = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("com.lf.lfvtandroid.WorkoutHistory.ONRESULT") && intent.getBooleanExtra("isCardio", false)){
                if(intent.hasExtra("data")) {
                    UserResult data = (UserResult) intent.getSerializableExtra("data");
                    double distance = data.distanceMeters;
                    if (isImperial) {
                        // Meters to miles or kilometres, e.g. 5000 m gives 3.106855 mi or 5.0 km.
                        distance *= 0.000621371;
                    } else
                        distance *= 0.001;
                    // Rounds to one decimal place, so 3.106855 becomes round(31.06855) = 31, shown
                    // as 3.1.
                    distance = Math.round(distance * 10) / 10.0;
                    distanceValue.setText("" + distance);
                    // Seconds become minutes rounded to a tenth, so the derived seconds are always
                    // multiples of 6. For example, 3725 s gives 62.083 minutes, then 62.1, then
                    // hour 1, min 2 and sec round(0.1 * 60) = 6, shown through
                    // LFFormatter.paddInt. A negative duration is clamped to zero first.
                    double duration = data.durationSeconds / 60.0;
                    if (duration < 0)
                        duration = 0;
                    duration = Math.round(duration * 10) / 10.0;
                    int hour = (int) (duration / 60);
                    duration = duration - (hour * 60);
                    int min = (int) duration;
                    // fractional part of the minutes as seconds
                    int sec = (int) Math.round((duration % 1) * 60);
                    durationValue.setText(LFFormatter.paddInt(hour) + ":" + LFFormatter.paddInt(min) + ":" + LFFormatter.paddInt(sec));

                    int calories = data.calories;
                    caloriesValue.setText("" + calories);
                }
                workoutName.setText(intent.getStringExtra("workoutName"));
                // With finalCheck false only the workout name is checked, so this shows or clears
                // the name error without the at-least-one-field toast; the next line then updates
                // the save button silently.
                isValid(false,false);
                checkForDetailCompleteness();

            }

        }
    };


    /**
     * Returns from the FacebookIntegration activity started by the checkbox touch listener; the
     * box ends up checked only on RESULT_OK, and the request code is not checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fbshare.setChecked(resultCode==Activity.RESULT_OK);
    }

    private BroadcastReceiver clearReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Receivers are registered in onCreate and removed in onDestroy, so they stay active while
        // the fragment is paused.
        registerAppReceiver(getWorkoutHistory, new IntentFilter("com.lf.lfvtandroid.WorkoutHistory.ONRESULT"));
        registerAppReceiver(clearReceiver, new IntentFilter(FILTER_FINISH));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on resume because sharing may have been enabled in FacebookIntegration; once it
        // is, removing the touch listener lets the checkbox toggle normally.
        fbShareBoolean = "true".equals(SessionManager.getProfileInfoByKey(getActivity(), "hasFbSharing"));
        if(fbShareBoolean){
            fbshare.setOnTouchListener(null);
        }
        // The static flags set by the touch listener and the FacebookIntegration activity are
        // consumed once here; they are reset before checking isSuccess so a later resume does not
        // re-check the box.
        if(FacebookIntegration.hasRecentChanges && FacebookIntegration.isCardio){
            FacebookIntegration.hasRecentChanges=false;
            FacebookIntegration.isCardio=false;
            if(FacebookIntegration.isSuccess)
                fbshare.setChecked(true);
        }
        checkForDetailCompleteness();
    }

    /**
     * From Tiramisu the RECEIVER_NOT_EXPORTED flag keeps other apps from delivering to these
     * receivers; older versions have no flag parameter.
     */
    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            getActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else
            getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so each call is wrapped separately and a failure on one does not skip the
        // other.
        try{
            getActivity().unregisterReceiver(getWorkoutHistory);
        }catch (Exception e){
        }

        try{
            getActivity().unregisterReceiver(clearReceiver);
        }catch (Exception e){
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Read before the distance unit label is set below, so the label and the conversions in
        // the receiver agree.
        isImperial = SessionManager.isImperial(getActivity());

        View view = inflater.inflate(
                R.layout.manual_log_cardio_layout_fragment, null);

        scroller = (ScrollView)view.findViewById(R.id.scroller);

        dateValue = (TextView)view.findViewById(R.id.dateValue);
        caloriesReflect = (TextView)view.findViewById(R.id.caloriesReflect);
        fbshare = ((CheckBox) view
                .findViewById(R.id.fbshare));
        String profileInfoByKey = (String) SessionManager.getProfileInfoByKey(getActivity(),"hasFbSharing");
        fbShareBoolean = "true".equals(SessionManager.getProfileInfoByKey(getActivity(), "hasFbSharing"));
        // Without sharing enabled, the touch listener consumes ACTION_DOWN and returns true, so
        // the checkbox never toggles itself; instead it opens FacebookIntegration with request
        // code 578. Other touch actions return false.
        if(!fbShareBoolean){
            fbshare.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    boolean retValue=false;
                    if(motionEvent.getAction()==MotionEvent.ACTION_DOWN) {
                        FacebookIntegration.isCardio = true;
                        startActivityForResult(new Intent(getActivity(), FacebookIntegration.class), 578);
                        retValue = true;
                    }
                    return retValue;
                }
            });
        }

        dateValue.setOnClickListener(dateClick);
        Calendar cal = Calendar.getInstance();
        // The date label uses russionDateFromat when the default locale's display language is
        // Russian, otherwise sdf; sendAndSave parses it back with the same choice, so both places
        // must stay in step.
        if (Locale.getDefault().getDisplayLanguage().equals("русский"))
            dateValue.setText(russionDateFromat.format(cal.getTime()));
        else
            dateValue.setText(sdf.format(cal.getTime()));

        workoutName = (TextView) view.findViewById(R.id.workoutNameValue);
        workoutName.setOnClickListener(fieldClick);
        durationValue = ((TextView) view.findViewById(R.id.durationValue));
        durationValue.setOnClickListener(fieldClick);
        distanceValue = ((TextView) view.findViewById(R.id.distanceValue));
        distanceValue.setOnClickListener(fieldClick);
        distanceUnit = (TextView) view.findViewById(R.id.distanceUnit);
        distanceUnit.setOnClickListener(fieldClick);
        // The unit label and the conversion factors in the receiver and in sendAndSave must match:
        // miles with 1609.34 m, kilometres with 1000 m.
        distanceUnit.setText(isImperial?R.string.mi:R.string.km);
        durationUnit = ((TextView) view.findViewById(R.id.durationUnit));
        durationUnit.setText("");
        durationUnit.setOnClickListener(fieldClick);

        caloriesValue = ((TextView) view.findViewById(R.id.caloriesValue));
        // caloriesReflect mirrors every change to caloriesValue, including changes from the
        // picker, the history receiver and the reset after saving.
        caloriesValue.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                caloriesReflect.setText(s.toString());
            }
        });
        caloriesValue.setOnClickListener(caloriesClick);
        caloriesUnit = (TextView) view.findViewById(R.id.caloriesUnit);
        caloriesUnit.setOnClickListener(caloriesClick);

        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        saveAndSend = (Button) view.findViewById(R.id.saveAndSend);
        saveAndSend.setOnClickListener(fieldClick);
        clear = (Button) view.findViewById(R.id.clear);
        clear.setOnClickListener(fieldClick);
        // Disabled until checkForDetailCompleteness finds a name and at least one non-zero value.
        saveAndSend.setEnabled(false);
        return view;
    }

    /**
     * One listener serves the name, duration, distance and both button views, branching on the
     * view id.
     */
    private View.OnClickListener fieldClick = new View.OnClickListener(){

        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.workoutNameValue:
                    gotoWorkoutHistory("CARDIO");
                    break;
                case R.id.durationUnit:
                case R.id.durationValue:
                        int hour = 0, min = 0, sec = 0;
                        // Prefills the picker from the shown text. A missing part falls into the
                        // catch blocks: "01:30" splits into two parts, so reading index 2 throws
                        // and sec becomes 0.
                        if (durationValue.getText().toString().length() > 0) {
                            String[] timeSplit = durationValue.getText().toString().split(":");
                            try {
                                hour = Integer.valueOf(timeSplit[0]);
                            } catch (Exception e) {
                                hour = 0;
                            }
                            try {
                                min = Integer.valueOf(timeSplit[1]);
                            } catch (Exception e) {
                                min = 0;
                            }
                            try {
                                sec = Integer.valueOf(timeSplit[2]);
                            } catch (Exception e) {
                                sec = 0;
                            }
                        }

                        HmsPickerBuilder durationPickerBuilder = new HmsPickerBuilder();
                        durationPickerBuilder.setStyleResId(R.style.BetterPickersDialogFragment_Light);
                        durationPickerBuilder.setTime(hour, min, sec);
                        durationPickerBuilder.addHmsPickerDialogHandler(new HmsPickerDialogFragment.HmsPickerDialogHandler() {
                            @Override
                            public void onDialogHmsSet(int reference, int hours, int min, int sec) {
                                // The picker can return minutes or seconds above 59; bind caps
                                // them, so 75 seconds is stored as 59 and never carried into
                                // minutes.
                                durationValue.setText(LFFormatter.paddInt(hours) + ":" + LFFormatter.paddInt(bind(59, min)) + ":" + LFFormatter.paddInt(bind(59, sec)));
                                checkForDetailCompleteness();
                                checkForDetailCompleteness();
                            }
                        });
                        durationPickerBuilder.setFragmentManager(getChildFragmentManager());
                        durationPickerBuilder.show();
                    break;
                case R.id.distanceUnit:
                case R.id.distanceValue:
                    NumberPickerBuilder builder = new NumberPickerBuilder();
                    builder.setStyleResId(R.style.BetterPickersDialogFragment_Light);
                    builder.setFragmentManager(getChildFragmentManager());
                    // Distance is limited to 0 to 600 in the current display unit, with decimals
                    // allowed and no sign.
                    builder.setMaxNumber(600);
                    builder.setMinNumber(0);
                    builder.setPlusMinusVisibility(View.GONE);
                    builder.setDecimalVisibility(View.VISIBLE);
                    builder.addNumberPickerDialogHandler(new NumberPickerDialogFragment.NumberPickerDialogHandler() {
                        @Override
                        public void onDialogNumberSet(int reference, int number, double decimal, boolean isNegative, double fullNumber) {
                            // Rounded to two decimals, e.g. 7.256 gives round(725.6) = 726, shown
                            // as 7.26.
                            double distance2Place = fullNumber;
                            distance2Place = Math.round(distance2Place*100)/100.0;
                            distanceValue.setText(""+distance2Place);
                            checkForDetailCompleteness();
                        }
                    });
                    builder.show();
                    break;
                case R.id.saveAndSend:
                    sendAndSave();
                    break;
                case R.id.clear:
                    getActivity().sendBroadcast(new Intent("com.lf.lfvtandroid.MainActivity.SHOW_DASHBOARD"));
                    break;
            }
        }
    };

    /**
     * Calories are whole numbers from 0 to 3000; the cast in the handler drops any fraction, and
     * sendAndSave later reads the text back with Integer.parseInt.
     */
    private View.OnClickListener caloriesClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            NumberPickerBuilder builder = new NumberPickerBuilder();
            builder.setStyleResId(R.style.BetterPickersDialogFragment_Light);
            builder.setMinNumber(0);
            builder.setMaxNumber(3000);
            builder.setDecimalVisibility(View.GONE);
            builder.setPlusMinusVisibility(View.GONE);
            builder.setFragmentManager(getChildFragmentManager());
            builder.addNumberPickerDialogHandler(new NumberPickerDialogFragment.NumberPickerDialogHandler() {
                @Override
                public void onDialogNumberSet(int reference, int number, double decimal, boolean isNegative, double fullNumber) {
                    caloriesValue.setText("" + (int) fullNumber);
                    checkForDetailCompleteness();
                }
            });
            builder.show();
        }
    };


    /**
     * Date
     */
    private View.OnClickListener dateClick = new View.OnClickListener(){
        @Override
        public void onClick(View view) {
            showDatePicker((TextView)view);
        }
    };

    /**
     * Runs the full check in subtle mode, so neither the required error nor the toast is shown
     * while the user is still typing.
     */
    private void checkForDetailCompleteness(){
        saveAndSend.setEnabled(isValid(true,true));
    }

    /**
     * Returns true only when the workout name is non-empty and, if finalCheck is set, at least one
     * of distance, duration and calories is non-zero. Without finalCheck all three flags stay
     * true, so only the name counts. subtle suppresses the name error and the toast but not the
     * result.
     */
    private boolean isValid(boolean finalCheck, boolean subtle){
        boolean isValid=true;

        //Workout name
        if(workoutName.getText().toString().length()<1){
            // A filled name always clears the error and restores the arrow icon, even in subtle
            // mode.
            if(!subtle)
                workoutName.setError(getText(R.string.required));
            isValid=false;
        }else{
            workoutName.setError(null);
            workoutName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.right_arrow_gray,0);
        }

        //Distance, duration and calories: at least one must be filled in
        boolean calValid = true;
        boolean distancevalid = true;
        boolean durationValid = true;
        if(finalCheck) {
            {
                String distanceValueStr = distanceValue.getText().toString();
                // "0.00" passes these string checks, but parseDouble returns 0 and the field is
                // still invalid; text that does not parse also counts as empty.
                if (distanceValueStr.length() == 0 || distanceValueStr.equals("0") || distanceValueStr.equals("0.0"))
                    distancevalid = false;
                else {
                    try {
                        if (Double.parseDouble(distanceValueStr) != 0)
                            distancevalid = true;
                        else
                            distancevalid = false;
                    } catch (Exception ex) {
                        distancevalid = false;
                    }
                }
            }
            {
                String durationStr = durationValue.getText().toString();
                // Duration is judged only by its text; any other string, including ones that are
                // not well-formed times, counts as filled in.
                if (durationStr.length() == 0 || durationStr.equals("00:00") || durationStr.equals("00:00:00"))
                    durationValid = false;
            }
            String calStr = caloriesValue.getText().toString();
            if (calStr.length() == 0 || calStr.equals("0") || calStr.equals("0.0"))
                calValid = false;
            else{
                try{
                    if(Double.parseDouble(calStr)!=0)
                        calValid=true;
                    else
                        calValid=false;
                }catch(Exception ex){
                    calValid=false;
                }
            }
            // The toast appears only on a full check that is not subtle, which is the call from
            // sendAndSave.
            if (!calValid && !durationValid && !distancevalid && !subtle)
                Toast.makeText(getActivity(), R.string.at_least_one_field_must_be_filled_in, Toast.LENGTH_SHORT).show();
        }
        isValid = isValid && (calValid||durationValid||distancevalid);
        return isValid;
    }

    /**
     * Validates loudly, then builds both the JSON summary and the typed UserResult from the same
     * field text. The JSON keeps distance in the display unit and time in minutes, while the
     * UserResult fields hold meters and seconds.
     */
    private void sendAndSave(){
        JSONObject manualWorkoutData = new JSONObject();
        String workoutNameStr = workoutName.getText().toString();
        if(isValid(true,false)) {
            boolean isImperial = SessionManager.isImperial(getActivity());

            Date date = new Date();
            // Both the server date string and the parsed timestamp come from the date label's
            // text, so they must share one format.
            String workoutDateStr = stringDateToServerDatePerformed(dateValue.getText().toString());
            String fbString = (String) SessionManager.getProfileInfoByKey(getActivity(), "hasFbSharing");
            Boolean doesNotHaveFacbeookSharing = fbString.equals("true");

            try {
                try {
                    // If the shown date does not parse, the timestamp stays at the current time.
                    date = (Locale.getDefault().getDisplayLanguage().equals("русский")
                            ? russionDateFromat : sdf).parse(dateValue.getText().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                manualWorkoutData.put("dateTimestamp", date.getTime());

                manualWorkoutData.put("name", workoutNameStr);

                String durationStr = "";
                double duration = 0;
                Double seconds = null;
                // For example, "01:02:06" gives (1 * 60 + 2) + 6 / 60 = 62.1 minutes and about
                // 3726 seconds. An empty field leaves time 0 in the JSON and null seconds on the
                // result.
                if (durationValue.getText().toString().length() != 0) {
                    durationStr = durationValue.getText().toString();
                    String[] splitTime = durationStr.split(":");
                    // hours and minutes to minutes, seconds as a fraction of a minute
                    duration = ((Integer.valueOf(splitTime[0]) * 60) + Integer.valueOf(splitTime[1])) + (Double.parseDouble(splitTime[2]) / 60.0);
                    seconds = duration * 60.0;
                }
                manualWorkoutData.put("time", duration);

                String distanceStr = "";
                Double distance = null;
                double doubleDistance = 0;
                if (distanceValue.getText().toString().length() != 0) {
                    distanceStr = distanceValue.getText().toString();
                    doubleDistance = Double.parseDouble(distanceStr);
                    // For example, 5.0 becomes 8046.7 m in imperial or 5000 m in metric; an empty
                    // field leaves distance null on the result and 0 in the JSON.
                    if (isImperial) {
                        distance = doubleDistance * 1609.34;
                    } else
                        distance = doubleDistance * 1000.0;
                }
                // The JSON value stays in the unit the user saw, and preferredUnit below records
                // which one.
                manualWorkoutData.put("distance", doubleDistance);

                String caloriesStr = "";
                Integer iCalories = 0;
                if (caloriesValue.getText().toString().length() != 0) {
                    caloriesStr = caloriesValue.getText().toString();
                    iCalories = Integer.parseInt(caloriesStr);
                }
                manualWorkoutData.put("calories", iCalories);


                manualWorkoutData.put("datePerformed", workoutDateStr);
                manualWorkoutData.put("facebookSharing", fbshare.isChecked());
                manualWorkoutData.put("preferredUnit", isImperial ? "I" : "M");
                manualWorkoutData.put("resultType", "cardio");
                manualWorkoutData.put("calories", iCalories);
                // The JSON string built above is passed in, and the typed fields are then set on
                // the returned result.
                UserResult result = UserResult.getOfflineInstanceFactory(2, date, workoutNameStr, false, manualWorkoutData.toString());
                result.calories = iCalories;
                result.distanceMeters = distance;
                result.durationSeconds = seconds;
                UserResultsController controller = new UserResultsController(getActivity());

                if(!C.getAnimateDial())
                    C.animateDial(getActivity(),iCalories>0);

                // The result is stored locally first, then handed to the third-party adapter with
                // a null third argument.
                controller.create(result);
                ThirdPartyResultSubmissionAdapter.publishResult(getActivity(), result, null);

                // Clearing caloriesValue also clears caloriesReflect through its TextWatcher, so
                // "0" is set afterwards to win; the save button is disabled directly instead of
                // re-running validation.
                durationValue.setText("");
                distanceValue.setText("");
                workoutName.setText("");
                caloriesValue.setText("");
                caloriesReflect.setText("0");
                saveAndSend.setEnabled(false);

                // The scroll back to the top runs on the UI thread 50 ms later rather than
                // immediately.
                scroller.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scroller.smoothScrollTo(0, 0);
                    }
                }, 50);
                Toast.makeText(getActivity(), R.string.results_saved, Toast.LENGTH_LONG).show();

                // The stored workout is sent by the service's unsent-workouts action rather than
                // from this fragment.
                Intent intentSendGoal = new Intent(getActivity(), SubmitAndGetResultIntentService.class);
                intentSendGoal.setAction("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_SEND_UNSENT_WORKOUTS");
                getActivity().startService(intentSendGoal);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Caps value at max and leaves smaller values unchanged, e.g. bind(59, 75) is 59 and bind(59,
     * 30) is 30.
     */
    private int bind(int max, int value){
        return (value<=max?value:max);
    }
}
