/*
 * Stores weekly calorie goals in the goalCalorie table and converts them to and from LFCalorieGoal
 * objects. In practice a goal is identified by the local calendar day of its since timestamp:
 * update matches rows on that day, and create tries update first and inserts only when no row
 * matched. getThisWeeksGoal looks up the goal for the date CalendarUtils.getNearestSunday returns
 * and fills its current calories from UserResultsController totals for that week. If there is no
 * such goal, it carries the most recent auto-reset goal forward, raising the target by its
 * progression percent. fetchAll computes current calories in SQL instead of reading the stored
 * column, and the sent flag drives fetchAllUnsent and hasUnsentGoals.
 */
package com.lf.lfvtandroid.controller;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.lf.lfvtandroid.controller.interfaces.SqliteCRUDController;
import com.lf.lfvtandroid.helper.CalendarUtils;
import com.lf.lfvtandroid.model.LFCalorieGoal;
import com.lf.lfvtandroid.model.LfGenericObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class LFCalorieGoalController extends SqliteCRUDController {


    public static final String FILTER_CALORIE_UPDATE = "com.lf.lfvtandroid.controller.LFCalorieGoalController.FILTER_CALORIE_UPDATE";

    public static final String TABLE_NAME = "goalCalorie"; // name of table
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_TARGET_CALORIE = "targetCalorie";
    public static final String COLUMN_CURRENT_CALORIE = "currentCalorie";
    public static final String COLUMN_SINCE = "since";
    public static final String COLUMN_TIMESTAMP = "timestamp";
    public static final String COLUMN_PROGRESSION = "progression";
    public static final String COLUMN_AUTO_RESET = "autoReset";
    public static final String COLUMN_SENT = "sent";


    private Context context;
    /**
     * cursorToModel reads by position 0..7 in exactly this order, so this array and the fetchAll
     * select list must keep the same column order.
     */
    private String[] calorieGoalColumns = {
            COLUMN_ID,
            COLUMN_TARGET_CALORIE,
            COLUMN_CURRENT_CALORIE,
            COLUMN_SINCE,
            COLUMN_TIMESTAMP,
            COLUMN_PROGRESSION,
            COLUMN_AUTO_RESET,
            COLUMN_SENT
    };


    /**
     * Points the base class's BLANK_ table, id column and column list at this table; the context
     * is kept so getThisWeeksGoal can build a UserResultsController.
     */
    public LFCalorieGoalController(Context pcontext) {
        super(pcontext);
        BLANK_TABLE_NAME = TABLE_NAME;
        BLANK_COLUMN_ID = COLUMN_ID;
        BLANK_COLUMNS = calorieGoalColumns;
        context = pcontext;
    }

    @Override
    public ContentValues modelToContentValues(LfGenericObject pObjectToCreate) {
        LFCalorieGoal calorieGoal = (LFCalorieGoal) pObjectToCreate;

        ContentValues values = new ContentValues();
        values.put(COLUMN_CURRENT_CALORIE, calorieGoal.getCurrentCalorie());
        values.put(COLUMN_TARGET_CALORIE, calorieGoal.getTargetCalorie());

        if(calorieGoal.getSince()!=null && calorieGoal.getSince().getTime()!=0) {
            values.put(COLUMN_SINCE, calorieGoal.getSince().getTime());
        }

        if(calorieGoal.getTimestamp()!=null) {
            values.put(COLUMN_TIMESTAMP, calorieGoal.getTimestamp().getTime());
        }

        // A positive progression forces autoReset to be stored true, e.g. autoReset false with
        // progression 10 stores true; cursorToModel applies the same rule on read.
        values.put(COLUMN_AUTO_RESET, calorieGoal.getAutoReset() || calorieGoal.getProgression() > 0);
        values.put(COLUMN_PROGRESSION, calorieGoal.getProgression());
        values.put(COLUMN_SENT, calorieGoal.sent?1:0);

        return values;
    }


    @Override
    public LfGenericObject create(LfGenericObject pObjectToCreate) {
        LFCalorieGoal calorieGoal = (LFCalorieGoal) pObjectToCreate;
        // Acts as an upsert. If a row with the same local since day exists, it is overwritten and
        // the passed object is returned as it is, with its id not refreshed. Otherwise the row is
        // inserted and read back by its new id, so the returned goal carries the generated id.
        if (!update(calorieGoal)) {
            ContentValues values = modelToContentValues(calorieGoal);
            long insertId = db.insert(TABLE_NAME, null, values);
            Cursor cursor = db.query(TABLE_NAME,
                    calorieGoalColumns, COLUMN_ID + " = " + insertId, null, null, null, null);
            cursor.moveToFirst();
            LFCalorieGoal newlyInsertedGoal = (LFCalorieGoal) cursorToModel(cursor);
            cursor.close();
            calorieGoal = newlyInsertedGoal;
        }
        return calorieGoal;
    }

    /**
     * Produces year-month-day strings in the same shape as SQLite date() output, so they can be
     * compared with date(...) expressions in the queries below.
     */
    private static  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
    
    @Override
    public boolean update(LfGenericObject pObjectToUpdate) {
        LFCalorieGoal calorieGoal = (LFCalorieGoal) pObjectToUpdate;
        ContentValues values = modelToContentValues(calorieGoal);

        Date dateObject = calorieGoal.getSince();
        String timeFormat = sdf.format(dateObject);
        // since is stored in milliseconds, so it is divided by 1000 for 'unixepoch' and shifted to
        // local time. Any row whose since falls anywhere on the same local day matches, and every
        // such row is updated.
        String updateString = "date(since/1000 ,'unixepoch','localtime')=date('"+timeFormat+"')";


        return db.update(TABLE_NAME, values, updateString, null) > 0;
    }

    @Override
    public boolean delete(LfGenericObject pObjectToUpdate) {
        String[] vals = new String[]{pObjectToUpdate.getId()+""};
        return db.delete(TABLE_NAME, COLUMN_ID + "=?", vals) > 0;
    }

    @Override
    public LfGenericObject cursorToModel(Cursor cursor) {
        LFCalorieGoal calorieGoal = new LFCalorieGoal();

        if (!cursor.isNull(0)) {
            calorieGoal.setId((long) cursor.getInt(0));
        }
        if (!cursor.isNull(1)) {
            calorieGoal.setTargetCalorie(cursor.getInt(1));
        }
        if (!cursor.isNull(2)) {
            calorieGoal.setCurrentCalorie(cursor.getInt(2));
        }
        if (!cursor.isNull(3)) {
            calorieGoal.setSince(new Date(cursor.getLong(3)));
        }
        if (!cursor.isNull(4)) {
            long dateInt = cursor.getLong(4);
            calorieGoal.setTimestamp(new Date(dateInt));
        }
        if (!cursor.isNull(5)) {
            calorieGoal.setProgression(cursor.getInt(5));
        }
        if (!cursor.isNull(6)) {
            // Uses the progression already read from index 5, so the autoReset rule depends on
            // index 5 being read first.
            calorieGoal.setAutoreset(cursor.getInt(6) > 0 || calorieGoal.getProgression() > 0);
        }
        if (!cursor.isNull(7)) {
            calorieGoal.sent = cursor.getInt(7) > 0;
        }

        return calorieGoal;
    }


    public LFCalorieGoal getThisWeeksGoal(){
        if(!db.isOpen()){
           this.open();
        }
        LFCalorieGoal retVal = null;
        Date sunday = CalendarUtils.getNearestSunday();
        String dateString = sdf.format(sunday);
        // Together with the next line this builds "where
        // date(since/1000,'unixepoch','localtime')=date('<sunday>')". select * relies on the
        // table's column order matching cursorToModel's indexes.
        String havingString = COLUMN_SINCE+"/1000,'unixepoch','localtime')=date('"+(dateString)+"')";
        String queryString ="select * from "+TABLE_NAME+" where date("+havingString;
        Cursor cursor = db.rawQuery(queryString,null);

        Calendar sat = Calendar.getInstance();
        sat.setTime(sunday);
        sat.add(Calendar.DAY_OF_MONTH,7);
        // The end bound is Sunday's time plus 7 days minus one second, so the range covers seven
        // days and stops one second before the same time on the following Sunday.
        sat.add(Calendar.SECOND, -1);

        if (cursor.moveToFirst()){
            retVal = (LFCalorieGoal) cursorToModel(cursor);
            cursor.close();

            UserResultsController urc = new UserResultsController(context);
            // The stored currentCalorie is replaced by a live sum of the week's workouts; the sum
            // is not written back.
            int allCalories = urc.getCaloriesBetween(sunday, sat.getTime(), null,0);

            retVal.setCurrentCalorie(allCalories);
        }else{
            cursor.close();
            // Fallback when this week has no goal: takes the goal with the latest since.
            String getlastGoal = "select * from "+TABLE_NAME+" order by "+COLUMN_SINCE+" desc limit 1";
            Cursor checkForOutdatedGoalCursor = db.rawQuery(getlastGoal,null);
            if (checkForOutdatedGoalCursor.moveToFirst()){
                LFCalorieGoal pastGoal = (LFCalorieGoal) cursorToModel(checkForOutdatedGoalCursor);
                // Only an auto-reset goal is carried forward; otherwise retVal stays null.
                if(pastGoal.getAutoReset()==true){


                    pastGoal.setSince(sunday);
                    if(pastGoal.getProgression()>0){
                        double oldTarget = pastGoal.getTargetCalorie();
                        double progressionPercent = pastGoal.getProgression();

                        // Example: target 2000 with progression 10 gives 2000 + 200 = 2200. The
                        // int cast truncates, so 1005 at 10% gives 1105.5, stored as 1105.
                        pastGoal.setTargetCalorie((int) (oldTarget+(oldTarget*(progressionPercent/100))));
                    }
                    pastGoal.sent = false;
                    // Clearing the id and marking the goal unsent makes it a new row to be sent.
                    // The update inside create matches on this Sunday's day, which had no row, so
                    // create inserts.
                    pastGoal.setId(null);
                    pastGoal = (LFCalorieGoal) create(pastGoal);

                    retVal = pastGoal;
                }

            }
        }



        // Null when the table is empty, or when this week has no goal and the latest goal is not
        // auto-reset.
        return  retVal;
    }


    @Override
    public LfGenericObject getFirstEntry() {
        LFCalorieGoal retval = null;
        Cursor cursor = db.query(TABLE_NAME,
                calorieGoalColumns, null, null, null, null, COLUMN_SINCE + " desc", "1");
        if (cursor.moveToFirst()) {

            retval = (LFCalorieGoal) cursorToModel(cursor);
        }
        cursor.close();
        return retval;
    }

    @Override
    public ArrayList<LfGenericObject> fetchAll() {
        ArrayList<LfGenericObject> list = new ArrayList<LfGenericObject>();

        // currentCalorie sums calories from non-deleted userResults rows whose local workout day
        // lies between since's day and since + 518400000 ms (6 × 86400000), which is seven
        // calendar days inclusive. With no workouts the sum is NULL, and cursorToModel leaves the
        // default. The select list follows calorieGoalColumns order.
        String joinQuery = "SELECT "+COLUMN_ID+","+COLUMN_TARGET_CALORIE+","+
                "(select sum(calories) from userResults "+" where deleted=0 AND date(workout_date/1000,'unixepoch','localtime')"+
                ">=date(since/1000,'unixepoch','localtime') AND "+" date(workout_date/1000,'unixepoch','localtime')<= "+
                "date((since+518400000)/1000,'unixepoch','localtime') ) as  'currentCalorie',"+
                COLUMN_SINCE+","+COLUMN_TIMESTAMP+","+COLUMN_PROGRESSION+","+COLUMN_AUTO_RESET+
                ","+COLUMN_SENT+"  FROM " +TABLE_NAME +" order by "+COLUMN_SINCE +" desc";

        Cursor cursor = db.rawQuery(joinQuery,null);

        while (cursor.moveToNext()){
            LfGenericObject object = cursorToModel(cursor);
            list.add(object);
        }
        cursor.close();
        return list;
    }

    public ArrayList<LFCalorieGoal> fetchAllUnsent(){
        if(!db.isOpen()){
            this.open();
        }
        ArrayList<LFCalorieGoal> list = new ArrayList<LFCalorieGoal>();
        Cursor cursor = db.query(TABLE_NAME,
                calorieGoalColumns, COLUMN_SENT+ "=0", null, null, null, null,null);

        while (cursor.moveToNext()){
            LFCalorieGoal object = (LFCalorieGoal) cursorToModel(cursor);
            list.add(object);
        }
        cursor.close();

        return list;


    }

    @Override
    public void empty() {
        // A where clause of "1" matches every row, so the whole table is cleared.
        db.delete(TABLE_NAME, "1", null);
    }

    public boolean hasGoals(){
        boolean val = false;
        // True when at least one row exists.
        String rawQuery = "select count("+COLUMN_ID+") from "+TABLE_NAME ;
        Cursor cursor = db.rawQuery(rawQuery,null);
        if (cursor.moveToFirst()) {
            val = cursor.getInt(0)>0;
            cursor.close();
        }else{
            cursor.close();
        }
        return val;
    }

    public boolean hasUnsentGoals(){
        boolean val = false;
        String rawQuery = "select count("+COLUMN_ID+") from "+TABLE_NAME+" where "+COLUMN_SENT+"=0" ;
        Cursor cursor = db.rawQuery(rawQuery,null);
        if (cursor.moveToFirst()) {
            val = cursor.getInt(0)>0;
            cursor.close();
        }else{
            cursor.close();
        }
        return val;
    }

}
