/*
 * Builds the stat cards shown for an indoor cardio result and converts metric values to miles, mph
 * and feet when the session is imperial. The type code is looked up from the activity id, and it
 * decides which cards appear. Type 1013 drops the distance card and shows strokes and steps where
 * speed and climb would go. A workout with source type 2 gets only calories, distance and
 * duration.
 */
package com.lf.lfvtandroid.results.drilldown;

import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.helper.ActivityIconMapper;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.model.Workout;
import com.lf.lfvtandroid.ui.stats.StatItem;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ResultCardioDetailActivity extends ResultDetailActivity {

    @Override
    public List<StatItem> buildStats(Workout workout) {
        List<StatItem> list = new ArrayList<StatItem>();

        // The id is looked up in indoorTypes first, and defaultTypes is used only when indoorTypes
        // has no entry for it.
        int type = 0;
        if (ActivityIconMapper.indoorTypes.indexOfKey(workout.activityId) > -1) {
            type = ActivityIconMapper.indoorTypes.get(workout.activityId);
        } else {
            type = ActivityIconMapper.defaultTypes.get(workout.activityId);
        }

        list.add(new StatItem(getString(R.string.calories_caps), "" + workout.calories,
                LFFormatter.capitalizeFistLetter(getString(R.string.cal))));

        // Distance starts in kilometres. For example, 5000 m gives 5.0 km, which becomes 3.106855
        // mi after the imperial factor and is shown as 3.11.
        double distance = workout.distanceMeters / 1000d;
        String distUnit = LFFormatter.capitalizeFistLetter(getString(R.string.km));
        String speedUnit = getString(R.string.kph);

        // The pace unit is completed after the imperial check so that it ends with the final
        // distance unit, per km or per mi.
        StringBuilder pacerUnitBuilder = new StringBuilder(LFFormatter.capitalizeFistLetter(getString(R.string.min)));

        if(SessionManager.isImperial(this)){
            distance *= 0.621371;
            distUnit = LFFormatter.capitalizeFistLetter(getString(R.string.mi));
            speedUnit = getString(R.string.mph);

        }

        pacerUnitBuilder.append("/").append(distUnit);

        // workout.speed is converted with the same factor as distance. avgPace is then seconds per
        // distance unit, so a speed of 8 gives 3600 / 8 = 450.
        double speed = (SessionManager.isImperial(this))? workout.speed * 0.621371 : workout.speed;
        double avgPace = 60 * 60 / speed;

        // A zero speed would make avgPace infinite, so it is forced to 0, and the pace card later
        // shows it as a dash.
        if(speed == 0){
            avgPace = 0L;
        }

        // Formats to at most two decimals with no trailing zeros, rounding half up, so 3.106855
        // becomes 3.11 and 10.0 becomes 10.
        DecimalFormat df = new DecimalFormat("###.##");
        df.setRoundingMode(RoundingMode.HALF_UP);

		/**
		 * No distance card for activity type 1013
		 */
		if(type != 1013){
			list.add(new StatItem(getString(R.string.distance_caps),
					df.format(distance),
					distUnit));
		}

        list.add(new StatItem(getString(R.string.duration).toUpperCase(),
                LFFormatter.secToFormattedmin(workout.durationSeconds / 60.0),
                ""));

        // Every card after this point, including the climb card, is added only when sourceType is
        // not 2.
        if( !(workout.sourceType == 2)){

            list.add(new StatItem(getString(R.string.avg_heart_rate).toUpperCase(),
                    ""+workout.heartRate.intValue(), LFFormatter.capitalizeFistLetter(getString(R.string.bpm_label_))));

        // The climb card is added after the optional strokes card
        StatItem climbItem;

        // For type 1013 the speed-titled card shows strokes per minute. The climb card shows
        // climbMeters unconverted with a steps label, even for imperial sessions.
        if(type == 1013){

          list.add(new StatItem(getString(R.string.avg_speed_caps),
              df.format(workout.strokesPerMinute),
              LFFormatter.capitalizeFistLetter(getString(R.string.spm_caps).toLowerCase())));

          climbItem = new StatItem(getString(R.string.distance_climbed_caps),
              df.format(workout.climbMeters),
              LFFormatter.capitalizeFistLetter(getString(R.string.steps_caps).toLowerCase()));

        }else {

          list.add(new StatItem(getString(R.string.avg_speed_caps),
              df.format(speed),
              speedUnit));

          // hr receives the whole minutes and min the leftover seconds of the rounded pace, so 450
          // s gives 7 and 30, shown as 07 : 30.
          int hr = (int)(Math.round(avgPace)/60);
          int min = (int)(Math.round(avgPace) % 60);

          // Both fields are zero when speed was 0 or the pace rounds to under one second, and a
          // dash is shown instead of 00 : 00.
          if(hr == 0 && min == 0){
            list.add(new StatItem(getString(R.string.pace_caps),
                "-",
                pacerUnitBuilder.toString()));
          }else{

            list.add(new StatItem(getString(R.string.pace_caps),
                ((hr<10? "0"+hr: ""+hr) + " : " +
                    (min<10? "0"+min: ""+min)),
                pacerUnitBuilder.toString()));

          }

          // Climb is stored in metres, and the imperial factor turns it into feet, so 100 m shows
          // as 328.08.
          double multiplier = (SessionManager.isImperial(this))? 3.28084: 1;

          climbItem = new StatItem(getString(R.string.distance_climbed_caps),
              df.format(workout.climbMeters * multiplier),
              ((SessionManager.isImperial(this))? getString(R.string.feet): getString(R.string.meters)));
        }

            /**
             * Strokes per minute for activity 200 and type 1015
             */
            if (200 == workout.activityId || 1015 == type) {
                double strokesPerMinute = workout.strokesPerMinute;
                list.add(new StatItem(getString(R.string.enter_strokes_per_min),
                        strokesPerMinute + "",
                        getString(R.string.spm_caps)));
            }

            list.add(climbItem);
        }



        return list;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_result_cardio_detail;
    }

}
