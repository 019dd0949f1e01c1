/*
 * Models a workout preset received from the server as JSON, keeping its goal targets, the device
 * ids it supports and the raw parameter list as a JSON array string. The constructor reads either
 * a new format (both "id" and "workoutId", with the goal taken from WorkoutPresetManager) or an
 * old format ("workoutId" only), and may copy parameter values into typed fields via
 * parseParamJSArray. The compatibility checks map activityId through
 * LFVTUserWorkoutHelper.activityMap to an activity code and test the device family. getParamString
 * turns the stored parameter string into display text, choosing its path by goal and isOldFormat,
 * with metadata from WorkoutPresetManager.
 */
package com.lf.lfvtandroid.model;

import android.content.Context;

import com.lf.api.workout.WorkoutPresetManager;
import com.lf.api.workout.model.GoalType;
import com.lf.api.workout.model.NumberParameter;
import com.lf.api.workout.model.Parameter;
import com.lf.api.workout.model.ProgramParameter;
import com.lf.api.workout.model.ProgramType;
import com.lf.api.workout.model.ReferenceParameter;
import com.lf.api.workout.model.WorkoutPreset;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.helper.LFVTUserWorkoutHelper;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.workout.util.WorkoutParamHelper;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializable, so every non-transient field, including the parameter map and device id array, is
 * part of the serialized form.
 */
public class LFWorkoutPreset extends LfGenericObject implements Serializable {

	private static final long serialVersionUID = 468461793599602674L;
	/**
	 * Numeric "paramId" values found in parameter JSON; the numeral inside each name is separate
	 * from its value, e.g. PARAM_1DISTANCE is id 4 and PARAM_23RUN_TYPE is id 30.
	 */
	private static final int PARAM_1DISTANCE = 4;
	private static final int PARAM_2CALORES = 5;
	private static final int PARAM_3PACE = 6;
	private static final int PARAM_4TIME = 7;
	private static final int PARAM_5TIZ = 8;
	private static final int PARAM_6ELEVATION = 9;
	private static final int PARAM_7MARATHON_MODE = 10;
	private static final int PARAM_8INCLINE = 11;
	private static final int PARAM_9LEVEL = 12;
	private static final int PARAM_10TARGET_HEART_RATE = 13;
	private static final int PARAM_11INITIAL_SPEED = 14;
	private static final int PARAM_12WALK_SPEED = 15;
	private static final int PARAM_13JOG_SPEED = 16;
	private static final int PARAM_14RUN_SPEED = 17;
	private static final int PARAM_15TIME_DISTANCE = 18;
	private static final int PARAM_16PACE_TIME = 19;
	private static final int PARAM_17PACE_SPEED = 20;
	private static final int PARAM_18DISTANCE_CLIMBED = 21;
	private static final int PARAM_19FLOORS_CLIMBED = 22;
	private static final int PARAM_20INTERVAL = 23;
	private static final int PARAM_21WATTS = 24;
	private static final int PARAM_22mets = 25;
	private static final int PARAM_23RUN_TYPE = 30;

	// Kept in ascending order, it is searched with Arrays.binarySearch
	private int[] primaryParams = new int[] { PARAM_1DISTANCE, PARAM_2CALORES,
			PARAM_3PACE, PARAM_4TIME, PARAM_8INCLINE, PARAM_9LEVEL,
			PARAM_10TARGET_HEART_RATE, PARAM_11INITIAL_SPEED,
			PARAM_12WALK_SPEED, PARAM_13JOG_SPEED, PARAM_14RUN_SPEED, PARAM_21WATTS,
			PARAM_22mets };

	/**
	 * Goal type ids held in goal; goalToParamIdMap turns each into the param id that carries that
	 * goal's target, e.g. GOAL_TYPE_TIME (4) to PARAM_4TIME (7).
	 */
	public static final int GOAL_TYPE_DISTANCE = 1;
	public static final int GOAL_TYPE_CALORIES = 2;
	public static final int GOAL_TYPE_PACE = 3;
	public static final int GOAL_TYPE_TIME = 4;
	public static final int GOAL_TYPE_DISTANCE_CLIMBED = 5;

	public String jobStringDefault;
	public int index;

	/**
	 * Set by setWorkoutParams to the paramId text of the first and second entries that are primary
	 * parameters and not the goal's own parameter; they are not cleared first, so earlier values
	 * stay when fewer entries qualify.
	 */
	public String param1, param2;

	/**
	 * Keyed by paramId as text ("7", not 7) and rebuilt on every setWorkoutParams call; a repeated
	 * paramId keeps only its last entry.
	 */
	private HashMap<String, WorkoutParam> workoutParamMap;
	/**
	 * In the new JSON format this holds the record's "id", while the JSON "workoutId" goes into
	 * workoutTypeId.
	 */
	private Integer workoutId = null;
	/**
	 * Null for old-format presets; isDeviceCompatible then falls back to _deviceType, and
	 * getParamString prefixes the workout name.
	 */
	private Integer workoutTypeId = null;
	private String workoutName = null;
	private String equipment = null;
	private String unit = null;
	private Double time = null;
	private Integer level = null;
	private Integer goal = null;
	private String filename = null;
	private String presetXml = null;
	private Date timestamp = null;
	/**
	 * Device ids from the "deviceType" array or setDeviceType; isDeviceCompatible uses them only
	 * when workoutTypeId is null.
	 */
	private int[] _deviceType;
	private Double initialSpeed = null;
	private Double calories = null;
	private Double heartRate = null;
	private Double distance = null;
	private Double incline = null;
	private Double pace = null;
	private Double distanceClimbed = null;
	private String status = null;
	/**
	 * Raw JSON array text of the parameter entries, read back by parseParamJSArray,
	 * getParamString, getParameterValue and getParameterJson.
	 */
	private String workoutParams = null;
	private Integer activityId = null;
	public boolean isTodaysWorkout = false;

	private Long playlistId = null;
	public boolean isDefault = false;

	public boolean isGPS = false;
	/** Offered to the console as a track rather than a workout. */
	public boolean isTrack = false;
	private String description;
	/** The kind of workout the server names ("metts", intervals ...), "" when it names none. */
	private String workoutType = "";

	private boolean sent = false;
	private boolean deleted = false;

	private Date lastTry;
	private Integer retries;

	/**
	 * True when the JSON had "workoutId" without "id"; getParamString then renders each parameter
	 * by id instead of through the matching preset.
	 */
	private boolean isOldFormat = false;

	/**
	 * Leaves every field at its declared default, so callers fill the preset through the setters.
	 */
	public LFWorkoutPreset() {
	}

	/**
	 * Any exception from parsing is printed and swallowed, so fields read before the failing key
	 * keep their values and the rest stay at defaults.
	 */
	public LFWorkoutPreset(JSONObject jsonObject) {
		try {
			initByJsonObject(jsonObject);
		} catch (Exception _e) {
			_e.printStackTrace();
		}
	}

	/**
	 * Writes only seven fields, and org.json drops keys whose value is null. In the new format
	 * workoutId holds the "id" value, and this output has no "id" key, so building a preset from
	 * it takes the old-format branch.
	 */
	public JSONObject toJson() {
		JSONObject job = new JSONObject();
		try {
			job.put("workoutId", workoutId);
			job.put("workoutName", workoutName);
			job.put("equipment", equipment);
			job.put("unit", unit);
			job.put("time", time);
			job.put("level", level);
			job.put("goal", goal);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return job;
	}

	private void initByJsonObject(JSONObject jsonObject) throws JSONException {

		// Both keys mark the new format; the goal comes from the goal type bound to the workout
		// type, but a later "goal" key still overrides it.
		if (jsonObject.has("id")
				&& jsonObject.has("workoutId")) {
			// New Json Format
			setWorkoutId(jsonObject.getInt("id"));
			setWorkoutTypeId(jsonObject
					.getInt("workoutId"));

			GoalType goalType = WorkoutPresetManager.getInstance()
					.getGoalTypeByWorkoutType(
							jsonObject.getInt("workoutId"));
			
			setGoal(goalType.getId());
			isOldFormat = false;
		} else if (jsonObject.has("workoutId")) {
			// Old Json Format
			setWorkoutId(jsonObject.getInt("workoutId"));

			isOldFormat = true;
		}

		if (jsonObject.has("workoutName")) {
			workoutName = jsonObject
					.getString("workoutName");
		}
		if (jsonObject.has("equipment")) {
			setEquipment(jsonObject.getString("equipment"));
		}

		if (jsonObject.has("unit")) {
			setUnit(jsonObject.getString("unit"));
		}

		if (jsonObject.has("time")) {
			setTime(jsonObject.getDouble("time"));
		}

		if (jsonObject.has("level")) {
			// Read as a double and truncated toward zero, so a level of 3.7 becomes 3.
			double doubleLEvel = jsonObject
					.getDouble("level");
			level = (int) doubleLEvel;
		}

		if (jsonObject.has("goal")) {
			setGoal(jsonObject.getInt("goal"));
		}

		// Device types supported by this preset
		try {
			if (jsonObject.has("deviceType")) {
				JSONArray jar = jsonObject.getJSONArray("deviceType");
				int len = ((null == jar) ? 0 : jar.length());
				int[] deviceids = new int[len];
				for (int ctr = 0; ctr < len; ctr++) {
					deviceids[ctr] = jar.getInt(ctr);
				}
				_deviceType = deviceids;
			}
		} catch (Exception _e) {
			// malformed device type list is ignored
		}

		// Both spellings are accepted; "filename" is read second and wins when both exist, and
		// with neither the filename is "".
		if (jsonObject.has("fileName")) {
			filename = jsonObject.getString("fileName");
		} else {
			filename = "";
		}

		if (jsonObject.has("filename")) {
			filename = jsonObject.getString("filename");
		}

		// "presetXml", read further down, overrides "presetFile" when both are present.
		if (jsonObject.has("presetFile")) {
			presetXml = jsonObject.getString("presetFile");
		}

		// The value is taken as milliseconds since the epoch, as Date(long) expects.
		if (jsonObject.has("changeTimeStamp")) {
			setTimestamp(new Date(
					jsonObject.getLong("changeTimeStamp")));
		}

		if (jsonObject.has("initialSpeed")) {
			initialSpeed = jsonObject
					.getDouble("initialSpeed");
		}

		if (jsonObject.has("calories")) {
			calories = jsonObject.getDouble("calories");
		}

		if (jsonObject.has("heartRate")) {
			heartRate = jsonObject.getDouble("heartRate");
		}

		if (jsonObject.has("distance")) {
			distance = jsonObject.getDouble("distance");
		}

		if (jsonObject.has("incline")) {
			incline = jsonObject.getDouble("incline");
		}

		if (jsonObject.has("pace")) {
			pace = jsonObject.getDouble("pace");
		}

		if (jsonObject.has("distanceClimbed")) {
			distanceClimbed = jsonObject
					.getDouble("distanceClimbed");
		}

		if (jsonObject.has("status")) {
			status = jsonObject.getString("status");
		}

		if (jsonObject.has("workoutType")) {
			workoutType = jsonObject.getString("workoutType");
		}

		if (jsonObject.has("activityId")) {
			activityId = jsonObject.getInt("activityId");
		}

		// Stored as text only; unlike "paramJson" and "paramList" below, this key does not copy
		// values into the typed fields, and either of those keys replaces it.
		if (jsonObject.has("workoutParams")) {
			JSONArray jar = jsonObject
					.getJSONArray("workoutParams");
			workoutParams = jar.toString();
		}

		if (jsonObject.has("presetXml")) {
			presetXml = jsonObject.getString("presetXml");
		}

		// ParamJSon Format
		if (jsonObject.has("paramJson")) {
			// The value is kept as its JSON text, and parseParamJSArray then copies known values
			// over the top-level fields read above. When both keys exist, "paramList" is handled
			// last and wins.
			workoutParams = jsonObject.get("paramJson")
					.toString();
			parseParamJSArray();
		}

		if (jsonObject.has("paramList")) {
			workoutParams = jsonObject.get("paramList").toString();
			parseParamJSArray();
		}

	}

	/**
	 * Walks the stored parameter array and copies each known paramId's "paramValue" into its typed
	 * field; unknown ids are ignored. A JSONException is printed and ends the walk, so entries
	 * before the bad one stay applied.
	 */
	public void parseParamJSArray() {
		try {

			JSONArray jar = new JSONArray(workoutParams);

			int len = jar.length();
			for (int ctr = 0; ctr < len; ctr++) {

				JSONObject jobCurrent = (JSONObject) jar.get(ctr);
				int paramId = jobCurrent.getInt("paramId");
				// Pace is taken from PARAM_17PACE_SPEED (20), not PARAM_3PACE (6); PARAM_5TIZ sets
				// timestamp from the value as epoch milliseconds, and level is truncated to an
				// int.
				if (PARAM_4TIME == paramId) {
					setTime(jobCurrent.getDouble("paramValue"));
				} else if (PARAM_2CALORES == paramId) {
					setCalories(jobCurrent.getDouble("paramValue"));
				} else if (PARAM_1DISTANCE == paramId) {
					setDistance(jobCurrent.getDouble("paramValue"));
				} else if (PARAM_18DISTANCE_CLIMBED == paramId) {
					setDistanceClimbed(jobCurrent.getDouble("paramValue"));
				} else if (PARAM_17PACE_SPEED == paramId) {
					// pace
					setPace(jobCurrent.getDouble("paramValue"));
				} else if (PARAM_5TIZ == paramId) {
					setTimestamp(new Date(
							(long) jobCurrent.getDouble("paramValue")));
				} else if (PARAM_10TARGET_HEART_RATE == paramId) {
					setHeartRate(jobCurrent.getDouble("paramValue"));
				} else if (PARAM_8INCLINE == paramId) {
					setIncline(jobCurrent.getDouble("paramValue"));
				} else if (PARAM_9LEVEL == paramId) {
					setLevel((int) jobCurrent.getDouble("paramValue"));
				} else if (PARAM_11INITIAL_SPEED == paramId) {
					setInitialSpeed(jobCurrent.getDouble("paramValue"));
				}

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Labels are joined to values with no separator, so a workoutId of 12 prints as
	 * "_workoutId12".
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("_workoutId").append(getWorkoutId()).append("\n");
		sb.append("_workoutName").append(getWorkoutName()).append("\n");
		sb.append("_equipment").append(getEquipment()).append("\n");
		sb.append("_unit").append(getUnit()).append("\n");
		sb.append("_time").append(getTime()).append("\n");
		sb.append("_level").append(getLevel()).append("\n");
		sb.append("_goal").append(getGoal()).append("\n");
		sb.append("_fileName").append(getFilename()).append("\n");
		return sb.toString();
	}

	/**
	 * Groups activity codes by device family: 1000, 1005, 1011, 1008 and 1006 need a treadmill;
	 * 1001, 1007 and 1017 a cross trainer; 1003, 1002, 1004 and 1016 a bike; 1012 a flex strider;
	 * 1013 a powermill. Neither _deviceType nor workoutTypeId is consulted.
	 */
	public boolean isCompatible(int deviceid) {
		boolean isCompatible = false;

		if ((LFVTUserWorkoutHelper.activityMap.get(activityId) == 1000
				|| LFVTUserWorkoutHelper.activityMap.get(activityId) == 1005
				|| LFVTUserWorkoutHelper.activityMap.get(activityId) == 1011
				|| LFVTUserWorkoutHelper.activityMap.get(activityId) == 1008 || LFVTUserWorkoutHelper.activityMap
				.get(activityId) == 1006)
				&& LFVTUserWorkoutHelper.isTreadMill(deviceid)) {
			// For the various treadmill based workouts, need to be a treadmill
			isCompatible = true;
		} else if ((LFVTUserWorkoutHelper.activityMap.get(activityId) == 1001
				|| LFVTUserWorkoutHelper.activityMap.get(activityId) == 1007 || LFVTUserWorkoutHelper.activityMap
				.get(activityId) == 1017)
				&& LFVTUserWorkoutHelper.isCrossTrainer(deviceid)) {
			// For the a elliptical based workouts,need to be a elliptical
			isCompatible = true;
		} else if ((LFVTUserWorkoutHelper.activityMap.get(activityId) == 1003
				|| LFVTUserWorkoutHelper.activityMap.get(activityId) == 1002
				|| LFVTUserWorkoutHelper.activityMap.get(activityId) == 1004 || LFVTUserWorkoutHelper.activityMap
				.get(activityId) == 1016)
				&& LFVTUserWorkoutHelper.isBike(deviceid)) {
			// For the a bike based workouts,need to be a bike
			isCompatible = true;
		} else if ((LFVTUserWorkoutHelper.activityMap.get(activityId) == 1012 && LFVTUserWorkoutHelper
				.isFlexStrider(deviceid))) {
			isCompatible = true;
		} else if (LFVTUserWorkoutHelper.activityMap.get(activityId) == 1013
				&& LFVTUserWorkoutHelper.isPowerMill(deviceid)) {
			isCompatible = true;
		}

		return isCompatible;
	}

	/**
	 * Old-format presets match by a linear scan of their device ids, and an absent or empty list
	 * matches nothing. New-format presets accept only codes 1000, 1001, 1003, 1012 and 1013, so a
	 * preset with code 1005 on a treadmill passes isCompatible but fails here.
	 */
	public boolean isDeviceCompatible(int deviceid) {
		boolean retValue = false;
		if (null == getWorkoutTypeId()) {
			// Old format: workout types specified as list of device ids
			if ((null != _deviceType) && (0 != _deviceType.length)) {
				for (int ctr = 0; ctr < _deviceType.length; ctr++) {
					if (deviceid == _deviceType[ctr]) {
						retValue = true;
						break;
					}
				}
			} else {
				retValue = false;
			}
		} else {
			// New workout type data: look up activity id
			if ((LFVTUserWorkoutHelper.activityMap.get(activityId) == 1000 && LFVTUserWorkoutHelper
					.isTreadMill(deviceid))
					|| (LFVTUserWorkoutHelper.activityMap.get(activityId) == 1001 && LFVTUserWorkoutHelper
							.isCrossTrainer(deviceid))
					|| (LFVTUserWorkoutHelper.activityMap.get(activityId) == 1003 && LFVTUserWorkoutHelper
							.isBike(deviceid))
					|| (LFVTUserWorkoutHelper.activityMap.get(activityId) == 1012 && LFVTUserWorkoutHelper
							.isFlexStrider(deviceid))
					|| (LFVTUserWorkoutHelper.activityMap.get(activityId) == 1013 && LFVTUserWorkoutHelper
							.isPowerMill(deviceid))) {
				retValue = true;
			} else {
				retValue = false;
			}
		}

		return retValue;
	}

	public Integer getWorkoutId() {
		return workoutId;
	}

	public void setWorkoutId(Integer workoutId) {
		this.workoutId = workoutId;
	}

	public String getWorkoutName() {
		return workoutName;
	}

	public void setWorkoutName(String workoutName) {
		this.workoutName = workoutName;
	}

	public String getEquipment() {
		return equipment;
	}

	public void setEquipment(String equipment) {
		this.equipment = equipment;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public Double getTime() {
		return time;
	}

	public void setTime(Double time) {
		this.time = time;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public Integer getGoal() {
		return goal;
	}

	public void setGoal(Integer goal) {
		this.goal = goal;
	}

	/*
	 * Default comma delimited string format.
	 */
	public String getDeviceType() {
		final String ret_val;

		// Joins the ids with commas and no spaces, e.g. {3, 7} gives "3,7"; a null or empty array
		// gives "".
		if ((null != _deviceType) && (1 <= _deviceType.length)) {
			String retStr = "";
			for (int ctr = 0; ctr < _deviceType.length; ctr++) {
				if (0 < ctr) {
					retStr += ",";
				}
				retStr += _deviceType[ctr];
			}
			ret_val = retStr;
		} else {
			ret_val = "";
		}
		return ret_val;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getPresetXml() {
		return presetXml;
	}

	public void setPresetXml(String presetXml) {
		this.presetXml = presetXml;
	}

	public Date getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * Inverse of getDeviceType. A null or empty string keeps the current array, and tokens are not
	 * trimmed, so "3, 7" throws NumberFormatException on " 7".
	 */
	public void setDeviceType(final String string) {
		if ((null != string) && (0 != string.length())) {
			String[] arsplit = string.split(",");
			final int len = arsplit.length;
			int[] deviceids = new int[len];
			for (int ctr = 0; ctr < len; ctr++) {
				deviceids[ctr] = Integer.parseInt(arsplit[ctr]);
			}
			_deviceType = deviceids;
		}
	}

	public Double getInitialSpeed() {
		return initialSpeed;
	}

	public void setInitialSpeed(Double initialSpeed) {
		this.initialSpeed = initialSpeed;
	}

	public Double getCalories() {
		return calories;
	}

	/**
	 * Boxed copy of the device ids: null when none were ever set, an empty array when the list was
	 * empty.
	 */
	public Integer[] deviceTypeArr() {
		final Integer[] retValue;

		if (null == _deviceType) {
			retValue = null;
		} else {
			retValue = new Integer[_deviceType.length];
			for (int ctr = 0; ctr < _deviceType.length; ctr++) {
				retValue[ctr] = _deviceType[ctr];
			}
		}

		return retValue;
	}

	public void setCalories(Double calories) {
		this.calories = calories;
	}

	public Double getHeartRate() {
		return heartRate;
	}

	public void setHeartRate(Double heartRate) {
		this.heartRate = heartRate;
	}

	public Double getDistance() {
		return distance;
	}

	public void setDistance(Double distance) {
		this.distance = distance;
	}

	public Double getIncline() {
		return incline;
	}

	public void setIncline(Double incline) {
		this.incline = incline;
	}

	public Double getPace() {
		return pace;
	}

	public void setPace(Double pace) {
		this.pace = pace;
	}

	public Double getDistanceClimbed() {
		return distanceClimbed;
	}

	public void setDistanceClimbed(Double distanceClimbed) {
		this.distanceClimbed = distanceClimbed;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getWorkoutParams() {
		return workoutParams;
	}

	/**
	 * goal should be set before this call, since isNotGoalAndPrimaryParameter reads it to decide
	 * which entries fill param1 and param2. A JSONException is printed and leaves the map holding
	 * the entries built so far.
	 */
	public void setWorkoutParams(String workoutParams) {
		this.workoutParams = workoutParams;
		try {
			JSONArray jar = new JSONArray(workoutParams);

			workoutParamMap = new HashMap<String, WorkoutParam>();
			int paramCount = 0;
			int len = jar.length();
			for (int ctr = 0; ctr < len; ctr++) {
				JSONObject jobCurrent = (JSONObject) jar.get(ctr);
				WorkoutParam param = new WorkoutParam();
				if (jobCurrent.has("defaultValue")) {
					param.defaultValue = jobCurrent.getDouble("defaultValue");
				}
				if (jobCurrent.has("max")) {
					param.max = jobCurrent.getDouble("max");
				}
				if (jobCurrent.has("min")) {
					param.min = jobCurrent.getDouble("min");
				}
				if (jobCurrent.has("unit")) {
					param.unit = jobCurrent.getString("unit");
				}
				if (jobCurrent.has("paramId")) {
					param.paramId = jobCurrent.getInt("paramId");
				}
				if (jobCurrent.has("paramValue")) {
					param.value = jobCurrent.getDouble("paramValue");
				}
				if (jobCurrent.has("goalTypeSelected")) {
					param.isGoal = jobCurrent.getBoolean("goalTypeSelected");
				}

				// "paramId" is required here even though it is read conditionally above. Example
				// with goal GOAL_TYPE_TIME and ids 7, 4, 5, 11: 7 is skipped as the goal's
				// parameter, 4 becomes param1, 5 becomes param2, and 11 is counted third and not
				// stored.
				if (isNotGoalAndPrimaryParameter(jobCurrent.getInt("paramId"))) {
					paramCount++;
					if (paramCount == 1) {
						param1 = jobCurrent.getString("paramId");
					} else if (paramCount == 2) {
						param2 = jobCurrent.getString("paramId");
					}
				}

				workoutParamMap.put(jobCurrent.getString("paramId"), param);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * True only for a parameter listed in primaryParams that is not the goal's own parameter;
	 * binarySearch returns a negative index for ids absent from the ascending array.
	 */
	private boolean isNotGoalAndPrimaryParameter(final int paramid) {
		boolean isNotGoalAndPrimaryParam = true;

		if ((null != goal) && (paramid == goalToParamIdMap(goal))) {
			isNotGoalAndPrimaryParam = false;
		}
		if (Arrays.binarySearch(primaryParams, paramid) <= -1) {
			isNotGoalAndPrimaryParam = false;
		}

		return isNotGoalAndPrimaryParam;
	}

	/**
	 * An unknown goal yields 0, which no param id uses, so no parameter is excluded as the goal.
	 */
	private int goalToParamIdMap(final int pgoal) {

		final int retVal;

		switch (pgoal) {
		case GOAL_TYPE_DISTANCE:
			retVal = PARAM_1DISTANCE;
			break;
		case GOAL_TYPE_CALORIES:
			retVal = PARAM_2CALORES;
			break;
		case GOAL_TYPE_PACE:
			retVal = PARAM_3PACE;
			break;
		case GOAL_TYPE_TIME:
			retVal = PARAM_4TIME;
			break;
		case GOAL_TYPE_DISTANCE_CLIMBED:
			retVal = PARAM_18DISTANCE_CLIMBED;
			break;
		default:
			retVal = 0;
			break;
		}

		return retVal;
	}

	public Integer getActivityId() {
		return activityId;
	}

	public void setActivityId(Integer activityId) {
		this.activityId = activityId;
	}

	public HashMap<String, WorkoutParam> getWorkoutParamMap() {
		return workoutParamMap;
	}

	public void setWorkoutParamMap(
			HashMap<String, WorkoutParam> workoutParamMap) {
		this.workoutParamMap = workoutParamMap;
	}

	public Long getPlaylistId() {
		return playlistId;
	}

	public void setPlaylistId(Long playlistId) {
		this.playlistId = playlistId;
	}

	/**
	 * @return the sent
	 */
	public boolean isSent() {
		return sent;
	}

	/**
	 * @param sent
	 *            the sent to set
	 */
	public void setSent(boolean sent) {
		this.sent = sent;
	}

	/**
	 * @return the deleted
	 */
	public boolean isDeleted() {
		return deleted;
	}

	/**
	 * @param deleted
	 *            the deleted to set
	 */
	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	/**
	 * @return the lastTry
	 */
	public Date getLastTry() {
		return lastTry;
	}

	/**
	 * @param lastTry
	 *            the lastTry to set
	 */
	public void setLastTry(Date lastTry) {
		this.lastTry = lastTry;
	}

	/**
	 * @return the retries
	 */
	public Integer getRetries() {
		return retries;
	}

	/**
	 * @param retries
	 *            the retries to set
	 */
	public void setRetries(Integer retries) {
		this.retries = retries;
	}

	public Integer getWorkoutTypeId() {
		return workoutTypeId;
	}

	public void setWorkoutTypeId(Integer workoutTypeId) {
		this.workoutTypeId = workoutTypeId;
	}

	/**
	 * Builds the display summary, returning "" when no parameters are stored. Entries carrying
	 * "paramIntervalInfo" add nothing, and each other entry's value comes from its "paramValue",
	 * otherwise from the matching typed field.
	 */
	public String getParamString(Context ctx) throws JSONException {
		if (workoutParams == null) return "";

		JSONArray paramArr = new JSONArray(workoutParams);
		StringBuilder paramSB = new StringBuilder();
		boolean isImperial;
		double value;
		int paramId;

		if (workoutTypeId == null) {
			paramSB.append(workoutName).append("  ");
		}

		for (int i = 0; i < paramArr.length(); i++) {
			JSONObject paramJson = (JSONObject) paramArr.get(i);
			if (paramJson.has("paramIntervalInfo")) {
				// interval json
			} else {
				// getString returns a number's text, so both 7 and "7" parse to 7 here.
				paramId = Integer.parseInt(paramJson.getString("paramId"));
				value = 0;
				// Units follow the preset's "I" flag unless the entry has "stepsOrFloor", where
				// "steps" picks the imperial unit and any other text the metric one.
				isImperial = unit.equals("I");
				if (paramJson.has("stepsOrFloor")) {
					isImperial = paramJson.getString("stepsOrFloor").equals("steps");
				}
				if (paramJson.has("paramValue")) {
					value = Double.parseDouble(paramJson.getString("paramValue"));
				} else {
					// Ids not listed here, pace among them, keep the value 0.
					switch (paramId) {
					case PARAM_1DISTANCE:
						value = distance;
						break;
					case PARAM_2CALORES:
						value = calories;
						break;
					case PARAM_4TIME:
						value = time;
						break;
					case PARAM_8INCLINE:
						value = incline;
						break;
					case PARAM_9LEVEL:
						value = level;
						break;
					case PARAM_10TARGET_HEART_RATE:
						value = heartRate;
						break;
					case PARAM_11INITIAL_SPEED:
						value = initialSpeed;
						break;
					case PARAM_18DISTANCE_CLIMBED:
						value = distanceClimbed;
						break;
					}
				}

				// With no goal, value is not shown: the entry's "defaultValue" text is printed,
				// then its own "unit", or else the first known parameter's unit chosen by the
				// session setting rather than by isImperial.
				if (goal == null) {//custom workout
					List<Parameter> pr = WorkoutPresetManager.getInstance().getParameterByParamId(paramId);
					if (pr != null && pr.size() > 0) {//found new parameter
						if (paramJson.has("defaultValue")) {
							paramSB.append(paramJson.getString("defaultValue")).append(" ");
						}
						if (paramJson.has("unit") && paramJson.getString("unit").length() > 0) {
							paramSB.append(paramJson.getString("unit")).append("  ");
						} else {
							NumberParameter param = (NumberParameter) pr.get(0);
							paramSB.append(SessionManager.isImperial(ctx) ? param.getUnitEn() : param.getUnitMt()).append("  ");
						}
					}
				} else {
					// The matching preset is looked up by activityId and goal; its parameters
					// decide which entries are printed and in what form.
					WorkoutPreset preset = WorkoutPresetManager.getInstance().
							getWorkoutPreset(activityId, goal);
					if (!isOldFormat && preset != null) {
						List<Parameter> parameterList = preset.getParameters();
						for (Parameter p : parameterList) {
							if (p instanceof ReferenceParameter) {
								int[] referenceParams = ((ReferenceParameter)p).getReferencesParameters();
								// This break leaves only the reference list, so later preset
								// parameters are still checked, while the break further down ends
								// the whole preset scan.
								for (int rfParamId : referenceParams) {
									// min/max paramId might equal to goal paramId
									if (WorkoutPresetManager.getInstance().getParameter(rfParamId).getParameterId() == paramId) {
										Parameter pr = WorkoutPresetManager.getInstance().getParameter(rfParamId);
										// The value is written into the Parameter object the
										// manager returned, and that object is then formatted.
										pr.setValue(value);
										paramSB.append(getParamString(pr, ctx, isImperial));
										break;
									}
								}
							} else {
								if (p.getParameterId() == paramId) {
									p.setValue(value);
									paramSB.append(getParamString(p, ctx, isImperial));
									break;
								}
							}
						}
					} else {//old weight loss/marathon format
						// Old format or no matching preset: the first parameter registered for
						// this id formats the value.
						List<Parameter> parameters = WorkoutPresetManager.getInstance().getParameterByParamId(paramId);
						if (parameters != null && parameters.size() > 0) {
							parameters.get(0).setValue(value);
							paramSB.append(getParamString(parameters.get(0), ctx, isImperial));
						}
					}
				}
			}
		}
		return paramSB.toString();
	}

	/**
	 * The last entry with this id and a "paramValue" wins, and -1 is returned when there is none.
	 */
	public double getParameterValue(int id) throws JSONException {
		JSONArray paramArr = new JSONArray(workoutParams);
		int paramId;
		double value = -1;
		for (int i = 0; i < paramArr.length(); i++) {
			JSONObject paramJson = (JSONObject) paramArr.get(i);
			paramId = Integer.parseInt(paramJson.getString("paramId"));
			if (paramJson.has("paramValue") && id == paramId) {
				value = Double.parseDouble(paramJson.getString("paramValue"));
			}
		}
		return value;
	}

	/**
	 * Returns the first entry whose paramId equals id, or null when none does.
	 */
	public JSONObject getParameterJson(int id) throws JSONException {
		JSONArray paramArr = new JSONArray(workoutParams);
		int paramId;
		for (int i = 0; i < paramArr.length(); i++) {
			paramId = Integer.parseInt(((JSONObject) paramArr.get(i))
					.getString("paramId"));
			if (id == paramId) {
				return (JSONObject) paramArr.get(i);
			}
		}
		return null;
	}

	/**
	 * Program parameters hold a 1-based option index: a value of 3 with two options gives index 2,
	 * which is out of range and falls back to 0, as does any value below 1.
	 */
	private String getParamString(Parameter p, Context ctx, boolean isImperial) {
		if (p instanceof ProgramParameter) {
			StringBuilder paramSB = new StringBuilder();
			int pIndex = ((Number) p.getValue()).intValue() - 1;
			if (pIndex < 0) {
				pIndex = 0;
			}
			if (pIndex >= ((ProgramParameter) p).getOptions().length) {
				pIndex = 0;
			}
			ProgramType programType = WorkoutPresetManager.getInstance().
					getProgramType(((ProgramParameter) p).getOptions()[pIndex]);

			// Shows the localized program name from the resource that WorkoutParamHelper picks for
			// the program id.
			String pName = ctx.getString(WorkoutParamHelper.getProgramNameStringRes(programType.getProgramId()));
			paramSB.append(pName).append("  ");

			return paramSB.toString();
		} else {
			StringBuilder paramSB = new StringBuilder();
			NumberParameter np = (NumberParameter) p;
			Number value = (Number) np.getValue();
			// A parameter with no value prints as 0.
			if (value == null) value = 0.0;
			// Calories, heart rate, time, level and TIZ print as whole numbers, and others with
			// two decimals in the default locale, e.g. 3.456 with unit "mi" gives "3.46 mi  "; a
			// unit of "level" is shown as the localized level string.
			if (isImperial && np.getUnitEn() != null) {
				if (np.getParameterId() == PARAM_2CALORES || np.getParameterId()
						== PARAM_10TARGET_HEART_RATE || np.getParameterId() ==
						PARAM_4TIME || np.getParameterId() == PARAM_9LEVEL || np
						.getParameterId() == PARAM_5TIZ) {

					paramSB.append(value.intValue()).append(" ").append(
							np.getUnitEn().equals("level") ? ctx.getString(R.string.level) : np
									.getUnitEn()).append("  ");
				} else {
					String formatValue = String.format("%.2f", value);
					paramSB.append(formatValue).append(" ").append(np.getUnitEn()).append("  ");
				}
			} else if (!isImperial && np.getUnitMt() != null) {
				if (np.getParameterId() == PARAM_2CALORES || np.getParameterId()
						== PARAM_10TARGET_HEART_RATE || np.getParameterId() ==
						PARAM_4TIME || np.getParameterId() == PARAM_9LEVEL || np
						.getParameterId() == PARAM_5TIZ) {
					paramSB.append(value.intValue()).append(" ").append(
							np.getUnitMt().equals("level") ? ctx.getString(R.string.level) : np
									.getUnitMt()).append("  ");
				} else {
					String formatValue = String.format("%.2f", value);
					paramSB.append(formatValue).append(" ").append(np.getUnitMt())
							.append("  ");
				}
			} else if (PARAM_9LEVEL == np.getParameterId()) {
				paramSB.append(value.intValue()).append(" ").append(ctx.getString(R.string.level)).append("  ");
			} else if (PARAM_8INCLINE == np.getParameterId()) {
				paramSB.append(value.intValue()).append(" %  ");
			} else if (PARAM_2CALORES == np.getParameterId() || PARAM_10TARGET_HEART_RATE == np.getParameterId()) {
				paramSB.append(value.intValue());
			} else {
				paramSB.append(value);
			}
			return paramSB.toString();
		}
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Returns "" when the JSON had no "workoutType".
	 */
	public String getWorkoutType() {
		return workoutType;
	}
}
