/*
 * Records, for each string key, a last-update time stored as milliseconds in lastUpdateDate. The
 * static set, get and isLastUpdateThisDate reach the database through
 * LFSqliteHelper.getInstnace(null) instead of the instance's db, so callers need no controller
 * instance.
 */
package com.lf.lfvtandroid.controller;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lf.lfvtandroid.controller.interfaces.SqliteCRUDController;

import java.util.Date;

public class LFLastUpdateDates extends SqliteCRUDController {
    public static final String TABLE_NAME = "lastUpdateDate";
    public static final String COLUMN_ID ="id";
    public static final String COLUMN_KEY = "key";
    public static final String COLUMN_DATE = "date";

    public static final String[] columns= {
            COLUMN_ID,
            COLUMN_KEY,
            COLUMN_DATE,
    };



    public LFLastUpdateDates(Context context) {
        super(context);
        BLANK_TABLE_NAME = TABLE_NAME;
        BLANK_COLUMNS = columns;
        BLANK_COLUMN_ID = COLUMN_ID;
    }

    /**
     * Upsert by key: updates the rows with this key, and inserts a new row only when no row
     * changed, so set keeps one row per key.
     */
    public static void set(String key, Date dt){
        LFSqliteHelper db = LFSqliteHelper.getInstnace(null);
        SQLiteDatabase dbx = db.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_KEY,key);
        values.put(COLUMN_DATE,dt.getTime());
        String[] args = new String[]{key};
        if(dbx.update(TABLE_NAME, values,COLUMN_KEY+"=?",args) <= 0){
            dbx.insert(TABLE_NAME,null,values);
        }
    }

    public static Date get(String key){
        Date date = null;
        String [] args = new String[]{key};
        LFSqliteHelper dbHelper = LFSqliteHelper.getInstnace(null);
        SQLiteDatabase dbx = dbHelper.getWritableDatabase();
        Cursor cursor = dbx.query(TABLE_NAME,columns,COLUMN_KEY+"=?",args,null,null,null,"1");

        if(cursor.moveToFirst()){
            Long longDate = cursor.getLong(2);
            cursor.close();
            // A stored value of 0 or less is treated as unset and returns null.
            if(longDate>0){
                date = new Date(longDate);
            }
        }
        return  date;
    }

    /**
     * Compares only day of month, month and year in the default time zone, ignoring the time of
     * day. Returns false when nothing is stored for the key.
     */
    public static boolean isLastUpdateThisDate(String key, Date dt){
        Date dbDate = get(key);
        return dbDate!=null
                &&dt.getDate()==dbDate.getDate()
                &&dt.getMonth()==dbDate.getMonth()
                &&dt.getYear()==dbDate.getYear();
    }

    @Override
    public void empty() {
        // Deletes every row, which clears all keys.
        db.delete(TABLE_NAME,"1",null);
    }
}
