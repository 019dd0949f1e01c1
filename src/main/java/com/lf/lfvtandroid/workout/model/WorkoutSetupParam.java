/*
 * Holds one workout setup parameter: its id, numeric value and goal flag, plus display name, unit,
 * range, type, validation rules, choices and linked parameters. Instances come from the Builder,
 * or from a JSONObject that fills only the id, value and goal flag. toJson writes back those same
 * three fields, so the two methods round-trip them, while the other fields exist only in memory or
 * in Java serialization.
 */
package com.lf.lfvtandroid.workout.model;

import com.lf.lfvtandroid.workout.util.EWorkoutParamType;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutSetupParam implements Serializable {
    private int id;
    private String name;
    private boolean isGoalValue;
    private double minValue;
    private String unit;
    private double maxValue;
    private double value;
    private EWorkoutParamType type;
    private String validationRules;
    /**
     * Points to another instance, which Java serialization writes out along with this one; toJson
     * ignores it.
     */
    private WorkoutSetupParam referParam;
    private List<Integer> choices;
    private List<WorkoutSetupParam> childParameters;

    public WorkoutSetupParam()
    {

    }

    /**
     * Each key is optional: a missing paramId, paramValue or goalTypeSelected leaves the default
     * 0, 0.0 or false. A present key whose value can't be converted to the needed type makes the
     * org.json getter throw JSONException.
     */
    public WorkoutSetupParam(JSONObject jsonObj) throws JSONException {
        if(jsonObj.has("paramId"))
        setId(jsonObj.getInt("paramId"));
        if(jsonObj.has("paramValue")) {
            setValue(jsonObj.getDouble("paramValue"));
        }
        if(jsonObj.has("goalTypeSelected"))
            setGoalValue(jsonObj.getBoolean("goalTypeSelected"));


    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isGoalValue() {
        return isGoalValue;
    }

    public void setGoalValue(boolean goalValue) {
        isGoalValue = goalValue;
    }

    public double getMinValue() {
        return minValue;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public EWorkoutParamType getType() {
        return type;
    }

    public void setType(EWorkoutParamType type) {
        this.type = type;
    }

    public WorkoutSetupParam getReferParam() {
        return referParam;
    }

    public void setReferParam(WorkoutSetupParam referParam) {
        this.referParam = referParam;
    }

    public double getValue() {
        return value;
    }

    /**
     * Stores the value as given; minValue and maxValue are not checked here.
     */
    public void setValue(double value) {
        this.value = value;




    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<Integer> getChoices() {
        return choices;
    }

    public void setChoices(List<Integer> choices) {
        this.choices = choices;
    }

    public List<WorkoutSetupParam> getChildParameters() {
        return childParameters;
    }

    public void setChildParameters(List<WorkoutSetupParam> childParameters) {
        this.childParameters = childParameters;
    }

    public String getValidationRules() {
        return validationRules;
    }

    public void setValidationRules(String validationRules) {
        this.validationRules = validationRules;
    }

    /**
     * Fluent builder over one WorkoutSetupParam created in its constructor; every setter mutates
     * that instance and returns the builder.
     */
    public static class Builder
    {
        private WorkoutSetupParam setupParam;

        public Builder()
        {
            setupParam = new WorkoutSetupParam();
        }

        public Builder setId(int id)
        {
            setupParam.setId(id);
            return this;
        }
        public Builder setName(String name)
        {
            setupParam.setName(name);
            return this;
        }
        public Builder setGoalValue(boolean isGoal)
        {
            setupParam.setGoalValue(isGoal);
            return this;
        }
        public Builder setType(EWorkoutParamType type)
        {
            setupParam.setType(type);
            return this;
        }
        public Builder setReferParam(WorkoutSetupParam referParam)
        {
            setupParam.setReferParam(referParam);
            return this;
        }
        public Builder setUnit(String unit)
        {
            setupParam.setUnit(unit);
            return this;
        }
        /**
         * Takes an int but writes the same double value field as setValue, so whichever of the two
         * is called last wins.
         */
        public Builder setDefaultValue(int value)
        {
            setupParam.setValue(value);
            return this;
        }
        public Builder setValue(double value)
        {
            setupParam.setValue(value);
            return this;
        }
        public Builder setMinValue(double value)
        {
            setupParam.setMinValue(value);
            return this;
        }
        public Builder setMaxValue(double value)
        {
            setupParam.setMaxValue(value);
            return this;
        }

        public Builder setChildParameters(List<WorkoutSetupParam> childList)
        {
            setupParam.setChildParameters(childList);
            return this;
        }
        public Builder setChoices(List<Integer> choices)
        {
            setupParam.setChoices(choices);
            return this;
        }
        public Builder setValidationRule(String validationRule)
        {
            setupParam.setValidationRules(validationRule);
            return this;
        }

        /**
         * Returns the builder's own instance rather than a copy, so setters called on the builder
         * afterwards still change the returned object.
         */
        public WorkoutSetupParam build()
        {
            return setupParam;
        }
    }

    /**
     * Example: id 5, value 30 and no goal flag give an object with paramId 5 and paramValue 30.0
     * and no goalTypeSelected key. The constructor reads that missing key as false, so the flag
     * survives a round trip.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject paramJson = new JSONObject();

        paramJson.put("paramId", getId());

        paramJson.put("paramValue", getValue());

        if(isGoalValue())
            paramJson.put("goalTypeSelected", true);

        return paramJson;
    }
}
