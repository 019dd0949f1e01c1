/*
 * Holds one day of workout progress: cardio totals and entries, strength entries and a display
 * date. The JSON constructor reads date, calorie, distance and duration. It builds an
 * LFCardioDetail for each element of cardioDataDetails and a WelnoRaData for each element of
 * strengthData, and flags the day as cardio or strength according to which keys exist. Strength
 * totals are summed lazily from strengthDetails and cached. Date text uses the pattern dd MMM yyyy
 * in the default locale.
 */
package com.lf.lfvtandroid.model;

import com.lf.lfvtandroid.helper.CalendarUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LFDailyProgressData implements Serializable {
	private static final long serialVersionUID = -2079429882814191740L;
	/**
	 * Set through setDate or the JSON constructor; only setDate also fills stringDate.
	 */
	private Date _date;
	public String strengthWorkoutName;
	public Double calorie;// cardio
	public Double distance = 0.0;
	public Double duration = 0.0;
	
	public String stringDate = "";
	public boolean isCardio = false;
	public boolean isStrength = false;
	public ArrayList<WelnoRaData> strengthDetails;
	public ArrayList<LFCardioDetail> cardioDetails;
	/**
	 * Static and shared by every instance. It is copied into WelnoRaData.isImperial before
	 * strength entries are parsed.
	 */
	public static boolean isImperial=false;
	
	private Double totalWeight=null;
	private Integer totalStrengthCalories=null;

	/**
	 * Starts both detail lists empty so that entries can be appended directly.
	 */
	public LFDailyProgressData() {

		strengthDetails = new ArrayList<WelnoRaData>();
		cardioDetails = new ArrayList<LFCardioDetail>();
	}
	
	public void setDate(Date dt){
		SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy",
				Locale.getDefault());
		_date=dt;
		stringDate = sdf.format(dt);
	}

	public Date getDate(){
		return _date;
	}

	/**
	 * Each key is optional; a missing or mistyped one leaves calorie null and leaves distance and
	 * duration at 0.0.
	 */
	public LFDailyProgressData(JSONObject job, boolean toConvertToLocal) {

		this();
		try {
			this.calorie = job.getDouble("calorie");
		} catch (JSONException e) {
		}
		try {

			this._date = CalendarUtils.StringDateUTCTODate(job.getString("date"));

		} catch (JSONException e) {}

		try {
			// Rounded to two decimals: for example, 7.891 becomes 789.1, then 789, then 7.89.
			this.distance = (double) Math.round(job.getDouble("distance") * 100);
			this.distance /= 100;
		} catch (JSONException e) {
		}
		try {
			this.duration = job.getDouble("duration");
		} catch (JSONException e) {
		}

		if (job.has("cardioDataDetails")) {
			try {
				JSONArray jar = job.getJSONArray("cardioDataDetails");
				int lenn = jar.length();
				JSONObject jobDetail;
				for (int ctr = 0; ctr < lenn; ctr++) {
					jobDetail = jar.getJSONObject(ctr);
					LFCardioDetail detail = new LFCardioDetail(jobDetail);
					this.cardioDetails.add(detail);
				}
			} catch (JSONException e) {e.printStackTrace();}
			// isCardio follows the presence of the key, not the number of parsed entries, so an
			// empty array still marks a cardio day.
			this.isCardio = true;
		}

		JSONArray jarStr;
		if (job.has("strengthData")) {
			try {
				jarStr = job.getJSONArray("strengthData");
				int len = jarStr.length();
				// This must run before the loop, because each WelnoRaData reads its static
				// isImperial while parsing its sets.
				WelnoRaData.isImperial=LFDailyProgressData.isImperial;
				
				for (int ctr = 0; ctr < len; ctr++) {

					WelnoRaData strDetail = new WelnoRaData(
							jarStr.getJSONObject(ctr));
					this.strengthDetails.add(strDetail);

				}
			} catch (JSONException e) {e.printStackTrace();}
			this.isStrength = true;
		}

	}
	
	/**
	 * On the first call it sums totalWeightKG over every strength entry and caches the result, so
	 * entries added afterwards are not counted. With no entries it returns 0.0 and caches nothing.
	 */
	public Double getTotalWeight(){
		if(this.strengthDetails==null || this.strengthDetails.size()==0){
			return 0.0;
		}
		
		if(this.totalWeight==null){
			this.totalWeight=0.0;
			for(WelnoRaData detail:this.strengthDetails){
				this.totalWeight+=detail.totalWeightKG();
			}
		}
		
		return this.totalWeight;
	}
	
	/**
	 * Sums calorie over the strength entries once, skipping nulls, and caches the total like
	 * totalWeight; for example, entries of 120 and null give 120.
	 */
	public int getTotalStrengthCalories(){
		if(this.strengthDetails==null || this.strengthDetails.size()==0){
			return 0;
		}
		
		if(this.totalStrengthCalories==null){
			this.totalStrengthCalories=0;
			for(WelnoRaData data:this.strengthDetails){
				if(data.calorie!=null){
					this.totalStrengthCalories+=data.calorie;
				}
			}
		}
		
		return this.totalStrengthCalories;
	}
	
	public String expandableListTostring(){
		return this.strengthWorkoutName +" - "+this.getFormattedDate();
	}

	public String getFormattedDate(){
		if(this._date==null){
			return "";
		}
		SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy",
				Locale.getDefault());
		return sdf.format(this._date);
	}
	
	public String toString() {
		// When stringDate is empty, it is formatted from _date, or left empty if _date is null.
		// The JSON constructor never sets stringDate.
		if (this.stringDate == null || this.stringDate.length()==0) {
			SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy",
					Locale.getDefault());
			this.stringDate = this._date == null ? "" : sdf.format(this._date);

		}
		return this.stringDate;
	}

	public String toDetails() {
		String s = "";

		return s;
	}
}
