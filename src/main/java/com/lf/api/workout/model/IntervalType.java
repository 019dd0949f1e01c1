package com.lf.api.workout.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * An interval kind of the preset file ("intervalType" array); intervalTypeId is the value written
 * into the workout XML. Gson fills the fields by name.
 */
public class IntervalType implements Serializable {

    private int id;
    private int intervalTypeId;
    private String name;
    /** Ids of the parameters each segment of this kind sets (WorkoutPresetManager.getParameter). */
    private int[] parameters;

    public static List<IntervalType> fromJson(JsonArray jsonArray) {
        Type listType = new TypeToken<List<IntervalType>>() {}.getType();
        return new Gson().fromJson(jsonArray, listType);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int[] getParameters() {
        return parameters;
    }

    public int getIntervalTypeId() {
        return intervalTypeId;
    }

    public void setIntervalTypeId(int intervalTypeId) {
        this.intervalTypeId = intervalTypeId;
    }
}
