/*
 * Opens, versions and migrates the app's SQLite database file, and writes error rows into it. One
 * shared helper is kept in a static field: getInstnace builds it on first call from the
 * application context, and dbCloseForReopen clears that field and closes the connection so the
 * next call builds a new helper. For a new file, onCreate runs the table statements held in the
 * string fields. For an older file, onUpgrade either wipes everything when the file is below the
 * minimum version, or applies the remaining schema steps in version order. writeError needs the
 * shared instance to exist, because it writes through that instance and not through the object it
 * is called on.
 */
package com.lf.lfvtandroid.controller;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.preference.PreferenceManager;
import android.util.Log;

import com.lf.lfvtandroid.Landing;

import java.util.Date;

public class LFSqliteHelper extends SQLiteOpenHelper {

    /**
     * Databas name
     */
    public static final String DATABASE_NAME = "lifefitness.db";
    /**
    * If the database is coming from a version less than this number,
    * we will drop all data
    */
    private static final int DATABASE_MINIMUM_SPOCK_VERSION = 37;
    /**
     * Version number
     */
    private static final int DATABASE_VERSION = 44;
    private static LFSqliteHelper _instance = null;
    /**
     * onCreate runs these strings, and onUpgrade also runs the gps, error-log and preset ones, so
     * editing them changes both new installs and migrated databases.
     */
    public final String TABLE_GOAL_CREATE_STATEMENT = "CREATE  TABLE 'main'.'goalCalorie' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'targetCalorie' INTEGER, 'currentCalorie' INTEGER, 'since' INTEGER, 'timestamp' DATETIME,'progression' INTEGER DEFAULT 0, autoReset BOOL, sent BOOL default 1);" +
            "CREATE INDEX Idx1 ON goalCalorie(since,targetCalorie); ";
    public final String TABLE_TODAYS_WORKOUT = "CREATE  TABLE 'main'.'todaysWorkouts' ('id' INTEGER PRIMARY KEY  NOT NULL , 'date' DATETIME);" +
            "CREATE INDEX Idx2 ON todaysWorkouts(date); ";

    /**
     * The migration at version 44 does not copy workoutTypeId, sent, retries, lastTry or deleted,
     * so migrated rows get sent 1, deleted 0 and null for the other three.
     */
    public final String TABLE_USER_PRESET = "CREATE TABLE 'userPresets' ('id' INTEGER PRIMARY KEY  NOT NULL ," +
            "'workoutId' INTEGER," +
            "'workoutName' TEXT," +
            "'equipment' TEXT," +
            "'time' REAL," +
            "'level' INTEGER," +
            "'goal' INTEGER," +
            "'deviceType' TEXT," +
            "'filename' TEXT," +
            "'presetXml' TEXT," +
            "'timestamp' DATETIME," +
            "'initialSpeed' REAL," +
            " 'calories' REAL," +
            " 'heartRate' REAL," +
            " 'distance' REAL," +
            " 'incline' REAL," +
            " 'pace' REAL," +
            " 'distanceClimbed' REAL," +
            "'status' VARCHAR ," +
            "'workoutParams' TEXT," +
            " 'activityId' INTEGER," +
            "'unit' VARCHAR," +
            " 'playlistId' REAL," +
            " 'workoutTypeId' INTEGER," +
            " 'sent' BOOL default 1," +
            " 'retries' INTEGER," +
            " 'lastTry' DATETIME," +
            " 'deleted' BOOL default 0" +
            ");" +
            "CREATE INDEX Idx3 ON userPresets(filename);";

    public final String TABLE_LAST_UPDATE = "CREATE  TABLE 'main'.'lastUpdateDate' ('id' INTEGER PRIMARY KEY  NOT NULL , 'key' TEXT NOT NULL , 'date' DATETIME NOT NULL )";
    public final String TABLE_SETTTINGS = "CREATE  TABLE 'main'.'lfsettings' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'key' VARCHAR, 'value' VARCHAR)";

    /**
     * A new install gets all these columns at once, while older files receive the later ones
     * through the ALTER steps in onUpgrade cases 38 to 43.
     */
    public final String TABLE_USER_WORKOUTS_MAIN = "CREATE TABLE 'userResults' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'type' INTEGER NOT NULL , 'calories' INTEGER, 'distance_meters' DOUBLE, 'duration_seconds' DOUBLE, 'workout_date' DATETIME NOT NULL, 'sent' BOOL, 'sets' VARCHAR, 'request_content' TEXT, 'equipment_id' INTEGER,'workouteq_name' VARCHAR, 'weigth_lifted_kg' DOUBLE, 'server_id' INTEGER, 'deleted' BOOL, 'last_update' DATETIME, 'lfcode' VARCHAR, 'ready_to_sync' BOOL DEFAULT 1, gps_points varchar, 'gps_type' INTEGER,'changed_fields' VARCHAR, 'steps' INTEGER, 'split_time' DOUBLE,'level' INTEGER, 'spm' DOUBLE, 'retries' INTEGER,'last_try' DATETIME,'workout_id' INTEGER,'guid' text );" +
            "CREATE INDEX Idx5 ON userResults(type,workout_date,calories);";
    private Context context;

    public final String TALBE_GPS_POINTS = "CREATE TABLE 'gps_points_map' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'server_id' INTEGER, 'gps_points' VARCHAR,'gps_type' INTEGER );CREATE INDEX Idx4 ON gps_points_map(server_id);";
    public final String TABLE_ERROR_LOGS = "CREATE TABLE 'error_logs' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'errors' TEXT, 'date' TIMESTAMP)";
    private SQLiteDatabase db;
    /**
     * Set true only when onCreate runs on this helper, which includes the wipe branch of
     * onUpgrade.
     */
    public boolean databaseCreated = false;

    public LFSqliteHelper(Context ctx) {
        super(ctx, DATABASE_NAME, null, DATABASE_VERSION);
        context = ctx;
    }

    public static LFSqliteHelper getInstnace(Context context) {
        // Returns null when no instance exists and context is null; storing the application
        // context keeps the singleton from holding an Activity.
        if (_instance == null && context != null) {
            _instance = new LFSqliteHelper(context.getApplicationContext());

        }
        return _instance;
    }

    public void dbCloseForReopen() {
        // Cleared before closing, so the next getInstnace builds a new helper even if the close
        // throws.
        _instance = null;
        try {
            // getWritableDatabase opens the file first if it is not already open, so this can
            // trigger onCreate or onUpgrade before the close.
            getWritableDatabase().close();
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Error ex1) {
            ex1.printStackTrace();
        }
    }

    /**
     * Creating database table
     */
    @Override
    public void onCreate(SQLiteDatabase pDb) {
        databaseCreated = true;
        pDb.execSQL(TABLE_GOAL_CREATE_STATEMENT);
        pDb.execSQL(TABLE_TODAYS_WORKOUT);
        pDb.execSQL(TABLE_USER_PRESET);
        pDb.execSQL(TABLE_LAST_UPDATE);
        pDb.execSQL(TABLE_SETTTINGS);
        pDb.execSQL(TABLE_USER_WORKOUTS_MAIN);
        pDb.execSQL(TALBE_GPS_POINTS);
        pDb.execSQL(TABLE_ERROR_LOGS);
    }

    /**
     * Updating/upgrading existing database to a newer version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        if (oldVersion < DATABASE_MINIMUM_SPOCK_VERSION) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            preferences.edit().clear().commit();

            db.execSQL("DROP TABLE IF EXISTS goalCalorie"); //'goalCalorie'
            db.execSQL("DROP TABLE IF EXISTS todaysWorkouts"); //'todaysWorkouts'
            db.execSQL("DROP TABLE IF EXISTS userPresets");
            db.execSQL("DROP TABLE IF EXISTS lastUpdateDate");
            db.execSQL("DROP TABLE IF EXISTS lfsettings");
            db.execSQL("DROP TABLE IF EXISTS userResults");
            db.execSQL("DROP TABLE IF EXISTS gps_points_map");
            db.execSQL("DROP TABLE IF EXISTS error_logs");

            // Rebuilds every table at the current schema, so none of the switch steps apply and
            // the method returns right after.
            onCreate(db);

            //basically, restart the app in this case
            if (context instanceof Activity) {
                Intent intent = new Intent(context, Landing.class);
                context.startActivity(intent);
                ((Activity) context).finish();
            }
            return;
        }

        // Enters at the first version after the file's and falls through every later case, since
        // none before 44 ends in break, so each step runs once and in order. Example: oldVersion
        // 40 enters case 41, creates error_logs, adds the six columns of 42 and guid at 43, then
        // rebuilds userPresets at 44.
        switch (oldVersion + 1) {
            case 38: //GPS
                db.execSQL("ALTER TABLE 'userResults' ADD COLUMN 'ready_to_sync' BOOL DEFAULT 1");
                db.execSQL("ALTER TABLE 'userResults' ADD COLUMN 'gps_points' TEXT");
                db.execSQL("ALTER TABLE 'userResults' ADD COLUMN 'gps_type' INTEGER");
                db.execSQL("ALTER TABLE 'userResults' ADD COLUMN 'changed_fields' VARCHAR");
            case 39: //GPS
                db.execSQL(TALBE_GPS_POINTS);

            case 40:
                db.execSQL("ALTER TABLE 'userResults' ADD COLUMN 'steps' INTEGER");
            case 41:
                db.execSQL(TABLE_ERROR_LOGS);
            case 42:
                db.execSQL("ALTER TABLE 'userResults' ADD COLUMN 'split_time' DOUBLE");
                db.execSQL("ALTER TABLE 'userResults' ADD COLUMN 'level' INTEGER");
                db.execSQL("ALTER TABLE 'userResults' ADD COLUMN 'spm' DOUBLE");
                db.execSQL("ALTER TABLE 'userResults' ADD COLUMN 'retries' INTEGER");
                db.execSQL("ALTER TABLE 'userResults' ADD COLUMN 'last_try' INTEGER");
                db.execSQL("ALTER TABLE 'userResults' ADD COLUMN 'workout_id' INTEGER");
            case 43:
                // ALTER TABLE ADD COLUMN fails when the column exists; catching it here lets the
                // fall-through still reach the case 44 rebuild.
                try {
                    db.execSQL("ALTER TABLE 'userResults' ADD COLUMN 'guid' TEXT");
                } catch (RuntimeException ex) {
                    //this may throw an exception if the guid was already added and we jumped versions.
                    //in that case this is ok
                    Log.e("sqlite", "guid already added. expected for jumping sql versions");
                    ex.printStackTrace();
                }

            case 44:
                //newest version case
                db.execSQL("ALTER TABLE 'userPresets' RENAME TO 'userPresets_org'");
                db.execSQL(TABLE_USER_PRESET);
                // id is not in the column list, so SQLite assigns new ids to the copied rows, and
                // the columns left out take their defaults.
                String insertQuery = "INSERT INTO 'userPresets' ('workoutId', 'workoutName', 'equipment', 'time','level','goal','deviceType','filename','presetXml','timestamp','initialSpeed', 'calories', 'heartRate', 'distance', 'incline', 'pace', 'distanceClimbed','status' ,'workoutParams', 'activityId','unit', 'playlistId') SELECT 'userPresets_org'.'workoutId','userPresets_org'.'workoutName','userPresets_org'.'equipment','userPresets_org'.'time','userPresets_org'.'level','userPresets_org'.'goal','userPresets_org'.'deviceType','userPresets_org'.'filename','userPresets_org'.'presetXml','userPresets_org'.'timestamp','userPresets_org'.'initialSpeed', 'userPresets_org'.'calories', 'userPresets_org'.'heartRate', 'userPresets_org'.'distance', 'userPresets_org'.'incline', 'userPresets_org'.'pace', 'userPresets_org'.'distanceClimbed', 'userPresets_org'.'status' , 'userPresets_org'.'workoutParams', 'userPresets_org'.'activityId','userPresets_org'.'unit', 'userPresets_org'.'playlistId' FROM 'userPresets_org';";
                db.execSQL(insertQuery);
                db.execSQL("DROP TABLE 'userPresets_org'");
            break;
            default:
                break;
        }
    }

    public void writeError(final String error) {
        if (_instance != null) {
            // Writes through the shared instance's connection, so nothing is logged when no
            // instance exists.
            final SQLiteDatabase db = _instance.getWritableDatabase();
            if (db != null) {
                // Only the insert runs on the new thread; the connection is fetched on the calling
                // thread before it starts.
                new Thread() {
                    @Override
                    public void run() {
                        ContentValues val = new ContentValues();
                        val.put("errors", error);
                        // Stored as milliseconds since the epoch, not as a date string.
                        val.put("date", new Date().getTime());
                        db.insert("error_logs", null, val);
                    }
                }.start();
            }
        }
    }
}
