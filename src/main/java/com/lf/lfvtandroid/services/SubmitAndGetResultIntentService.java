/*
 * Uploads locally stored data and then downloads workout results into SQLite, as a queued
 * background job whose intent action picks the steps. Upload sends the profile when flagged, each
 * unsent workout result through submitUnsentResults, and each unsent weekly calorie goal. The
 * download step then requests results since the last known workout, or since the epoch for the
 * full-update action. A null action runs both upload and incremental download but not the full
 * download. The static syncStatus and syncErrorCode fields hold the outcome, and each outcome is
 * also posted as a SyncEvent on EventBus; a broadcast asks the dashboard to refresh.
 */
package com.lf.lfvtandroid.services;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.lf.lfvtandroid.AppUtils;
import com.lf.api.ApiClient;
import com.lf.lfvtandroid.events.SyncEvent;
import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.helper.CalendarUtils;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.helper.LFVTUserWorkoutHelper;
import com.lf.lfvtandroid.helper.SessionManager;
import app.locale.EnglishLabels;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.helper.Analytics;
import com.lf.lfvtandroid.model.LFCalorieGoal;
import com.lf.lfvtandroid.model.UserResult;
import com.lf.lfvtandroid.controller.LFSqliteHelper;
import com.lf.lfvtandroid.controller.LFCalorieGoalController;
import com.lf.lfvtandroid.controller.UserResultsController;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLPeerUnverifiedException;

import com.squareup.okhttp.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitAndGetResultIntentService extends BaseWorkService {


    public SubmitAndGetResultIntentService() {
        new Handler();
    }

    /**
     * Set to 1 when a run starts, 2 after a download that did not throw (including a throttled
     * skip), 3 on any failure or early exit, and 0 in onDestroy. It is static, so it is shared by
     * every instance and readable without one.
     */
    public static int syncStatus = 0;
    /**
     * Cleared to 0 at the start of each run. Set to 334 for an SSL peer failure, 401 for an auth
     * failure, or the WebserviceException's own code. The static submitUnsentResults also writes
     * it.
     */
    public static int syncErrorCode = 0;

    /**
     * Passed to enqueueWork and matched by hasPendingJob, so both must use the same value.
     */
    static final int JOB_ID = 1000;

    /**
     * The intent's action and its extras decide which sections of onHandleIntent run.
     */
    public static void enqueueSync(Context context, Intent work){
        JobIntentService.enqueueWork(context, SubmitAndGetResultIntentService.class, JOB_ID, work);
    }

    /**
     * JobScheduler needs API 21. Scans the app's pending jobs for JOB_ID and returns false when
     * the list is empty or has no match.
     */
    @TargetApi(21)
    public static boolean hasPendingJob(Context context){
        JobScheduler js = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        List<JobInfo> jobList = js.getAllPendingJobs();
        boolean found = false;
        for (JobInfo pendingJob : jobList) {
            if (pendingJob.getId() == JOB_ID) {
                found = true;
                break;
            }
        }
        return found;
    }


    /**
     * Calls super first, then marks the run as started. Three action-guarded sections run in this
     * order: upload, incremental download, full download. An early return in any of them also
     * skips the dashboard-refresh extra and stopSelf.
     */
    @Override
    protected void onHandleIntent(Intent workIntent) {
        super.onHandleIntent(workIntent);
        Log.e("sync","results sync started");
        ApiClient client = new ApiClient(this);
        final String action = workIntent.getAction();
        // Defaults to false and is only passed through to the result download helper.
        boolean useThirdParty = workIntent.getBooleanExtra("submitResultToThirdparty", false);
        syncStatus = 1;
        syncErrorCode = 0;
        //do submit results
        if(action == null || "com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_SEND_UNSENT_WORKOUTS".equals(action)){
            // When offline, returns with status 3 before anything is queued or sent, so the
            // download section below is not reached either.
            if(!client.isOnline()){
                Log.e("LfconnectSubmitService","cannot try to send workouts. not online");
                syncStatus = 3;
                EventBus.getDefault().post(new SyncEvent(syncStatus));
                return;
            }
            // Queued rather than run inline, so this method does not wait for it before uploading.
            Intent cleanIntent = new Intent(this, DeleteResultIntentService.class);
            DeleteResultIntentService.enqueue(this, cleanIntent);
            UserResultsController ws = new UserResultsController(this);
            LFCalorieGoalController goalDao = new LFCalorieGoalController(this);

            //resubmit profile info when flagged
            Boolean firstResubmit = prefs.getBoolean("PREFS_PROFILE_RESUBMIT_KEY", false);
            // The flag is cleared only after the POST returns without an exception, so a failed
            // profile upload is retried on the next sync.
            if(firstResubmit){
                Log.e("sync","profile start");
                JSONObject profileJson = SessionManager.getJsonProfile(this);
                try {
                    // A blank age is dropped from the body. If the key is missing, getString
                    // throws JSONException; this is logged and the profile is still posted.
                    if(profileJson.getString("age").equals(""))
                        profileJson.remove("age");
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    Log.d("Sync","goalSyncFailedReason:");
                }
                try {

                    LFVTOAuthActivityUtils.makeRequest("POST", "/account", profileJson, LFVTOAuthActivityUtils.createRegularHeaderString(prefs), "application/json", this, false);
                    prefs.edit().putBoolean("PREFS_PROFILE_RESUBMIT_KEY", false).commit();
                    Log.d("Sync","profileSync success");

                }catch (AuthException ex) {
                    ex.printStackTrace();
                    LFSqliteHelper.getInstnace(this).writeError(ex.toString());
                    Log.d("Sync","profileSyncFailedReason:token unauthorized");
                    LFSqliteHelper.getInstnace(this).writeError("Service401");
                }catch (IOException ex) {
                    ex.printStackTrace();
                    Log.d("Sync","profileSyncFailedReason:no net");
                    LFSqliteHelper.getInstnace(this).writeError(ex.toString());
                }catch (WebserviceException ex){
                    ex.printStackTrace();
                    Log.d("Sync","profileSyncFailedReason:webservice eerror");
                    LFSqliteHelper.getInstnace(this).writeError(ex.toString());
                }
                Log.e("sync","profile sync finish");
            }


            //submit workouts that havent been already submitted
            SubmitAndGetResultIntentService.submitUnsentResults(this, ws,prefs);

            //verify weekly goals are in sync
            ArrayList<LFCalorieGoal> goalsToSync = goalDao.fetchAllUnsent();
            Log.d("sync","goaltoSyncCount:"+goalsToSync.size());
            // Each goal is independent. A failed one keeps sent false and is fetched again next
            // sync, with no backoff.
            if(goalsToSync.size() > 0) {
                Log.e("sync","goal start");
                for (LFCalorieGoal wg : goalsToSync) {
                    try {
                        JSONObject json = wg.toJson();
                        json.toString();
                        LFVTOAuthActivityUtils.makeRequest("POST", "/progress/set_weekly_goal", json, LFVTOAuthActivityUtils.createRegularHeaderString(prefs), "application/json", this, false);
                        // The goal is marked sent and saved only after the request returned
                        // without throwing.
                        wg.sent = true;
                        goalDao.update(wg);

                    }catch (AuthException ex) {
                        ex.printStackTrace();
                        LFSqliteHelper.getInstnace(this).writeError(ex.toString());
                        LFSqliteHelper.getInstnace(this).writeError("Service401");
                    }catch (IOException ex) {
                        ex.printStackTrace();
                        LFSqliteHelper.getInstnace(this).writeError(ex.toString());
                    }catch (WebserviceException ex){
                        ex.printStackTrace();
                        LFSqliteHelper.getInstnace(this).writeError(ex.toString());
                    }
                }
                Log.e("sync","goal sync finish");
            }
        }

        //request updated results
        if(action == null || "com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_REQUEST_FOR_RESULT".equals(action)) {
            // The auth check comes before the online check, so an unauthenticated user gets an
            // event with code 401 even when offline.
            if (!LFVTOAuthActivityUtils.isAuthenticated(prefs)) {
                Log.w("LfconnectSubmitService", "userNot authenticated");
                syncStatus = 3;
                EventBus.getDefault().post(new SyncEvent(syncStatus, 401));
                return;
            }
            if (!client.isOnline()) {
                Log.w("LfconnectSubmitService", "no internet");
                LFSqliteHelper.getInstnace(this).writeError("no internet cannot sync results");
                syncStatus = 3;
                EventBus.getDefault().post(new SyncEvent(syncStatus));
                return;
            }
            try {

                //sync result details
                long timeThreshold = 6000;//result detail sync at most 1 per 6 sec
                // Throttle: skips the download when the last request was 6000 ms ago or less.
                // Example: stored 10,000, now 15,000, difference 5,000, so it skips. Status is
                // still set to 2 and the event is still posted.
                if (System.currentTimeMillis() - prefs.getLong("KEY_LAST_USER_RESULTS_REQUEST", 0) > timeThreshold) {
                    // A stored 0 gives the epoch as the start. The date of the newest stored
                    // workout replaces it when one exists.
                    Date minStart = new Date(prefs.getLong("KEY_LAST_USER_RESULTS_REQUEST", 0));
                    // Written before the download so another run within 6 s is throttled. Failure
                    // handlers below reset it to 0 (except AuthException), so the next run is not
                    // throttled.
                    prefs.edit().putLong("KEY_LAST_USER_RESULTS_REQUEST", System.currentTimeMillis()).commit();
                    Date maxEnd = new Date();


                    UserResult w = (UserResult) new UserResultsController(this).lastWorkout();
                    if (w != null) {
                        minStart = w.workouDate;
                    }

                    Log.e("LfconnectSubmitService", "REQUESTING FOR RESULTDETAILS TODAY");
                    boolean shouldRequestToday = SessionManager.isImperial(this);

                    LFVTUserWorkoutHelper.getUserResultRangeAndSavetoSqlite(this, minStart, maxEnd, shouldRequestToday, true, useThirdParty);
                    sendBroadcast(new Intent("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_REFESH_DASHBOARD"));
                    // Rewritten after the download, so the throttle window counts from completion.
                    prefs.edit().putLong("KEY_LAST_USER_RESULTS_REQUEST", System.currentTimeMillis()).apply();
                    Log.d("LfconnectSubmitService", "resultUpdated");
                } else {
                    Log.d("LfconnectSubmitService", "too early to update Results");
                }

                syncStatus = 2;


            }catch (SSLPeerUnverifiedException ex){
                prefs.edit().putLong("KEY_LAST_USER_RESULTS_REQUEST", 0).apply();
                LFSqliteHelper.getInstnace(this).writeError(ex.toString());
                // 334 marks an SSL peer verification failure in SyncEvent.
                syncErrorCode = 334;
                syncStatus = 3;
            } catch (AuthException ex) {
                LFSqliteHelper.getInstnace(this).writeError("Service401");
                syncErrorCode = 401;
                syncStatus = 3;
            } catch (WebserviceException ex) {
                prefs.edit().putLong("KEY_LAST_USER_RESULTS_REQUEST", 0).apply();
                LFSqliteHelper.getInstnace(this).writeError(ex.toString());
                syncStatus = 3;
                syncErrorCode = ex.getErrorCode();
            }  catch (IOException ex) {
                prefs.edit().putLong("KEY_LAST_USER_RESULTS_REQUEST", 0).apply();
                LFSqliteHelper.getInstnace(this).writeError(ex.toString());
                syncStatus = 3;
            } finally {
                // Exactly one SyncEvent is posted, whatever the outcome. Runtime exceptions not
                // caught above still propagate after it is posted.
                EventBus.getDefault().post(new SyncEvent(syncStatus,syncErrorCode));
            }
            Log.d("LfconnectSubmitService", "resultUpdated done");

        }

        //request all updated results
        if("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_REQUEST_FOR_UPDATE_RESULT".equals(action)) {
            if (!LFVTOAuthActivityUtils.isAuthenticated(prefs)) {
                Log.w("LfconnectSubmitService", "userNot authenticated");
                syncStatus = 3;
                EventBus.getDefault().post(new SyncEvent(syncStatus,401));
                return;
            }
            if (!client.isOnline()) {
                Log.w("LfconnectSubmitService", "no internet");
                LFSqliteHelper.getInstnace(this).writeError("no internet cannot sync results");
                syncStatus = 3;
                EventBus.getDefault().post(new SyncEvent(syncStatus));
                return;
            }
            try {
                Date maxEnd = new Date();
                // Epoch start requests every stored result up to now.
                Date minStart = new Date(0);

                Log.e("LfconnectSubmitService", "REQUESTING FOR RESULTDETAILS TODAY");
                boolean shouldRequestToday = SessionManager.isImperial(this);

                LFVTUserWorkoutHelper.getUserResultRangeAndSavetoSqlite(this, minStart, maxEnd, shouldRequestToday, true, useThirdParty);
                sendBroadcast(new Intent("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_REFESH_DASHBOARD"));
                prefs.edit().putLong("KEY_LAST_USER_RESULTS_REQUEST", System.currentTimeMillis()).apply();
                Log.d("LfconnectSubmitService", "resultUpdated");


                syncStatus = 2;

            } catch (SSLPeerUnverifiedException ex) {
                prefs.edit().putLong("KEY_LAST_USER_RESULTS_REQUEST", 0).apply();
                LFSqliteHelper.getInstnace(this).writeError(ex.toString());
                syncErrorCode = 334;
                syncStatus = 3;
            } catch (AuthException ex) {
                LFSqliteHelper.getInstnace(this).writeError("Service401");
                syncErrorCode = 401;
                syncStatus = 3;
            } catch (WebserviceException ex) {
                prefs.edit().putLong("KEY_LAST_USER_RESULTS_REQUEST", 0).apply();
                LFSqliteHelper.getInstnace(this).writeError(ex.toString());
                syncStatus = 3;
                syncErrorCode = ex.getErrorCode();
            } catch (Exception ex) {
                prefs.edit().putLong("KEY_LAST_USER_RESULTS_REQUEST", 0).apply();
                LFSqliteHelper.getInstnace(this).writeError(ex.toString());
                syncStatus = 3;
            } finally {
                EventBus.getDefault().post(new SyncEvent(syncStatus,syncErrorCode));
                Log.d("LfconnectSubmitService", "resultUpdated done 2");
            }
        }

        // Runs whatever the sections' outcomes were, unless one of them returned early.
        if(workIntent.getBooleanExtra("refreshDashBoard", false)){
            AppUtils.refreshDashboard(this, true);
            sendBroadcast(new Intent("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_REFESH_DASHBOARD"));
        }

        stopSelf();
    }

    /**
     * Static so it can run with any context, controller and preferences; returns at once on a null
     * context. For each unsent result it picks the endpoint by type, applies retry backoff, adds
     * offset or date fields, POSTs with the OAuth token, and saves the server id and sent flag.
     * Failures update the retry bookkeeping, delete server-reported duplicates, and on auth
     * failure clear the preferences and schedule a logout.
     */
    public static void submitUnsentResults(Context context, UserResultsController ws, SharedPreferences prefs) {
        if(context==null) return;
        //submit workouts that havent been already submitted
        List<UserResult> unsentResults = ws.fetchAllUnsent();

        Log.d("sync", "unsentResultCount" + unsentResults.size());

        if(unsentResults.size() > 0) {
            Log.e("sync", "results start");

            for (UserResult w : unsentResults) {
                // Index into ws.URLS, using the stored type unless the body marks a Discover-QR
                // result.
                int currentType = w.type.intValue();

                boolean isDiscoverQR = false;
                JSONObject jsonObj = new JSONObject();
                String url = ws.URLS[currentType];
                try {
                    // If requestContent does not parse, the error is logged and jsonObj stays the
                    // empty object, which is still what gets posted.
                    jsonObj = new JSONObject(w.requestContent);
                    if (jsonObj.has("isDiscoverQR")) {
                        if(jsonObj.getBoolean("isDiscoverQR") == true) {
                            isDiscoverQR = true;
                            // Discover-QR results use URL index 5 and get a "date" field.
                            // w.type keeps its stored value, so the offset branches below
                            // still test the original type.
                            currentType = 5;
                        }
                    }
                } catch (JSONException e) {
                    LFSqliteHelper.getInstnace(context).writeError(e.toString());
                }

                int retryCount = w.retries != null ? w.retries.intValue() : 0;
                // back off after a failed attempt; never-attempted results are always sent
                boolean cleanEvent;
                // Backoff: a null lastTry sends now. Otherwise it waits one minute while retries
                // are 4 or fewer, then one hour, and stops for good above 40. Example: retries 3,
                // last try 12:00:00, eligible after 12:01:00. Retries 5 means after 13:00:00.
                // Retries 41 is skipped but still fetched each run.
                if (w.lastTry != null) {
                    long backOffTime = (retryCount <= 4 ? 1000 * 60 : 1000 * 60 * 60);
                    Date validUntilDate = new Date(w.lastTry.getTime() + backOffTime);
                    cleanEvent = System.currentTimeMillis() > validUntilDate.getTime();
                    if(retryCount > 40)
                        cleanEvent = false;
                } else {
                    cleanEvent = true;
                }
                if(cleanEvent){
                    try {
                        url = ws.URLS[currentType];

                        if (5 == currentType) {
                            // An existing date is kept. Otherwise the workout date, or now when it
                            // is null, is formatted. A formatting failure is swallowed and the
                            // body is sent without a date.
                            if (!jsonObj.has("date")) {
                                try {
                                    Date end = w.workouDate == null ? new Date() : w.workouDate;
                                    String startFormatted = LFFormatter.dateFormatter(end, "yyyy-MM-dd'T'HH:mm:ss");
                                    jsonObj.put("date", startFormatted);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // Type 1 gets both offset parameters. Example: an offset of -300 gives
                        // "?gmtOffSetMins=-300&offSetMin=-300", since URLEncoder leaves '-'
                        // unchanged.
                        if (w.type.intValue() == 1) {
                            url += "?gmtOffSetMins=" + URLEncoder.encode(CalendarUtils.getGMTOFFsetMin() + "", "UTF-8");
                            url += "&offSetMin="+CalendarUtils.getGMTOFFsetMin();

                        } else if (w.type.intValue() == 0) {
                            // Type 0 carries the encoded offset in both the query and the body,
                            // except for Discover-QR results, which get neither.
                            String offset_param = "" + CalendarUtils.getGMTOFFsetMin();
                            String encodedOffset = URLEncoder.encode(offset_param, "UTF-8");
                            if(!isDiscoverQR) {
                                url += "?offSetMin=" + encodedOffset;
                            }

                            try {
                                if(!isDiscoverQR) {
                                    jsonObj.put("offSetMin", encodedOffset);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        Log.e("console", "url:" + url);
                        String auth = LFVTOAuthActivityUtils.createRegularHeaderString(prefs);

                        // An empty token means no login. The AuthException thrown below is
                        // caught by the generic handler further down, so the same logout path runs
                        // as for a 401 from the server.
                        if(!prefs.getString("OAUTH_TOKEN", "").equals("")) {
                            // Incremented before the call so the request helper receives the
                            // attempt number, and the stored count includes this attempt whether
                            // it succeeds or fails.
                            retryCount++;
                            Response r = LFVTOAuthActivityUtils.makeRequestReturnResponse("POST", url, jsonObj, auth, "application/json", context, false, retryCount);
                            if (r != null) {
                                // An empty or missing header keeps the old serverId. A non-numeric
                                // one makes parseLong throw, so the generic handler runs and the
                                // result stays unsent.
                                String id = r.header("VT_RESULT_ID", "");
                                if (id.length() > 0) {
                                    w.serverId = Long.parseLong(id);
                                }
                            }
                            // Marked sent whenever the request returned, even with a null response
                            // or no id header.
                            w.sent = true;
                            w.retries = retryCount;
                            ws.update(w);

                            // One success event is posted per uploaded result, not one per batch.
                            EventBus.getDefault().post(new SyncEvent(2));
                            String type = EnglishLabels.INSTANCE.getEquipmentName(w.equipmentId.intValue());

                            // The analytics action is the text after the last '/' of the stored
                            // type's URL, not the Discover-QR one. Type 1 is labelled "outdoor"
                            // instead.
                            String action = ws.URLS[w.type].substring(ws.URLS[w.type].lastIndexOf('/') + 1);
                            if (w.type.intValue() == 1) {
                                action = "outdoor";
                            }
                            Analytics.AnalyticsTracker.trackEvent(context, "sync", action, type, w.equipmentId.toString(), "" + w.equipmentId.toString());
                        } else {
                            // The main activity is told to shut down before the exception sends
                            // control to the generic handler's logout path.
                            Intent broadcastIntent = new Intent("com.lf.lfvtandroid.MainActivity.FILTER_CHANGE_STATE_MAIN_ACTIVITY");
                            broadcastIntent.putExtra("kill", true);
                            context.sendBroadcast(broadcastIntent);
                            throw new AuthException("no token present. force logout & kill service.");
                        }
                    } catch (SSLPeerUnverifiedException ex) {
                        syncErrorCode = 334;
                        EventBus.getDefault().post(new SyncEvent(3, syncErrorCode));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.d("Sync", "workoutSyncFailedReason:token unauthorized");
                        EventBus.getDefault().post(new SyncEvent(3));

                        int errorCode = 0;

                        if(ex instanceof WebserviceException && ex.getMessage()!=null && ex.getMessage().contains("duplicate")){
                            System.out.print("");
                            ws.delete(w);
                            errorCode = ((WebserviceException)ex).getErrorCode();
                        } else if(ex instanceof AuthException){
                            syncErrorCode = 401;
                        }
                        Analytics.AnalyticsTracker.trackEvent(context, "sync_error", "" + w.type, "" + errorCode, "", "");

                        LFSqliteHelper.getInstnace(context).writeError(ex.toString());
                        // When the token was empty, retryCount was never incremented, so only
                        // lastTry changes.
                        w.retries = retryCount;
                        w.lastTry = new Date(System.currentTimeMillis());
                        if (ex instanceof AuthException) {
                            LFSqliteHelper.getInstnace(context).writeError("Service401");

                            final Context fContex = context;
                            boolean alreadyRated = false;
                            // The parameter is rebound to the default preferences, which the
                            // success counter below then uses. HAS_RATED_THE_APP is read first so
                            // it survives the clear. After the clear the token is empty, so any
                            // later eligible result in this loop takes this same path.
                            prefs = PreferenceManager.getDefaultSharedPreferences(fContex);
                            alreadyRated = prefs.getBoolean("HAS_RATED_THE_APP", false);

                            prefs.edit().clear().commit();

                            prefs.edit().putBoolean("HAS_RATED_THE_APP", alreadyRated).apply();

                            //log out after a short delay
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    AppUtils.logoutAndKill(context);
                                }
                            }, 100);
                        }

                        ws.update(w);
                    }
                }
            }
            // Incremented once per call that found any unsent result, whether or not any upload
            // succeeded.
            int successCount = prefs.getInt("KEY_IGNORE_RATE_COUNTER_SUCESS_UPLOAD", 0);
            successCount++;
            prefs.edit().putInt("KEY_IGNORE_RATE_COUNTER_SUCESS_UPLOAD",successCount).apply();

            Log.e("sync","results sync finish");

        }
    }

    /**
     * Only syncStatus returns to idle; syncErrorCode keeps the last run's code until the next run
     * clears it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        syncStatus = 0;


    }
}
