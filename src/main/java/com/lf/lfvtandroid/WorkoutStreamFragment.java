/*
 * Shows a live workout's distance (or climbed steps), elapsed time and calories. The fragment
 * registers with the default EventBus in onCreate so onEvent receives WorkoutStream posts, and it
 * unregisters in onDestroy. onResume replays BlueoothService.lastStream so returning to the screen
 * shows the latest values at once. onEvent writes to the text views found in onCreateView, so it
 * relies on the view having been built.
 */
package com.lf.lfvtandroid;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lf.api.models.WorkoutStream;

import de.greenrobot.event.EventBus;

public class WorkoutStreamFragment extends Fragment {
    protected TextView distanceOrStep;
    protected TextView duration;
    protected TextView calories;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        super.onCreateView(inflater, container, bundle);
        View v = inflater.inflate(R.layout.streamlayout, null);

        distanceOrStep = (TextView) v.findViewById(R.id.distanceOrSteps);
        calories = (TextView) v.findViewById(R.id.calories);
        duration = (TextView) v.findViewById(R.id.durationValue);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreateView, so the views exist here; a null lastStream shows
        // zeros.
        onEvent(BlueoothService.lastStream);
    }

    /**
     * Example: 125 gives min 2, sec 5, so "02:05"; zero or negative gives "00:00". Minutes are not
     * capped, so 6000 gives "100:00".
     */
    public static String secToFormattedmin(int psecs) {
        String s;
        if (psecs <= 0) {
            s = "00:00";
        } else {
            int min = (int) (psecs / 60.0);
            int sec = psecs - min * 60;

            s = (min < 10 ? "0" + min : min) + ":" + (sec < 10 ? "0" + sec : sec);
        }

        return s;
    }

    public void onEvent(WorkoutStream ws) {
        if (ws != null) {
            int dist = (int) ws.getAccumulatedDistance();
            // Powermill streams show climbed distance with no unit and a step icon instead of
            // distance.
            if (BlueoothService.isPowermill) {

                dist = (int) ws.getAccumulatedDistanceClimbed();


                distanceOrStep.setText(dist + "");
            } else {
                // The value is truncated before scaling: 12.7 becomes 12, then "120 M".
                dist = dist * 10;
                distanceOrStep.setText(dist + " M");
            }
            distanceOrStep.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, BlueoothService.isPowermill ? R.drawable.malestep_trans : R.drawable.dc_distance_white_small);
            duration.setText(secToFormattedmin((int) ws.getWorkoutElapseSeconds()));

            int cal = (int) ws.getAccumulatedCalories();
            calories.setText(cal + "");
        } else {
            distanceOrStep.setText("0");
            calories.setText("0");
            duration.setText("00:00");
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
