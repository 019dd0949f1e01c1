/*
 * Holds one workout history entry: identifiers, four timestamps, summary measures and a list of
 * per-repetition records in workoutData. Fields are boxed and start null, while most numeric
 * getters return primitives and so unbox on read. Most numeric setters take primitives.
 * totalDuration, avgWeight and weight are Doubles whose getters differ: getTotalDuration unboxes,
 * but getAvgWeight and getWeight return the Double as is.
 */
package com.lf.lfvtandroid.data.model.strength;

import com.lf.lfvtandroid.data.model.Timestamp;

import java.util.List;

public class GetWorkoutHistoryItem {

    private String activityId;
    private String assetId;
    private String machineModelId;
    private String selectedActivitiesId;
    private String userRFIDTag;
    private Integer userId;
    private Timestamp creationTimestamp;
    private Timestamp saveTimestamp;
    private Timestamp systemTimestamp;
    private Timestamp systemSaveTimestamp;
    private Double totalDuration;
    private Integer acceleration;
    private Integer avgAcceleration;
    private Integer avgPower;
    private Integer avgRangeOfMotion;
    private Integer avgVelocity;
    private Double avgWeight;
    private Integer defaultRating;
    private Integer duration;
    private Integer rangeOfMotion;
    private Integer repetitions;
    private Integer velocity;
    private Double weight;


    /**
     * Per-repetition records, each a RepOrderNumber; the getter returns this same list reference,
     * and it stays null until setWorkoutData is called.
     */
    private List<RepOrderNumber> workoutData;

    /**
     * Unboxes acceleration, so calling it before the field is set throws NullPointerException; the
     * same holds for every getter here that returns int or double.
     */
    public int getAcceleration() {
        return acceleration;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getAssetId() {
        return assetId;
    }

    public int getAvgAcceleration() {
        return avgAcceleration;
    }

    public int getAvgPower() {
        return avgPower;
    }

    public int getAvgRangeOfMotion() {
        return avgRangeOfMotion;
    }

    public int getAvgVelocity() {
        return avgVelocity;
    }

    public Double getAvgWeight() {
        return avgWeight;
    }

    public Timestamp getCreationTimestamp() {
        return creationTimestamp;
    }

    /**
     * Returns the Integer unchanged, so an unset rating comes back as null rather than throwing.
     */
    public Integer getDefaultRating() {
        return defaultRating;
    }

    public int getDuration() {
        return duration;
    }

    public String getMachineModelId() {
        return machineModelId;
    }

    public int getRangeOfMotion() {
        return rangeOfMotion;
    }

    /**
     * Returns Integer although setRepetitions takes int, so callers can see null before any set
     * call but never after one.
     */
    public Integer getRepetitions() {
        return repetitions;
    }

    public Timestamp getSaveTimestamp() {
        return saveTimestamp;
    }

    public String getSelectedActivitiesId() {
        return selectedActivitiesId;
    }

    public Timestamp getSystemSaveTimestamp() {
        return systemSaveTimestamp;
    }

    public Timestamp getSystemTimestamp() {
        return systemTimestamp;
    }

    /**
     * Unboxes a Double, so the field must be set first; setTotalDuration takes double, so once set
     * it cannot be returned to null.
     */
    public double getTotalDuration() {
        return totalDuration;
    }

    /**
     * The field is Integer but both accessors use int, so it holds null only if it has never been
     * set.
     */
    public int getUserId() {
        return userId;
    }

    public String getUserRFIDTag() {
        return userRFIDTag;
    }

    public int getVelocity() {
        return velocity;
    }

    /**
     * Returns the Double unchanged, like getAvgWeight, so both can yield null; unlike the integer
     * measures, their setters also accept null.
     */
    public Double getWeight() {
        return weight;
    }

    public List<RepOrderNumber> getWorkoutData() {
        return workoutData;
    }

    public void setAcceleration(int acceleration) {
        this.acceleration = acceleration;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setAvgAcceleration(int avgAcceleration) {
        this.avgAcceleration = avgAcceleration;
    }

    public void setAvgPower(int avgPower) {
        this.avgPower = avgPower;
    }

    public void setAvgRangeOfMotion(int avgRangeOfMotion) {
        this.avgRangeOfMotion = avgRangeOfMotion;
    }

    public void setAvgVelocity(int avgVelocity) {
        this.avgVelocity = avgVelocity;
    }

    public void setAvgWeight(Double avgWeight) {
        this.avgWeight = avgWeight;
    }

    public void setCreationTimestamp(Timestamp creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public void setDefaultRating(Integer defaultRating) {
        this.defaultRating = defaultRating;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMachineModelId(String machineModelId) {
        this.machineModelId = machineModelId;
    }

    public void setRangeOfMotion(int rangeOfMotion) {
        this.rangeOfMotion = rangeOfMotion;
    }

    /**
     * Takes int and autoboxes it into the Integer field, so this setter cannot store null.
     */
    public void setRepetitions(int repetitions) {
        this.repetitions = repetitions;
    }

    public void setSaveTimestamp(Timestamp saveTimestamp) {
        this.saveTimestamp = saveTimestamp;
    }

    public void setSelectedActivitiesId(String selectedActivitiesId) {
        this.selectedActivitiesId = selectedActivitiesId;
    }

    public void setSystemSaveTimestamp(Timestamp systemSaveTimestamp) {
        this.systemSaveTimestamp = systemSaveTimestamp;
    }

    public void setSystemTimestamp(Timestamp systemTimestamp) {
        this.systemTimestamp = systemTimestamp;
    }

    public void setTotalDuration(double totalDuration) {
        this.totalDuration = totalDuration;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserRFIDTag(String userRFIDTag) {
        this.userRFIDTag = userRFIDTag;
    }

    public void setVelocity(int velocity) {
        this.velocity = velocity;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getWorkoutData.
     */
    public void setWorkoutData(List<RepOrderNumber> workoutData) {
        this.workoutData = workoutData;
    }
}
