/*
 * Gson-mapped workout goal record, with a helper that turns a JSON array into a list of goals.
 */
package com.lf.api.workout.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * A workout goal of the preset file ("goalType" array). Gson fills id, name and workoutTypeId by
 * field name.
 */
public class GoalType implements Serializable {

    private int id;
    private String name;
    private int workoutTypeId;

    public static List<GoalType> fromJson(JsonArray jsonArray) {
        // The anonymous TypeToken subclass keeps the generic List<GoalType> type, which Gson needs
        // so that it builds GoalType elements rather than generic maps.
        Type listType = new TypeToken<List<GoalType>>() {}.getType();
        // A new Gson instance is made on each call; JSON keys other than id, name and
        // workoutTypeId are ignored, and missing ones leave 0 or null.
        return new Gson().fromJson(jsonArray, listType);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getWorkoutTypeId() {
        return workoutTypeId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWorkoutTypeId(int workoutTypeId) {
        this.workoutTypeId = workoutTypeId;
    }
}
