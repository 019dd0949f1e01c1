/*
 * Holds a weekly calorie goal and its progress, read from server JSON and written back as JSON.
 * initByJson reads the current total, the start time and the last-insert time at the top level,
 * and reads target, progression and auto-reset from a nested weeklyGoal object. A missing or
 * unreadable key leaves its field unchanged. toJson sends target, auto-reset and progression, plus
 * a week and year that it derives from since on every call.
 */
package com.lf.lfvtandroid.model;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class LFCalorieGoal extends LfGenericObject{
	private static final long serialVersionUID = 1l;
	private int targetCalorie;
	private int currentCalorie;
	private Date since;
	private Date timestamp;
	private int progression=0;
	private boolean autoreset=true;
	
	private Long weekOfYear;
	private Long year;
	public boolean sent=true;
	/**
	 * A null job gives the defaults: progression 0, autoreset true, the other numbers 0 and both
	 * dates null.
	 */
	public LFCalorieGoal(JSONObject  job) {
		if (job != null) {initByJson(job);}
	}

	public LFCalorieGoal() {
		this(null);
	}
	
	public int getTargetCalorie() {
		return targetCalorie;
	}

	public void setTargetCalorie(int targetCalorie) {
		this.targetCalorie = targetCalorie;
	}

	public int getCurrentCalorie() {
		return currentCalorie;
	}

	public void setCurrentCalorie(int currentCalorie) {
		this.currentCalorie = currentCalorie;
	}

	public Date getSince() {
		return since;
	}

	public void setSince(Date since) {
		this.since = since;
	}

	public Date getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}

	public int getProgression() {
		return progression;
	}

	public void setProgression(int progression) {
		this.progression = progression;
	}

	public boolean getAutoReset() {
		return autoreset;
	}

	public void setAutoreset(boolean autoreset) {
		this.autoreset = autoreset;
	}

	// week and year are taken three days after "since"
	private void initWeekOftheYearAndYearBySince(){
		// Calendar.getInstance uses the default time zone and locale, so the week number follows
		// the device's first-day-of-week rules.
		Calendar cal=Calendar.getInstance();
		cal.setTime(getSince());
		cal.add(Calendar.DATE, 3);
		weekOfYear=(long) cal.get(Calendar.WEEK_OF_YEAR);
		year=(long)cal.get(Calendar.YEAR);
	}
	
	public JSONObject toJson() {
		JSONObject job = new JSONObject();
		try {
			job.put("targetCalorie", this.targetCalorie);
			// autoReset is written as the text true or false; initByJson reads it back with
			// getBoolean, which accepts those strings.
			job.put("autoReset", this.autoreset?"true":"false");
			job.put("progression", this.progression);
			
			// since must be non-null before this call; weekOfYear and year are recomputed from it
			// every time.
			initWeekOftheYearAndYearBySince();
			job.put("weekOfYear", weekOfYear);
			job.put("year", year);
		} catch (JSONException e) {e.printStackTrace();}
		return job;
	}
	
	public void initByJson(JSONObject job) {

		if (job.has("currentCalorie")) {
			try {
				this.currentCalorie = job.getInt("currentCalorie");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		if (job.has("since")) {
			try {
				Calendar cal=Calendar.getInstance();
				Long tstamp=(Long)job.getLong("since");
				// Only the zone's raw offset is subtracted, with no daylight saving adjustment;
				// for example, at UTC+2 a value of 7,200,000 ms becomes 0.
				tstamp-=TimeZone.getDefault().getRawOffset();
				cal.setTimeInMillis(tstamp);				
				this.since=cal.getTime();
			} catch (JSONException e) { }
		}

		if (job.has("timeStampOfLastInsert")) {
			try {
				this.timestamp = new Date(job.getLong("timeStampOfLastInsert"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		if (job.has("weeklyGoal")) {
			Object weeklyGoal=null;
			 
			try {
				weeklyGoal=job.get("weeklyGoal");
			} catch (JSONException e) {e.printStackTrace();}
			
			// Only an exact JSONObject is accepted; a JSON null or any other value type leaves the
			// weekly fields unchanged.
			if(weeklyGoal!=null && weeklyGoal.getClass().equals(JSONObject.class)){
				JSONObject weeklyJob=(JSONObject) weeklyGoal;
				
				if(weeklyJob.has("autoReset")){
					try {
						this.autoreset=weeklyJob.getBoolean("autoReset");
					} catch (JSONException e) { e.printStackTrace();}
				}
				
				if(weeklyJob.has("progression")){
					try {
						this.progression=weeklyJob.getInt("progression");
					} catch (JSONException e) {e.printStackTrace();}
				}
				
				if(weeklyJob.has("targetCalorie")){
					try {
						this.targetCalorie=weeklyJob.getInt("targetCalorie");
					} catch (JSONException e) {e.printStackTrace();}
				}
			}

			
		}

	}
	
	public String toString(){
		String s="";
		s="target:"+ this.targetCalorie+", currentCalorie:"+this.currentCalorie;
		s+=", since:"+ ((this.since==null) ? "" : this.since.toString());
		s+=", progression:"+this.progression;
		return s;
	}

}
