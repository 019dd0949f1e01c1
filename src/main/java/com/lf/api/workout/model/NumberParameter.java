/*
 * Models a numeric parameter with separate minimum, maximum, default and unit values for English
 * and metric systems, an optional goal type id and an optional list of interval segments.
 * parseJson registers the inner deserializer on a fresh Gson and returns a new instance built from
 * the JSON object. toJson writes back only the id, current value, goal flag and segments.
 * toString(boolean) picks the unit set by the flag and shows count-like ids as whole numbers and
 * others to two decimals.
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
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class NumberParameter extends Parameter {

    /**
     * Inner class needing an enclosing NumberParameter, which parseJson provides.
     */
    public class NumberParameterDeselializer implements JsonDeserializer {

        @Override
        public NumberParameter deserialize(JsonElement json, Type typeOfT,JsonDeserializationContext context) throws JsonParseException {

            // id, parameterId, name, type and the six min/max/default values are required; a
            // missing one makes get return null and throws NullPointerException. Units, goalTypeId
            // and paramIntervalInfo are optional and set only when present.
            JsonObject jsonObject = json.getAsJsonObject();
            int id = jsonObject.get("id").getAsInt();
            int parameterId = jsonObject
                    .get("parameterId").getAsInt();
            String name = jsonObject.get("name").getAsString();
            int type = jsonObject.get("type").getAsInt();
            double minValueEn = jsonObject
                    .get("minValueEn").getAsDouble();
            double maxValueEn = jsonObject
                    .get("maxValueEn").getAsDouble();
            double defaultValueEn = jsonObject
                    .get("defaultValueEn").getAsDouble();
            double minValueMt = jsonObject
                    .get("minValueMt").getAsDouble();
            double maxValueMt = jsonObject
                    .get("maxValueMt").getAsDouble();
            double defaultValueMt = jsonObject
                    .get("defaultValueMt").getAsDouble();

            // type counts from 1: 1 gives EParameterType.Text; 0 or above 4 throws
            // ArrayIndexOutOfBoundsException.
            NumberParameter parameter = new NumberParameter(id, parameterId,
                    name, EParameterType.values()[type - 1]);
            parameter.setMinValueEn(minValueEn);
            parameter.setMaxValueEn(maxValueEn);
            parameter.setMinValueMt(minValueMt);
            parameter.setMaxValueMt(maxValueMt);
            parameter.setDefaultValueEn(defaultValueEn);
            parameter.setDefaultValueMt(defaultValueMt);
            if (jsonObject.has("unitEn")) {
                parameter.setUnitEn(jsonObject.get("unitEn").getAsString());
            }
            if (jsonObject.has("unitMt")) {
                parameter.setUnitMt(jsonObject.get("unitMt").getAsString());
            }
            if (jsonObject.has("goalTypeId")) {
                parameter.setGoalTypeId(jsonObject.get("goalTypeId").getAsInt());
            }
            if (jsonObject.has("paramIntervalInfo")) {
                // Goes to the JsonArray overload, which turns each element into an IntervalSegment
                // before storing the list.
                parameter.setParamIntervalInfo(jsonObject.get("paramIntervalInfo").getAsJsonArray());
            }
            return parameter;
        }
    }

    private int goalTypeId;
    private double maxValueEn;
    private double maxValueMt;
    private double minValueEn;
    private double minValueMt;
    private double defaultValueEn;
    private double defaultValueMt;
    private String unitEn;
    private String unitMt;
    /**
     * Null when no interval info was given; toJson treats null and empty differently.
     */
    private List<IntervalSegment> paramIntervalInfo;

    public NumberParameter() {
        super();
    }

    public NumberParameter(int id, int parameterId, String name,EParameterType parameterType) {
        super(id, parameterId, name, parameterType);
    }

    public NumberParameter(NumberParameter numberParameter) {
        super(numberParameter);
        setMaxValueEn(numberParameter.getMaxValueEn());
        setMaxValueMt(numberParameter.getMaxValueMt());
        setParameterId(numberParameter.getParameterId());
        setName(numberParameter.getName());
        setValue(numberParameter.getValue());
        setGoalTypeId(numberParameter.getGoalTypeId());
        setGoal(numberParameter.isGoal());
        setMinValueMt(numberParameter.getMinValueMt());
        setMinValueEn(numberParameter.getMinValueEn());
        setDefaultValueEn(numberParameter.getDefaultValueEn());
        setDefaultValueMt(numberParameter.getDefaultValueMt());
        setUnitEn(numberParameter.getUnitEn());
        setUnitMt(numberParameter.getUnitMt());
        // A new ArrayList, so adding or removing segments on the copy leaves the source list
        // alone; the IntervalSegment objects inside are still shared.
        setParamIntervalInfo(numberParameter.getParamIntervalInfo() == null ? null
                : new ArrayList<IntervalSegment>(numberParameter.getParamIntervalInfo()));
        setParameterType(numberParameter.getParameterType());
    }

    public double getDefaultValueEn() {
        return defaultValueEn;
    }

    public double getDefaultValueMt() {
        return defaultValueMt;
    }

    public int getGoalTypeId() {
        return goalTypeId;
    }

    public double getMaxValueEn() {
        return maxValueEn;
    }

    public double getMaxValueMt() {
        return maxValueMt;
    }

    public double getMinValueEn() {
        return minValueEn;
    }

    public double getMinValueMt() {
        return minValueMt;
    }

    public List<IntervalSegment> getParamIntervalInfo() {
        return paramIntervalInfo;
    }

    public String getUnitEn() {
        return unitEn;
    }

    public String getUnitMt() {
        return unitMt;
    }

    /**
     * Unlike ProgramParameter and IntervalParameter there is no fallback: an unset value stays
     * null.
     */
    @Override
    public Object getValue() {
        if (super.getValue() == null) {
            return null;
        } else {
            return super.getValue();
        }
    }

    @Override
    public Parameter parseJson(JsonObject jobj) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(NumberParameter.class,
                new NumberParameterDeselializer());
        Gson customGson = gsonBuilder.create();
        return customGson.fromJson(jobj, NumberParameter.class);
    }

    public void setDefaultValueEn(double defaultValueEn) {
        this.defaultValueEn = defaultValueEn;
    }

    public void setDefaultValueMt(double defaultValueMt) {
        this.defaultValueMt = defaultValueMt;
    }

    public void setGoalTypeId(int goalTypeId) {
        this.goalTypeId = goalTypeId;
    }

    public void setMaxValueEn(double maxValueEn) {
        this.maxValueEn = maxValueEn;
    }

    public void setMaxValueMt(double maxValueMt) {
        this.maxValueMt = maxValueMt;
    }

    public void setMinValueEn(double minValueEn) {
        this.minValueEn = minValueEn;
    }

    public void setMinValueMt(double minValueMt) {
        this.minValueMt = minValueMt;
    }

    public void setParamIntervalInfo(List<IntervalSegment> paramIntervalInfo) {
        this.paramIntervalInfo = paramIntervalInfo;
    }

    public void setUnitEn(String unitEn) {
        this.unitEn = unitEn;
    }

    public void setUnitMt(String unitMt) {
        this.unitMt = unitMt;
    }

    @Override
    public String toJson() {
        JsonObject parameterJsonObject = new JsonObject();
        parameterJsonObject.add("paramId", new JsonPrimitive(getParameterId()));

        // The value must be a Number or the cast throws ClassCastException. Example: parameterId
        // 7, value 30 and goal set give {"paramId":7,"paramValue":30,"goalTypeSelected":true}.
        parameterJsonObject.add("paramValue", new JsonPrimitive((Number) getValue()));
        if (isGoal()) {
            parameterJsonObject.add("goalTypeSelected", new JsonPrimitive(Boolean.TRUE));
        }

        // A non-empty list is written as an array of segment objects keyed intervalNo, value and
        // duration; an empty list is written as []; null leaves the key out.
        if (paramIntervalInfo != null && paramIntervalInfo.size() > 0) {
            Gson gson = new GsonBuilder().create();
            JsonArray jsonArray = gson.toJsonTree(
                    paramIntervalInfo).getAsJsonArray();
            parameterJsonObject.add("paramIntervalInfo", jsonArray);
        }else if(paramIntervalInfo!=null){
            JsonArray jsonArray=new JsonArray();
            parameterJsonObject.add("paramIntervalInfo", jsonArray);
        }
        return parameterJsonObject.toString();
    }

    @Override
    public String toString(boolean isEnglishSystem) {
        StringBuilder builder=new StringBuilder();
        Number val=(Number) getValue();
        if(val==null){
            val=0.0;
        }
        // English units are used only when the flag is set and unitEn exists, metric only when the
        // flag is clear and unitMt exists; otherwise the last branch labels by parameter id.
        if(isEnglishSystem&&getUnitEn()!=null){
            // Ids 5, 13, 7, 12 and 8 match PARAM_CALORIES_ID, PARAM_HEART_RATE_ID, PARAM_TIME_ID,
            // PARAM_LEVEL_ID and PARAM_TIZ_ID; these are truncated, so 30.9 with unit "min" gives
            // "30 min  ", while others get two decimals, so 3.14159 with "mi" gives "3.14 mi  ".
            if(getParameterId()==5||getParameterId()==13||getParameterId()==7||getParameterId()==12||getParameterId()==8){
                builder.append(val.intValue()).append(" ").append(getUnitEn()).append("  ");
            }else{
                // String.format uses the default locale, so the decimal separator may be a comma.
                builder.append(String.format("%.2f", val)).append(" ").append(getUnitEn()).append("  ");
            }
        }else if(!isEnglishSystem&&getUnitMt()!=null){
            if(getParameterId()==5||getParameterId()==13||getParameterId()==7||getParameterId()==12||getParameterId()==8){
                builder.append(val.intValue()).append(" ").append(getUnitMt()).append("  ");
            }else{
                builder.append(String.format("%.2f", val)).append(" ").append(getUnitMt()).append("  ");
            }
        }else{
            // No unit for the chosen system: level and incline get fixed labels ("5 level  ", or
            // "2 %  " for 2.5), calories and heart rate print as bare integers, and anything else
            // uses Number.toString, giving 0.0 for an unset value.
            if(PARAM_LEVEL_ID==getParameterId()){
                builder.append(val.intValue()).append(" level  ");
            }else if(PARAM_INCLINE_ID==getParameterId()){
                builder.append(val.intValue()).append(" %  ");
            }else if(PARAM_CALORIES_ID==getParameterId()|| PARAM_HEART_RATE_ID==getParameterId()){
                builder.append(val.intValue());
            }else {
                builder.append(val);
            }
        }
        return builder.toString();
    }

    /**
     * Each element is read by plain Gson into an IntervalSegment by field name, so keys other than
     * intervalNo, duration and value are ignored and missing ones stay 0; an empty array stores an
     * empty list, not null.
     */
    public void setParamIntervalInfo(JsonArray jsonArray) {
        ArrayList<IntervalSegment> segments = new ArrayList<IntervalSegment>();
        Gson gson = new Gson();
        for (int i = 0; i < jsonArray.size(); i++) {
            segments.add(gson.fromJson(jsonArray.get(i), IntervalSegment.class));
        }
        setParamIntervalInfo(segments);
    }
}
