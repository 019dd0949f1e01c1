/*
 * Translates parameter ids, program keys and interval labels into Android string resource ids for
 * display. The two int-keyed lookups return 0 when a key has no case. Since 0 is not a valid
 * resource id, callers must check for it before resolving text. The label lookup falls back to the
 * speed string instead.
 */
package com.lf.lfvtandroid.workout.util;

import com.lf.lfvtandroid.R;

public class WorkoutParamHelper {

    /**
     * The parameter ids are not contiguous. Ids without a case, such as 1 to 3, 6 or 9, leave res
     * at 0.
     */
    public static int getParamNameStringRes(int parameterId){
        int res = 0;
        switch (parameterId){
            case 7://time
                res = R.string.time;
                break;
            case 5://calories
                res = R.string.calories;
                break;
            case 4://distance
                res = R.string.distance_;
                break;
            case 21: //Climb
                res = R.string.climb;
                break;
            case 12: //Level
                res = R.string.level;
                break;
            case 11://Incline
                res = R.string.incline;
                break;
            case 14://Initial speed
                res = R.string.initial_speed;
                break;
            case 13://Target HR
                res = R.string.heart_rate;
                break;
            case 8://time in target zone
                res = R.string.time_in_zone;
                break;
            case 40: //choice Terrain
                res = R.string.terrain;
                break;
            case 41:
                res = R.string.workout;
                break;
        }
        return res;
    }

    /**
     * Program keys 2 to 8 each have a name. Key 1, and any key outside that range, gives 0.
     */
    public static int getProgramNameStringRes(int programPK){
        int res = 0;
        switch (programPK){
            case 2://hills
                res = R.string.hill;
                break;
            case 3://random
                res = R.string.random;
                break;
            case 4://flat
                res = R.string.flat;
                break;
            case 5://moderate
                res = R.string.moderate_burn;
                break;
            case 6://vigorous
                res = R.string.vigorous_burn;
                break;
            case 7://fixed time interval
                res = R.string.fixed_time_interval;
                break;
            case 8://Variable time interval
                res = R.string.variable_time_interval;
                break;
        }
        return res;
    }

    /**
     * Matching ignores case, so "heart rate" and "HEART RATE" both pick the heart-rate string. An
     * unmatched label keeps the speed default, so this lookup never returns 0. The label must not
     * be null, because the first equalsIgnoreCase call is made on it.
     */
    public static int getIntervalNameStringRes(String lable){
        int res = R.string.speed;
        if (lable.equalsIgnoreCase("Heart Rate")){
            res = R.string.heart_rate;
        }else if (lable.equalsIgnoreCase("Speed")){
            res = R.string.speed;
        }else if (lable.equalsIgnoreCase("Level")){
            res = R.string.level;
        }
        return res;
    }
}
