package com.lf.lfvtandroid.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.ActiveAndroid;
import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.helper.SessionManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One biometric reading kept in the app's database (table "Biometric"), in metric (mtValue) and
 * imperial (imValue) units. Types: 1 weight, 2 height, 3 BMI, 4 waistline, 5 VO2 max,
 * 6 flexibility, 7 strength, 8 body fat. synced is false until the server has the reading.
 */
public class Biometric {
	private static final String TABLE = "Biometric";
	/** The span of readings a chart shows. */
	private static final int RECENT_DAYS = 30;
	/** The server's names of the readings, by type. */
	private static final String[] KEYS = {null, "weight", "height", "bmi", "waistline", "vo2Max", "flexibility",
			"strengthResults", "bodyFatPercentage"};

	public Long id;
	public int type;
	public Date timestamp;
	public double imValue;
	public double mtValue;
	public boolean synced;

	private static SQLiteDatabase db() {
		SQLiteDatabase db = ActiveAndroid.getDatabase();
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (Id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER,"
				+ " timestamp INTEGER, imValue REAL, mtValue REAL, synced INTEGER)");
		return db;
	}

	public void save() {
		ContentValues values = new ContentValues();
		values.put("type", type);
		values.put("timestamp", timestamp == null ? null : timestamp.getTime());
		values.put("imValue", imValue);
		values.put("mtValue", mtValue);
		values.put("synced", synced ? 1 : 0);
		if (id == null) {
			id = db().insert(TABLE, null, values);
		} else {
			db().update(TABLE, values, "Id = ?", new String[]{String.valueOf(id)});
		}
	}

	/** Saves a reading just entered on this device: stamped now and waiting for upload. */
	public void touchAndSave() {
		timestamp = new Date();
		synced = false;
		save();
	}

	/** The reading as the server takes it, in the unit system the user has chosen. */
	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		boolean imperial = SessionManager.isImperial(LFApplication.appContext);
		json.put(KEYS[type], imperial ? imValue : mtValue);
		json.put("createdTimestamp", timestamp.getTime());
		return json;
	}

	private static List<Biometric> query(String where, String[] args, String order, String limit) {
		List<Biometric> list = new ArrayList<>();
		Cursor c = db().query(TABLE, null, where, args, null, null, order, limit);
		try {
			while (c.moveToNext()) {
				Biometric b = new Biometric();
				b.id = c.getLong(c.getColumnIndexOrThrow("Id"));
				b.type = c.getInt(c.getColumnIndexOrThrow("type"));
				b.timestamp = new Date(c.getLong(c.getColumnIndexOrThrow("timestamp")));
				b.imValue = c.getDouble(c.getColumnIndexOrThrow("imValue"));
				b.mtValue = c.getDouble(c.getColumnIndexOrThrow("mtValue"));
				b.synced = c.getInt(c.getColumnIndexOrThrow("synced")) != 0;
				list.add(b);
			}
		} finally {
			c.close();
		}
		return list;
	}

	public static List<Biometric> getBiosByType(int type) {
		return query("type = ?", new String[]{String.valueOf(type)}, "timestamp DESC", null);
	}

	/** Readings of the last RECENT_DAYS days, oldest first. */
	public static List<Biometric> findRecentByType(int type) {
		Calendar since = Calendar.getInstance();
		since.add(Calendar.DAY_OF_YEAR, -RECENT_DAYS);
		return query("type = ? AND timestamp >= ?", new String[]{String.valueOf(type), String.valueOf(since.getTimeInMillis())},
				"timestamp ASC", null);
	}

	/** The readings of one type taken on the day that starts at dayStart (local midnight). */
	public static List<Biometric> getByTimeAndType(long dayStart, int type) {
		return query("type = ? AND timestamp >= ? AND timestamp < ?", new String[]{String.valueOf(type),
				String.valueOf(dayStart), String.valueOf(dayStart + 24L * 60 * 60 * 1000)}, "timestamp ASC", null);
	}

	public static Biometric findLatestByType(int type) {
		List<Biometric> list = query("type = ?", new String[]{String.valueOf(type)}, "timestamp DESC", "1");
		return list.isEmpty() ? null : list.get(0);
	}

	public static Biometric findLatestWeight() {
		return findLatestByType(1);
	}

	public static Biometric findLatestHeight() {
		return findLatestByType(2);
	}

	/** Mean of the readings of one type taken from since (epoch ms) on; 0 when there is none. */
	public static double averageValue(int type, long since, boolean imperial) {
		Cursor c = db().rawQuery("SELECT AVG(" + (imperial ? "imValue" : "mtValue") + ") FROM " + TABLE
				+ " WHERE type = ? AND timestamp >= ?", new String[]{String.valueOf(type), String.valueOf(since)});
		try {
			return c.moveToFirst() ? c.getDouble(0) : 0;
		} finally {
			c.close();
		}
	}

	public static boolean hasUnsynced() {
		return !findUnsynced().isEmpty();
	}

	public static List<Biometric> findUnsynced() {
		return query("synced = 0", null, "timestamp ASC", null);
	}

	/** Time (epoch ms) of the newest reading held, 0 when there is none. */
	public static long getLatestTimestamp() {
		Cursor c = db().rawQuery("SELECT MAX(timestamp) FROM " + TABLE, null);
		try {
			return c.moveToFirst() ? c.getLong(0) : 0;
		} finally {
			c.close();
		}
	}
}
