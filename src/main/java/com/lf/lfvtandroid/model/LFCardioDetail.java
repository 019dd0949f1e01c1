/*
 * Parses one cardio workout entry from server JSON into public fields and keeps the source object
 * in jobDetail. Every key is optional: a missing or mistyped key leaves its field at the default,
 * so calorie, distance and duration stay 0 and the boxed fields stay null. When two keys write the
 * same field, the one read later wins.
 */
package com.lf.lfvtandroid.model;

import com.lf.lfvtandroid.helper.CalendarUtils;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LFCardioDetail implements Serializable {

	private static final long serialVersionUID = -5982599226023893151L;
	public String equipmentName = "";
	public double calorie = 0.00f;
	public double distance = 0.00f;
	public double duration = 0.00f;
	public Integer equipmentId = null;
	public boolean isManual = false;
	public Long resultId;
	public String gps_points;
	public Integer gps_type;
	public Date date;
	public Double splitTimeSeconds;
	public Integer steps;
	public Integer workoutId;
	public Double spm;//strokes per minute
	public Integer level;
	public Date lastUpdate =null;
	public JSONObject jobDetail; 
	
	public Long localid;
	
	public LFCardioDetail() {
	}

	public LFCardioDetail(JSONObject job) {
		jobDetail = job;
		try {
			this.calorie = job.getDouble("calorie");
		} catch (JSONException e) {}
		try {
			// Rounded to two decimals: for example, 5.678 becomes 567.8, then 568, then 5.68.
			double distanceDouble = job.getDouble("distance");
			distanceDouble = Math.round(distanceDouble * 100);
			distanceDouble /= 100;
			this.distance = distanceDouble;
		} catch (JSONException e) {}
		try {
			double durationDouble = job.getDouble("duration");
			this.duration = durationDouble;
		} catch (JSONException e) {}
		try {
			this.equipmentId = job.getInt("equipmentId");
		} catch (JSONException e) {}
		// modelId, when readable, replaces any equipmentId read just above.
		try {
			this.equipmentId = job.getInt("modelId");
		} catch (JSONException e) {}
		try {
			this.equipmentName = job.getString("equipmentName");
		} catch (JSONException e) {}

		// The presence of workoutName alone marks the entry as manual, and its value replaces
		// equipmentName.
		if (job.has("workoutName")) {
			this.isManual = true;
			try {
				this.equipmentName = job.getString("workoutName");
			} catch (JSONException e) {e.printStackTrace();}
		}

		if (job.has("resultId")) {
			try {
				this.resultId = job.getLong("resultId");
			} catch (JSONException e) {e.printStackTrace();}
		}
		
		if (job.has("updatedDate")) {
			try {
				 // Both updatedDate and date arrive as strings and are converted by
				 // CalendarUtils.StringDateUTCTODate.
				 this.lastUpdate = CalendarUtils.StringDateUTCTODate(job.getString("updatedDate"));
			} catch (JSONException e) {e.printStackTrace();}
		}
	
		if (job.has("gpsCordinates")) {
			try {
				this.gps_points = job.getString("gpsCordinates");
			} catch (JSONException e) {e.printStackTrace();}
		}
		
		if (job.has("workoutType")) {
			try {
				this.gps_type = job.getInt("workoutType");
			} catch (JSONException e) {e.printStackTrace();}
		}
		
		if (job.has("date")) {
			try {
				this.date = CalendarUtils.StringDateUTCTODate(job.getString("date"));
			} catch (JSONException e) {e.printStackTrace();}
		}
		
		
		if (job.has("steps")) {
			try {
				 // The cast truncates, so 1234.9 becomes 1234; any exception here is ignored.
				 this.steps=(int)job.getDouble("steps");
			} catch (Exception e) {
				
			}
			
		}
		
		// distanceClimbed is also stored in steps and, because it is read second, wins when both
		// keys exist.
		if (job.has("distanceClimbed")) {
			try {
				 this.steps=(int)job.getDouble("distanceClimbed");
			} catch (JSONException e) {e.printStackTrace();}
		}
		
		if (job.has("strokePerMinute")) {
			try {
				this.spm=job.getDouble("strokePerMinute");
			} catch (JSONException e) {e.printStackTrace();}
		}
		
		if (job.has("level")) {
			try {
				// level is read as a number and truncated to an int; for example, 3.7 becomes 3.
				this.level=(int)job.getDouble("level");
			} catch (JSONException e) {e.printStackTrace();}
		}
		
		if (job.has("splitTime")) {
			try {
				// The value is multiplied by 60, so 1.5 gives 90.0.
				this.splitTimeSeconds=job.getDouble("splitTime") * 60;
			} catch (JSONException e) {e.printStackTrace();}
		}
		
		if (job.has("workoutId")) {
			try {
				this.workoutId=job.getInt("workoutId");
			} catch (JSONException e) {e.printStackTrace();}
		}
		
				

	}
}
