package com.lf.api;

import com.lf.ble.wahoo.WahooFormatStream;
import com.lf.ble.wahoo.WahooWorkoutSummary;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

/**
 * The result of a finished workout as a console reports it. Distances are in the unit
 * distanceUnit names (1 = kilometres, else miles), climbed distance in the unit
 * distanceClimbedUnit names, times in seconds, pace in minutes per distance unit.
 */
public class WorkoutResult implements Serializable {

    public static final int UNIT_METRIC = 1;

    private Integer modelId;
    private String guid;
    private Date workoutDate;
    private int distanceUnit;
    private int distanceClimbedUnit;
    private double distance;
    private double distanceclimbed;
    private double calories;
    private double elapsedTime;
    private int averageHeartRate;
    private double averageSpeed;
    private double averagePace;
    private double averageIncline;
    private double level;
    private double averageLevel;
    private double averageStrideLength;
    private double averageMetts;
    private double averageWatts;
    private double averageRpm;
    private String rawResultJsonObject;

    /**
     * Fills this result from an LF Open 2 summary. The console counts distance in metres and the
     * climbed distance in tenths of a metre; the result keeps them in kilometres and metres.
     */
    public void initFromWahooWorkoutSummary(WahooWorkoutSummary summary, int csafeId) {
        WahooFormatStream v = summary.values;
        modelId = csafeId;
        guid = UUID.randomUUID().toString();
        workoutDate = new Date();
        distanceUnit = UNIT_METRIC;
        distanceClimbedUnit = UNIT_METRIC;
        if (v.elapseWorkoutTime != null) elapsedTime = v.elapseWorkoutTime;
        if (v.commulativeHorizontalDistanceMeters != null) distance = v.commulativeHorizontalDistanceMeters / 1000d;
        if (v.commulativeVeticalDistance_x10 != null) distanceclimbed = v.commulativeVeticalDistance_x10 / 10d;
        if (v.commulateEnergy != null) calories = v.commulateEnergy;
        if (v.level != null) {
            level = v.level;
        } else if (v.resistance_x10 != null) {
            level = v.resistance_x10 / 10d;
        }
        // The summary reports one level for the workout, which stands as its average.
        averageLevel = level;
        if (v.currentMets_x10 != null) averageMetts = v.currentMets_x10;
        if (v.currentPower != null) averageWatts = v.currentPower;
        if (v.currentCadence_x10 != null) averageRpm = v.currentCadence_x10 / 10d;
        if (v.currentAngle_x100 != null) {
            averageIncline = v.currentAngle_x100 / 100d;
        } else if (v.currentGrade_x10 != null) {
            averageIncline = v.currentGrade_x10 / 10d;
        }
        if (elapsedTime > 0 && distance > 0) {
            averageSpeed = distance / (elapsedTime / 3600d);
            averagePace = (elapsedTime / 60d) / distance;
        }
        JSONObject raw = new JSONObject();
        try {
            raw.put("csafeId", csafeId);
            raw.put("elapsedTime", elapsedTime);
            raw.put("distance", distance);
            raw.put("distanceClimbed", distanceclimbed);
            raw.put("calories", calories);
            raw.put("averageLevel", averageLevel);
            raw.put("averageIncline", averageIncline);
            raw.put("averageMets", averageMetts);
            raw.put("averageWatts", averageWatts);
            raw.put("averageRpm", averageRpm);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        rawResultJsonObject = raw.toString();
    }

    public Integer getModelId() {
        return modelId;
    }

    public String getGuid() {
        return guid;
    }

    public Date getWorkoutDate() {
        return workoutDate;
    }

    public int getDistanceUnit() {
        return distanceUnit;
    }

    public int getDistanceClimbedUnit() {
        return distanceClimbedUnit;
    }

    public double getDistance() {
        return distance;
    }

    public double getDistanceclimbed() {
        return distanceclimbed;
    }

    public double getCalories() {
        return calories;
    }

    public double getElapsedTime() {
        return elapsedTime;
    }

    public int getAverageHeartRate() {
        return averageHeartRate;
    }

    public void setAverageHeartRate(int averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public double getAverageSpeed() {
        return averageSpeed;
    }

    public double getAveragePace() {
        return averagePace;
    }

    public double getAverageIncline() {
        return averageIncline;
    }

    public double getLevel() {
        return level;
    }

    public double getAverageLevel() {
        return averageLevel;
    }

    public double getAverageStrideLength() {
        return averageStrideLength;
    }

    public double getAverageMetts() {
        return averageMetts;
    }

    public double getAverageWatts() {
        return averageWatts;
    }

    public double getAverageRpm() {
        return averageRpm;
    }

    public String getRawResultJsonObject() {
        return rawResultJsonObject;
    }
}
