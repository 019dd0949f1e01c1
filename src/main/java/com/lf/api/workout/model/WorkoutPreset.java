/*
 * Holds one workout preset and derives the goal it actually targets from its parameters. The
 * device family, goal type and parameter list are stored as fresh copies, with parameters cloned
 * through ParameterFactory, while interval parameters and options are kept by reference.
 * getActualGoalId and getActualGoalValue scan the parameters in list order, and the first resolves
 * Choices and Reference values by id through the WorkoutPresetManager singleton.
 */
package com.lf.api.workout.model;

import com.lf.api.workout.WorkoutPresetManager;

import java.util.ArrayList;
import java.util.List;

public class WorkoutPreset {
    private DeviceFamily deviceFamily;
    private String name;
    private GoalType goalType;
    private List<Parameter> parameters;
    private List<Parameter> intervalParameters;
    private IntervalType selectedIntervalType;
    private int[] intervalOptions;

    public WorkoutPreset(DeviceFamily deviceFamily, GoalType goalType, List<Parameter> parameters) {
        this.setDeviceFamily(deviceFamily);
        this.setGoalType(goalType);
        this.setParameters(parameters);
    }

    /**
     * Goes through the same copying setters as the main constructor; selectedIntervalType is not
     * carried over and stays null.
     */
    public WorkoutPreset(WorkoutPreset workoutPreset) {
        this.setDeviceFamily(workoutPreset.getDeviceFamily());
        this.setName(workoutPreset.getName());
        this.setGoalType(workoutPreset.getGoalType());
        this.setParameters(workoutPreset.getParameters());
        this.setIntervalParameters(workoutPreset.getIntervalParameters());
        this.setIntervalOptions(workoutPreset.getIntervalOptions());
    }

    /**
     * Starts from the goal type id and overwrites it for every Choices or Reference parameter, so
     * the last such parameter in list order decides. Example: goal type id 2 plus one Reference
     * parameter with no value and default 7 gives the goalTypeId of the NumberParameter with id 7.
     */
    public int getActualGoalId() {

        int id = this.getGoalType().getId();

        ProgramType programType;

        for (Parameter param : this.getParameters()) {
            if (param.getParameterType() == EParameterType.Choices) {

                // A set value overrides the default; either one is a program-type id handed to the
                // manager.
                int value = ((ProgramParameter) param).getDefaultValue();
                if (param.getValue() != null) {
                    value = ((Number) param.getValue()).intValue();
                }

                programType = WorkoutPresetManager.getInstance().getProgramType(value);
                id = programType.getProgramId();

            } else if (param.getParameterType() == EParameterType.Reference) {

                int value = ((ReferenceParameter) param).getDefaultValue();
                if (param.getValue() != null) {
                    value = ((Number) param.getValue()).intValue();
                }

                // The chosen value is the id of another parameter, cast to NumberParameter; any
                // other type throws ClassCastException.
                NumberParameter reference =
                        (NumberParameter) WorkoutPresetManager.getInstance().getParameter(value);
                id = reference.getGoalTypeId();
            }
        }

        return id;
    }

    /**
     * Returns 0.0 when nothing matches; otherwise the first Text goal parameter or Reference
     * parameter in list order wins.
     */
    public double getActualGoalValue() {
        double goalValue = 0.0;
        for (Parameter param : this.getParameters()) {
            if (param.getParameterType() == EParameterType.Text && param.isGoal()) {
                // The value must be a Double: null throws NullPointerException on unboxing, any
                // other type ClassCastException.
                goalValue = ((Double) param.getValue());
                break;
            } else if (param.getParameterType() == EParameterType.Reference) {
                goalValue = ((ReferenceParameter) param).getReferedParamValue();
                break;
            }
        }
        return goalValue;
    }

    public DeviceFamily getDeviceFamily() {
        return deviceFamily;
    }

    public GoalType getGoalType() {
        return this.goalType;
    }

    public int[] getIntervalOptions() {
        return intervalOptions;
    }

    public List<Parameter> getIntervalParameters() {
        return intervalParameters;
    }

    public String getName() {
        return name;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    public IntervalType getSelectedIntervalType() {
        return selectedIntervalType;
    }

    /**
     * Builds a new DeviceFamily with a new list of supported goal types, so changing the source
     * list leaves this preset alone; the goal-type elements themselves are shared.
     */
    public void setDeviceFamily(DeviceFamily deviceFamily) {
        this.deviceFamily = new DeviceFamily();
        this.deviceFamily.setActivityId(deviceFamily.getActivityId());
        this.deviceFamily.setName(deviceFamily.getName());
        this.deviceFamily.setSupportedGoalTypes(new ArrayList<>(deviceFamily
                .getSupportedGoalTypes()));
    }

    public void setGoalType(GoalType goalType) {
        this.goalType = new GoalType();
        this.goalType.setName(goalType.getName());
        this.goalType.setId(goalType.getId());
        this.goalType.setWorkoutTypeId(goalType.getWorkoutTypeId());
    }

    public void setIntervalOptions(int[] intervalOptions) {
        this.intervalOptions = intervalOptions;
    }

    public void setIntervalParameters(List<Parameter> intervalParameters) {
        this.intervalParameters = intervalParameters;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Fills a new list, in the same order, with the result of ParameterFactory.cloneParameter for
     * each entry; a null list throws NullPointerException.
     */
    public void setParameters(List<Parameter> parameters) {
        this.parameters = new ArrayList<Parameter>();

        for (Parameter param : parameters) {
            this.parameters.add(ParameterFactory.cloneParameter(param));
        }
    }

    public void setSelectedIntervalType(IntervalType selectedIntervalType) {
        this.selectedIntervalType = selectedIntervalType;
    }

}
