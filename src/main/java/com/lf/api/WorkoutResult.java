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
     * The result document of an LF Open 1 console, null for results of other consoles.
     */
    private String resultXml;
    /**
     * A PowerMill's climb mode (1 when the climbed value is already in watts) and peak watts.
     */
    private int powerMode;
    private double maxWatts;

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

    /**
     * Fills this result from the JSON a console shows as a QR code: "t" model id, "id" guid, "dt"
     * date, "et" elapsed seconds, "c" calories, "d"/"dc" distance and climbed distance as {v, u}
     * (u 1 = metric), "as" average speed and "ap" average pace ("m:ss") as {v, u}, "ai", "al",
     * "ahr", "am", "aw", "ar", "asl" the averages. Missing keys leave their fields unset.
     */
    public void setEquipmentResultFromQR(JSONObject json) throws JSONException {
        if (json.has("t")) modelId = json.getInt("t");
        guid = json.has("id") ? json.getString("id") : UUID.randomUUID().toString();
        workoutDate = json.has("dt") ? parseQrDate(json.getString("dt")) : new Date();
        if (json.has("et")) elapsedTime = json.getDouble("et");
        if (json.has("c")) calories = json.getDouble("c");
        if (json.has("d")) {
            distance = json.getJSONObject("d").getDouble("v");
            distanceUnit = json.getJSONObject("d").getInt("u");
        }
        if (json.has("dc")) {
            distanceclimbed = json.getJSONObject("dc").getDouble("v");
            distanceClimbedUnit = json.getJSONObject("dc").getInt("u");
        }
        if (json.has("as")) averageSpeed = json.getJSONObject("as").getDouble("v");
        if (json.has("ap")) {
            String pace = json.getJSONObject("ap").getString("v");
            int colon = pace.indexOf(':');
            averagePace = colon < 0 ? Double.parseDouble(pace)
                    : Integer.parseInt(pace.substring(0, colon)) + Integer.parseInt(pace.substring(colon + 1)) / 60d;
        }
        if (json.has("ai")) averageIncline = json.getDouble("ai");
        if (json.has("al")) {
            averageLevel = json.getDouble("al");
            level = averageLevel;
        }
        if (json.has("ahr")) averageHeartRate = json.getInt("ahr");
        if (json.has("am")) averageMetts = json.getDouble("am");
        if (json.has("aw")) averageWatts = json.getDouble("aw");
        if (json.has("ar")) averageRpm = json.getDouble("ar");
        if (json.has("asl")) averageStrideLength = json.getDouble("asl");
        rawResultJsonObject = json.toString();
    }

    /** The console writes its date in one of these forms; an unreadable date stands as now. */
    private static Date parseQrDate(String text) {
        String[] patterns = {"EEE MMM dd HH:mm:ss zzz yyyy", "yyyy-MM-dd'T'HH:mm:ssZ", "EEE MMM dd HH:mm:ss z yyyy",
                "EEE MMM dd HH:mm:ss zzzz yyyy"};
        for (String pattern : patterns) {
            try {
                return new java.text.SimpleDateFormat(pattern, java.util.Locale.US).parse(text);
            } catch (java.text.ParseException ignored) {
            }
        }
        return new Date();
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

    public String getResultXml() {
        return resultXml;
    }

    public void setResultXml(String resultXml) {
        this.resultXml = resultXml;
    }

    public int getPowerMode() {
        return powerMode;
    }

    public double getMaxWatts() {
        return maxWatts;
    }
}
