package com.lf.api.workout.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * A console program of the preset file ("programType" array): the program id sent to the console
 * and the choice value a program parameter stores. Gson fills the fields by name.
 */
public class ProgramType implements Serializable {

    private int programId;
    private String name;
    private int value;

    public static List<ProgramType> fromJson(JsonArray jsonArray) {
        Type listType = new TypeToken<List<ProgramType>>() {}.getType();
        return new Gson().fromJson(jsonArray, listType);
    }

    public int getProgramId() {
        return programId;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
