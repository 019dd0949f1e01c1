/*
 * Holds descriptive data for one machine model as text fields plus a list of workout names, with
 * setters, getters and a toString. Every field starts null, and no method validates or converts
 * its value.
 */
package com.lf.lfvtandroid.data.model.strength;

import java.util.List;

public class MachineModel {

    private String officialTitle;
    /**
     * The only list-valued field; the getter returns the stored reference itself, so changes made
     * through it affect this object.
     */
    private List<String> workoutName;
    private String image;
    private String targetMuscles;
    private String totalWeightIM;
    private String weightStackIM;
    private String name;
    private String weightStackMT;
    private String totalWeightMT;
    private String image2;
    /**
     * Kept as one String rather than a list; nothing here splits or parses it.
     */
    private String labelArray;

    public String getImage() {
        return image;
    }

    public String getImage2() {
        return image2;
    }

    public String getLabelArray() {
        return labelArray;
    }

    public String getName() {
        return name;
    }

    public String getOfficialTitle() {
        return officialTitle;
    }

    public String getTargetMuscles() {
        return targetMuscles;
    }

    public String getTotalWeightIM() {
        return totalWeightIM;
    }

    public String getTotalWeightMT() {
        return totalWeightMT;
    }

    public String getWeightStackIM() {
        return weightStackIM;
    }

    public String getWeightStackMT() {
        return weightStackMT;
    }

    public List<String> getWorkoutName() {
        return workoutName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setLabelArray(String labelArray) {
        this.labelArray = labelArray;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfficialTitle(String officialTitle) {
        this.officialTitle = officialTitle;
    }

    public void setTargetMuscles(String targetMuscles) {
        this.targetMuscles = targetMuscles;
    }

    public void setTotalWeightIM(String totalWeightIM) {
        this.totalWeightIM = totalWeightIM;
    }

    public void setTotalWeightMT(String totalWeightMT) {
        this.totalWeightMT = totalWeightMT;
    }

    public void setWeightStackIM(String weightStackIM) {
        this.weightStackIM = weightStackIM;
    }

    public void setWeightStackMT(String weightStackMT) {
        this.weightStackMT = weightStackMT;
    }

    public void setWorkoutName(List<String> workoutName) {
        this.workoutName = workoutName;
    }


    /**
     * Builds a one-line summary with fields in declaration order; string fields are wrapped in
     * single quotes, while workoutName is appended via List.toString without quotes. A null field
     * prints as the word null, so with only name set to "Row" the result starts
     * MachineModel{officialTitle='null', workoutName=null, image='null'.
     */
    @Override
    public String toString() {
        return "MachineModel{" +
                "officialTitle='" + officialTitle + '\'' +
                ", workoutName=" + workoutName +
                ", image='" + image + '\'' +
                ", targetMuscles='" + targetMuscles + '\'' +
                ", totalWeightIM='" + totalWeightIM + '\'' +
                ", weightStackIM='" + weightStackIM + '\'' +
                ", name='" + name + '\'' +
                ", weightStackMT='" + weightStackMT + '\'' +
                ", totalWeightMT='" + totalWeightMT + '\'' +
                ", image2='" + image2 + '\'' +
                ", labelArray='" + labelArray + '\'' +
                '}';
    }
}
