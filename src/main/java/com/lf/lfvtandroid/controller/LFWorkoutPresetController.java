/*
 * Stores workout presets in the SQLite table userPresets and converts them to and from
 * LFWorkoutPreset objects, using the inherited db handle from SqliteCRUDController. Writes go
 * through modelToContentValues, and reads go through cursorToModel, which reads by column
 * position, so the order of the columns array and of the table must match. create is an upsert: it
 * tries update first and inserts only when no row changed. The sent, retries, lastTry and deleted
 * columns carry sync state, which fetchUnsent, fetchDeleted, fetchUnDeleted and deleteAllSent
 * filter on. fetchAll and fetchAllWithFlag also append bundled default presets parsed from the
 * JSON that util supplies, after the stored rows.
 */
package com.lf.lfvtandroid.controller;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.lf.lfvtandroid.controller.interfaces.SqliteCRUDController;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.model.LFWorkoutPreset;
import com.lf.lfvtandroid.model.LfGenericObject;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of SqliteCRUDController; the constructor points the base class's BLANK_TABLE_NAME and
 * BLANK_COLUMN_ID at this table and its id column.
 */
public class LFWorkoutPresetController extends SqliteCRUDController {

    public static final String TABLE_NAME = "userPresets";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_WORKOUT_ID = "workoutId";
    public static final String COLUMN_WORKOUT_NAME = "workoutName";
    public static final String COLUMN_EQUIPMENT = "equipment";
    public static final String COLUMN_TIME = "time";
    public static final String COLUMN_LEVEL = "level";
    public static final String COLUMN_GOAL = "goal";
    public static final String COLUMN_DEVICE_TYPE = "deviceType";
    public static final String COLUMN_FILENAME = "filename";
    public static final String COLUMN_PRESET_XML = "presetXml";
    public static final String COLUMN_TIMESTAMP = "timestamp";
    public static final String COLUMN_INITIAL_SPEED = "initialSpeed";
    public static final String COLUMN_CALORIES = "calories";
    public static final String COLUMN_HEART_RATE = "heartRate";
    public static final String COLUMN_DISTANCE = "distance";
    public static final String COLUMN_INCLINE = "incline";
    public static final String COLUMN_PACE = "pace";
    public static final String COLUMN_DISTANCE_CLIMBED = "distanceClimbed";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_WORKOUT_PARAMS = "workoutParams";
    public static final String COLUMN_WORKOUT_ACTIVITY = "activityId";
    public static final String COLUMN_UNIT = "unit";
    public static final String COLUMN_PLAYLIST = "playlistId";
    public static final String COLUMN_WORKOUT_TYPE_ID = "workoutTypeId";
    public static final String COLUMN_SENT = "sent";
    public static final String COLUMN_RETRY = "retries";
    public static final String COLUMN_LASTTRY = "lastTry";
    public static final String COLUMN_DELETE = "deleted";

    /**
     * The order matters: cursorToModel reads index 0 as id through index 27 as deleted, so adding
     * or moving a column here means renumbering every index there. create queries with this array,
     * while the raw "select *" queries rely on the table's own column order matching it.
     */
    public static String[] columns = {COLUMN_ID, COLUMN_WORKOUT_ID,
        COLUMN_WORKOUT_NAME,COLUMN_EQUIPMENT, COLUMN_TIME,
        COLUMN_LEVEL, COLUMN_GOAL, COLUMN_DEVICE_TYPE,
        COLUMN_FILENAME, COLUMN_PRESET_XML, COLUMN_TIMESTAMP,
        COLUMN_INITIAL_SPEED, COLUMN_CALORIES, COLUMN_HEART_RATE,
        COLUMN_DISTANCE, COLUMN_INCLINE, COLUMN_PACE, COLUMN_DISTANCE_CLIMBED, COLUMN_STATUS,
        COLUMN_WORKOUT_PARAMS, COLUMN_WORKOUT_ACTIVITY, COLUMN_UNIT, COLUMN_PLAYLIST,COLUMN_WORKOUT_TYPE_ID, COLUMN_SENT, COLUMN_RETRY, COLUMN_LASTTRY, COLUMN_DELETE};

    public static String KEY_DETAILS_LAST_UPATE = "LAST_UPDATE_USER_PRESET_DETAILS";

    /**
     * Used only to obtain the JSON text of the bundled default workouts in fetchAll and
     * fetchAllWithFlag.
     */
    LFVTOAuthActivityUtils util;
    public LFWorkoutPresetController(Context pcontext) {
        super(pcontext);
        super.BLANK_TABLE_NAME = LFWorkoutPresetController.TABLE_NAME;
        super.BLANK_COLUMN_ID = LFWorkoutPresetController.COLUMN_ID;
        util = new LFVTOAuthActivityUtils(pcontext);
    }

    @Override
    public LfGenericObject create(LfGenericObject objectToCreate) {
        ContentValues values = modelToContentValues(objectToCreate);
        LfGenericObject newObject = null;
        Long insertId=null;
        Cursor cursor = null;

        LFWorkoutPreset preset = (LFWorkoutPreset) objectToCreate;
        if (this.update(objectToCreate) == true) {

            cursor = db
                    .query(TABLE_NAME, columns, "workoutId = " + preset.getWorkoutId(), null,
                            null, null, null);

            if (cursor.moveToFirst()) {
                newObject = cursorToModel(cursor);
            }

        } else {
            insertId = db.insert(TABLE_NAME, null, values);
            cursor = db.query(TABLE_NAME, columns,
                    COLUMN_ID + " = " + insertId, null, null, null, null);

            if (cursor.moveToFirst()) {
                newObject = cursorToModel(cursor);
            }
        }
        // Make sure to close the cursor
        cursor.close();

        return newObject;
    }

    @Override
    public ContentValues modelToContentValues(LfGenericObject pObjectToCreate) {
        LFWorkoutPreset preset = (LFWorkoutPreset) pObjectToCreate;
        ContentValues contentValues = new ContentValues();
        contentValues.put(LFWorkoutPresetController.COLUMN_WORKOUT_ID, preset.getWorkoutId());
        if(preset.getDeviceType()!=null) {
            contentValues.put(LFWorkoutPresetController.COLUMN_DEVICE_TYPE, preset.getDeviceType());
        }
        if(preset.getEquipment()!=null) {
            contentValues.put(LFWorkoutPresetController.COLUMN_EQUIPMENT, preset.getEquipment());
        }
        if(preset.getFilename()!=null) {
            contentValues.put(LFWorkoutPresetController.COLUMN_FILENAME, preset.getFilename());
        }
        if(preset.getGoal()!=null) {
            contentValues.put(LFWorkoutPresetController.COLUMN_GOAL, preset.getGoal());
        }
        if(preset.getLevel()!=null) {
            contentValues.put(LFWorkoutPresetController.COLUMN_LEVEL, preset.getLevel());
        }
        if(preset.getPresetXml()!=null) {
            contentValues.put(LFWorkoutPresetController.COLUMN_PRESET_XML, preset.getPresetXml());
        }
        if(preset.getTime()!=null) {
            contentValues.put(LFWorkoutPresetController.COLUMN_TIME, preset.getTime());
        }
        if(preset.getWorkoutName()!=null) {
            contentValues.put(LFWorkoutPresetController.COLUMN_WORKOUT_NAME, preset.getWorkoutName());
        }
        if(preset.getInitialSpeed()!=null) {
            contentValues.put(LFWorkoutPresetController.COLUMN_INITIAL_SPEED, preset.getInitialSpeed());
        }

        if(preset.getTimestamp()!=null) {
            contentValues.put(LFWorkoutPresetController.COLUMN_TIMESTAMP, preset.getTimestamp().getTime());
        }
        if(preset.getCalories() != null) {
            contentValues.put(LFWorkoutPresetController.COLUMN_CALORIES, preset.getCalories());
        }
        if(preset.getHeartRate() != null) {
            contentValues.put(LFWorkoutPresetController.COLUMN_HEART_RATE, preset.getHeartRate());
        }

        if(preset.getDistance() != null){
            double distance = preset.getDistance();
            //round of distance
            distance = Math.round(distance*100.0)/100.0;
            contentValues.put(LFWorkoutPresetController.COLUMN_DISTANCE, distance);
        }

        if(preset.getIncline() != null) {
            contentValues.put(LFWorkoutPresetController.COLUMN_INCLINE, preset.getIncline());
        }

        if(preset.getPace() != null) {
            contentValues.put(LFWorkoutPresetController.COLUMN_PACE, preset.getPace());
        }

        if(preset.getDistanceClimbed() != null) {
            contentValues.put(LFWorkoutPresetController.COLUMN_DISTANCE_CLIMBED, preset.getDistanceClimbed());
        }

        if(preset.getStatus() != null) {
            contentValues.put(LFWorkoutPresetController.COLUMN_STATUS, preset.getStatus());
        }

        if(preset.getWorkoutParams() != null) {
            contentValues.put(LFWorkoutPresetController.COLUMN_WORKOUT_PARAMS, preset.getWorkoutParams());
        }

        if(preset.getActivityId() != null) {
            contentValues.put(LFWorkoutPresetController.COLUMN_WORKOUT_ACTIVITY, preset.getActivityId());
        }

        if(preset.getUnit() != null) {
            contentValues.put(LFWorkoutPresetController.COLUMN_UNIT, preset.getUnit());
        }

        if(preset.getPlaylistId() != null) {
            contentValues.put(LFWorkoutPresetController.COLUMN_PLAYLIST, preset.getPlaylistId());
        }

        if(preset.getWorkoutTypeId() != null) {
            contentValues.put(LFWorkoutPresetController.COLUMN_WORKOUT_TYPE_ID, preset.getWorkoutTypeId());
        }

        // Booleans are stored as 1 or 0; cursorToModel treats any nonzero value as true.
        contentValues.put(LFWorkoutPresetController.COLUMN_SENT, preset.isSent() == true ? 1: 0);

        if(preset.getRetries() != null){
            contentValues.put(LFWorkoutPresetController.COLUMN_RETRY, preset.getRetries());
        }

        if(preset.getLastTry() != null){
            contentValues.put(LFWorkoutPresetController.COLUMN_LASTTRY, preset.getLastTry().getTime());
        }

        contentValues.put(LFWorkoutPresetController.COLUMN_DELETE, preset.isDeleted() == true ? 1: 0);

        return contentValues;
    }

    @Override
    public boolean update(LfGenericObject objectToUpdate) {
        LFWorkoutPreset preset = (LFWorkoutPreset) objectToUpdate;
        ContentValues values = modelToContentValues(objectToUpdate);

        if (preset.getWorkoutId() != null) {
            String[] vals = {""+preset.getWorkoutId()};
            if (db.update(TABLE_NAME, values, COLUMN_WORKOUT_ID
                    + "=?", vals) > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            String[] vals = {""+preset.getId()};
            if (db.update(TABLE_NAME, values, COLUMN_ID
                    + "=?", vals) > 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Same write as update, but the row is chosen by the id passed in, whatever id or workoutId
     * the preset holds.
     */
    public boolean update(long id, LfGenericObject objectToUpdate) {
        LFWorkoutPreset preset = (LFWorkoutPreset) objectToUpdate;
        ContentValues values = modelToContentValues(objectToUpdate);
        String[] vals = {""+id};
        if (db.update(TABLE_NAME, values, COLUMN_ID
                + "=?", vals) > 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean delete(LfGenericObject objectToUpdate) {
        String[] vals = {""+objectToUpdate.getId()};
        if (db.delete(TABLE_NAME,COLUMN_ID
                + "=?", vals) > 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public LfGenericObject cursorToModel(Cursor cursor) {
        LFWorkoutPreset preset = new LFWorkoutPreset();
        if(!cursor.isNull(0)) {
            preset.setId((long) cursor.getInt(0));
        }
        if(!cursor.isNull(1)) {
            preset.setWorkoutId(cursor.getInt(1));
        }
        if(!cursor.isNull(2)) {
            preset.setWorkoutName(cursor.getString(2));
        }
        if(!cursor.isNull(3)) {
            preset.setEquipment(cursor.getString(3));
        }
        if(!cursor.isNull(4)) {
            preset.setTime(cursor.getDouble(4));
        }
        if(!cursor.isNull(5)) {
            preset.setLevel(cursor.getInt(5));
        }
        if(!cursor.isNull(6)) {
            preset.setGoal(cursor.getInt(6));
        }
        if(!cursor.isNull(7)) {
            preset.setDeviceType(cursor.getString(7));
        }
        if(!cursor.isNull(8)) {
            preset.setFilename(cursor.getString(8));
        }
        if(!cursor.isNull(9)) {
            preset.setPresetXml(cursor.getString(9));
        }
        if(!cursor.isNull(10)) {
            // The stored epoch milliseconds are turned back into a java.sql.Date, mirroring
            // getTime() in modelToContentValues.
            Long dateLong = cursor.getLong(10);
            if(dateLong != null) {
                preset.setTimestamp(new Date(dateLong));
            }
        }

        if(!cursor.isNull(11)) {
            preset.setInitialSpeed(cursor.getDouble(11));
        }

        if(!cursor.isNull(12)){
            preset.setCalories(cursor.getDouble(12));
        }

        if(!cursor.isNull(13)){
            preset.setHeartRate(cursor.getDouble(13));
        }

        if(!cursor.isNull(14)){
            preset.setDistance(cursor.getDouble(14));
        }

        if(!cursor.isNull(15)){
            preset.setIncline(cursor.getDouble(15));
        }

        if(!cursor.isNull(16)){
            preset.setPace(cursor.getDouble(16));
        }

        if(!cursor.isNull(17)){
            preset.setDistanceClimbed(cursor.getDouble(17));
        }

        preset.setStatus(cursor.getString(18));

        preset.setActivityId(cursor.getInt(20));

        preset.setWorkoutParams(cursor.getString(19));

        preset.setUnit(cursor.getString(21));
        preset.setPlaylistId(cursor.getLong(22));

        if(!cursor.isNull(23)){
            preset.setWorkoutTypeId(cursor.getInt(23));
        }

        if(!cursor.isNull(24)){
            preset.setSent(cursor.getInt(24) == 0 ? false : true);
        }

        if(!cursor.isNull(25)){
            preset.setRetries(cursor.getInt(25));
        }
        if(!cursor.isNull(26)) {
            Long dateLong = cursor.getLong(26);
            if(dateLong != null) {
                preset.setLastTry(new Date(dateLong));
            }
        }

        if(!cursor.isNull(27)){
            preset.setDeleted(cursor.getInt(27) == 0 ? false : true);
        }

        // extra "date" column from fetchAllWithFlag marks today's workouts
        if(cursor.getColumnCount() > 28) {
            // Column 28 holds the CASE result, which is non-null only when the joined
            // todaysWorkouts date equals the local date.
            preset.isTodaysWorkout = !cursor.isNull(28);
        }
        return preset;
    }

    /**
     * Returns the largest stored timestamp in epoch milliseconds. An aggregate query yields one
     * row even on an empty table, so null is returned only if that row cannot be reached.
     */
    public Long lastTimestamp() {
        Long timestamp = null;
        String queryString = "select max(" + this.COLUMN_TIMESTAMP + ") from " + this.TABLE_NAME;
        Cursor cursor = db.rawQuery(queryString, null);
        if (cursor.moveToFirst()) {
            timestamp = cursor.getLong(0);
        }
        cursor.close();
        return timestamp;
    }

    /**
     * Flattens the array into a comma-separated id list by stripping quotes and brackets before
     * delegating. For example, [12,"15"] prints as [12,"15"] and becomes 12,15. The db handle is
     * fetched again from LFSqliteHelper first.
     */
    public void deleteNonUserWorkout(JSONArray jar){
        db = LFSqliteHelper.getInstnace(null).getWritableDatabase();
        String jarString;
        jarString = jar.toString().replace("\"", "");
        jarString = jarString.replace("[", "");
        jarString = jarString.replace("]", "");
        deleteNonUserWorkout(jarString);
    }

    /**
     * Deletes every row whose workoutId is not in the list. Each non-empty, trimmed id gets one
     * "?" placeholder. Numeric ids are bound as Long so they compare as integers, and other ids
     * are bound as text. For example, "12, 15," yields "not in (?,?)" with arguments 12 and 15. A
     * row with a NULL workoutId is kept when the list is non-empty, because NULL NOT IN gives
     * NULL.
     */
    public void deleteNonUserWorkout(String ids) {
        ArrayList<Object> args = new ArrayList<Object>();
        StringBuilder placeholders = new StringBuilder();
        for (String id : ids.split(",")) {
            String trimmed = id.trim();
            if (trimmed.length() == 0) {
                continue;
            }
            if (placeholders.length() > 0) {
                placeholders.append(",");
            }
            placeholders.append("?");
            try {
                args.add(Long.valueOf(trimmed));
            } catch (NumberFormatException e) {
                args.add(trimmed);
            }
        }
        String query = "delete from userPresets where workoutId not in ("+ placeholders +")";
        db.execSQL(query, args.toArray());
        Log.d("workout deleted","workout deleted");
    }
    public void deleteAll(){
        // Removes every row, including unsent ones.
        String query = "delete from userPresets";
        db.execSQL(query);
    }
    public void deleteAllSent(){
        // Drops only rows already marked sent, so rows still waiting to sync stay.
        String query = "delete from userPresets  where  "+ LFWorkoutPresetController.COLUMN_SENT+ "=1";
        db.execSQL(query);
    }

    public LFWorkoutPreset findByLocalid(long localid){
        // The id is a long, so concatenating it adds only digits to the SQL. With "limit 1" and
        // the break below, at most the first match is converted; null is returned when nothing
        // matches.
        String rawQuery= "SELECT * FROM "+ LFWorkoutPresetController.TABLE_NAME +" where  "
                +LFWorkoutPresetController.COLUMN_ID+"="+localid+" limit 1";
        Cursor cursor = db.rawQuery(rawQuery,null);
        LFWorkoutPreset preset=null;
        while (cursor.moveToNext()){
            preset = (LFWorkoutPreset)cursorToModel(cursor);
            break;
        }
        cursor.close();
        return preset;
    }

    @Override
    public ArrayList<LfGenericObject> fetchAll() {
        ArrayList<LfGenericObject> list = new ArrayList<LfGenericObject>();
        db = LFSqliteHelper.getInstnace(null).getWritableDatabase();
        String queryString = "select  * from " + LFWorkoutPresetController.TABLE_NAME;
        Cursor cursor = db.rawQuery(queryString, null);
        LfGenericObject object = null;
        while (cursor.moveToNext()) {
            object = this.cursorToModel(cursor);
            list.add(object);
        }
        cursor.close();
        try {
            JSONArray workoutSegmentsAry = new JSONArray(util.getDefaultWorkouts());
            ArrayList<LFWorkoutPreset> bundeledWorkouts = jsonArrayToList(workoutSegmentsAry);
            list.addAll(bundeledWorkouts);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public ArrayList<LFWorkoutPreset> fetchUnsent() {
        ArrayList<LFWorkoutPreset> list = new ArrayList<LFWorkoutPreset>();
        db =LFSqliteHelper.getInstnace(null).getWritableDatabase();
        // Rows are written with sent as 0 or 1 by modelToContentValues, so this selects those not
        // yet marked sent.
        String queryString = "SELECT * FROM "+ LFWorkoutPresetController.TABLE_NAME +" where sent=0";
        Cursor cursor = db.rawQuery(queryString, null);
        LFWorkoutPreset object = null;
        while (cursor.moveToNext()) {
            object = (LFWorkoutPreset) this.cursorToModel(cursor);
            list.add(object);
        }
        cursor.close();
        return list;
    }

    public ArrayList<LFWorkoutPreset> fetchUnDeleted() {
        ArrayList<LFWorkoutPreset> list = new ArrayList<LFWorkoutPreset>();
        db =LFSqliteHelper.getInstnace(null).getWritableDatabase();
        // A NULL deleted value would not match "!= 1". Rows written through modelToContentValues
        // always have 0 or 1 here.
        String queryString = "SELECT * FROM "+ LFWorkoutPresetController.TABLE_NAME +" where deleted != 1;";
        Cursor cursor = db.rawQuery(queryString, null);
        LFWorkoutPreset object = null;
        while (cursor.moveToNext()) {
            object = (LFWorkoutPreset) this.cursorToModel(cursor);
            list.add(object);
        }
        cursor.close();
        return list;
    }
    public ArrayList<LFWorkoutPreset> fetchDeleted() {
        ArrayList<LFWorkoutPreset> list = new ArrayList<LFWorkoutPreset>();
        db =LFSqliteHelper.getInstnace(null).getWritableDatabase();
        String queryString = "SELECT * FROM "+ LFWorkoutPresetController.TABLE_NAME +" where deleted=1;";
        Cursor cursor = db.rawQuery(queryString, null);
        LFWorkoutPreset object = null;
        while (cursor.moveToNext()) {
            object = (LFWorkoutPreset) this.cursorToModel(cursor);
            list.add(object);
        }
        cursor.close();
        return list;
    }

    /**
     * Left-joins todaysWorkouts on its id equal to workoutId and adds an extra 'date' column. That
     * column holds the date only when it equals the local date, and cursorToModel turns it into
     * isTodaysWorkout. Presets with no match pass the WHERE clause through its "is null" term, and
     * today's matches pass through its first term. Ordering by tw.date descending puts NULL dates
     * last in SQLite, so joined rows come first, then by filename. The defaults are appended only
     * when includeDefaultWorkouts is true.
     */
    public ArrayList<LfGenericObject> fetchAllWithFlag(boolean includeDefaultWorkouts) {
        ArrayList<LfGenericObject> list = new ArrayList<LfGenericObject>();
        db = LFSqliteHelper.getInstnace(null).getWritableDatabase();
        String queryString = "select  up.* ,  CASE WHEN date=date('now','localtime') THEN  date ELSE null END 'date' from "
                + LFWorkoutPresetController.TABLE_NAME + "  up left join todaysWorkouts tw on tw.id=  up."
                + LFWorkoutPresetController.COLUMN_WORKOUT_ID
                + " where tw.date=date('now','localtime') or tw.date  or tw.date<>date('now','localtime') is null order by tw.date desc, "
                + LFWorkoutPresetController.COLUMN_FILENAME + " asc";
        Cursor cursor = db.rawQuery(queryString, null);
        LfGenericObject object = null;
        while (cursor.moveToNext()) {
            object = this.cursorToModel(cursor);
            list.add(object);
        }
        cursor.close();
        if(includeDefaultWorkouts) {
            try {
                JSONArray workoutSegmentsAry = new JSONArray(util.getDefaultWorkouts());
                ArrayList<LFWorkoutPreset> bundeledWorkouts = jsonArrayToList(workoutSegmentsAry);
                list.addAll(bundeledWorkouts);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    @Override
    public void empty() {
        // The where clause "1" is true for every row, so this clears the table like deleteAll, but
        // through the delete API.
        db.delete(LFWorkoutPresetController.TABLE_NAME, "1",null);
    }

    /**
     * Each JSON element becomes a preset flagged isDefault that keeps its source JSON text. An
     * element that fails to parse is skipped without affecting the others. The result is sorted by
     * filename before it is returned.
     */
    private ArrayList<LFWorkoutPreset> jsonArrayToList(JSONArray workoutSegmentsAry){
        JSONObject jobtemp;
        ArrayList<LFWorkoutPreset> list = new ArrayList<LFWorkoutPreset>();
        for (int i = 0; i < workoutSegmentsAry.length(); i++) {
            try {
                jobtemp = workoutSegmentsAry.getJSONObject(i);
                LFWorkoutPreset preset = new LFWorkoutPreset(jobtemp);
                preset.isDefault = true;
                preset.jobStringDefault = jobtemp.toString();
                list.add(preset);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Collections.sort(list,new Comparator<LFWorkoutPreset>() {

            @Override
            public int compare(LFWorkoutPreset lhs, LFWorkoutPreset rhs) {
                // Presets without a filename sort before those with one.
                int order = -1;
                // Non-null filenames compare with String.compareTo, which is case-sensitive, so
                // "Zone" sorts before "alpine" because uppercase letters have lower UTF-16 codes.
                // The exception catch leaves order at -1.
                try {
                    if (lhs.getFilename() == null) {
                        order = rhs.getFilename() == null ? 0 : -1;
                    } else if (rhs.getFilename() == null) {
                        order = 1;
                    } else {
                        order = lhs.getFilename().compareTo(rhs.getFilename());
                    }

                } catch (Exception e) {

                }
                return order;
            }
        });
        return list;
    }


}
