/*
 * Shows a frameless summary dialog for a finished equipment workout. It reads a WorkoutResult held
 * in a static field that getInstance fills, and fills the distance, pace, duration, heart-rate and
 * calorie fields in metric or imperial units. Steps replace distance for one device type.
 * Signed-in users get a done button; other users get sign-in and sign-up buttons that leave the
 * current activity. A receiver on the workout-stats filter closes the dialog when it sees state 1.
 * Every dismissal broadcasts a dashboard-refresh intent. Several exits also clear the
 * "showSummary" preference.
 */
package com.lf.lfvtandroid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lf.api.WorkoutResult;
import com.lf.lfvtandroid.components.ReflectingLayout;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.helper.LFVTUserWorkoutHelper;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.helper.ViewHelper;
import com.lf.lfvtandroid.usb.EquipmentConnectivityService;

import java.text.NumberFormat;
import java.util.Locale;

public class WorkoutSummary extends DialogFragment {

    private TextView caloriesValue;
    /**
     * This field is static, so every instance shows the last result passed to getInstance or
     * setValue, and the value outlives any single fragment.
     */
    private static WorkoutResult result;
    private TextView distanceValue, distanceUnit;
    private TextView durationValue;
    private TextView paceValue, paceUnit;
    private TextView bpmValue;
    private TextView workoutStatlabel;
    private SharedPreferences prefs;
    private ViewStub loginStub;
    private ViewStub doneStub;

    private ReflectingLayout distanceLayout;
    /**
     * Only a "state" extra of 1 closes the dialog; a missing extra counts as 0 and is ignored.
     * dismissAllowingStateLoss is used so the close still goes through after the activity has
     * saved its state.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra("state", 0);
            switch (state) {
                case 1:
                    WorkoutSummary.this.dismissAllowingStateLoss();
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();

        // onDestroyView has normally unregistered the receiver already, so this second call may
        // throw; the catch absorbs that.
        try {
            getActivity().unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            // receiver may not be registered
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // The broadcast is sent on every dismissal, whether from the done button or the receiver.
        // The null check covers a dismissal that arrives after the fragment has lost its activity.
        if (getActivity() != null)
            getActivity().sendBroadcast(
                    new Intent(
                            "com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_REFESH_DASHBOARD"));
    }

    /**
     * Only the done button's handler calls this listener, right after dismiss(); other dismissals
     * do not notify it.
     */
    private OnListenDissmissDialog dissmissDialogListener;

    public void setDissmissDialogListener(OnListenDissmissDialog listener) {
        this.dissmissDialogListener = listener;
    }

    public OnListenDissmissDialog getDissmissDialogListener() {
        return dissmissDialogListener;
    }

    public interface OnListenDissmissDialog {
        void onDismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        C.animateDial(getActivity(), true);
        super.onCreateView(inflater, container, savedInstanceState);
        // tracking
        C.ga(getActivity(), "/results/complete_workout/direct_connection", "Workout Summary (direct)");


        // This receiver is registered here rather than in onAttach, and is unregistered from the
        // same activity in onDestroyView.
        getActivity().registerReceiver(
                broadcastReceiver,
                new IntentFilter(
                        EquipmentConnectivityService.workoutStatsFilter));

        View view = inflater.inflate(R.layout.workout_summary, container, false);
        this.loginStub = (ViewStub) view.findViewById(R.id.loginStub);
        this.doneStub = (ViewStub) view.findViewById(R.id.doneStub);

        distanceValue = (TextView) view.findViewById(R.id.distanceValue);
        distanceLayout = (ReflectingLayout) view.findViewById(R.id.distanceLayout);
        distanceUnit = (TextView) view.findViewById(R.id.distanceUnit);
        durationValue = (TextView) view.findViewById(R.id.durationValue);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // With no result set, the preference is cleared and an empty View is returned in place of
        // the inflated layout. None of the field lookups below run in that case.
        if (result == null) {
            prefs.edit().putBoolean("showSummary", false).commit();
            view = new View(getActivity());
        } else {
            // On this one model, the distance text is shrunk and distanceLayout is repositioned.
            // In portrait it sits below the stats label with a 50 dp left margin; in landscape it
            // is centered horizontally with a 30 dp top margin.
            if(Build.MODEL.equals("Nexus S")){
                distanceValue.setTextSize(ViewHelper.convertSPtoPix(getActivity(), 50));
                distanceUnit.setTextSize(ViewHelper.convertSPtoPix(getActivity(), 31));
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int) ViewHelper.convertDPtoPixel(getActivity(), 100));
                if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
                    params.setMargins((int) ViewHelper.convertDPtoPixel(getActivity(), 50), 0,0,0);
                    params.addRule(RelativeLayout.BELOW,R.id.workoutStatlabel);
                }else{
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    params.setMargins(0, (int) ViewHelper.convertDPtoPixel(getActivity(), 30),0,0);
                }
                distanceLayout.setLayoutParams(params);

            }
            paceValue = (TextView) view.findViewById(R.id.paceValue);
            paceUnit = (TextView) view.findViewById(R.id.paceUnit);
            bpmValue = (TextView) view.findViewById(R.id.bpmValue);
            caloriesValue = (TextView) view.findViewById(R.id.caloriesValue);
            workoutStatlabel = (TextView) view.findViewById(R.id.workoutStatlabel);
            workoutStatlabel.setText(getString(R.string.workout_results).toUpperCase());

            // by default set to km
            boolean isImperial = false;
            // Signed-out users always see kilometres, whatever unit setting is stored.
            if (SessionManager.isLoggedIn(getActivity())) {
                isImperial = SessionManager.isImperial(getActivity());
            }

            // always store distance in km
            double distanceDouble = result.getDistance();
            if (result.getDistanceUnit() == 0) {
                // A distance unit of 0 is converted to kilometres. For example, 3.10 becomes 4.989
                // here, and the imperial branch below turns that back into 3.10 mi.
                distanceDouble = distanceDouble * 1.60934;
            }

            // The English locale keeps a dot as the decimal separator, and the fixed two fraction
            // digits make 5 display as "5.00".
            NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
            nf.setMaximumFractionDigits(2);
            nf.setMinimumFractionDigits(2);

            if (isImperial) {
                distanceUnit.setText(R.string.mi_caps);
                distanceDouble = distanceDouble * 0.621371;
                distanceValue.setText(nf.format(distanceDouble));

                paceUnit.setText(getString(R.string.min_caps) + "/" + getString(R.string.mi_caps));
            } else {
                paceUnit.setText(getString(R.string.min_caps) + "/" + getString(R.string.km_caps));
                distanceValue.setText(nf.format(distanceDouble));
            }
            // stepper device: show the climbed distance in steps
            if (LFVTUserWorkoutHelper.deviceTypeMap.get(EquipmentConnectivityService.deviceId) == 1013) {
                // This replaces only the displayed distance text and unit; distanceDouble still
                // holds the converted distance and is used for pace. A value in any other unit is
                // multiplied by 17 and truncated, so 3 becomes 51.
                if (result.getDistanceClimbedUnit() == 1) {
                    // In steps
                    distanceValue.setText("" + (int) result.getDistanceclimbed());
                } else {
                    // Assume in floors, convert to steps
                    double steps = result.getDistanceclimbed() * 17;
                    distanceValue.setText("" + (int) steps);
                }
                distanceUnit.setText(R.string.steps_caps);
            }

            // Calculate the pace (minutes per distance unit) and set it
            distanceDouble = Math.round(distanceDouble * 100.0) / 100.0;
            // Pace is elapsed seconds over minutes per displayed unit, using the distance rounded
            // to two decimals. For example, 1800 s over 5.00 km gives 6.00.
            double pace = result.getElapsedTime() / 60.0 / distanceDouble;


            String paceString = nf.format(pace);

            // A distance that rounds to 0.00 gives infinity, or NaN when the elapsed time is also
            // 0; both show as "0" instead.
            if (paceString.toLowerCase().equals("nan") || Double.isInfinite(pace)) {
                paceString = "0";
            }
            paceValue.setText(paceString);

            int bmp = result.getAverageHeartRate();
            // Calories are truncated, not rounded, so 152.9 shows as 152.
            int cal = (int) result.getCalories();
            caloriesValue.setText(cal + "");

            durationValue.setText(LFFormatter.secToFormattedmin(result.getElapsedTime()));
            bpmValue.setText(bmp + "");

            // Any key event on the dialog, including back, clears "showSummary". Returning false
            // lets the event carry on, so back still cancels the dialog.
            this.getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    if (prefs == null) {
                        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
                    }
                    prefs.edit().putBoolean("showSummary", false).apply();
                    return false;
                }
            });

            if (SessionManager.isLoggedIn(getActivity())) {
                // The done button locks the activity to portrait, sets the service's forcePortrait
                // flag and clears "showSummary" before dismissing and then notifying the listener.
                View temp = this.doneStub.inflate();
                temp.findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        prefs.edit().putBoolean("showSummary", false).apply();
                        EquipmentConnectivityService.forcePortrait = true;
                        dismiss();
                        if (dissmissDialogListener != null) {
                            dissmissDialogListener.onDismiss();
                        }
                    }
                });

            } else {
                // Both buttons start their activity and then finish the host activity, which takes
                // this dialog with it.
                View temp = this.loginStub.inflate();
                temp.findViewById(R.id.sign_in).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);

                        C.ga(getActivity(), "ui_event", "click",
                                "unsigned_in_click_login",
                                null);
                        getActivity().finish();
                    }
                });
                temp.findViewById(R.id.sign_up).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ShortRegisterActivity.class);
                        startActivity(intent);
                        C.ga(getActivity(), "ui_event", "click",
                                "unsigned_in_click_signup",
                                null);
                        getActivity().finish();
                    }
                });
            }

        }
        return view;
    }



    /**
     * Writes the shared static field, so calling this on any instance changes what every instance
     * shows the next time it builds its view.
     */
    public void setValue(WorkoutResult result) {
        WorkoutSummary.result = result;
    }

    /**
     * The result is not put into fragment arguments, so it is available only through the static
     * field.
     */
    public static WorkoutSummary getInstance(WorkoutResult result) {
        WorkoutSummary instance = new WorkoutSummary();
        instance.setValue(result);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.Theme_Spockflat);
        // The retained instance keeps this fragment, and its listener, across configuration
        // changes, while the view and receiver are rebuilt each time.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        // Clearing the dismiss message keeps the dialog being destroyed along with the view from
        // counting as a dismissal, so a retained summary survives a rotation.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        try {
            getActivity().unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            // receiver may not be registered
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
