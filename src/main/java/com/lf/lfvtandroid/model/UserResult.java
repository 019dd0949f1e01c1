package com.lf.lfvtandroid.model;

import android.content.Context;
import android.content.Intent;

import com.lf.lfvtandroid.controller.UserResultsController;

import java.util.Date;
import java.util.List;

/**
 * One workout result stored in the local db; sent is false while an edit made through editChanges
 * is still waiting for the server.
 */
public class UserResult extends LfGenericObject {
	public static final String CHANGES_ON_WORKOUTNAME = "(0)";

	private static final long serialVersionUID = 5012424640080566085L;
	// fields
	public Long serverId;
	public Date workouDate; // can fallin unsent list
	public String workoutNameEquipmentName;
	public Integer workoutId;
	public Integer type; // can fallin unsent list
	public Date lastUpdate;
	public boolean sent = true; // can fallin unsent list
	public boolean deleted = false;
	public String requestContent;
	public Integer retries;
	public Date lastTry;
	public Double durationSeconds; // can fallin unsent list
	public Double distanceMeters; // can fallin unsent list
	public Integer calories; // can fallin unsent list
	public Double spm; // can fallin unsent list
	public boolean isMetric = false;
	public Integer equipmentId;
	public String guid = "";
	public Double weightLiftedKG;
	public List<StrengthSets> setsKG;
	/*** initialized to null in offline mode; can be set by server request */
	public String combinedServerIDS = null; // multiple result id separated by
	// comma
	public String combinedLocalIDS = null;
	public boolean ready_to_sync = true;
	public String gps_points = null;
	public Integer gps_type = null;
	/*** string with field concatenated, used for UPDATE only in CalSubmit service */
	public String changed_fields = null;
	/** value received from step machine */
	public Integer steps = null;
	/** separate times in seconds */
	public Double splitTimeSeconds = null;

	public Integer level = null;
	
	/** lfcode for bellus last login user */
	public String lfcode;
	public String source; // where the result came from ("qr", "gps", "push"); not stored
	public Double speed; // the console's average speed (km/h) of a pushed result; not stored
	public Double distanceClimbed; // the console's climb of a pushed result; not stored
	public Double averagePower; // the console's average watts; not stored
	public Double maxPower; // a PowerMill's peak watts; not stored
	public Integer powerWatts; // a PowerMill's climb as watts; not stored
	public Double totalDistance; // the console's total distance in its unit; not stored
	public Double avgHeartRate; // the console's average heart rate of a QR result; not stored

	/**
	 * Fills only type, date, name, sent flag and request content. Every other field keeps its
	 * declared default, so guid is "" and ready_to_sync is true unless the caller sets them.
	 */
	public static UserResult getOfflineInstanceFactory(int ptype, Date pworkoutDate, String pworkoutName, boolean psent,
			String pcontent) {
		UserResult thisResult = new UserResult();

		thisResult.type = ptype;
		thisResult.workouDate = pworkoutDate;
		thisResult.workoutNameEquipmentName = pworkoutName;
		thisResult.sent = psent;
		thisResult.requestContent = pcontent;
		return thisResult;
	}

	/**
	 * Called when any field data changed.
	 * 
	 * @param context
	 *            context used for the local db and the broadcast
	 * @param thisChanges
	 *            to local object
	 * @param serverSync
	 *            should try pushing changes to server?
	 */
	public void editChanges(Context context, String thisChanges, boolean serverSync) {
		this.sent = false;// let unsentList know that some changes is made
		// Edits accumulate: each call appends to changed_fields and nothing here clears it, so two
		// calls with "a" leave "aa".
		if (this.changed_fields == null)
			this.changed_fields = "";
		this.changed_fields += thisChanges;
		// always update local db
		UserResultsController rc = new UserResultsController(context);
		rc.update(this);
		// sync changes with server
		if (serverSync) {
			// Only a broadcast is sent here. The row was already written above, so with serverSync
			// false the edit stays local and sent stays false.
			Intent mServiceIntent = new Intent(
					"com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_SEND_WORKOUT_EDITS");
			context.sendBroadcast(mServiceIntent);
		}

	}
}
