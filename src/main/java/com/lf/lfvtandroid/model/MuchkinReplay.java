package com.lf.lfvtandroid.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.ActiveAndroid;

/**
 * A console result kept for replay (table "MuchkinReplay" of the app's database), by its server
 * result id.
 */
public class MuchkinReplay {
	private static final String TABLE = "MuchkinReplay";

	public int resultId;

	private static SQLiteDatabase db() {
		SQLiteDatabase db = ActiveAndroid.getDatabase();
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (Id INTEGER PRIMARY KEY AUTOINCREMENT, resultId INTEGER)");
		return db;
	}

	public void save() {
		ContentValues values = new ContentValues();
		values.put("resultId", resultId);
		db().insert(TABLE, null, values);
	}

	/** Removes the replay stored for this result id, if any. */
	public static void delete(int resultId) {
		db().delete(TABLE, "resultId = ?", new String[]{String.valueOf(resultId)});
	}

	/** The stored result ids as a comma-separated list, or null when none is stored. */
	public static String getIds() {
		StringBuilder ids = new StringBuilder();
		Cursor c = db().rawQuery("SELECT resultId FROM " + TABLE, null);
		try {
			while (c.moveToNext()) {
				if (ids.length() > 0) {
					ids.append(',');
				}
				ids.append(c.getInt(0));
			}
		} finally {
			c.close();
		}
		return ids.length() == 0 ? null : ids.toString();
	}
}
