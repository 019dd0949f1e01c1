/*
 * Holds the details returned for a machine model: text fields, a list of workout names, a
 * MachineSettings object and a String-to-String config map, each with a getter and setter. Every
 * field starts null and no method here fills in defaults, so getMachineSettings and getConfig
 * return null until their setters run. Many of its text fields share names with those in
 * MachineModel, but no code here copies between the two.
 */
package com.lf.lfvtandroid.data.model.strength;

import com.lf.lfvtandroid.data.model.machines.MachineSettings;

import java.util.List;
import java.util.Map;

public class RetrieveMachineModelIdResponse {
    private String labelArray;
    private String name;
    private String officialTitle;
    /**
     * Raw status text, stored unchanged; nothing here interprets it.
     */
    private String responseStatus;
    private String targetMuscles;
    private String totalWeightIM;
    private String totalWeightMT;
    /**
     * video and videos3 are independent strings; neither accessor falls back to the other when one
     * is null.
     */
    private String video;
    private String videos3;
    private String weightStackIM;
    private String weightStackMT;
    private List<String> workoutName;

    /**
     * Declared ahead of its field, which Java permits; it returns the stored MachineSettings
     * reference directly.
     */
    public MachineSettings getMachineSettings() {
        return machineSettings;
    }

    private MachineSettings machineSettings;
    /**
     * getConfig returns this map reference directly; when it has not been set, calling get on the
     * result throws NullPointerException, and a missing key in a set map yields null.
     */
    private Map<String, String> config;

    public String getLabelArray() {
        return labelArray;
    }

    public String getName() {
        return name;
    }

    public String getOfficialTitle() {
        return officialTitle;
    }

    public String getResponseStatus() {
        return responseStatus;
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

    public String getVideo() {
        return video;
    }

    public String getVideos3() {
        return videos3;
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

    public Map<String, String> getConfig() {

        return config;
    }

    public void setConfig(Map<String, String> config) {
        this.config = config;
    }



    public void setLabelArray(String labelArray) {
        this.labelArray = labelArray;
    }

    public void setMachineSettings(MachineSettings machineSettings) {
        this.machineSettings = machineSettings;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfficialTitle(String officialTitle) {
        this.officialTitle = officialTitle;
    }

    public void setResponseStatus(String responseStatus) {
        this.responseStatus = responseStatus;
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

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideos3(String videos3) {
        this.videos3 = videos3;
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

}
