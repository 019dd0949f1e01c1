package com.lf.lfvtandroid.persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.lf.lfvtandroid.controller.LFSqliteHelper;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.model.Workout;

import java.util.ArrayList;

import static com.lf.lfvtandroid.controller.UserResultsController.COLUMN_CHANGED_FIELDS;
import static com.lf.lfvtandroid.controller.UserResultsController.COLUMN_DELETED;
import static com.lf.lfvtandroid.controller.UserResultsController.COLUMN_GPS_POINTS;
import static com.lf.lfvtandroid.controller.UserResultsController.COLUMN_SENT;
import static com.lf.lfvtandroid.controller.UserResultsController.COLUMN_SERVER_ID;
import static com.lf.lfvtandroid.controller.UserResultsController.COLUMN_TYPE;
import static com.lf.lfvtandroid.controller.UserResultsController.COLUMN_WORKOUT_NAME_EQUIPMENT_NAME;
import static com.lf.lfvtandroid.controller.UserResultsController.TABLE_NAME;

/**
 * The sync services' view of the results kept on the device: the rows of the app database's
 * userResults table (UserResultsController), keyed by their server id. Workout.id is that server
 * id, name the workout name, gpsData the GPS points, synced the sent flag and flags the changed
 * fields still owed to the server. A row the user deleted stays, tagged deleted, until the server
 * confirms the delete.
 */
public class WorkoutStore {

    private static final String NOT_DELETED = "ifnull(" + COLUMN_DELETED + ", 0) = 0";

    private final Context context;
    private final SQLiteDatabase db;

    public WorkoutStore(Context context) {
        this.context = context;
        db = LFSqliteHelper.getInstnace(context).getWritableDatabase();
    }

    public void update(Workout workout) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_WORKOUT_NAME_EQUIPMENT_NAME, workout.name);
        values.put(COLUMN_GPS_POINTS, workout.gpsData);
        values.put(COLUMN_SENT, workout.synced);
        values.put(COLUMN_CHANGED_FIELDS, workout.flags);
        db.update(TABLE_NAME, values, COLUMN_SERVER_ID + " = ?", new String[]{String.valueOf(workout.id)});
    }

    public void deleteById(long id) {
        db.delete(TABLE_NAME, COLUMN_SERVER_ID + " = ?", new String[]{String.valueOf(id)});
    }

    /** Drops a result the server no longer knows, so it is not sent again. */
    public void discard(Workout workout) {
        deleteById(workout.id);
    }

    /** The results the user deleted that the server still holds. */
    public ArrayList<Workout> getPendingDeletes() {
        return query(COLUMN_DELETED + " = 1 and " + COLUMN_SERVER_ID + " > 0", null);
    }

    /** The results whose changed fields hold the given marker, e.g. "(0)" for an edited name. */
    public ArrayList<Workout> findByMarker(String marker) {
        return query(NOT_DELETED + " and " + COLUMN_CHANGED_FIELDS + " like ?", new String[]{"%" + marker + "%"});
    }

    public ArrayList<Workout> getCardioWorkouts() {
        return query(NOT_DELETED + " and " + COLUMN_TYPE + " = ?",
                new String[]{String.valueOf(UserResultsController.TYPE_MANUAL_CARDIO)});
    }

    public ArrayList<Workout> getNonCardioWorkouts() {
        return query(NOT_DELETED + " and " + COLUMN_TYPE + " != ?",
                new String[]{String.valueOf(UserResultsController.TYPE_MANUAL_CARDIO)});
    }

    public boolean hasUnsyncedWorkouts() {
        return DatabaseUtils.queryNumEntries(db, TABLE_NAME, NOT_DELETED + " and " + COLUMN_SENT + " = 0", null) > 0;
    }

    /** GPS results recorded but not yet ready to send (their points still to process). */
    public boolean hasPendingGpsWorkouts() {
        return new UserResultsController(context).hasUnsentAndNotReadyForSyncGPS();
    }

    private ArrayList<Workout> query(String selection, String[] args) {
        ArrayList<Workout> workouts = new ArrayList<>();
        Cursor cursor = db.query(TABLE_NAME, null, selection, args, null, null, UserResultsController.COLUMN_ID);
        try {
            while (cursor.moveToNext()) {
                Workout workout = new Workout();
                workout.id = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_SERVER_ID));
                workout.type = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_TYPE));
                workout.name = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_WORKOUT_NAME_EQUIPMENT_NAME));
                workout.gpsData = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_GPS_POINTS));
                workout.synced = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SENT)) != 0;
                String flags = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CHANGED_FIELDS));
                workout.flags = flags == null ? "" : flags;
                workouts.add(workout);
            }
        } finally {
            cursor.close();
        }
        return workouts;
    }
}
