/*
 * Reads the weekly-goal screen's "year" and "weekNum" arguments from a Bundle into a map, storing
 * 0 for any that are absent. The getters unbox from that map, so they expect an instance built by
 * fromBundle. equals, hashCode and toString are all built from the two values.
 */
package weeklygoal;

import android.os.Bundle;

import app.signup.BundleHelper;

import java.util.HashMap;

public class WeeklyGoalFragmentArgs {
    public final HashMap arguments;

    public WeeklyGoalFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static WeeklyGoalFragmentArgs fromBundle(Bundle bundle) {
        WeeklyGoalFragmentArgs weeklyGoalFragmentArgs = new WeeklyGoalFragmentArgs();
        // Year presence is checked through BundleHelper, while weekNum below uses containsKey
        // directly. Either way, a missing key stores 0.
        if (BundleHelper.hasArgument(WeeklyGoalFragmentArgs.class, bundle, "year")) {
            weeklyGoalFragmentArgs.arguments.put("year", Integer.valueOf(bundle.getInt("year")));
        } else {
            weeklyGoalFragmentArgs.arguments.put("year", 0);
        }
        if (bundle.containsKey("weekNum")) {
            weeklyGoalFragmentArgs.arguments.put("weekNum", Integer.valueOf(bundle.getInt("weekNum")));
        } else {
            weeklyGoalFragmentArgs.arguments.put("weekNum", 0);
        }
        return weeklyGoalFragmentArgs;
    }

    public int getWeekNum() {
        // Unboxes the stored Integer. An instance made with the no-argument constructor has no
        // entry, so call the getters only after fromBundle.
        return ((Integer) this.arguments.get("weekNum")).intValue();
    }

    public int getYear() {
        return ((Integer) this.arguments.get("year")).intValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WeeklyGoalFragmentArgs.class != obj.getClass()) {
            return false;
        }
        WeeklyGoalFragmentArgs weeklyGoalFragmentArgs = (WeeklyGoalFragmentArgs) obj;
        // Compares key presence as well as values, though fromBundle always stores both keys.
        if (this.arguments.containsKey("year") != weeklyGoalFragmentArgs.arguments.containsKey("year") || getYear() != weeklyGoalFragmentArgs.getYear() || this.arguments.containsKey("weekNum") != weeklyGoalFragmentArgs.arguments.containsKey("weekNum") || getWeekNum() != weeklyGoalFragmentArgs.getWeekNum()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Equals (year + 31) × 31 + weekNum. For example, year 1 and week 2 give 32 × 31 + 2 =
        // 994.
        return getWeekNum() + ((getYear() + 31) * 31);
    }

    public String toString() {
        return "CRUWeeklyGoalFragmentArgs{year=" + getYear() + ", weekNum=" + getWeekNum() + "}";
    }
}
