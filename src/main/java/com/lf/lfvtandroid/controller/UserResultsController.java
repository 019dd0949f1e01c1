/*
 * Persists workout results in the userResults SQLite table and answers every query the app makes
 * of it: lookups by local id, server id or guid, sync-state lists, date-range totals and lists,
 * GPS replay history, and recent equipment ids. Rows become models only through cursorToModel,
 * which reads most fields by their position in COLUMNS. Models become rows only through
 * modelToContentValues, which create, update and updateOrCreate all share. Rows are soft-deleted
 * by setting deleted to 1, and the date-range totals and lists skip rows so marked. One shared
 * instance is handed out by getInstance, and the db handle comes from SqliteCRUDController.
 */
package com.lf.lfvtandroid.controller;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.SparseIntArray;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.controller.interfaces.SqliteCRUDController;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.model.GpsWorkoutGpsPointsMap;
import com.lf.lfvtandroid.model.LfGenericObject;
import com.lf.lfvtandroid.model.MuchkinReplay;
import com.lf.lfvtandroid.model.StrengthSets;
import com.lf.lfvtandroid.model.Unit;
import com.lf.lfvtandroid.model.UserResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The db handle and open() used below are inherited from SqliteCRUDController. The overrides
 * supply the row and model mapping that the parent's CRUD contract needs.
 */
public class UserResultsController extends SqliteCRUDController {
	// Upload paths, indexed by result type
	public final String[] URLS = { "/workout_result/lifefitness", "/workout_result/gps", "/workout_result/manual_cardio","/workout_result/manual_strength","/workout_result/manual_strength",
			"/workout_result/lf_qr","/cardio_workout_result/workout_results" };

	/**
	 * Values for the sentType argument of the range queries. SENT keeps rows with sent>0, UNSENT
	 * keeps rows with sent=0, and ALL, like any other value, adds no filter.
	 */
	public static final int SENT_TYPE_ALL = 0;
	public static final int SENT_TYPE_UNSENT = 1;
	public static final int SENT_TYPE_SENT = 2;

	/**
	 * Stored in the type column. Several queries spell these values as literals, for example
	 * in(0,4,2,3,1) and type!=3 and type!=4, so renumbering a constant would not change those
	 * filters.
	 */
	public static final int TYPE_EQUIPMENT_WORKOUT = 0;
	public static final int TYPE_OUTDOOR_WORKOUT = 1;
	public static final int TYPE_MANUAL_CARDIO = 2;
	public static final int TYPE_MANUAL_STRENGTH = 3;
	public static final int TYPE_LF_CODE = 4;
	public static final int TYPE_QR_RESULT = 5;
	public static final int TYPE_LF_CODE_CARDIO = 6;

	// Table Name
	public static final String TABLE_NAME = "userResults";

	/**
	 * Column names used in every query. Their order in COLUMNS, not their order here, is what
	 * cursorToModel treats as cursor positions.
	 */
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_TYPE = "type";
	public static final String COLUMN_CALORIES = "calories";
	public static final String COLUMN_DISTANCE_METERS = "distance_meters";
	public static final String COLUMN_DURATION_SECONDS = "duration_seconds";
	public static final String COLUMN_WORKOUT_DATE = "workout_date";
	public static final String COLUMN_SENT = "sent";
	public static final String COLUMN_EQUIPMENT_ID = "equipment_id";
	public static final String COLUMN_REQUEST_CONTENT = "request_content";
	public static final String COLUMN_WORKOUT_NAME_EQUIPMENT_NAME = "workouteq_name";
	/**
	 * The string is the column's name as the table uses it. Every query and both mapping methods
	 * build on this constant, so its spelling must match the schema exactly.
	 */
	public static final String COLUMN_WEIGHT_LIFTED_KG = "weigth_lifted_kg";
	public static final String COLUMN_SETS = "sets";
	public static final String COLUMN_SERVER_ID = "server_id";
	public static final String COLUMN_DELETED = "deleted";
	public static final String COLUMN_LAST_UPDATE = "last_update";
	public static final String COLUMN_LFCODE = "lfcode";
	public static final String COLUMN_READY_TO_SYNC = "ready_to_sync";
	public static final String COLUMN_GPS_POINTS = "gps_points";
	public static final String COLUMN_GPS_TYPE = "gps_type";
	public static final String COLUMN_CHANGED_FIELDS = "changed_fields";
	public static final String COLUMN_STEPS = "steps";
	public static final String COLUMN_SPLIT_TIME = "split_time";
	public static final String COLUMN_LAST_RETRY = "last_try";
	public static final String COLUMN_LEVEL = "level";
	/**
	 * SQLite column names are case-insensitive, so the lowercase spm written into
	 * fetchAllStrengthResultsBetween's select list refers to this same column.
	 */
	public static final String COLUMN_SPM = "SPM";
	public static final String COLUMN_RETRIES = "retries";
	public static final String COLUMN_WORKOUT_ID = "workout_id" ;
	public static final String COLUMN_GUID = "guid" ;
	
	/**
	 * Created once by getInstance. The Context of the first caller is the one the shared instance
	 * keeps.
	 */
	private static UserResultsController _instance;

	/**
	 * Each name's index is used as the cursor column index in cursorToModel. create and
	 * updateOrCreate project exactly these columns, but SELECT * queries depend on the table's own
	 * column order matching this array. Example: COLUMN_SETS sits at index 7, so sets are always
	 * read from cursor column 7.
	 */
	public static final String[] COLUMNS = { COLUMN_ID, COLUMN_TYPE, COLUMN_CALORIES, COLUMN_DISTANCE_METERS,
			COLUMN_DURATION_SECONDS, COLUMN_WORKOUT_DATE, COLUMN_SENT, COLUMN_SETS, COLUMN_REQUEST_CONTENT,
			COLUMN_EQUIPMENT_ID, COLUMN_WORKOUT_NAME_EQUIPMENT_NAME, COLUMN_WEIGHT_LIFTED_KG, COLUMN_SERVER_ID,
			COLUMN_DELETED, COLUMN_LAST_UPDATE, COLUMN_LFCODE, COLUMN_READY_TO_SYNC, COLUMN_GPS_POINTS,
			COLUMN_GPS_TYPE, COLUMN_CHANGED_FIELDS, COLUMN_STEPS, COLUMN_SPLIT_TIME, COLUMN_LEVEL, COLUMN_SPM,
			COLUMN_RETRIES, COLUMN_LAST_RETRY, COLUMN_WORKOUT_ID,COLUMN_GUID};
	/**
	 * Needed to build gpsController lazily and to read the walk, run and cycle strings in
	 * getGpsHistoryReplayable.
	 */
	private Context context;
	/**
	 * Null until getGpsHistoryReplayable first needs it, then reused by later calls on the same
	 * instance.
	 */
	LFGPSReplayableWorkoutController gpsController;
	public UserResultsController(Context context) {
		super(context);
		this .context=context;
	}

	/**
	 * Creates the instance on the first call only, without any locking. Context arguments passed
	 * after that are ignored.
	 */
	public static UserResultsController getInstance(Context context) {
		if (_instance == null) {
			_instance = new UserResultsController(context);
		}
		return _instance;

	}

	/**
	 * Soft delete. It sets deleted=1 on any row whose server_id or local id matches, so a row
	 * known by only one of the two ids is still tagged. Returns true no matter how many rows were
	 * hit.
	 */
	public boolean tagAsDeleted(long serverid, long localid) {

		String query = "update " + TABLE_NAME + "  set " + COLUMN_DELETED + "=1 where " + COLUMN_SERVER_ID + "="
				+ serverid + " or " + COLUMN_ID + "=" + localid;

		this.db.execSQL(query);
		return true;
	}

	/**
	 * Looks up the row by primary key and returns null when there is none. The cursor is closed on
	 * both paths.
	 */
	public UserResult findByLocalid(long localid) {
		String query = "SELECT * FROM " + TABLE_NAME + " where  " + COLUMN_ID + "=" + localid + " limit 1";
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToNext()) {
			UserResult found = (UserResult) cursorToModel(cursor);
			cursor.close();
			return found;

		}
		cursor.close();
		return null;
	}
	/**
	 * Works like findByLocalid but is keyed on server_id. An exception while mapping the row is
	 * swallowed, and null is returned. With no order by, limit 1 returns an arbitrary row when
	 * several rows share a server id.
	 */
	public UserResult findByServerId(long serverid) {
		String query = "SELECT * FROM " + TABLE_NAME + " where " + COLUMN_SERVER_ID + "=" + serverid + " limit 1";
		Cursor cursor = db.rawQuery(query, null);
		try{
			if (cursor.moveToNext()) {
				UserResult found = (UserResult) cursorToModel(cursor);
				cursor.close();
				return found;
				
			}
		}catch(Exception e){
			
		}
		cursor.close();
		return null;
	}
	/**
	 * Exact match that ignores case, because both the column and the argument are lower-cased. A
	 * null guid returns null before any query runs.
	 */
	public UserResult findByGUId(String guid) {
		if(guid==null)
			return null;
		String query = "SELECT * FROM " + TABLE_NAME + " where lower(" + COLUMN_GUID + ")=? limit 1";
		
		Cursor cursor = db.rawQuery(query, new String[] { guid.toLowerCase() });
		try {
			if (cursor.moveToNext()) {
				UserResult found = (UserResult) cursorToModel(cursor);
				cursor.close();
				return found;
			}

		} catch (Exception e) {

		}
		cursor.close();
		return null;
	}
	/**
	 * Finds the newest row by local id among types 0 to 4, so TYPE_QR_RESULT and
	 * TYPE_LF_CODE_CARDIO rows are skipped. Soft-deleted rows are not excluded.
	 */
	public LfGenericObject lastEquipmentWorkout() {
		UserResult thisResult = null;
		String whereClause = COLUMN_TYPE+ " in(0,4,2,3,1)";
		String query = "select * from " + TABLE_NAME + " where " + whereClause + " order by " + COLUMN_ID
				+ " desc limit 1";
		Cursor cursor = db.rawQuery(query, null);

		if (cursor.moveToFirst())
			thisResult = (UserResult) cursorToModel(cursor);
		cursor.close();
		return thisResult;
	}

	/**
	 * Chooses the row with the highest server_id of any type, not the latest workout date. Returns
	 * null on an empty table.
	 */
	public LfGenericObject lastWorkout() {
		UserResult thisResult = null;

		String query = "select * from " + TABLE_NAME + " order by " + COLUMN_SERVER_ID + " desc limit 1";
		Cursor cursor = db.rawQuery(query, null);

		if (cursor.moveToFirst())
			thisResult = (UserResult) cursorToModel(cursor);
		cursor.close();
		return thisResult;
	}

	/**
	 * Returns outdoor results with both sent=0 and ready_to_sync=0. hasUnsentAndNotReadyForSyncGPS
	 * tests the same condition without loading any rows.
	 */
	public ArrayList<UserResult> fetchAllUnsentAndNotReadyForSyncGPS() {
		ArrayList<UserResult> results = new ArrayList<UserResult>();

		String query = "SELECT * FROM " + TABLE_NAME + " where  " + COLUMN_SENT + "=0 and " + COLUMN_READY_TO_SYNC
				+ "=0"+" and "+COLUMN_TYPE+"="+UserResultsController.TYPE_OUTDOOR_WORKOUT;
		Cursor cursor = db.rawQuery(query, null);

		while (cursor.moveToNext()) {
			UserResult currenResult = (UserResult) cursorToModel(cursor);
			results.add(currenResult);
		}
		cursor.close();
		return results;
	}

	/**
	 * Builds the list in two passes. The first pass returns named workouts, with no limit or
	 * order. The second returns GPS-named, empty or unnamed workouts, newest first and capped at
	 * limit, each with a generated display name. type_filter is pasted in after a condition in two
	 * places, so it must be empty or a fragment that starts with a connective such as and.
	 */
	public ArrayList<LfGenericObject> getGpsHistoryReplayable(int limit, String type_filter) {
		ArrayList<LfGenericObject> results = new ArrayList<LfGenericObject>();

		// A row qualifies when it has its own gps_points or when gps_points_map holds an entry for
		// its server_id.
		String query = "select  * from " + TABLE_NAME + " where " + COLUMN_DELETED + "=0 and "
				+ "UPPER(" + UserResultsController.COLUMN_WORKOUT_NAME_EQUIPMENT_NAME + ") is not 'GPS'" + " and "
				+ UserResultsController.COLUMN_WORKOUT_NAME_EQUIPMENT_NAME + " is not null and "
				+ UserResultsController.COLUMN_WORKOUT_NAME_EQUIPMENT_NAME + " is not '' and ("

				+ UserResultsController.COLUMN_GPS_POINTS + " is not null " + type_filter + " or " + COLUMN_SERVER_ID
				+ " in (select server_id from gps_points_map"
				+ " where 1=1 "+type_filter+" ))";

		Cursor cursor = db.rawQuery(query, null);

		while (cursor.moveToNext()) {
			UserResult currentResult = (UserResult) cursorToModel(cursor);
			// When a row's points exist only in gps_points_map, they are copied onto the model and
			// written back with update. Later calls then find the points in this table directly.
			if(currentResult.gps_points==null){
				if(gpsController==null){
					gpsController=new LFGPSReplayableWorkoutController(context);
				}
				GpsWorkoutGpsPointsMap map= gpsController.findByServerId(currentResult.serverId);
				if(map!=null){
					currentResult.gps_points=map.gps_points;   
					currentResult.gps_type= map.gps_type;  
					update(currentResult);
				}
			}
			results.add(currentResult);
		}
		cursor.close();
		
		// Selects the complement of the first pass by name: GPS in any case, an empty string, or
		// null. Only this pass has an order and a limit.
		query = "select  * from " + TABLE_NAME + " where " + COLUMN_DELETED + "=0 and "
				+ "(UPPER(" + UserResultsController.COLUMN_WORKOUT_NAME_EQUIPMENT_NAME + ") is 'GPS'" + " or "
				+ UserResultsController.COLUMN_WORKOUT_NAME_EQUIPMENT_NAME + "='' or "

				+ UserResultsController.COLUMN_WORKOUT_NAME_EQUIPMENT_NAME + " is null) and ("
				
				+ UserResultsController.COLUMN_GPS_POINTS + " is not null " + type_filter + " or " + COLUMN_SERVER_ID
				+ " in (select server_id from gps_points_map"
				+ " where 1=1 "+type_filter+" )) order by "+UserResultsController.COLUMN_WORKOUT_DATE+" desc limit "+limit;
		
		// Indexed by gps_type: 1 maps to walk, 2 to run and 3 to cycle, while index 0 gives an
		// empty label.
		String[] workoutTypes={"",context.getString(R.string.walk),context.getString(R.string.run),context.getString(R.string.cycle)};
		
		cursor = db.rawQuery(query, null);

		while (cursor.moveToNext()) {
			UserResult currentResult = (UserResult) cursorToModel(cursor);
			if(currentResult.workouDate!=null){
				// Falls back to 1, the walk label, when gps_type is null. Example: a gps_type of 2
				// yields the run string, then " - ", then the date formatted as EEE dd-MM-yyyy.
				int val = 1;
				if(currentResult.gps_type!=null)
					val=currentResult.gps_type;
				// The generated name lives only on the returned model unless the update below runs
				// for this row. In that case the name is saved too, and the row moves into the
				// first, named pass on later calls.
				currentResult.workoutNameEquipmentName=workoutTypes[val]+" - "+LFFormatter.dateFormatter(currentResult.workouDate, "EEE dd-MM-yyyy");
			}
			if(currentResult.gps_points==null){
				if(gpsController==null){
					gpsController=new LFGPSReplayableWorkoutController(context);
				}
				GpsWorkoutGpsPointsMap map= gpsController.findByServerId(currentResult.serverId);
				if(map!=null){
					currentResult.gps_points=map.gps_points;   
					currentResult.gps_type= map.gps_type;  
					update(currentResult);
				}
			}
			results.add(currentResult);
		}
		cursor.close();
		return results;
	}

	/**
	 * Counts rows under the same condition as fetchAllUnsentAndNotReadyForSyncGPS. An aggregate
	 * without group by always yields one row, so moveToFirst succeeds whenever the query runs.
	 */
	public boolean hasUnsentAndNotReadyForSyncGPS() {
		boolean val = false;
		String query = "select count(" + COLUMN_ID + ") from " + TABLE_NAME + " where " + COLUMN_SENT + "=0 and "
				+ COLUMN_READY_TO_SYNC + "=0"+" and "+COLUMN_TYPE+"="+UserResultsController.TYPE_OUTDOOR_WORKOUT+" limit 1";
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {

			int count = cursor.getInt(0);
			if (count > 0)
				val = true;
			cursor.close();
		} else {
			cursor.close();
		}
		return val;
	}

	/**
	 * Both arguments are comma-separated id lists pasted into in(...). This is the format
	 * group_concat produces in combinedServerIDS and combinedLocalIDS, so a grouped LF code entry
	 * can be soft-deleted in one call. Returns true regardless of the outcome.
	 */
	public boolean tagAllServerIdsAndLocalidsAsDeleted(String serverIds, String localids) {
		String query = "update " + TABLE_NAME + " set " + COLUMN_DELETED + "=1 " + " where " + COLUMN_SERVER_ID + " in ("
				+ serverIds + ") or " + COLUMN_ID + " in(" + localids + ")";
		this.db.execSQL(query);
		return true;
	}

	/**
	 * Maps every column except id, so an insert gets a fresh rowid and an update never changes the
	 * key. setsKG is stored as its sets' JSON objects joined by commas, with no brackets: two sets
	 * become {..},{..}. An empty list stores an empty string and a null list stores null.
	 */
	@Override
	public ContentValues modelToContentValues(LfGenericObject pObjectToCreate) {
		UserResult toCreate = (UserResult) pObjectToCreate;

		ContentValues values = new ContentValues();
		values.put(COLUMN_TYPE, toCreate.type);
		values.put(COLUMN_CALORIES, toCreate.calories);
		values.put(COLUMN_DISTANCE_METERS, toCreate.distanceMeters);
		values.put(COLUMN_DURATION_SECONDS, toCreate.durationSeconds);
		// Dates are stored as epoch milliseconds, or null. This is why every date filter below
		// divides workout_date by 1000 before passing it to unixepoch.
		values.put(COLUMN_WORKOUT_DATE, (toCreate.workouDate == null ? null : toCreate.workouDate.getTime()));
		values.put(COLUMN_SENT, toCreate.sent);
		values.put(COLUMN_REQUEST_CONTENT, toCreate.requestContent);
		String setsString = null;
		int ctr = 0;
		if (toCreate.setsKG != null) {
			setsString = "";
			for (StrengthSets cset : toCreate.setsKG) {

				// ctr counts the sets already written, so a comma goes before every set except the
				// first.
				if (ctr++ > 0)
					setsString += ",";
				setsString += cset.toJson().toString();
			}

		}
		values.put(COLUMN_SETS, setsString);
		values.put(COLUMN_EQUIPMENT_ID, toCreate.equipmentId);
		values.put(COLUMN_WORKOUT_NAME_EQUIPMENT_NAME, toCreate.workoutNameEquipmentName);
		values.put(COLUMN_WEIGHT_LIFTED_KG, toCreate.weightLiftedKG);
		values.put(COLUMN_DELETED, toCreate.deleted);
		values.put(COLUMN_SERVER_ID, toCreate.serverId);
		values.put(COLUMN_LAST_UPDATE, (toCreate.lastUpdate == null ? null : toCreate.lastUpdate.getTime()));
		values.put(COLUMN_LFCODE, toCreate.lfcode);
		values.put(COLUMN_READY_TO_SYNC, toCreate.ready_to_sync);
		values.put(COLUMN_GPS_POINTS, toCreate.gps_points);
		values.put(COLUMN_GPS_TYPE, toCreate.gps_type);
		values.put(COLUMN_CHANGED_FIELDS, toCreate.changed_fields);
		values.put(COLUMN_STEPS, toCreate.steps);
		values.put(COLUMN_SPLIT_TIME, toCreate.splitTimeSeconds);
		values.put(COLUMN_LAST_RETRY, (toCreate.lastTry == null ? null : toCreate.lastTry.getTime()));
		values.put(COLUMN_LEVEL, toCreate.level);
		values.put(COLUMN_SPM, toCreate.spm);
		values.put(COLUMN_RETRIES, toCreate.retries);
		values.put(COLUMN_WORKOUT_ID, toCreate.workoutId);
		values.put(COLUMN_GUID, toCreate.guid);

		return values;
	}

	/**
	 * Most fields are read from fixed positions taken from COLUMNS. The sync and GPS fields near
	 * the end are looked up by name instead, so the cursor must hold the table's columns in
	 * COLUMNS order for the positional reads.
	 */
	@Override
	public LfGenericObject cursorToModel(Cursor cursor) {
		UserResult newResult = new UserResult();
		newResult.setId(cursor.getLong(Arrays.asList(COLUMNS).indexOf(COLUMN_ID)));
		newResult.type = cursor.getInt(Arrays.asList(COLUMNS).indexOf(COLUMN_TYPE));
		newResult.calories = cursor.getInt(Arrays.asList(COLUMNS).indexOf(COLUMN_CALORIES));
		newResult.distanceMeters = cursor.getDouble(Arrays.asList(COLUMNS).indexOf(COLUMN_DISTANCE_METERS));
		newResult.durationSeconds= cursor.getDouble(Arrays.asList(COLUMNS).indexOf(COLUMN_DURATION_SECONDS));
		// workouDate is always a non-null Date here, even when the stored column is null.
		newResult.workouDate = new Date(cursor.getLong(Arrays.asList(COLUMNS).indexOf(COLUMN_WORKOUT_DATE)));
		// Any positive value counts as sent, which agrees with the sent>0 filter used for
		// SENT_TYPE_SENT.
		newResult.sent = cursor.getInt(Arrays.asList(COLUMNS).indexOf(COLUMN_SENT)) > 0;
		newResult.equipmentId = cursor.getInt(Arrays.asList(COLUMNS).indexOf(COLUMN_EQUIPMENT_ID));

		newResult.requestContent = cursor.getString(Arrays.asList(COLUMNS).indexOf(COLUMN_REQUEST_CONTENT));
		newResult.workoutNameEquipmentName = cursor
				.getString(Arrays.asList(COLUMNS).indexOf(COLUMN_WORKOUT_NAME_EQUIPMENT_NAME));
		newResult.weightLiftedKG = cursor.getDouble(Arrays.asList(COLUMNS).indexOf(COLUMN_WEIGHT_LIFTED_KG));
		newResult.splitTimeSeconds = cursor.getDouble(Arrays.asList(COLUMNS).indexOf(COLUMN_SPLIT_TIME));
		try {
			newResult.lastTry = new Date(cursor.getLong(Arrays.asList(COLUMNS).indexOf(COLUMN_LAST_RETRY)));

		} catch (Exception e) {
			e.printStackTrace();
		}

		newResult.level = cursor.getInt(Arrays.asList(COLUMNS).indexOf(COLUMN_LEVEL));
		newResult.spm = cursor.getDouble(Arrays.asList(COLUMNS).indexOf(COLUMN_SPM));
		newResult.retries = cursor.getInt(Arrays.asList(COLUMNS).indexOf(COLUMN_RETRIES));
		String temp = cursor.getString(Arrays.asList(COLUMNS).indexOf(COLUMN_SETS));
		if (temp != null) {
			List<StrengthSets> tempSets = new ArrayList<StrengthSets>();
			// The column holds comma-joined objects without brackets, and group_concat in
			// fetchAllStrengthResultsBetween joins several rows' lists with commas as well.
			// Wrapping the text in [] therefore parses both forms as one array. Example: "{a},{b}"
			// becomes "[{a},{b}]" with length 2.
			temp = "[" + temp + "]";
			try {
				JSONArray jar = new JSONArray(temp);
				int len = jar.length();
				// Resets the static flag that every StrengthSets shares to false before parsing,
				// and leaves it false afterwards.
				StrengthSets.isImperial = false;
				for (int ctr = 0; ctr < len; ctr++) {
					StrengthSets ssset = new StrengthSets(jar.getJSONObject(ctr));
					tempSets.add(ssset);
				}

				// Only reached when every set parsed. After a JSON error setsKG stays unset and
				// the error is just printed.
				newResult.setsKG = tempSets;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		newResult.deleted = cursor.getInt(Arrays.asList(COLUMNS).indexOf(COLUMN_DELETED)) > 0;
		newResult.serverId = cursor.getLong(Arrays.asList(COLUMNS).indexOf(COLUMN_SERVER_ID));

		int lastUpdateindex = Arrays.asList(COLUMNS).indexOf(COLUMN_LAST_UPDATE);
		// Unlike workout_date, a null last_update leaves lastUpdate null rather than creating a
		// Date.
		if (!cursor.isNull(lastUpdateindex)) {
			newResult.lastUpdate = new Date(cursor.getLong(lastUpdateindex));
		}
		newResult.lfcode = cursor.getString(Arrays.asList(COLUMNS).indexOf(COLUMN_LFCODE));
		
		try{
		// These two columns exist only in the grouped LF code rows of
		// fetchAllStrengthResultsBetween. For other queries getColumnIndex returns -1 and both
		// fields stay unset.
		if(cursor.getColumnIndex("combinedServerIDS")>-1){
			newResult.combinedServerIDS = cursor.getString(cursor.getColumnIndex("combinedServerIDS"));
		}
		
		if(cursor.getColumnIndex("combinedLocalIDS")>-1){
			newResult.combinedLocalIDS = cursor.getString(cursor.getColumnIndex("combinedLocalIDS"));
		}
		}catch(Exception e ){}
		
		// Read by name with a presence check, so a projection without this column leaves the field
		// at its default. Only a stored value of exactly 1 counts as ready, whereas sent and
		// deleted accept any positive value.
		int ready_to_sync_index = cursor.getColumnIndex(COLUMN_READY_TO_SYNC);
		if (ready_to_sync_index > -1) {
			newResult.ready_to_sync = cursor.getInt(ready_to_sync_index) == 1;
		}
		int gps_index = cursor.getColumnIndex(COLUMN_GPS_POINTS);
		if (gps_index > -1) {
			newResult.gps_points = cursor.getString(gps_index);
		}
		newResult.gps_type = cursor.getInt(cursor.getColumnIndex(COLUMN_GPS_TYPE));
		newResult.changed_fields = cursor.getString(cursor.getColumnIndex(COLUMN_CHANGED_FIELDS));
		newResult.steps = cursor.getInt(cursor.getColumnIndex(COLUMN_STEPS));
		newResult.workoutId=cursor.getInt(cursor.getColumnIndex(COLUMN_WORKOUT_ID));
		newResult.guid=cursor.getString(cursor.getColumnIndex(COLUMN_GUID));
		return newResult;

	}

	@Override
	public void empty() {
		// The where clause "1" is true for every row, so all results are removed, not just
		// soft-deleted.
		db.delete(TABLE_NAME, "1", null);
	}

	/**
	 * Hard delete by server id, unlike tagAsDeleted. Returns true only when at least one row was
	 * removed.
	 */
	public boolean deleteItemWithServerId(long serverid) {
		String[] vals = { "" + serverid };
		return db.delete(TABLE_NAME, COLUMN_SERVER_ID + "=?", vals) > 0;
	}

	@Override
	public boolean delete(LfGenericObject objectToUpdate) {
		String[] vals = { "" + objectToUpdate.getId() };
		return db.delete(TABLE_NAME, COLUMN_ID + "=?", vals) > 0;
	}

	/**
	 * Rewrites every mapped column of the row whose id matches the model's local id. Returns false
	 * both when no row matched and when the database threw, so callers cannot tell the two cases
	 * apart.
	 */
	@Override
	public boolean update(LfGenericObject objectToUpdate) {
		UserResult preset = (UserResult) objectToUpdate;
		ContentValues values = modelToContentValues(objectToUpdate);

		String[] where = { "" + preset.getId() };
		try{
			if (db.update(TABLE_NAME, values, COLUMN_ID + "=?", where) <= 0) {
				return false;
			}
			return true ; 
		}catch(Exception e){
			return false;
		}
	}

	/**
	 * Finds unsent rows whose changed_fields contains changes anywhere. The argument is wrapped in
	 * % wildcards, so "cal" also matches a value containing "calories", and SQLite's like ignores
	 * ASCII case.
	 */
	public ArrayList<UserResult> findUnsentWithChanges(String changes) {
		ArrayList<UserResult> results = new ArrayList<UserResult>();

		String query = "SELECT * FROM " + TABLE_NAME + " where  " + COLUMN_SENT + "=0 and " + COLUMN_CHANGED_FIELDS
				+ " like ?";
		Cursor cursor = db.rawQuery(query, new String[] { "%" + changes + "%" });

		while (cursor.moveToNext()) {
			UserResult currenResult = (UserResult) cursorToModel(cursor);
			results.add(currenResult);
		}
		return results;
	}

	/**
	 * Overwrites changed_fields with changes rather than appending, and clears sent, on the
	 * caller's object, before writing. This makes the row unsent again. The broadcast goes out
	 * only when the write matched a row and syncWithServerNow is true.
	 */
	public boolean update(Context context, UserResult objectToUpdate, boolean syncWithServerNow, String changes) {
		UserResult preset = objectToUpdate;
		preset.changed_fields = changes;
		preset.sent = false;

		ContentValues values = modelToContentValues(objectToUpdate);
		String[] where = { "" + preset.getId() };
		if (db.update(TABLE_NAME, values, COLUMN_ID + "=?", where) > 0) {
			if (syncWithServerNow)
				context.sendBroadcast(new Intent(
						"com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_SEND_WORKOUT_EDITS"));
		} else {
			return false;
		}

		return true;
	}

	/**
	 * Writes only the supplied values, not the whole model. updateOrCreate relies on its boolean
	 * result to learn whether a row with that id exists.
	 */
	public boolean update(LfGenericObject objectToUpdate, ContentValues contentValues) {
		String[] where = { "" + objectToUpdate.getId() };
		return db.update(TABLE_NAME, contentValues, COLUMN_ID + "=?", where) > 0;
	}
	
	/**
	 * Wraps the guid in % wildcards for like, so the result is true when any stored guid contains
	 * this one as a substring, ignoring ASCII case. findByGUId, by contrast, matches whole values.
	 */
	public boolean checkIfGuidExist(String guid){
		boolean val = false;
		String query = "select count(" + COLUMN_ID + ") from " + TABLE_NAME + " where " + COLUMN_GUID + " like ?";
		Cursor cursor = db.rawQuery(query, new String[] { "%" + guid + "%" });
		if (cursor.moveToFirst()) {

			int count = cursor.getInt(0);
			if (count > 0)
				val = true;
			cursor.close();
		}
		return val;
	}
	/**
	 * When a non-empty guid is already present, the stored row is returned and nothing is
	 * inserted. A null or empty guid always leads to an insert.
	 */
	public LfGenericObject checkForDuplicatesAndCreate(LfGenericObject objectToCreate) {
		UserResult user = (UserResult)objectToCreate;
		String guid = user.guid;
		if (guid != null && !guid.isEmpty() && checkIfGuidExist(guid)) {
			return findByGUId(guid);
		}
		return create(objectToCreate);
	}
	
	@Override
	public LfGenericObject create(LfGenericObject objectToCreate) {
		// After inserting, reads the row back by its new id through the COLUMNS projection, so the
		// returned model carries the id and the values as stored. SQLite's insert returns -1 on
		// failure; then no row matches and null is returned.
		ContentValues values = modelToContentValues(objectToCreate);
		long insertId = db.insert(TABLE_NAME, null, values);
		UserResult newObject = null;
		Cursor cursor = db.query(TABLE_NAME, COLUMNS, COLUMN_ID + " = " + insertId, null, null, null, null);

		if (cursor.moveToFirst()) {
			newObject = (UserResult) cursorToModel(cursor);
		}
		cursor.close();
		return newObject;
	}
	
	/**
	 * Skips the read-back step. It sets the generated id on the caller's own object and returns
	 * that same object, so a failed insert leaves the id at -1.
	 */
	public LfGenericObject createWithoutQuery(LfGenericObject objectToCreate) {
		ContentValues values = modelToContentValues(objectToCreate);
		long insertId = db.insert(TABLE_NAME, null, values);
		UserResult newObject = (UserResult) objectToCreate;
		newObject.setId(insertId);
		return newObject;
	}

	/**
	 * For auto-sync input, a row with the same server_id is returned instead of inserting a second
	 * copy. Every other call inserts unconditionally.
	 */
	public LfGenericObject create(LfGenericObject objectToCreate, boolean fromAutoSync) {
		LfGenericObject object = null;

		if (fromAutoSync) {
			UserResult toCreate = (UserResult) objectToCreate;
			object = findByServerId(toCreate.serverId);
			if (object == null) {
				object = create(objectToCreate);
			}

		} else {
			object = create(objectToCreate);
		}
		return object;
	}

	/**
	 * Tries an update by local id first and inserts only when no row has that id. Either way the
	 * row is then read back by id through the COLUMNS projection, so the returned model reflects
	 * what was stored.
	 */
	public UserResult updateOrCreate(UserResult objectToCreate) {
		long insertId = 0;

		ContentValues values = modelToContentValues(objectToCreate);
		if (update(objectToCreate, values)) {

			insertId = objectToCreate.getId();
		} else {
			insertId = db.insert(TABLE_NAME, null, values);
		}
		Cursor cursor = db.query(TABLE_NAME, COLUMNS, COLUMN_ID + " = " + insertId, null, null, null, null);
		cursor.moveToFirst();
		UserResult newObject = (UserResult) cursorToModel(cursor);
		cursor.close();
		return newObject;
	}

	/*
	 * BEGIN REPORT GETTERS
	 */

	public List<UserResult> fetchAllResultsBetween(Date startDate, Date endDate, int[] types, int sentType) {
		// Lists rows whose local-time calendar day lies between the two dates, inclusive,
		// comparing days rather than timestamps. A null endDate makes the range a single day. Null
		// types means types 0 to 4 plus TYPE_LF_CODE_CARDIO; otherwise the values are joined, so
		// {3,4} gives type in(3,4). Returns null, not an empty list, when nothing matches.
		List<UserResult> list = null;
		if (endDate == null)
			endDate = startDate;
		// The range is converted to epoch seconds for unixepoch. Both sides then become local date
		// strings, so any time of day on the start or end day is included.
		long startStamp = startDate.getTime() / 1000;
		long endStamp = endDate.getTime() / 1000;
		String typeFilter = "";
		if (types == null) {
			typeFilter = " and " + COLUMN_TYPE + " in(0,4,2,3,1, "
					+ UserResultsController.TYPE_LF_CODE_CARDIO+" )";
		} else {
			typeFilter += " and " + COLUMN_TYPE + " in(";
			for (int ctr = 0; ctr < types.length; ctr++) {
				if (ctr != 0)
					typeFilter += ",";
				typeFilter += types[ctr];

			}
			typeFilter += ")";
		}
		String sentTypefilter = "";
		if (sentType == UserResultsController.SENT_TYPE_SENT)
			sentTypefilter = "AND " + COLUMN_SENT + ">0";
		else if (sentType == UserResultsController.SENT_TYPE_UNSENT)
			sentTypefilter = "AND " + COLUMN_SENT + "=0";
		
		// The primary sort is local id descending, not workout date.
		String query = "select *  from " + TABLE_NAME + " where " + COLUMN_DELETED + "=0 and "
				+ "date(" + COLUMN_WORKOUT_DATE + "/1000,'unixepoch','localtime') >=date(" + startStamp
				+ ",'unixepoch','localtime')  AND " + "date(" + COLUMN_WORKOUT_DATE
				+ "/1000,'unixepoch','localtime') <=date(" + endStamp + ",'unixepoch','localtime')" + typeFilter + sentTypefilter + " order by "
				+ COLUMN_ID+" desc ,"+COLUMN_SERVER_ID+" desc ," + COLUMN_WORKOUT_DATE + " desc ";

		Cursor cursor = db.rawQuery(query, null);
		list = new ArrayList<UserResult>();
		
		if (cursor.moveToFirst()) {
			UserResult resobj = (UserResult) cursorToModel(cursor);
			list.add(resobj);
			while (cursor.moveToNext()) {
				UserResult currenResult = (UserResult) cursorToModel(cursor);
				list.add(currenResult);
			}
		} else {
			list = null;
		}
		cursor.close();
		return list;
	}

	/**
	 * The two halves of the union must produce the same columns in the same order. The first half
	 * uses * plus two null columns, and the second lists the columns in COLUMNS order with the two
	 * group_concat columns last. Adding a table column therefore means extending the second list
	 * too. union, not union all, also drops rows that are exact duplicates.
	 */
	public List<UserResult> fetchAllStrengthResultsBetween(Date startDate, Date endDate) {
		List<UserResult> list = null;
		if (endDate == null)
			endDate = startDate;
		long startStamp = startDate.getTime() / 1000;
		long endStamp = endDate.getTime() / 1000;
		
		// Manual strength rows as they are, LF code rows summed per day and workout name
		String query = "select "+	
				"*" +
				",null as combinedServerIDS, null as combinedLocalIDS "+
				" from "
				+ TABLE_NAME + " where " + COLUMN_DELETED + "=0 and "
				+ "date(" + COLUMN_WORKOUT_DATE + "/1000,'unixepoch','localtime') >=date(" + startStamp
				+ ",'unixepoch','localtime')  AND " + "date(" + COLUMN_WORKOUT_DATE
				+ "/1000,'unixepoch','localtime') <=date(" + endStamp + ",'unixepoch','localtime') AND TYPE=3 union select "+
				COLUMN_ID+","+
				COLUMN_TYPE+", "+
				"sum(" + COLUMN_CALORIES + ") as calories, " +
				COLUMN_DISTANCE_METERS+", "+
				"sum("+COLUMN_DURATION_SECONDS+") as duration_seconds, "+
				COLUMN_WORKOUT_DATE+","+
				COLUMN_SENT+", "+
				"group_concat("+COLUMN_SETS+") as sets, "+
				COLUMN_REQUEST_CONTENT+", "+
				COLUMN_EQUIPMENT_ID+", "+
				COLUMN_WORKOUT_NAME_EQUIPMENT_NAME+", "+
				"sum("+COLUMN_WEIGHT_LIFTED_KG+"), "+
				COLUMN_SERVER_ID+", "+
				COLUMN_DELETED+", "+
				COLUMN_LAST_UPDATE+", "+
				COLUMN_LFCODE+","+
				COLUMN_READY_TO_SYNC+","+
				COLUMN_GPS_POINTS+","+
				COLUMN_GPS_TYPE+","+
				COLUMN_CHANGED_FIELDS+","+
				COLUMN_STEPS+","+
				COLUMN_SPLIT_TIME+","+
				COLUMN_LEVEL+","+
				"spm,"+
				COLUMN_RETRIES+","+
				COLUMN_LAST_RETRY+","+
				COLUMN_WORKOUT_ID+","+
				COLUMN_GUID+","+
				"group_concat("+COLUMN_SERVER_ID+") as combinedServerIDS, "+
				"group_concat("+COLUMN_ID+") as combinedLocalIDS "+   
				"FROM  " + 
				TABLE_NAME + "  where  " + COLUMN_DELETED + "=0 and "
				+ "date(" + COLUMN_WORKOUT_DATE + "/1000,'unixepoch','localtime') >=date(" + startStamp
				+ ",'unixepoch','localtime')  AND " + "date(" + COLUMN_WORKOUT_DATE
				+ "/1000,'unixepoch','localtime') <=date(" + endStamp + ",'unixepoch','localtime') and "+COLUMN_TYPE+"="+UserResultsController.TYPE_LF_CODE+" group by date("+ COLUMN_WORKOUT_DATE+"/1000,'unixepoch','localtime')"+","+ COLUMN_WORKOUT_NAME_EQUIPMENT_NAME+" order by "
				+ COLUMN_ID+" desc,"+COLUMN_SERVER_ID+" desc, " + COLUMN_WORKOUT_DATE + " desc";

		// Each grouped LF code row carries summed calories, duration and weight plus every
		// member's sets, while its other columns come from one row of the group. The weight sum
		// has no alias, which works because cursorToModel reads weight by position. Example: two
		// rows on the same day with the same name and 100 and 150 calories give one row with 250
		// calories and both ids in combinedLocalIDS.
		Cursor cursor = db.rawQuery(query, null);
		list = new ArrayList<UserResult>();
		
		if (cursor.moveToFirst()) {
			UserResult resobj = (UserResult) cursorToModel(cursor);
			list.add(resobj);
			while (cursor.moveToNext()) {
				UserResult currenResult = (UserResult) cursorToModel(cursor);
				list.add(currenResult);
			}
		} else {
			list = null;
		}
		cursor.close();
		return list;
	}
	
	
	/**
	 * Sums weigth_lifted_kg over the same day range and sent filter as fetchAllResultsBetween.
	 * When types is null the default set is types 0 to 4 only, leaving out TYPE_LF_CODE_CARDIO.
	 */
	public double getTotolWeightKGBetween(Date startDate, Date endDate, int[] types, int sentType) {
		if (endDate == null)
			endDate = startDate;
		String typeFilter = "";
		if (types == null) {
			typeFilter = " and " + COLUMN_TYPE + " in(0,4,2,3,1)";
		} else {
			typeFilter += " and " + COLUMN_TYPE + " in(";
			for (int ctr = 0; ctr < types.length; ctr++) {
				if (ctr != 0)
					typeFilter += ",";
				typeFilter += types[ctr];

			}
			typeFilter += ")";
		}
		String sentTypefilter = "";
		if (sentType == UserResultsController.SENT_TYPE_SENT)
			sentTypefilter = "AND " + COLUMN_SENT + ">0";
		else if (sentType == UserResultsController.SENT_TYPE_UNSENT)
			sentTypefilter = "AND " + COLUMN_SENT + "=0";
		long startStamp = startDate.getTime() / 1000;
		long endStamp = endDate.getTime() / 1000;

		String query = "select sum(" + COLUMN_WEIGHT_LIFTED_KG + ") as '" + COLUMN_WEIGHT_LIFTED_KG + "' from  "
				+ TABLE_NAME + " where " + COLUMN_DELETED + "=0 and " + "date(" + COLUMN_WORKOUT_DATE
				+ "/1000,'unixepoch','localtime') >=date(" + startStamp + ",'unixepoch','localtime')  AND " + "date("
				+ COLUMN_WORKOUT_DATE + "/1000,'unixepoch','localtime') <=date(" + endStamp + ",'unixepoch','localtime')"
				+ typeFilter + sentTypefilter;
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			double total = cursor.getDouble(0);
			cursor.close();
			return total;
		}
		cursor.close();
		return 0;
	}

	/**
	 * Returns the total duration_seconds, in seconds. Its filters and default types, which include
	 * TYPE_LF_CODE_CARDIO, match fetchAllResultsBetween.
	 */
	public double getDurationBetween(Date startDate, Date endDate, int[] types, int sentType) {
		if (endDate == null)
			endDate = startDate;
		String typeFilter = "";
		if (types == null) {
			typeFilter = " and " + COLUMN_TYPE + " in(0,4,2,3,1,"+UserResultsController.TYPE_LF_CODE_CARDIO+")";
		} else {
			typeFilter += " and " + COLUMN_TYPE + " in(";
			for (int ctr = 0; ctr < types.length; ctr++) {
				if (ctr != 0)
					typeFilter += ",";
				typeFilter += types[ctr];

			}
			typeFilter += ")";
		}
		String sentTypefilter = "";
		if (sentType == UserResultsController.SENT_TYPE_SENT)
			sentTypefilter = "AND " + COLUMN_SENT + ">0";
		else if (sentType == UserResultsController.SENT_TYPE_UNSENT)
			sentTypefilter = "AND " + COLUMN_SENT + "=0";
		long startStamp = startDate.getTime() / 1000;
		long endStamp = endDate.getTime() / 1000;

		String query = "select sum(" + COLUMN_DURATION_SECONDS + ") as '" + COLUMN_DURATION_SECONDS + "' from "
				+ TABLE_NAME + " where " + COLUMN_DELETED + "=0 and" + " date(" + COLUMN_WORKOUT_DATE
				+ "/1000,'unixepoch','localtime') >=date(" + startStamp + ",'unixepoch','localtime')  AND " + "date("
				+ COLUMN_WORKOUT_DATE + "/1000,'unixepoch','localtime') <=date(" + endStamp + ",'unixepoch','localtime')"
				+ typeFilter + sentTypefilter;
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			double total = cursor.getDouble(0);
			cursor.close();
			return total;
		}
		cursor.close();
		return 0;
	}

	/**
	 * Returns the total distance_meters, in meters, using the same filters. The value is read from
	 * column index 0, so the alias distance plays no part.
	 */
	public double getDistanceBetween(Date startDate, Date endDate, int[] types, int sentType) {
		if (endDate == null)
			endDate = startDate;
		String typeFilter = "";
		if (types == null) {
			typeFilter = " and " + COLUMN_TYPE + " in(0,4,2,3,1,"+UserResultsController.TYPE_LF_CODE_CARDIO+")";
		} else {
			typeFilter += " and " + COLUMN_TYPE + " in(";
			for (int ctr = 0; ctr < types.length; ctr++) {
				if (ctr != 0)
					typeFilter += ",";
				typeFilter += types[ctr];

			}
			typeFilter += ")";
		}
		String sentTypefilter = "";
		if (sentType == UserResultsController.SENT_TYPE_SENT)
			sentTypefilter = "AND " + COLUMN_SENT + ">0";
		else if (sentType == UserResultsController.SENT_TYPE_UNSENT)
			sentTypefilter = "AND " + COLUMN_SENT + "=0";
		long startStamp = startDate.getTime() / 1000;
		long endStamp = endDate.getTime() / 1000;

		String query = "select sum(" + COLUMN_DISTANCE_METERS + ") as 'distance' from " + TABLE_NAME + " where "
				+ COLUMN_DELETED + "=0 and " + "date(" + COLUMN_WORKOUT_DATE
				+ "/1000,'unixepoch','localtime') >=date(" + startStamp + ",'unixepoch','localtime')  AND " + "date("
				+ COLUMN_WORKOUT_DATE + "/1000,'unixepoch','localtime') <=date(" + endStamp + ",'unixepoch','localtime')"
				+ typeFilter + sentTypefilter;
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			double total = cursor.getDouble(0);
			cursor.close();
			return total;
		}
		cursor.close();
		return 0;
	}

	/**
	 * Hard-deletes sent rows in the day range unless their type is 3 or 4, so outdoor, manual
	 * cardio, equipment, QR and LF code cardio rows in range are all removed. It ignores the
	 * deleted flag, and unsent rows are always kept.
	 */
	public boolean purgeCardioEquipmentResultsBetweeen(Date startDate, Date endDate) {
		long startStamp = startDate.getTime() / 1000;
		if (endDate == null)
			endDate = startDate;
		long endStamp = endDate.getTime() / 1000;

		String query = "delete from " + TABLE_NAME + " where " + COLUMN_SENT + "=1 and type!=3 and type!=4"
				+ " and  " + "date(" + COLUMN_WORKOUT_DATE + "/1000,'unixepoch','localtime') >=date(" + startStamp
				+ ",'unixepoch','localtime')  AND " + "date(" + COLUMN_WORKOUT_DATE
				+ "/1000,'unixepoch','localtime') <=date(" + endStamp + ",'unixepoch','localtime')";
		this.db.execSQL(query);
		return true;
	}

	/**
	 * Takes the latest last_update among sent rows in the day range and returns it one second
	 * later. Example: a maximum of 5000 ms returns Date(6000). A maximum of 0 returns null.
	 */
	public Date getLastUpdateFromRange(Date startDate, Date endDate) {
		long startStamp = startDate.getTime() / 1000;
		if (endDate == null)
			endDate = startDate;
		long endStamp = endDate.getTime() / 1000;

		String query = "select max(" + COLUMN_LAST_UPDATE + ") from " + TABLE_NAME + " where " + COLUMN_SENT + "=1 and "
				+ "date(" + COLUMN_WORKOUT_DATE + "/1000,'unixepoch','localtime') >=date(" + startStamp
				+ ",'unixepoch','localtime')  AND " + "date(" + COLUMN_WORKOUT_DATE
				+ "/1000,'unixepoch','localtime') <=date(" + endStamp + ",'unixepoch','localtime')";
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			long temp = cursor.getLong(0);
			cursor.close();
			if (temp != 0)
				return new Date(temp + 1000);
		}
		cursor.close();
		return null;
	}

	/**
	 * Returns the integer total of calories, using the same filters and default types as
	 * getDurationBetween.
	 */
	public int getCaloriesBetween(Date startDate, Date endDate, int[] types, int sentType) {
		long start = System.currentTimeMillis();
		if (endDate == null)
			endDate = startDate;
		String typeFilter = "";
		if (types == null) {
			typeFilter = " and " + COLUMN_TYPE + " in(0,4,2,3,1,"+UserResultsController.TYPE_LF_CODE_CARDIO+")";
		} else {
			typeFilter += " and " + COLUMN_TYPE + " in(";
			for (int ctr = 0; ctr < types.length; ctr++) {
				if (ctr != 0)
					typeFilter += ",";
				typeFilter += types[ctr];

			}
			typeFilter += ")";
		}
		String sentTypefilter = "";
		if (sentType == UserResultsController.SENT_TYPE_SENT)
			sentTypefilter = "AND " + COLUMN_SENT + ">0";
		else if (sentType == UserResultsController.SENT_TYPE_UNSENT)
			sentTypefilter = "AND " + COLUMN_SENT + "=0";
		long startStamp = startDate.getTime() / 1000;
		long endStamp = endDate.getTime() / 1000;

		String query = "select sum(" + COLUMN_CALORIES + ") as 'calories' from " + TABLE_NAME + " where "
				+ COLUMN_DELETED + "=0 and " + "date(" + COLUMN_WORKOUT_DATE
				+ "/1000,'unixepoch','localtime') >=date(" + startStamp + ",'unixepoch','localtime')  AND " + "date("
				+ COLUMN_WORKOUT_DATE + "/1000,'unixepoch','localtime') <=date(" + endStamp + ",'unixepoch','localtime')"
				+ typeFilter + sentTypefilter;
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			int total = cursor.getInt(0);
			cursor.close();
			return total;
		}
		cursor.close();
		return 0;
	}

	@Override
	public ArrayList<LfGenericObject> fetchAll() {
		return null;
	}

	// THIS IS TO CHECK IF THERE ARE EXISTING WORKOUTS THAT ARE TAGGED AS
	// DELETED
	public boolean hasDeletedWorkouts() {
		// True when at least one soft-deleted row exists, that is, when fetchAllDeleted would
		// return something.
		boolean val = false;
		String query = "select count(" + UserResultsController.COLUMN_ID + ") from " + UserResultsController.TABLE_NAME
				+ " where " + UserResultsController.COLUMN_DELETED + "=1";
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {

			int count = cursor.getInt(0);
			if (count > 0)
				val = true;
			cursor.close();
		} else {
			cursor.close();
		}
		return val;
	}

	/**
	 * Returns every row tagged by tagAsDeleted or tagAllServerIdsAndLocalidsAsDeleted, in table
	 * order.
	 */
	public ArrayList<UserResult> fetchAllDeleted() {
		UserResult currentResult;
		ArrayList<UserResult> thisResult = new ArrayList<UserResult>();

		String query = "SELECT * FROM " + TABLE_NAME + " where " + COLUMN_DELETED + "=1";
		Cursor cursor = db.rawQuery(query, null);

		while (cursor.moveToNext()) {
			currentResult = (UserResult) cursorToModel(cursor);
			thisResult.add(currentResult);
		}
		cursor.close();

		return thisResult;
	}

	/**
	 * Counts unsent rows with ready_to_sync=1. Unlike fetchAllUnsent, it does not check
	 * request_content or deleted.
	 */
	public boolean hasUnsentWorkouts() {
		boolean val = false;
		String query = "select count(" + COLUMN_ID + ") from " + TABLE_NAME + " where " + COLUMN_SENT + "=0 and "
				+ COLUMN_READY_TO_SYNC + "=1 limit 1";
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {

			int count = cursor.getInt(0);
			if (count > 0)
				val = true;
			cursor.close();
		} else {
			cursor.close();
		}
		return val;
	}

	/**
	 * Reopens the database if it was closed. Then it returns rows that are unsent, ready to sync,
	 * not soft-deleted and have request_content to upload.
	 */
	public ArrayList<UserResult> fetchAllUnsent() {
		if (!db.isOpen()) {
			open();
		}

		ArrayList<UserResult> results = new ArrayList<UserResult>();
		
		String query;
		
			query = "SELECT * FROM " + TABLE_NAME + " where  " +
					COLUMN_SENT + "=0 and " + COLUMN_REQUEST_CONTENT
					+ " is not null and " + COLUMN_DELETED + "=0 and "
					+ COLUMN_READY_TO_SYNC + "=1" ;

		Cursor cursor = db.rawQuery(query, null);

		while (cursor.moveToNext()) {
			UserResult currenResult = (UserResult) cursorToModel(cursor);
			results.add(currenResult);
		}
		cursor.close();
		return results;
	}

	/**
	 * Returns types 0, 1, 2 and 6, newest workout date first, leaving out manual strength, LF code
	 * and QR rows.
	 */
	public ArrayList<UserResult> fetchAllCardioRelated() {
		ArrayList<UserResult> result = new ArrayList<UserResult>();

		String query = "SELECT * FROM " + TABLE_NAME + " where " + COLUMN_DELETED + "=0 and (" + COLUMN_TYPE + "=" + TYPE_EQUIPMENT_WORKOUT
				+ " or " + COLUMN_TYPE + "=" + TYPE_OUTDOOR_WORKOUT + "  or " + COLUMN_TYPE + "=" + TYPE_MANUAL_CARDIO +
				" or " + COLUMN_TYPE + "=" + TYPE_LF_CODE_CARDIO +
				") order by " + UserResultsController.COLUMN_WORKOUT_DATE + " desc";

		Cursor cursor = db.rawQuery(query, null);
		while (cursor.moveToNext()) {
			UserResult currentResult = (UserResult) cursorToModel(cursor);
			result.add(currentResult);
		}
		cursor.close();
		return result;
	}

	/**
	 * Returns manual strength and LF code rows, newest first. Unlike
	 * fetchAllStrengthResultsBetween, LF code rows are not grouped here.
	 */
	public ArrayList<UserResult> fetchAllStrengthRelated() {
		ArrayList<UserResult> result = new ArrayList<UserResult>();

		String query = "SELECT * FROM " + TABLE_NAME + " where " + COLUMN_DELETED + "=0 and (" + COLUMN_TYPE + "=" + TYPE_MANUAL_STRENGTH
				+ " or " + COLUMN_TYPE + "=" + TYPE_LF_CODE + ") order by " + UserResultsController.COLUMN_WORKOUT_DATE
				+ " desc";

		Cursor cursor = db.rawQuery(query, null);
		while (cursor.moveToNext()) {
			UserResult currentResult = (UserResult) cursorToModel(cursor);
			result.add(currentResult);
		}
		cursor.close();
		return result;
	}

	// Latest result for each distinct strength workout name
	public ArrayList<UserResult> fetchAllManualStrengthHistory() {
		// Uses one query per distinct name: the outer query lists the names, and an inner query
		// fetches one row for each.
		ArrayList<UserResult> result = new ArrayList<UserResult>();

		String query = "SELECT " + UserResultsController.COLUMN_WORKOUT_NAME_EQUIPMENT_NAME + " FROM " + TABLE_NAME
				+ " where " + UserResultsController.COLUMN_DELETED + "=0 and " + "(" + UserResultsController.COLUMN_TYPE
				+ "=" + UserResultsController.TYPE_MANUAL_STRENGTH + " or " + UserResultsController.COLUMN_TYPE + "="
				+ UserResultsController.TYPE_LF_CODE + ") group by " + UserResultsController.COLUMN_WORKOUT_NAME_EQUIPMENT_NAME;
		Cursor cursor = db.rawQuery(query, null);
		ArrayList<String> workoutNames = new ArrayList<String>();
		int ctr = 0;
		StringBuffer buffer = new StringBuffer();
		while (cursor.moveToNext()) {
			if (ctr++ > 0)
				buffer.append(", ");
			// The group formed by null names is skipped.
			if (cursor.isNull(0))
				continue;
			String name = cursor.getString(0);
			if (name != null) {
				workoutNames.add(name);

				// Here the newest row is the one with the highest local id, not the latest workout
				// date.
				String getAllResults = "SELECT * FROM " + TABLE_NAME + " where "
						+ UserResultsController.COLUMN_WORKOUT_NAME_EQUIPMENT_NAME + "=? and "
						+ UserResultsController.COLUMN_DELETED + "=0 and " + "(" + UserResultsController.COLUMN_TYPE + "="
						+ UserResultsController.TYPE_MANUAL_STRENGTH + " or " + UserResultsController.COLUMN_TYPE + "="
						+ UserResultsController.TYPE_LF_CODE + ") order by " + UserResultsController.COLUMN_ID
						+ " desc limit 1";

				Cursor inerCursor = db.rawQuery(getAllResults, new String[] { name });
				if (inerCursor.moveToNext()) {
					UserResult currentResult = (UserResult) cursorToModel(inerCursor);
					result.add(currentResult);
				}
				inerCursor.close();

			}

		}
		cursor.close();
		return result;
	}

	/**
	 * Group by on SELECT * gives one manual cardio row per workout name. SQLite takes that row's
	 * other columns from an unspecified member of the group, and the groups are then ordered by
	 * its workout_date, newest first.
	 */
	public ArrayList<UserResult> fetchAllManualElroZo() {
		ArrayList<UserResult> result = new ArrayList<UserResult>();

		String query = "SELECT * FROM " + TABLE_NAME + " where " + COLUMN_DELETED + "=0 and " + COLUMN_TYPE + "="

				+ TYPE_MANUAL_CARDIO + " group by " + UserResultsController.COLUMN_WORKOUT_NAME_EQUIPMENT_NAME
				+ " order by " + UserResultsController.COLUMN_WORKOUT_DATE + " desc";

		Cursor cursor = db.rawQuery(query, null);
		while (cursor.moveToNext()) {
			UserResult currentResult = (UserResult) cursorToModel(cursor);
			result.add(currentResult);
		}
		cursor.close();
		return result;
	}

	/**
	 * Returns the most recent LF code result for this code by workout date, matching the code
	 * case-insensitively. String.valueOf turns a null argument into the text "null".
	 */
	public UserResult getLastLFcode(String lfcode) {

		UserResult result = null;
		String query = "SELECT * FROM " + TABLE_NAME + " where  " + COLUMN_TYPE + " =" + TYPE_LF_CODE + " AND "
				+ "upper(" + COLUMN_LFCODE + ") = upper(?)" + " order by " + COLUMN_WORKOUT_DATE
				+ " desc limit 1";
		Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(lfcode) });
		if (cursor.moveToFirst()) {
			result = (UserResult) cursorToModel(cursor);
			cursor.close();
		} else {
			cursor.close();
		}
		return result;
	}

	/**
	 * Builds a JSON summary of the row with this server id, or returns null when there is none.
	 * Units are converted: 1800 s and 5000 m become a duration of 30.0 and a distance of 5.0, and
	 * unit is always Unit.UNIT_METRIC. distanceClimbed carries the steps column. Each put has its
	 * own try, so one failing key does not stop the others.
	 */
	public String constructJsonQRSummaryByServerId(long serverId) {
		UserResult result = findByServerId(serverId);
		if (result == null)
			return null;

		JSONObject job = new JSONObject();
		try {
			job.put("duration", (double) result.durationSeconds / (double) 60);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			job.put("calorie", result.calories);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			job.put("date", result.workouDate.getTime());

		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			job.put("distance", (double) result.distanceMeters / (double) 1000);

		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			job.put("unit", Unit.UNIT_METRIC);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			job.put("modelid", result.equipmentId);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			job.put("level", result.level);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			job.put("distanceClimbed", result.steps);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return job.toString();
	}

	/**
	 * For five lists of equipment ids, takes up to ten of the most recent rows each and maps each
	 * row's server_id to a fixed value per list: 1, 4, 2, 15 and 16. SparseIntArray.append
	 * replaces the value of a key that is already present, so a server id found in several lists
	 * keeps the last list's value. The result holds at most 50 entries.
	 */
	public SparseIntArray getLastTenUniqueEquipmentIds() {
		SparseIntArray array = new SparseIntArray();
		String munchkinIds = MuchkinReplay.getIds();
		String andQuery = "";

		// getIds is pasted into not in(...), so it must be a comma-separated id list. A null
		// result removes the exclusion entirely.
		if (munchkinIds != null) {
			andQuery = "and " + COLUMN_SERVER_ID + " not in(" + munchkinIds + ") ";

		}

		/* DEFAULT TREADMILL WorkoutEquipment IDS */
		String treadMillQuery = "select " + COLUMN_SERVER_ID + " from " + TABLE_NAME + " where " + COLUMN_EQUIPMENT_ID
				+ " in (1,5,8,9,23, 41,46,49, 53,68) " + andQuery + " order by " + COLUMN_WORKOUT_DATE + " desc limit 10";

		Cursor cursor = db.rawQuery(treadMillQuery, null);

		while (cursor.moveToNext()) {
			array.append(cursor.getInt(0), 1);
		}
		cursor.close();

		/* DEFAULT CROSSTRAINER WorkoutEquipment IDS */
		String crosstrainerQuery = "select " + COLUMN_SERVER_ID + " from " + TABLE_NAME + " where " + COLUMN_EQUIPMENT_ID
				+ " in (4,7,11, 43, 48,50,54,69) " + andQuery + " order by " + COLUMN_WORKOUT_DATE + " desc limit 10";
		cursor = db.rawQuery(crosstrainerQuery, null);
		while (cursor.moveToNext()) {
			array.append(cursor.getInt(0), 4);
		}
		cursor.close();

		/* DEFAULT BIKE WORKOUT EQUIPMENT IDS */
		String bikesQuery = "select " + COLUMN_SERVER_ID + " from " + TABLE_NAME + " where " + COLUMN_EQUIPMENT_ID
				+ " in (2,3,6,10,42,47,51,52,55,56,70,71) " + andQuery + " order by " + COLUMN_WORKOUT_DATE + " desc limit 10";
		cursor = db.rawQuery(bikesQuery, null);
		while (cursor.moveToNext()) {
			array.append(cursor.getInt(0), 2);
		}
		cursor.close();

		/* DEFAULT FLEX WorkoutEquipment IDS */
		String flex = "select " + COLUMN_SERVER_ID + " from " + TABLE_NAME + " where " + COLUMN_EQUIPMENT_ID
				+ " in (15,57,58,59) " + andQuery + " order by " + COLUMN_WORKOUT_DATE + " desc limit 10";
		cursor = db.rawQuery(flex, null);
		while (cursor.moveToNext()) {
			array.append(cursor.getInt(0), 15);
		}
		cursor.close();

		/* DEFAULT POWERMIL WorkoutEquipment IDS */
		String powermil = "select " + COLUMN_SERVER_ID + " from " + TABLE_NAME + " where " + COLUMN_EQUIPMENT_ID
				+ " in (16,60,61,62,63) " + andQuery + " order by " + COLUMN_WORKOUT_DATE + " desc limit 10";
		cursor = db.rawQuery(powermil, null);
		while (cursor.moveToNext()) {
			array.append(cursor.getInt(0), 16);
		}
		cursor.close();

		return array;
	}
}
