/*
 * Loads a catalog of device families, goal types, program types, parameters, interval types and
 * workout presets from one classpath JSON resource into a single lazily created instance. It then
 * answers lookups against those lists and turns a chosen preset into the string produced by
 * Builder. readPresets fills the lists in a fixed order: parameters come before presets because
 * each preset entry resolves its parameters by id through getParameter. Presets also look up
 * device family and goal type in lists filled just before them. buildXmlPreset makes one pass over
 * a preset's parameters to derive program id, goal, goal type and machine settings, applies fixed
 * overrides, and hands everything to Builder.
 */
package com.lf.api.workout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lf.api.workout.model.DeviceFamily;
import com.lf.api.workout.model.EParameterType;
import com.lf.api.workout.model.GoalType;
import com.lf.api.workout.model.IntervalParameter;
import com.lf.api.workout.model.IntervalSegment;
import com.lf.api.workout.model.IntervalType;
import com.lf.api.workout.model.NumberParameter;
import com.lf.api.workout.model.Parameter;
import com.lf.api.workout.model.ParameterFactory;
import com.lf.api.workout.model.ProgramParameter;
import com.lf.api.workout.model.ProgramType;
import com.lf.api.workout.model.ReferenceParameter;
import com.lf.api.workout.model.WorkoutPreset;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class WorkoutPresetManager {
    /**
     * Set on the first getInstance call; every lookup below reads the lists that init fills on
     * this object.
     */
    private static WorkoutPresetManager instance;
    private List<DeviceFamily> deviceFamilyList;
    private List<GoalType> goalTypeList;
    private List<ProgramType> programTypeList;
    private List<Parameter> parameterList;
    private List<IntervalType> intervalTypes;
    private List<WorkoutPreset> workoutPresetList;

    /**
     * Assigns the field before calling init, so the inner getInstance call returns the same object
     * instead of creating another; the lists stay null until init returns.
     */
    public static WorkoutPresetManager getInstance(){
        if(instance == null){
            instance = new WorkoutPresetManager();
            WorkoutPresetManager.getInstance().init();
        }
        return instance;
    }

    /**
     * Matches deviceServiceId against the family's activity id and goalTypeId against the goal
     * type's id, and the first match in file order wins. The caller gets a new WorkoutPreset built
     * from the stored one, or null when nothing matches; for example (1, 6) returns the first
     * preset whose family has activity id 1 and goal type id 6.
     */
    public WorkoutPreset getWorkoutPreset(int deviceServiceId, int goalTypeId){
        for(int i = 0; i < workoutPresetList.size(); i++){
            WorkoutPreset workoutPreset = workoutPresetList.get(i);
            if(deviceServiceId == workoutPreset.getDeviceFamily().getActivityId()
                    && goalTypeId == workoutPreset.getGoalType().getId()){
                return new WorkoutPreset(workoutPreset);
            }
        }
        return null;
    }

    /**
     * Throws only while the list has not been loaded; otherwise the stored list itself is
     * returned.
     */
    public List<DeviceFamily> getDeviceFamilyList() throws Exception {
        if(deviceFamilyList == null)
            throw new Exception("WorkoutPresetManager has not been initialized.");

        return deviceFamilyList;
    }

    public List<GoalType> getGoalTypeList() {
        return goalTypeList;
    }

    /**
     * Linear search by id returning the stored object; null when no goal type has that id.
     */
    public GoalType getGoalType(int goalTypeId){
        for(int i = 0; i < goalTypeList.size(); i++){
            if(goalTypeList.get(i).getId() == goalTypeId)
                return goalTypeList.get(i);
        }
        return null;
    }

    /**
     * Matches on getId, not getParameterId, and returns whatever ParameterFactory.cloneParameter
     * gives for the first match; null when no id matches.
     */
    public Parameter getParameter(int id){
        for(int i = 0; i < parameterList.size(); i++){
            if(parameterList.get(i).getId() == id){
                return ParameterFactory.cloneParameter(parameterList.get(i) );
            }
        }
        return null;
    }

    /**
     * Matches on the program id and returns the stored object, or null when none matches.
     */
    public ProgramType getProgramType(int type){
        for(int i = 0; i < programTypeList.size(); i++){
            ProgramType programType = programTypeList.get(i);
            if(programType.getProgramId() == type)
                return programType;
        }
        return null;
    }

    /**
     * Unlike getProgramType, this matches on getValue and collects every match in list order; an
     * empty list means no match.
     */
    public List<ProgramType> getProgramTypeByValue(int value) {
        List<ProgramType> result = new ArrayList<>();
        for(int i = 0; i < programTypeList.size(); i++){
            ProgramType programType = programTypeList.get(i);
            if(programType.getValue() == value)
                result.add(programType);
        }
        return result;
    }

    public IntervalType getIntervalType(int id){
        for(int i = 0; i < intervalTypes.size(); i++){
            if(intervalTypes.get(i).getId() == id)
                return intervalTypes.get(i);
        }
        return null;
    }

    public void init(){
        readPresets();
    }

    /**
     * Each call replaces all six lists with fresh ones built from the resource.
     */
    public void readPresets() {
        // Load the preset JSON from the classpath
        InputStream is = getClass().getClassLoader().getResourceAsStream("preload-preset.json");
        Reader reader = new InputStreamReader(is);

        // Read from JSON file into JSON Object
        JsonElement jsonToRead;
        try {
            // The reader is closed in the finally block even when parsing throws, so a parse
            // failure still releases the stream.
            jsonToRead = JsonParser.parseReader(reader);
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                // The document has already been read, so a failed close is ignored
            }
        }

        // The casts require the document root to be an object and each section below to be an
        // array.
        JsonObject json = (JsonObject) jsonToRead;

        deviceFamilyList = DeviceFamily.fromJson((JsonArray) json.get("deviceFamily"));
        goalTypeList = GoalType.fromJson((JsonArray) json.get("goalType"));
        programTypeList = ProgramType.fromJson((JsonArray) json.get("programType"));
        // Must run before parsePresetJson, which resolves each preset parameter id through
        // getParameter and therefore through parameterList.
        parseParametersJson((JsonArray) json.get("parameters"));
        intervalTypes = IntervalType.fromJson((JsonArray) json.get("intervalType"));
        // Runs last because presets resolve their device family and goal type through the lists
        // filled above.
        parsePresetJson((JsonArray) json.get("preset"));
    }

    /**
     * The numeric "type" field picks the concrete class through ParameterFactory.createParameter,
     * and parseJson fills it from the same object. isGoal is applied only when the key is present,
     * so an absent key leaves the flag as parseJson set it.
     */
    private void parseParametersJson(JsonArray parametersJson) {
        parameterList = new ArrayList<>();
        for(int i = 0; i < parametersJson.size(); i++){
            JsonObject paramJson = parametersJson.get(i).getAsJsonObject();
            Parameter newParameter = ParameterFactory.createParameter(paramJson.get("type").getAsInt())
                    .parseJson(paramJson);

            if(paramJson.has("isGoal")){
                newParameter.setGoal(paramJson.get("isGoal").getAsBoolean());
            }

           parameterList.add(newParameter);
        }
    }

    /**
     * Each preset entry names its device family and goal type by id and lists its parameters as
     * objects whose "id" refers to an entry of the "parameters" section.
     */
    private void parsePresetJson(JsonArray presetsJson) {
        workoutPresetList = new ArrayList<>();

        for(int i = 0; i < presetsJson.size(); i++){
            JsonObject presetJson = presetsJson.get(i).getAsJsonObject();

            JsonArray parametersIndiceJson = null;
            WorkoutPreset workoutPreset;

            int deviceFamilyId = presetJson.get("deviceFamily").getAsInt();
            int goalTypeId = presetJson.get("goalType").getAsInt();

            // Clone already declared parameters into preset
            parametersIndiceJson = (JsonArray)presetJson.get("parameters");
            List<Parameter> parameters = new ArrayList<>();

            // For each referenced id, the runtime class of the catalog parameter selects which
            // constructor wraps it, checked in the order number, program, reference, interval.
            for(int j = 0; j < parametersIndiceJson.size(); j++){
                Parameter parameter = null;
                JsonObject paramJson = parametersIndiceJson.get(j).getAsJsonObject();

                if(getParameter(paramJson.get("id").getAsInt()) instanceof NumberParameter){
                    parameter = new NumberParameter(
                            (NumberParameter)getParameter(paramJson.get("id").getAsInt())
                    );
                }else if(getParameter(paramJson.get("id").getAsInt()) instanceof ProgramParameter){
                    parameter = new ProgramParameter(
                            (ProgramParameter)getParameter(paramJson.get("id").getAsInt())
                    );
                }else if(getParameter(paramJson.get("id").getAsInt()) instanceof ReferenceParameter){
                    parameter = new ReferenceParameter(
                            (ReferenceParameter)getParameter(paramJson.get("id").getAsInt())
                    );
                }else if(getParameter(paramJson.get("id").getAsInt()) instanceof IntervalParameter){
                    parameter = new IntervalParameter(
                            (IntervalParameter)getParameter(paramJson.get("id").getAsInt())
                    );
                }

                // A preset can only switch the goal flag on: a false or missing isGoal keeps
                // whatever flag the catalog parameter carried.
                if(paramJson.has("isGoal") && paramJson.get("isGoal").getAsBoolean()){
                    parameter.setGoal(true);
                }
                parameters.add(parameter);
            }

            // The family is resolved by activity id and the goal type by id, so either is null
            // when the preset names an id that is not in those lists.
            workoutPreset = new WorkoutPreset(getDeviceFamily(deviceFamilyId), getGoalType(goalTypeId), parameters);

            // Interval options are kept as raw parameter ids in file order, so [31, 32] is stored
            // as int[]{31, 32}.
            if(presetJson.has("intervalOptions")){
                JsonArray intervalOptionsJson = (JsonArray)presetJson.get("intervalOptions");

                int[] intervalOptions = new int [intervalOptionsJson.size()];

                List<Parameter> intervalParameters = new ArrayList<>();
                for(int k = 0; k < intervalOptionsJson.size(); k++){
                    intervalOptions[k] = intervalOptionsJson.get(k).getAsInt();
                    intervalParameters.add(getParameter(intervalOptionsJson.get(k).getAsInt()));
                }

                workoutPreset.setIntervalOptions(intervalOptions);
            }
            workoutPresetList.add(workoutPreset);
        }
    }

    /**
     * Matches on getParameterId rather than getId, so several catalog entries can come back for
     * one parameter id; the stored objects are returned in list order.
     */
    public List<Parameter> getParameterByParamId(int paramId) {
        List<Parameter> parameters = new ArrayList<>();
        for(int i = 0; i < parameterList.size(); i++){
            if(parameterList.get(i).getParameterId() == paramId ){
                parameters.add(parameterList.get(i));
            }
        }
        return parameters;
    }

    /**
     * Keeps, in catalog order, each goal type whose id appears in the family's supported goal
     * types; it throws while the catalog is not loaded.
     */
    public List<GoalType> getGoalTypeListByDeviceFamily(DeviceFamily deviceFamily) throws Exception {
        List<GoalType> result = new ArrayList<>();

        if(goalTypeList == null)
            throw new Exception("WorkoutPresetManager has not been initialized.");

        for(int i = 0; i < goalTypeList.size(); i++){
            if(deviceFamily.getSupportedGoalTypes().contains(goalTypeList.get(i).getId())){
                result.add(goalTypeList.get(i));
            }
        }

        return result;
    }

    /**
     * Returns the first goal type whose workout type id matches, or null.
     */
    public GoalType getGoalTypeByWorkoutType(int workoutType) {
        for(int i = 0; i < goalTypeList.size(); i++){
            if(goalTypeList.get(i).getWorkoutTypeId() == workoutType)
                return goalTypeList.get(i);
        }
        return null;
    }

    /**
     * Uses the same activity-id key that getWorkoutPreset compares against, not a list position.
     */
    public DeviceFamily getDeviceFamily(int deviceFamily){
        for(int i = 0; i < deviceFamilyList.size(); i++){
            if(deviceFamilyList.get(i).getActivityId() == deviceFamily)
                return deviceFamilyList.get(i);
        }
        return null;
    }

    /**
     * Program id starts at 4 and the goal type at the preset's own, and a choices or reference
     * parameter may replace either. Later parameters in the list overwrite values set by earlier
     * ones.
     */
    public String buildXmlPreset(WorkoutPreset preset, boolean isPro, double workoutPreviewDuration, boolean isPushUp) throws Exception {
        Builder xmlBuilder = new Builder();
        xmlBuilder.setDeviceTypes(preset.getDeviceFamily().getActivityId());

        int programId = 4;
        int goalTypeId = preset.getGoalType().getId();
        double goal = 0;

        boolean hasGoalUnit = false;
        Double speed = null;
        Double incline = null;
        Integer level = null;
        Double resistanceLevel = null;
        Double spm = null;

        for(Parameter param : preset.getParameters()){
            // A null value counts as 0, and any non-null value must be a Number.
            double paramValue =  param.getValue() != null ? ((Number) param.getValue()).doubleValue() : 0;

            // Parameter ids 4, 14 and 21 mark the goal as having a unit; once any parameter sets
            // the flag it stays set.
            if(4 == param.getParameterId()
                    || 14 == param.getParameterId()
                    || 21 == param.getParameterId()){
                hasGoalUnit = true;
            }

            // Time values are given in minutes, the preset expects seconds
            if(7 == param.getParameterId()){
                paramValue *= 60;
            }

            // The goal takes the converted value, so parameter 7 with value 30 gives a goal of
            // 1800.
            if(param.isGoal()) {
                goal = paramValue;
            } else if (param.getParameterType() == EParameterType.Choices){
                // The program starts from the parameter's default and is replaced by its current
                // value when one is set; that program type's id becomes programId.
                ProgramType programType = getProgramType(Integer.valueOf(((ProgramParameter) param).getDefaultValue()));

                if(param.getValue() != null){
                    programType = getProgramType(((Number) param.getValue()).intValue());
                }

                programId = programType.getProgramId();
            } else if (param.getParameterType() == EParameterType.Reference){
                // A reference parameter's value is the id of another catalog parameter, which
                // supplies the goal type, while the goal value comes from the reference itself.
                // Ids 7 and 8 are minutes turned into seconds, so 20 becomes 1200.
                NumberParameter referedParameter = (NumberParameter) getParameter(((Number) ((ReferenceParameter)param).getValue()).intValue());
                goalTypeId = referedParameter.getGoalTypeId();

                goal = ((ReferenceParameter)param).getReferedParamValue();

                if(7 == referedParameter.getParameterId() || 8 == referedParameter.getParameterId()){
                    goal = goal * 60;
                }

                if(4 == referedParameter.getParameterId()
                        || 14 == referedParameter.getParameterId()
                        || 21 == referedParameter.getParameterId()){
                    hasGoalUnit = true;
                }
            } else if (param.getParameterType() == EParameterType.Interval){
                // Interval parameters are handled after this loop
            } else {
                // The remaining parameters map by parameter id onto machine settings, and ids
                // without a case are dropped. Ids 11, 13, 14 and 21 are cast to Double, while 12
                // goes through Number to an int.
                switch (param.getParameterId()){
                    case 11: {
                        incline = ((Double) param.getValue()).doubleValue();
                        break;
                    }
                    case 12: {
                        level = ((Number) param.getValue()).intValue();
                        break;
                    }
                    case 21: {
                        spm = (Double) param.getValue();
                        break;
                    }
                    case 14: {
                        speed = (Double) param.getValue();
                        break;
                    }

                    case 13: {
                        resistanceLevel = (Double) param.getValue();
                        break;
                    }
                }
            }
        }



        // Runs after the loop, so goal type 29 overrides any chosen program with 53 when isPushUp
        // is set and 57 otherwise, and the goal type becomes 1.
        if(preset.getGoalType().getId() == 29){
            if(isPushUp) {
                programId = 53;
            }else{
                programId = 57;
            }
            goalTypeId = 1;
        }

        // Only when the program is still the default 4, the family's activity id is 1 and the goal
        // type is not 6, incline is forced to 0 and replaces any value gathered above.
        if(programId == 4
                && preset.getDeviceFamily().getActivityId() == 1
                && preset.getGoalType().getId() != 6){
            incline = 0d;
        }

        xmlBuilder.setHasGoalUnit(hasGoalUnit);

        List<IntervalSegment> speedOrWattIntervals = new ArrayList<>();
        List<IntervalSegment> incOrLvlIntervals = new ArrayList<>();
        Integer intervalType = null;
        // Both a selected interval type and interval parameters are needed; otherwise the two
        // segment lists stay empty and intervalType stays null.
        if(preset.getSelectedIntervalType() != null && preset.getIntervalParameters() != null) {
            intervalType = preset.getSelectedIntervalType().getIntervalTypeId();

            if (preset.getIntervalParameters().size() > 0) {
                // The first interval row becomes the speed or watt segments; for parameter 14 with
                // a unit other than "spm" each value is scaled by ten, so 3.5 becomes 35.
                NumberParameter firstRow = (NumberParameter) preset.getIntervalParameters().get(0);
                for (int j = 0; j < firstRow.getParamIntervalInfo().size(); j++) {
                    int paramIntervalDuration = firstRow.getParamIntervalInfo().get(j).getDuration();
                    int paramIntervalSegment = firstRow.getParamIntervalInfo().get(j).getIntervalNo();
                    double paramIntervalValue = firstRow.getParamIntervalInfo().get(j).getValue();

                    if(firstRow.getParameterId() == 14 && !firstRow.getUnitEn().equalsIgnoreCase("spm")){
                        paramIntervalValue = paramIntervalValue * 10;
                    }
                    speedOrWattIntervals.add(new IntervalSegment(paramIntervalSegment, paramIntervalDuration,
                            paramIntervalValue));
                }
            }

            if (preset.getIntervalParameters().size() > 1) {
                // The second row becomes the incline or level segments, and parameter 11 values
                // are scaled by ten, so 2.5 becomes 25; rows after the second are not read.
                NumberParameter secondRow = (NumberParameter) preset.getIntervalParameters().get(1);
                for (int j = 0; j < secondRow.getParamIntervalInfo().size(); j++) {
                    int paramIntervalDuration = secondRow.getParamIntervalInfo().get(j).getDuration();
                    int paramIntervalSegment = secondRow.getParamIntervalInfo().get(j).getIntervalNo();
                    double paramIntervalValue = secondRow.getParamIntervalInfo().get(j).getValue();

                    if(secondRow.getParameterId() == 11 ){
                        paramIntervalValue = paramIntervalValue * 10;
                    }

                    incOrLvlIntervals.add(new IntervalSegment(paramIntervalSegment, paramIntervalDuration,
                            paramIntervalValue));
                }
            }
        }


        // The push-up flag is also passed to Builder as the home flag.
        xmlBuilder.setHome(isPushUp);
        xmlBuilder.setPresetConfig(programId, goalTypeId, goal, isPro, speed, resistanceLevel, level, incline, spm, workoutPreviewDuration, intervalType, speedOrWattIntervals, incOrLvlIntervals);
        xmlBuilder.setWorkoutName(preset.getName());

        return xmlBuilder.build();
    }
}
