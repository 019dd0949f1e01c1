/*
 * Holds one device family read from JSON: its name, an activity id and the goal type ids it
 * supports, plus fixed integer codes for commercial and home equipment families. fromJson turns a
 * whole array into a list in one call. The getters and setters only store and return fields, with
 * no checks.
 */
package com.lf.api.workout.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class DeviceFamily implements Serializable {

    public static final int TREADMILL_FAMILY = 1;
    public static final int BIKE_FAMILY = 2;
    public static final int CROSSTRAINER_FAMILY = 4;
    public static final int FLEXSTRIDER_FAMILY = 15;
    public static final int POWERMILL_FAMILY = 16;
    public static final int ARCTRAINER_FAMILY = 19;
    public static final int GSCTRAINER_FAMILY = 18;

    public static final int HOME_TREADMILL_FAMILY = 21;
    public static final int HOME_CROSSTRAINER_FAMILY = 22;
    public static final int HOME_BIKE_FAMILY = 23;
    public static final int HOME_POWERMILL_FAMILY = 24;
    public static final int HOME_FLEX_STRIDER_FAMILY = 25;
    public static final int HOME_GSCTRAINER_FAMILY = 26;
    public static final int HOME_ARC_FAMILY = 27;

    private String name;
    private int activityId;
    private List<Integer> supportedGoalTypes;

    public static List<DeviceFamily> fromJson(JsonArray jsonArray) {
        // Java erases List's element type at run time, so the anonymous TypeToken subclass
        // captures List<DeviceFamily> for Gson; passing List.class would give a list of maps
        // instead.
        Type listType = new TypeToken<List<DeviceFamily>>() {}.getType();
        // Gson fills each element by matching JSON keys to the field names name, activityId and
        // supportedGoalTypes; a missing activityId stays 0 and a missing list stays null.
        return new Gson().fromJson(jsonArray, listType);
    }

    public int getActivityId() {
        return activityId;
    }

    public String getName() {
        return name;
    }

    public List<Integer> getSupportedGoalTypes() {
        return supportedGoalTypes;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSupportedGoalTypes(List<Integer> supportedGoalTypes) {
        this.supportedGoalTypes = supportedGoalTypes;
    }

}
