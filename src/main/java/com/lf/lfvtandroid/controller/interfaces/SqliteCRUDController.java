/*
 * Gives create, read, update and delete operations on one SQLite table through the writable
 * database from LFSqliteHelper. Objects become rows through modelToContentValues and come back
 * through cursorToModel, and every query uses the table, id column and column list held in the
 * static fields. The db field is shared by all methods: the constructor and open() set it and
 * close() closes it, so open() must run again before any later call.
 */
package com.lf.lfvtandroid.controller.interfaces;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lf.lfvtandroid.controller.LFSqliteHelper;
import com.lf.lfvtandroid.model.LfGenericObject;

import java.util.ArrayList;

public class SqliteCRUDController {
    protected SQLiteDatabase db;
    protected static String BLANK_COLUMN_ID = "id";
    protected static String BLANK_TABLE_NAME = "";
    protected static String[] BLANK_COLUMNS = { BLANK_COLUMN_ID };

    public SqliteCRUDController(Context context){
        db = LFSqliteHelper.getInstnace(context).getWritableDatabase();
    }

    public LfGenericObject create(LfGenericObject objectToCreate) {
        ContentValues values = modelToContentValues(objectToCreate);

        // insert returns the new row's id, and the query below reads back only the row with that
        // id.
        long insertId = db.insert(BLANK_TABLE_NAME, null, values);
        Cursor cursor = db.query(BLANK_TABLE_NAME, BLANK_COLUMNS, BLANK_COLUMN_ID + " = " + insertId, null, null, null, null);
        LfGenericObject newlyInsertedGoal = cursorToModel(cursor);
        cursor.close();

        return newlyInsertedGoal;
    }

    /**
     * Reads no column from the cursor; it returns a fresh LfGenericObject either way.
     */
    public LfGenericObject cursorToModel(Cursor cursor) {
        LfGenericObject object = new LfGenericObject();

        return object;
    }

    public boolean update(LfGenericObject objectToUpdate) {

        ContentValues values = modelToContentValues(objectToUpdate);
        // The id becomes a string to bind to the ? placeholder below.
        String[] where={objectToUpdate.getId()+""};

        // True only when at least one row had a matching id; no match returns false.
        return  db.update(BLANK_TABLE_NAME, values, BLANK_COLUMN_ID+"=?", where) > 0;
    }

    public boolean delete(LfGenericObject objectToUpdate) {
        String[] vals={objectToUpdate.getId()+""};
        return db.delete(BLANK_TABLE_NAME, BLANK_COLUMN_ID + "=?", vals) > 0;
    }

    public ContentValues modelToContentValues(LfGenericObject pObjectToCreate) {
        ContentValues values = new ContentValues();

        values.put(BLANK_COLUMN_ID, pObjectToCreate.getId());

        return values;
    }

    public LfGenericObject getFirstEntry() {

        // The limit "1" returns at most one row; with no rows the method returns null.
        Cursor cursor = db.query(BLANK_TABLE_NAME, BLANK_COLUMNS, null, null, null, null, null, "1");
        LfGenericObject object = null;

        if (cursor.moveToFirst()) {
            object = cursorToModel(cursor);
        }
        cursor.close();

        return object;
    }

    public void open() {
        db = LFSqliteHelper.getInstnace(null).getWritableDatabase();
    }

    public void close() {
        db.close();
    }

    public void empty() {
        // The where clause "1" is true for every row, so all rows are deleted.
        db.delete(BLANK_TABLE_NAME, "1", null);
    }

    public ArrayList<LfGenericObject> fetchAll() {

        ArrayList<LfGenericObject> list = new ArrayList<LfGenericObject>();

        Cursor cursor = db.query(BLANK_TABLE_NAME, BLANK_COLUMNS, null, null, null, null, null, null);

        // A new cursor sits before the first row, so moveToNext visits every row; no rows give an
        // empty list.
        while (cursor.moveToNext()) {
            LfGenericObject object = cursorToModel(cursor);
            list.add(object);
        }
        cursor.close();

        return list;
    }
}
