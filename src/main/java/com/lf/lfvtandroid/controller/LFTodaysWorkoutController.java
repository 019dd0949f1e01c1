/*
 * Tracks which workout ids are scheduled for today in the todaysWorkouts table and reports whether
 * any row carries the current local date. The constructor points the inherited BLANK_ fields at
 * this table; create adds or re-dates a row, hasScheduledWorkoutToday counts today's rows, and
 * empty deletes them all.
 */
package com.lf.lfvtandroid.controller;

import android.content.Context;
import android.database.Cursor;

import com.lf.lfvtandroid.controller.interfaces.SqliteCRUDController;
import com.lf.lfvtandroid.model.LfGenericObject;

public class LFTodaysWorkoutController extends SqliteCRUDController {

    /**
    * Todays workout table name
    */
    public static final String TABLE_NAME = "todaysWorkouts";
    /**
    * id column name
    */
    public static final String COLUMN_ID = "id";
    /**
    * date column name
    */
    public static final String COLUMN_DATE = "date";

    public static final String[] columns = new String[]{
            COLUMN_ID,
            COLUMN_DATE
    };


    public LFTodaysWorkoutController(Context context) {
        super(context);

        BLANK_TABLE_NAME = TABLE_NAME;
        BLANK_COLUMN_ID = COLUMN_ID;
        BLANK_COLUMNS = columns;

    }

    @Override
    public LfGenericObject create(LfGenericObject objectToCreate) {
        long id = objectToCreate.getId();
        // insert or replace keys on id, so reusing an id overwrites that row's date with today's
        // local YYYY-MM-DD and never adds a second row; the object is returned unchanged.
        String sqlString = "insert  or replace into " + TABLE_NAME + " (" + COLUMN_ID +
                ", date) values(" + id + ",date('now','localtime'))";

        db.execSQL(sqlString);
        return objectToCreate;
    }

    /**
     * Returns true if there's a scheduled workout for today
     * @return Boolean
     */
    public boolean hasScheduledWorkoutToday() {
        boolean temp = false;

        // Compares against date('now','localtime'), SQLite's current local YYYY-MM-DD date.
        String rawQuery = "SELECT count(id) FROM todaysWorkouts   where  date=date('now','localtime');";

        Cursor cursor = db.rawQuery(rawQuery, null);

        // A count query always returns one row; the else branch only closes the cursor, and the
        // result stays false.
        if (cursor.moveToFirst()) {
            if (cursor.getInt(0) > 0) {
                temp = true;
            }
            cursor.close();
        } else {
            cursor.close();
        }

        return temp;
    }

    @Override
    public void empty() {
        // The where clause "1" is true for every row, so the whole table is cleared.
        db.delete(TABLE_NAME, "1", null);
    }

}
