/*
 * Holds one strength workout: name, calories, duration, ids and a list of StrengthSets parsed from
 * server JSON. Before building sets, the JSON constructor copies its static isImperial into
 * StrengthSets, so each set converts resistance by the same flag. totalWeightKG sums reps times
 * resistance and caches the sum; toJsonList writes the sets back as a JSON array string.
 */
package com.lf.lfvtandroid.model;

import com.lf.lfvtandroid.helper.CalendarUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WelnoRaData implements Serializable {

	private static final long serialVersionUID = 8973187869931539173L;
	public String strengthWorkoutName="";
	public List<StrengthSets> sets = null;
	private Double totWeight=null;
	public Integer calorie = null;
	public boolean isManual = true;
	public Date workoutDate;
	public static DecimalFormat df = new DecimalFormat();
	public long serverid = -1;
	public long localid = -1;
	/**
	 * Static and shared by all instances; LFDailyProgressData assigns it before parsing strength
	 * entries.
	 */
	public static boolean isImperial=false;
	public String combinedLocalIDS=null;
	public String combinedServerIDS=null;
	public Double durationSec;
	public Long resultId;
	public Date lastUpdate;
 
	public WelnoRaData() {sets = new ArrayList<StrengthSets>();}

	/**
	 * Example: sets of 10 x 45.359 and 8 x 50 give 453.59 + 400 = 853.59. The sum is computed only
	 * while totWeight is null, so later changes to sets are not included.
	 */
	public Double totalWeightKG() {
		if(this.sets==null){
			return 0.0d;
		}else{
			if(this.totWeight==null){
				this.totWeight=0.0d;
				for (StrengthSets currentSet : this.sets) {
					this.totWeight+=currentSet.reps*currentSet.resistance;
				}
			}
		}		
		
		// round to two decimals
		this.totWeight=this.totWeight*100;
		this.totWeight=(double) Math.round(totWeight);
		this.totWeight=this.totWeight/100;
		
		return this.totWeight;
	}

	/**
	 * Returns null for a null or empty list; each element uses the keys set, reps and resistance,
	 * whereas StrengthSets.toJson writes repetition.
	 */
	public String toJsonList() {
		if (this.sets == null || this.sets.size()==0)
			return null;
		JSONArray jar=new JSONArray();
		for (StrengthSets currentData : this.sets) {
			JSONObject job = new JSONObject();
			try {
				job.put("set", currentData.set);
				job.put("reps", currentData.reps);
				job.put("resistance", currentData.resistance);
			} catch (JSONException e) {
			}
			jar.put(job);
		}
		return jar.toString();
	}

	public WelnoRaData(JSONObject job) {
		this();
		try {
			this.strengthWorkoutName = job.getString("strengthWorkoutName");
		} catch (JSONException e) {}

		if (job.has("calorie")) {
			try {
				// getInt truncates a fractional value, so 120.7 becomes 120.
				int doubleCalorie = job.getInt("calorie");
				this.calorie = Math.round(doubleCalorie * 100) / 100;
			} catch (JSONException e) {}
		}
		
		if (job.has("durationSeconds")) {
			try {
				this.durationSec = (Double) job.getDouble("durationSeconds");
			} catch (JSONException e) {e.printStackTrace();}
		}

		if (job.has("strengthDataDetails")) {
			// Must come before the set parsing below, because StrengthSets reads its static flag
			// in initByJson.
			StrengthSets.isImperial=this.isImperial;

			try {
				if (job.get("strengthDataDetails").getClass()
						.equals(JSONArray.class)) {
					JSONArray jar = job.getJSONArray("strengthDataDetails");
					int len = jar.length();
					// The array is walked from its end, so elements a, b, c become sets c, b, a.
					for (int ctr = len - 1; ctr >= 0; ctr--) {

						this.sets.add(new StrengthSets(jar.getJSONObject(ctr)));
					}
				} else {
					// A single object in place of an array becomes a one-element list.
					this.sets.add(new StrengthSets(job
							.getJSONObject("strengthDataDetails")));
				}

			} catch (JSONException e) {e.printStackTrace();}

		}
		
		if (job.has("resultId")) {
			try {
				this.resultId = job.getLong("resultId");
			} catch (JSONException e) {e.printStackTrace();}
		}
		
		if (job.has("updatedDate")) {
			try {
				 this.lastUpdate = CalendarUtils.StringDateUTCTODate(job.getString("updatedDate"));
			} catch (JSONException e) {e.printStackTrace();}
		}
	

	}

	public Integer getCalorie() {
		return calorie;
	}

	public void setCalorie(Integer calorie) {
		this.calorie = calorie;
	}


}
