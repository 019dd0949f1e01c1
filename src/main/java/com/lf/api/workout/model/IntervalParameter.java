/*
 * Models an interval parameter: an array of allowed interval option codes, an optional interval
 * type and a list of segments. parseJson builds a Gson with the inner deserializer registered and
 * reads a JSON object into a new instance through the constructor that sets options and starts an
 * empty segment list. getValue falls back to 0 when nothing is set, so the inherited toJson, which
 * casts the value to Number, still has a number to write.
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
import java.util.ArrayList;
import java.util.List;

public class IntervalParameter extends Parameter {

    public enum IntervalType {
        Speed, HeartRate
    }

    /**
     * Inner, non-static class, so it needs an enclosing IntervalParameter; parseJson supplies one
     * by being called on an existing instance.
     */
    public class IntervalParameterDeselializer implements JsonDeserializer {

        @Override
        public IntervalParameter deserialize(JsonElement json, Type typeOfT,
                JsonDeserializationContext context) throws JsonParseException {

            // Keys id, parameterId, name, type and intervalTypes are all required: JsonObject.get
            // returns null for a missing key and the next call then throws NullPointerException.
            JsonObject jsonObject = json.getAsJsonObject();
            int id = jsonObject.get("id").getAsInt();
            int parameterId = jsonObject.get("parameterId").getAsInt();
            String name = jsonObject.get("name").getAsString();
            int type = jsonObject.get("type").getAsInt();

            JsonArray choicesJson = jsonObject.get("intervalTypes").getAsJsonArray();
            int[] choices = new int[choicesJson.size()];
            for (int i = 0; i < choicesJson.size(); i++)
                choices[i] = choicesJson.get(i).getAsInt();

            System.out.println("Check ip" + choices.length);

            // type is 1-based: 4 maps to EParameterType.Interval through values()[3], while 0 or
            // anything above 4 throws ArrayIndexOutOfBoundsException. intervalType is left null
            // here.
            IntervalParameter parameter = new IntervalParameter(id, parameterId,
                    name, EParameterType.values()[type - 1], choices);
            System.out.println("Check ip"
                    + IntervalParameter.getOptionsOf(parameter).length);
            return parameter;
        }
    }

    private IntervalType intervalType;
    private int[] options;
    private List<IntervalSegment> intervalSegments;

    public IntervalParameter() {
        super();
    }

    public IntervalParameter(int id, int parameterId, String name,
            EParameterType parameterType, int[] options) {
        super(id, parameterId, name, parameterType);
        this.options = options;
        intervalSegments = new ArrayList<IntervalSegment>();
    }

    /**
     * Copies references rather than contents: the options array and segment list are the same
     * objects as in the source, so changing one changes both.
     */
    public IntervalParameter(IntervalParameter intervalParameter) {
        super(intervalParameter);
        setParameterId(intervalParameter.getParameterId());
        setName(intervalParameter.getName());
        setValue(intervalParameter.getValue());
        setGoal(intervalParameter.isGoal());
        setParameterType(intervalParameter.getParameterType());
        setIntervalType(intervalParameter.getIntervalType());
        setOptions(intervalParameter.getOptions());
        setIntervalSegments(intervalParameter.getIntervalSegments());
    }

    public List<IntervalSegment> getIntervalSegments() {
        return intervalSegments;
    }

    public IntervalType getIntervalType() {
        return intervalType;
    }

    public int[] getOptions() {
        return options;
    }

    public static int[] getOptionsOf(IntervalParameter parameter) {
        return parameter.options;
    }

    @Override
    public Object getValue() {
        if (super.getValue() == null) {
            return 0;
        } else {
            return super.getValue();
        }
    }

    @Override
    public Parameter parseJson(JsonObject jobj) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(IntervalParameter.class,
                new IntervalParameterDeselializer());
        Gson customGson = gsonBuilder.create();
        return customGson.fromJson(jobj, IntervalParameter.class);

    }

    public void setIntervalSegments(List<IntervalSegment> intervalSegments) {
        this.intervalSegments = intervalSegments;
    }

    public void setIntervalType(IntervalType intervalType) {
        this.intervalType = intervalType;
    }

    public void setOptions(int[] options) {
        this.options = options;
    }

    /**
     * Renders as an empty string whatever the unit system.
     */
    @Override
    public String toString(boolean isEnglishSystem) {
        return "";
    }

}
