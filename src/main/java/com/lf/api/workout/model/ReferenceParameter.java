/*
 * A workout parameter whose value is the id of another parameter, with a stored default used when
 * no value is set. parseJson registers the nested deserializer on a new Gson instance, which reads
 * the fields by key and calls the full constructor. referedParamValue never comes from JSON; it
 * changes only through its setter or the copy constructor.
 */
package com.lf.api.workout.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ReferenceParameter extends Parameter {

    private int[] referencesParameters;
    private int defaultValue;
    /**
     * Value of the referenced parameter; WorkoutPreset.getActualGoalValue returns it for a
     * Reference parameter.
     */
    private double referedParamValue;

    public ReferenceParameter(int id, int parameterId, String name, EParameterType parameterType, int defaultValue,
                              int[] referencedParameters) {
        super(id, parameterId, name, parameterType);
        this.defaultValue = defaultValue;
        this.referencesParameters = referencedParameters;
    }

    public ReferenceParameter() {

    }

    /**
     * Copies field by field through the setters; the referencesParameters array is shared with the
     * source, so changing its elements changes both objects.
     */
    public ReferenceParameter(ReferenceParameter referenceParameter) {
        super(referenceParameter);
        this.setParameterId(referenceParameter.getParameterId());
        this.setName(referenceParameter.getName());
        this.setValue(referenceParameter.getValue());
        this.setGoal(referenceParameter.isGoal());
        this.setDefaultValue(referenceParameter.getDefaultValue());
        this.setReferedParamValue(referenceParameter.getReferedParamValue());
        this.setParameterType(referenceParameter.getParameterType());
        this.setReferencesParameters(referenceParameter.getReferencesParameters());
    }

    public int getDefaultValue() {
        return defaultValue;
    }

    public double getReferedParamValue() {
        return referedParamValue;
    }

    public int[] getReferencesParameters() {
        return referencesParameters;
    }

    /**
     * @return the value, or the default value when none is set
     */
    @Override
    public Object getValue() {

        // Falling back to the int default means this override never returns null; callers get a
        // boxed Integer.
        if (super.getValue() == null) {
            return this.defaultValue;
        }

        return super.getValue();
    }

    /**
     * Creates a new Gson on every call and returns a new ReferenceParameter; this object's fields
     * are not changed.
     */
    @Override
    public Parameter parseJson(JsonObject jsonParam) {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(ReferenceParameter.class, new ReferenceParameterDeselializer());
        Gson gson = builder.create();

        return gson.fromJson(jsonParam, ReferenceParameter.class);

    }

    @Override
    public String toString(boolean printDetails) {

        return "";
    }

    public void setDefaultValue(int defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * @param referedParamValue the referedParamValue to set
     */
    public void setReferedParamValue(double referedParamValue) {
        this.referedParamValue = referedParamValue;
    }

    public void setReferencesParameters(int[] refParams) {
        this.referencesParameters = refParams;
    }

    /**
     * Inner, non-static class, so an enclosing ReferenceParameter must exist to create it, which
     * parseJson provides.
     */
    public class ReferenceParameterDeselializer implements JsonDeserializer {

        @Override
        public ReferenceParameter deserialize(JsonElement json, Type typeOfT,
                                              JsonDeserializationContext context) throws JsonParseException {
            JsonObject jsonObject = json.getAsJsonObject();

            // A missing key makes get return null, so the following getAs call throws
            // NullPointerException.
            int id = jsonObject.get("id").getAsInt();
            int parameterId = jsonObject.get("parameterId").getAsInt();
            String name = jsonObject.get("name").getAsString();
            int type = jsonObject.get("type").getAsInt();
            // The choices array becomes referencesParameters; an empty array gives an empty int
            // array.
            JsonArray choicesArr = jsonObject.get("parameterChoices").getAsJsonArray();
            int[] referencesParameters = new int[choicesArr.size()];
            for (int i = 0; i < choicesArr.size(); i++) {
                referencesParameters[i] = choicesArr.get(i).getAsInt();
            }
            int defaultValue = jsonObject.get("defaultValue").getAsInt();

            // type is one-based: 1 selects the first EParameterType constant, and 0 or anything
            // past the last constant throws ArrayIndexOutOfBoundsException.
            return new ReferenceParameter(id, parameterId, name, EParameterType.values()[type - 1], defaultValue,
                    referencesParameters);
        }
    }
}
