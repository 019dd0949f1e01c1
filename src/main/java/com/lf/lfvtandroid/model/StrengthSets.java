/*
 * Holds one strength set (set number, repetitions and resistance) read from or written to JSON,
 * with two TextWatchers for editing. initByJson reads repetition, resistance and setNumber, and
 * converts resistance according to the static isImperial flag, so that flag must be set before
 * parsing. toJson writes repetition, resistance and set.
 */
package com.lf.lfvtandroid.model;

import android.content.Context;
import android.text.TextWatcher;

import com.lf.lfvtandroid.R;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class StrengthSets  implements Serializable{

	private static final long serialVersionUID = -301808633802685864L;
	/**
	 * Shared by all instances and read during initByJson, so it must hold the intended value
	 * before any JSON constructor runs.
	 */
	public static boolean isImperial=false;
	public int set = 0;
	public int reps = 0;
	public double resistance = 0;
	public String units = "";
	public TextWatcher repsWatcher;
	public TextWatcher resistanceWatcher;

	public StrengthSets(int preps, double presistance) {
		this.reps = preps;
		this.resistance = presistance;
	}

	public StrengthSets(int pset, double presistance, String punits, int preps) {
		this.set = pset;
		this.resistance = presistance;
		this.units = punits;
		this.reps = preps;

	}

	public StrengthSets(JSONObject  job) {
		if (job != null) {
			initByJson(job);
			
		}
	}

	/**
	 * Passes null, so initByJson is skipped and every field keeps its default.
	 */
	public StrengthSets() {
		this(null);
	}

	/**
	 * The label uses the given pset and weightUnit, not this.set or this.units.
	 */
	public String toString(Context context,String weightUnit,int pset) {
	
		return context.getString(R.string.set)+" "+pset+"   "+context.getString(R.string.reps_caps)+" "+this.reps+"   "+this.resistance+" "+weightUnit;
	}
	
	public JSONObject toJson() {
		JSONObject job = new JSONObject();
		try {
			job.put("repetition", this.reps);
			job.put("resistance", this.resistance);
		} catch (JSONException e) {e.printStackTrace();}
		
		try {
			job.put("set", this.set);
		} catch (JSONException e) {e.printStackTrace();}
		
		return job;
	}
	
	public void initByJson(JSONObject job) {
		
		if(job.has("repetition")){
			try {
				this.reps=job.getInt("repetition");
			} catch (JSONException e) {e.printStackTrace();}
		}
		
		if(job.has("resistance")){
			try {
				this.resistance=job.getDouble("resistance");
				// pounds to kilograms, then round to three decimals
				if(isImperial)this.resistance=this.resistance/2.20462;
				// Example: 100 gives 45.35929..., times 1000 is 45359.29, which rounds to 45359
				// and becomes 45.359.
				this.resistance= (this.resistance*(double)1000);
				this.resistance= Math.round(this.resistance);
				this.resistance=this.resistance/(double)1000;
			} catch (JSONException e) {e.printStackTrace();}			
		}
		
		try {	
			if(job.has("setNumber"))	this.set=job.getInt("setNumber");

		} catch (JSONException e) {e.printStackTrace();}			
	}

}
