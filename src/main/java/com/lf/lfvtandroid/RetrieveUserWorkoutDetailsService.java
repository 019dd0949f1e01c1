/*
 * Keeps the user's workout presets in step between the local SQLite store and a web service in one
 * background job. onHandleWork first pushes local changes and then pulls server data.
 * uploadWorkoutPresets posts each unsent preset, and deleteWorkoutPresets sends the locally
 * deleted ones in a single DELETE. downloadWorkoutDetails and downloadWorkoutPresets then store
 * what the server returns, marked as sent. All four static methods share the writable database
 * from LFSqliteHelper, using non-exclusive transactions that they commit and reopen as they go and
 * commit once more at the end. Start and finish are broadcast on startFilter and finishFilter, and
 * the static instance and running fields expose the job while it runs.
 */
package com.lf.lfvtandroid;

import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.helper.SessionManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.lf.lfvtandroid.events.ErrorEvent;
import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.model.LFWorkoutPreset;
import com.lf.lfvtandroid.controller.LFSqliteHelper;
import com.lf.lfvtandroid.controller.LFLastUpdateDates;
import com.lf.lfvtandroid.controller.LFWorkoutPresetController;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import javax.net.ssl.SSLPeerUnverifiedException;

import com.squareup.okhttp.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Work arrives through enqueueWork, and JobIntentService runs onHandleWork for it on a background
 * thread.
 */
public class RetrieveUserWorkoutDetailsService extends  JobIntentService {
    /**
     * Called at the end of onHandleWork when listener is set, after which the field is cleared.
     */
    public static interface OnFinishListener {
        public void onFinish();
    }
    /**
     * Action broadcast after both sync phases of onHandleWork have finished.
     */
    public static String finishFilter = "com.lf.lfvtandroid.RetrieveUserWorkoutService.filter.finish";
    /**
     * Action broadcast before any sync work starts.
     */
    public static String startFilter = "com.lf.lfvtandroid.RetrieveUserWorkoutService.filter.start";
    /**
     * Points at the running service from the start of onHandleWork until its end or stopSync;
     * volatile so other threads see the change.
     */
    private static volatile RetrieveUserWorkoutDetailsService instance = null;
    public static  volatile boolean running = false;
    /**
     * Key under which LFLastUpdateDates records the time of the last handled server reply; each
     * sync method sets it after parsing a non-null response.
     */
    public static String  lastUpdateKey =  "USERS_DETAILS_WORKOUT_LAST_UPDATE_KEY";
    private RetrieveUserWorkoutDetailsService.OnFinishListener listener = null;

    /**
     * Queues the intent under the fixed job id 1003; onHandleWork does not read the intent's
     * contents.
     */
    public static void enqueueWork(Context context, Intent intent) {
            JobIntentService.enqueueWork(context, RetrieveUserWorkoutDetailsService.class, 1003, intent);

    }
    public static RetrieveUserWorkoutDetailsService getInstance() {
        return instance;
    }


    /**
     * Sends every preset from fetchDeleted in one DELETE request and removes them locally once the
     * reply holds a "workouts" key. Returns at once on a null or empty list, before any token
     * check. With no stored OAUTH_TOKEN it broadcasts a kill request to the main activity and
     * throws AuthException.
     */
    public static void deleteWorkoutPresets(SharedPreferences preferences, LFWorkoutPresetController workoutRepository, Context context) throws AuthException, WebserviceException, IOException, JSONException {

        List<LFWorkoutPreset> workoutsToDelete = workoutRepository.fetchDeleted();
        if (workoutsToDelete == null || workoutsToDelete.size() == 0) return;
        String token = LFVTOAuthActivityUtils.createRegularHeaderString(preferences);
        if (preferences.getString("OAUTH_TOKEN", "").equals("")) {
            Intent restartLogin = new Intent("com.lf.lfvtandroid.MainActivity.FILTER_CHANGE_STATE_MAIN_ACTIVITY");
            restartLogin.putExtra("kill", true);
            context.sendBroadcast(restartLogin);
            throw new AuthException("no token present. force logout & kill service.");
        }
        // Ends equal to the number of presets sent and is passed as the last argument of the
        // request; three deleted presets give 3.
        int index = 0;

        JSONObject data = new JSONObject();


        JSONArray workoutsArray = new JSONArray();
        for (LFWorkoutPreset workoutDel : workoutsToDelete) {
            index++;
            JSONObject workoutObject = new JSONObject();
            // isOldFormat is true only for presets whose workoutId is null; every entry carries
            // getId() as its id.
            workoutObject.put("isOldFormat", (workoutDel.getWorkoutId() == null) ? true : false);
            workoutObject.put("id", workoutDel.getId());
            workoutsArray.put(workoutObject);
        }
        data.put("workouts", workoutsArray);
        Response response = LFVTOAuthActivityUtils.makeRequestReturnResponse("DELETE", "/mobile_workout_preset", data, token, "application/json", context, false, index);
        if (response != null) {
            try {
                JSONObject w = new JSONObject(response.body().string());
                // Local rows are deleted only when the reply echoes "workouts"; otherwise they are
                // kept in the store.
                if (w.has("workouts")) {
                    LFSqliteHelper.getInstnace(null).getWritableDatabase().beginTransactionNonExclusive();
                    for (LFWorkoutPreset workout : workoutsToDelete) {
                         workoutRepository.delete(workout);
                    }
                    // Commits the deletions and opens a fresh transaction, which the closing block
                    // below commits and ends.
                    LFSqliteHelper.getInstnace(null).getWritableDatabase().setTransactionSuccessful();
                    LFSqliteHelper.getInstnace(null).getWritableDatabase().endTransaction();
                    LFSqliteHelper.getInstnace(null).getWritableDatabase().beginTransactionNonExclusive();

                }

                // Recorded whenever a reply parses, even without a "workouts" key.
                LFLastUpdateDates.set(lastUpdateKey, new Date());
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        // Commits and ends whatever transaction is open; an exception here, such as none being
        // open, is only printed.
        try {
            LFSqliteHelper.getInstnace(null).getWritableDatabase().setTransactionSuccessful();
            LFSqliteHelper.getInstnace(null).getWritableDatabase().endTransaction();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Fetches workout segments and stores them as sent presets. A null reply or the literal text
     * "null" leaves the store alone. Otherwise deleteAllSent runs as soon as the JSON parses, so a
     * reply without "workoutSegments" still clears those rows. Request errors reach the caller,
     * while JSON errors are only printed.
     */
    public static void downloadWorkoutDetails(SharedPreferences preferences, LFWorkoutPresetController workoutRepository, Context context) throws AuthException, WebserviceException, IOException {

        LFLastUpdateDates.get(RetrieveUserWorkoutDetailsService.lastUpdateKey);
        TimeZone.getDefault().getRawOffset();

        String token = LFVTOAuthActivityUtils.createRegularHeaderString(preferences);
        String response = LFVTOAuthActivityUtils.makeRequest("GET", "/workout_preset/get_workout_details_since", null, token, "application/json", context, true);

        if (response != null) {
            try {
                if (!response.equals("null")) {
                    JSONObject w = new JSONObject(response);
                    workoutRepository.deleteAllSent();

                    if (w.has("workoutSegments")) {
                        JSONArray workoutSegments = w.getJSONArray("workoutSegments");
                        int len = workoutSegments.length();
                        LFSqliteHelper.getInstnace(null).getWritableDatabase().beginTransactionNonExclusive();
                        for (int i = 0; i < len ; i++) {
                            JSONObject segment =  workoutSegments.getJSONObject(i);
                            // Segments with status "H" are skipped and never stored.
                            if (segment.getString("status").equals("H")) continue;
                            LFWorkoutPreset wp = new LFWorkoutPreset(segment);
                            // Stored with the same sent flag that the upload sets after the server
                            // accepts a preset.
                            wp.setSent(true);
                            workoutRepository.create(wp);
                            // Commits and reopens the transaction at every index that is a
                            // multiple of 3 (0, 3, 6 and so on), so a long list is written in
                            // batches. A skipped "H" segment at such an index skips that commit
                            // too.
                            if (i%3 == 0) {
                                LFSqliteHelper.getInstnace(null).getWritableDatabase().setTransactionSuccessful();
                                LFSqliteHelper.getInstnace(null).getWritableDatabase().endTransaction();
                                LFSqliteHelper.getInstnace(null).getWritableDatabase().beginTransactionNonExclusive();

                            }
                        }
                    }
                    // Recorded even when the reply has no segments.
                    LFLastUpdateDates.set(lastUpdateKey, new Date());
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        try {
            LFSqliteHelper.getInstnace(null).getWritableDatabase().setTransactionSuccessful();
            LFSqliteHelper.getInstnace(null).getWritableDatabase().endTransaction();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fetches the user's presets and stores each as sent, without clearing existing rows first.
     * The "workouts" value may be one object or an array, and both are handled. Any exception
     * while parsing or storing is printed, not thrown, so only errors from the request itself
     * reach the caller.
     */
    public static void downloadWorkoutPresets(SharedPreferences preferences, LFWorkoutPresetController workoutRepository, Context context) throws AuthException, WebserviceException, IOException {

        LFLastUpdateDates.get(RetrieveUserWorkoutDetailsService.lastUpdateKey);
        TimeZone.getDefault().getRawOffset();

        String token = LFVTOAuthActivityUtils.createRegularHeaderString(preferences);
        String response = LFVTOAuthActivityUtils.makeRequest("GET", "/mobile_workout_preset", null, token, "application/json", context, true);

        if (response != null) {
            try {
                if (!response.equals("null")) {
                    JSONObject w = new JSONObject(response);
                    if (w.has("workouts")) {
                        // One transaction covers every preset in this reply; the closing block
                        // below commits it.
                        LFSqliteHelper.getInstnace(null).getWritableDatabase().beginTransactionNonExclusive();
                        if (!(w.get("workouts") instanceof JSONArray)) {
                            JSONObject workoutJson =  w.getJSONObject("workouts");
                            LFWorkoutPreset wp = new LFWorkoutPreset(workoutJson);
                                                wp.setSent(true);
                            workoutRepository.create(wp);

                        } else {
                            JSONArray workoutSegments = w.getJSONArray("workouts");
                            int len = workoutSegments.length();
                            for (int i = 0; i < len; i++) {
                                JSONObject workoutJson = workoutSegments.getJSONObject(i);
                                LFWorkoutPreset wp = new LFWorkoutPreset(workoutJson);
                                wp.setSent(true);
                                workoutRepository.create(wp);
                            }
                        }
                    }
                    LFLastUpdateDates.set(lastUpdateKey, new Date());
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        try {
            LFSqliteHelper.getInstnace(null).getWritableDatabase().setTransactionSuccessful();
            LFSqliteHelper.getInstnace(null).getWritableDatabase().endTransaction();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Posts each preset from fetchUnsent in its own request. On a reply with "id", it marks the
     * preset sent and stores that id as its workoutId. The token check runs even when the list is
     * empty. A WebserviceException or JSONException from the request is logged and the loop moves
     * on, while an IOException or AuthException ends the loop and reaches the caller.
     */
    public static void uploadWorkoutPresets(SharedPreferences preferences, LFWorkoutPresetController workoutRepository, Context context)
            throws AuthException, IOException, JSONException {
        List<LFWorkoutPreset> workoutsWithPresets = workoutRepository.fetchUnsent();
        String token = LFVTOAuthActivityUtils.createRegularHeaderString(preferences);
        if (preferences.getString("OAUTH_TOKEN", "").equals("")) {
            Intent restartLogin = new Intent("com.lf.lfvtandroid.MainActivity.FILTER_CHANGE_STATE_MAIN_ACTIVITY");
            restartLogin.putExtra("kill", true);
            context.sendBroadcast(restartLogin);
            throw new AuthException("no token present. force logout & kill service.");
        }
        for (LFWorkoutPreset preset : workoutsWithPresets) {
            // The stored retry count plus one is sent with the request and set back on the preset;
            // 2 earlier retries give 3.
            int attempts =  0;
            if ( preset.getRetries() != null ) attempts = preset.getRetries();
            attempts++;
            JSONObject data = new JSONObject();
            if (preset.getWorkoutId()!=null) data.put("workoutId", preset.getWorkoutId().toString());
            data.put("workoutName", preset.getWorkoutName());
            // A new random uuid is made for each request, so repeated attempts for one preset
            // carry different uuids.
            data.put("uuid", UUID.randomUUID().toString());
            if (preset.getId() != null) data.put("id", preset.getId().toString());
            data.put("paramList", new JSONArray(preset.getWorkoutParams()));
            data.put("presetXml", preset.getPresetXml());
            data.put("activityId", preset.getActivityId());
            data.put("unit", preset.getUnit());
            try {
                Response response = LFVTOAuthActivityUtils.makeRequestReturnResponse("POST", "/mobile_workout_preset", data, token, "application/json", context, false, attempts);
                // Retries and last-try time change only on the in-memory object here; the store
                // sees them only through the update below, when an id came back.
                preset.setRetries(attempts);
                preset.setLastTry(Calendar.getInstance().getTime());
                if (response != null) {
                    JSONObject w = new JSONObject(response.body().string());
                    if (w.has("id")) {
                        LFSqliteHelper.getInstnace(null).getWritableDatabase().beginTransactionNonExclusive();
                        preset.setSent(true);
                        preset.setWorkoutId(w.getInt("id"));
                        // The row is looked up by getId(), and the server's id goes into
                        // workoutId.
                        workoutRepository.update(preset.getId(), preset);
                        LFSqliteHelper.getInstnace(null).getWritableDatabase().setTransactionSuccessful();
                        LFSqliteHelper.getInstnace(null).getWritableDatabase().endTransaction();
                        LFSqliteHelper.getInstnace(null).getWritableDatabase().beginTransactionNonExclusive();
                    }
                    LFLastUpdateDates.set(lastUpdateKey, new Date());
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            } catch (WebserviceException sex) {
                Log.e("WorkoutSvc", sex.getMessage());
            }
            // Commits and ends the transaction reopened after an update; when none is open the
            // exception is only printed.
            try {
                LFSqliteHelper.getInstnace(null).getWritableDatabase().setTransactionSuccessful();
                LFSqliteHelper.getInstnace(null).getWritableDatabase().endTransaction();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Runs the push phase and then the pull phase in separate try blocks, so a failure in the push
     * still lets the download run. An SSL peer verification failure posts an ErrorEvent (code 334
     * in the push phase). An AuthException sends SessionManager's logout broadcast, and the other
     * caught errors are printed.
     */
    @Override
    protected void onHandleWork(Intent intent) {
        // instance and running are set before any work and reset only after the finish broadcast.
        this.instance = this;
        this.running = true;
        Intent start = new Intent(startFilter);
        sendBroadcast(start);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        LFWorkoutPresetController workoutRepository = new LFWorkoutPresetController(this);
        workoutRepository.open();
        try {
            // Upload runs before delete, and an exception from the upload skips the delete.
            uploadWorkoutPresets(preferences, new LFWorkoutPresetController(this), this);
            deleteWorkoutPresets(preferences, new LFWorkoutPresetController(this), this);
        } catch (SSLPeerUnverifiedException ex) {
            ErrorEvent event = new ErrorEvent();
            event.code = 334;
            EventBus.getDefault().post(event);
        } catch (WebserviceException sex) {
            sex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (JSONException ex) {
            ex.printStackTrace();
        } catch (AuthException ex) {
            ex.printStackTrace();
            SessionManager.sendBroadCastLogoutIntent(this);
        }
        try {



            // Details run first, clearing sent rows and storing segments, and then server presets
            // are added.
            downloadWorkoutDetails(preferences, new LFWorkoutPresetController(this), this);
            downloadWorkoutPresets(preferences, new LFWorkoutPresetController(this), this);

        } catch (javax.net.ssl.SSLPeerUnverifiedException ex2) {
            EventBus.getDefault().post(new ErrorEvent());

        } catch (IOException e) {
            e.printStackTrace();
        } catch (AuthException e) {
            e.printStackTrace();
            SessionManager.sendBroadCastLogoutIntent(this);
        } catch (WebserviceException ee) {
            ee.printStackTrace();

        } catch (Exception e) {
            // Any other exception is recorded through writeError rather than printed.
            LFSqliteHelper.getInstnace(this).writeError(e.toString());
        }


        Intent finish = new Intent(finishFilter);
        sendBroadcast(finish);
        if (listener != null) listener.onFinish();
        listener = null;
        this.running = false;
        this.instance = null;
        // Ends any transaction still open; when none is, the exception is ignored.
        try {
            LFSqliteHelper.getInstnace(this).getWritableDatabase().endTransaction();
        } catch (Exception e) {
            // no transaction left open
        }
        catch (Error er) {
            er.printStackTrace();
        }
        // newLogin is cleared after every run, whatever the outcome, and commit writes it
        // synchronously.
        preferences.edit().putBoolean("newLogin", false).commit();
        Log.d("eeee", "eee");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("threadservice", "userworkoutdetails destroyed");
    }
    /**
     * Clears the static flags so getInstance returns null, then calls stopSelf.
     */
    public void stopSync() {
        this.running = false;
        this.instance = null;
        RetrieveUserWorkoutDetailsService.this.stopSelf();
    }
}
