/*
 * Keeps GPS point data for workouts in gps_points_map, one row per GpsWorkoutGpsPointsMap, found
 * either by local id or by server id. modelToContentValues and cursorToModel convert between the
 * model fields and the four columns in COLUMNS order. create inserts a row and then reads it back,
 * so the caller receives the database-generated id.
 */
package com.lf.lfvtandroid.controller;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.lf.lfvtandroid.controller.interfaces.SqliteCRUDController;
import com.lf.lfvtandroid.model.GpsWorkoutGpsPointsMap;
import com.lf.lfvtandroid.model.LfGenericObject;

public class LFGPSReplayableWorkoutController extends SqliteCRUDController {

    public static final String TABLE_NAME = "gps_points_map";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_SERVER_ID = "server_id";
    public static final String COLUMN_SERVER_GPS_POINTS = "gps_points";
    public static final String COLUMN_GPS_TYPE = "gps_type";

    /**
     * Order must match the indexes cursorToModel reads: id 0, server id 1, points 2, type 3.
     */
    public static final String[] COLUMNS = {
            COLUMN_ID,
            COLUMN_SERVER_ID,
            COLUMN_SERVER_GPS_POINTS,
            COLUMN_GPS_TYPE
    };


    /**
     * Passes only the context to the base class; this class's queries use its own constants
     * directly.
     */
    public LFGPSReplayableWorkoutController(Context context) {
        super(context);
    }

    @Override
    public ContentValues modelToContentValues(LfGenericObject pObjectToCreate) {
        GpsWorkoutGpsPointsMap gpsWorkoutMap = (GpsWorkoutGpsPointsMap) pObjectToCreate;
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_SERVER_ID, gpsWorkoutMap.server_id);
        cv.put(COLUMN_SERVER_GPS_POINTS, gpsWorkoutMap.gps_points);
        cv.put(COLUMN_GPS_TYPE, gpsWorkoutMap.gps_type);
        return cv;
    }


    public GpsWorkoutGpsPointsMap findByServerId(long serverid){
        // The numeric server id is concatenated into the SQL. limit 1 returns only the first match
        // when several rows share a server id, and SELECT * relies on the table's column order.
        String rawQuery = "SELECT * FROM "+TABLE_NAME+" where  "+COLUMN_SERVER_ID+"="+serverid+" limit 1";
        Cursor cursor = db.rawQuery(rawQuery,null);

        try {
            if(cursor.moveToNext()){
               return (GpsWorkoutGpsPointsMap)cursorToModel(cursor);
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    @Override
    public LfGenericObject cursorToModel(Cursor cursor) {
        GpsWorkoutGpsPointsMap gpsWorkoutServerGpsPointMap = new GpsWorkoutGpsPointsMap();

        gpsWorkoutServerGpsPointMap.setId(cursor.getLong(0));
        gpsWorkoutServerGpsPointMap.server_id = cursor.getLong(1);
        gpsWorkoutServerGpsPointMap.gps_points = cursor.getString(2);
        gpsWorkoutServerGpsPointMap.gps_type = cursor.getInt(3);


        return gpsWorkoutServerGpsPointMap;
    }


    @Override
    public boolean delete(LfGenericObject objectToUpdate) {
        String[] vals = new String[]{objectToUpdate.getId()+""};
        return db.delete(TABLE_NAME, COLUMN_ID + "=?", vals) > 0;
    }

    @Override
    public boolean update(LfGenericObject objectToUpdate) {
        GpsWorkoutGpsPointsMap preset = (GpsWorkoutGpsPointsMap) objectToUpdate;
        ContentValues values = modelToContentValues(objectToUpdate);
        String[] where = new String[] {preset.getId()+""};
        // Rewrites the server id, points and type of the row whose id equals the model's id;
        // returns false when no row has that id.
        return db.update(TABLE_NAME, values, COLUMN_ID + "=?", where) > 0;
    }

    @Override
    public LfGenericObject create(LfGenericObject objectToCreate) {
        ContentValues contentValues = modelToContentValues(objectToCreate);

        String tableName = TABLE_NAME;
        // insert returns -1 on failure; no row then matches the query below, and create returns
        // null.
        long insertId = db.insert(tableName, null, contentValues);

        GpsWorkoutGpsPointsMap newlyInsertedUserPreset = null;
        Cursor cursor = db.query(TABLE_NAME,
                COLUMNS, COLUMN_ID + " = " + insertId, null, null, null, null);
        if (cursor.moveToFirst()) {
            newlyInsertedUserPreset = (GpsWorkoutGpsPointsMap) cursorToModel(cursor);
        }
        cursor.close();

        return newlyInsertedUserPreset;
    }

    @Override
    public void empty() {
        // Deletes every row.
        db.delete(TABLE_NAME, "1", null);
    }

}
