/*
 * Runs as a long-lived background work service that keeps local fitness data in step with a
 * server, a paired watch and the device step sensor. onCreate registers in-app broadcast receivers
 * and sets repeating AlarmManager alarms; each alarm later fires one of those receivers or a
 * worker service for goals, results, unsent workouts, settings and workouts. onHandleIntent adds
 * per-run checks and re-arms a two-hour self alarm. A Wearable message listener answers watch
 * requests, and a step listener turns raw counter readings into per-day step totals in shared
 * preferences. The session-expired receiver wipes stored user data and stops the service.
 */
package com.lf.lfvtandroid;

import com.lf.lfvtandroid.helper.SessionManager;
import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;

import com.facebook.login.LoginManager;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Wearable;
import com.lf.lfvtandroid.controller.LFCalorieGoalController;
import com.lf.lfvtandroid.controller.LFGPSReplayableWorkoutController;
import com.lf.lfvtandroid.controller.LFLastUpdateDates;
import com.lf.lfvtandroid.controller.LFTodaysWorkoutController;
import com.lf.lfvtandroid.controller.LFWorkoutPresetController;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.events.SyncEvent;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.model.Biometric;
import com.lf.lfvtandroid.services.BaseWorkService;
import com.lf.lfvtandroid.services.CheckScanningLogictToUse;
import com.lf.lfvtandroid.services.EditWorkoutNamesIntentService;
import com.lf.lfvtandroid.services.GetUserSettings;
import com.lf.lfvtandroid.services.PhoneToWearSendProfile;
import com.lf.lfvtandroid.services.PhoneToWearSender;
import com.lf.lfvtandroid.services.RequestForTodaysWorkouts;
import com.lf.lfvtandroid.services.SubmitAndGetResultIntentService;
import com.lf.lfvtandroid.services.UpdateGoals;
import com.lf.lfvtandroid.usb.EquipmentConnectivityService;

import java.io.File;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class QueryCaloriesSubmitWorkoutsService extends BaseWorkService {

    /**
     * Sets CheckScanningLogictToUse.scanOverride to true only for type 0, which getActivityName
     * maps to in_vehicle, and to false for every other type; intents without a recognition result
     * change nothing.
     */
    BroadcastReceiver activityReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (ActivityRecognitionResult.hasResult(intent)) {
                ActivityRecognitionResult result =
                        ActivityRecognitionResult.extractResult(intent);

                com.google.android.gms.location.DetectedActivity mostProbableActivity = result.getMostProbableActivity();

                int confidence = mostProbableActivity.getConfidence();

                int activityType = mostProbableActivity.getType();

                CheckScanningLogictToUse.scanOverride = activityType == 0;

                String activityName = getActivityName(activityType);

                Log.e("activity", "activityName" + activityName);
            }
        }
    };
    /**
     * Assigned in onCreate and cleared in onDestroy, so getInstance returns null whenever no
     * instance is between those two calls; volatile lets other threads see the change at once.
     */
    private static volatile QueryCaloriesSubmitWorkoutsService instance;
    SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    public static QueryCaloriesSubmitWorkoutsService getInstance() {
        return instance;
    }

    public QueryCaloriesSubmitWorkoutsService() {
        new Handler();
    }


    /**
     * Overwritten in onCreate with a random hour from 0 to 5.
     */
    public static int syncHour = 2;
    private int syncMinute = 60;
    /**
     * Created in onCreate and cancelled in onDestroy; onHandleIntent and onTaskRemoved also use
     * alarmManager, so both rely on onCreate having run first.
     */
    private PendingIntent resultIntent, workoutsSyncIntent, sendUnsentIntent
            , goalsIntent, settingsSyncIntent ;
    private SharedPreferences prefs;
    private AlarmManager alarmManager;

    /**
     * Handles session expiry by wiping local user data, then stopping this service.
     */
    private BroadcastReceiver resetReceiver = new BroadcastReceiver() {
        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void onReceive(Context context, Intent intent) {
            try {
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(QueryCaloriesSubmitWorkoutsService.this);
                Widget.updateViews(QueryCaloriesSubmitWorkoutsService.this, appWidgetManager);
            } catch (Exception ex) {
                ex.printStackTrace();

            }

            // The rating flag is read before the clear so it can be written back; every other
            // preference, step counts included, is lost.
            QueryCaloriesSubmitWorkoutsService.this.prefs = PreferenceManager.getDefaultSharedPreferences(QueryCaloriesSubmitWorkoutsService.this);
            boolean hasRated = QueryCaloriesSubmitWorkoutsService.this.prefs.getBoolean("HAS_RATED_THE_APP", false);
            // commit blocks until the clear is written, so the apply that follows cannot be
            // overtaken by it.
            QueryCaloriesSubmitWorkoutsService.this.prefs.edit().clear().commit();
            QueryCaloriesSubmitWorkoutsService.this.prefs.edit().putBoolean("HAS_RATED_THE_APP", hasRated).apply();
            // Deletion errors are swallowed so that one failing store does not stop the rest of
            // the wipe.
            try {
                com.activeandroid.query.Delete deleteTable = new com.activeandroid.query.Delete();
                deleteTable.from(Biometric.class).execute();
            } catch (Exception ex) {

            }
            try {
                LoginManager instance = LoginManager.getInstance();
                instance.logOut();
            } catch (Exception ex) {

            }
            // Tells the main activity to close, through a broadcast with the kill extra set to
            // true.
            Intent killIntent = new Intent("com.lf.lfvtandroid.MainActivity.FILTER_CHANGE_STATE_MAIN_ACTIVITY");
            killIntent.putExtra("kill",true);
            sendBroadcast(killIntent);
            LFCalorieGoalController goalDao = new LFCalorieGoalController(QueryCaloriesSubmitWorkoutsService.this);

            LFWorkoutPresetController workoutRepository = new LFWorkoutPresetController(QueryCaloriesSubmitWorkoutsService.this);
            workoutRepository.empty();

            LFGPSReplayableWorkoutController networkChecker = new LFGPSReplayableWorkoutController(QueryCaloriesSubmitWorkoutsService.this);
            networkChecker.empty();

            goalDao.empty();

            LFLastUpdateDates profileStore = new LFLastUpdateDates(QueryCaloriesSubmitWorkoutsService.this);
            profileStore.empty();

            UserResultsController workoutStore = new UserResultsController(QueryCaloriesSubmitWorkoutsService.this);
            workoutStore.empty();

            LFTodaysWorkoutController goalStore = new LFTodaysWorkoutController(QueryCaloriesSubmitWorkoutsService.this);
            goalStore.empty();

            // The widget is refreshed a second time, after the local stores are emptied.
            try {
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(QueryCaloriesSubmitWorkoutsService.this);
                Widget.updateViews(QueryCaloriesSubmitWorkoutsService.this,appWidgetManager);
            } catch (Exception ex) {

            }

            try {
                String path = QueryCaloriesSubmitWorkoutsService.this.getCacheDir().getAbsolutePath() + "/userprofileimage.jpg";
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception ex) {


            }

            // The C call is posted 100 ms later on a new Handler, after stopSelf.
            QueryCaloriesSubmitWorkoutsService.this.stopSelf();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    C.restartApp(QueryCaloriesSubmitWorkoutsService.this);
                }
            },100);
        }
    };
    /**
     * Each edit broadcast queues one run of EditWorkoutNamesIntentService; the intent's extras are
     * not passed on.
     */
    private BroadcastReceiver workoutNamesReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            EditWorkoutNamesIntentService.enqueue(context,new Intent(context, EditWorkoutNamesIntentService.class));
        }
    };

    /**
     * Queues GetUserSettings; reached from settingsReceiver and from onHandleIntent when no
     * display settings are cached.
     */
    private void requestUserSettings() {

        GetUserSettings.enqueue(this, new Intent(this, GetUserSettings.class));

    }

    private Runnable goalsRunnable = new Runnable() {
        @Override
        public void run() {
            UpdateGoals.enqueueWork(QueryCaloriesSubmitWorkoutsService.this, new Intent(QueryCaloriesSubmitWorkoutsService.this, UpdateGoals.class));
        }
    };
    private BroadcastReceiver settingsReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            requestUserSettings();
        }
    };
    /**
     * Posting through a Handler runs goalsRunnable on this thread's looper after onReceive
     * returns, not inside it.
     */
    private BroadcastReceiver goalsReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new Handler().post(goalsRunnable);
        }
    };

    private BroadcastReceiver workoutsReceiver= new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            RequestForTodaysWorkouts.enqueueWork(context, new Intent(context, RequestForTodaysWorkouts.class));
        }
    };

    private GoogleApiClient googleApiClient;
    /**
     * Dispatches on the message path; any other path is only logged.
     */
    private MessageApi.MessageListener messageListener =  new MessageApi.MessageListener() {
        @Override
        public void onMessageReceived(com.google.android.gms.wearable.MessageEvent messageEvent) {
            String s = messageEvent.getPath();
            Log.e( "wear", "messageReceived" + s);


            if ("COMMAND_WEAR_TO_PHONE_AUTOLOGIN".equals(s)) {
                // The payload bytes are decoded with the platform default charset and read as a
                // URL whose query parameter a is passed on as the mac extra.
                String url = new String(messageEvent.getData());
                Log.e( "wear", "messageReceived" + url);

                Uri u = Uri.parse(url);

                Intent i = new Intent(QueryCaloriesSubmitWorkoutsService.this, EquipmentConnectivityService.class);
                i.putExtra("mac", u.getQueryParameter("a"));
                i.putExtra("url", url);
                i.putExtra("UUID", "EFD2FC78-414F-4d55-B29E-BBD0FFD0CC47");
                i.putExtra(EquipmentConnectivityService.bleExtraKey, true);
                // Starts the equipment connection over BLE, then acknowledges to the watch with a
                // one-byte payload.
                startService(i);

                Intent is = new Intent(QueryCaloriesSubmitWorkoutsService.this, PhoneToWearSender.class);
                is.putExtra("data", new byte[]{0});
                is.putExtra("path", "LOGIN_ACK_SUCESS");

                PhoneToWearSender.enqueue(QueryCaloriesSubmitWorkoutsService.this, is);
            } else if ("ASK_PHONE_IS_CONNECTED".equals(s)) {
                Intent is = new Intent(QueryCaloriesSubmitWorkoutsService.this, PhoneToWearSender.class);
                is.putExtra("data", new byte[]{0});
                // The reply depends only on whether an EquipmentConnectivityService instance
                // exists right now.
                if (EquipmentConnectivityService.getInstance()!= null) {
                    is.putExtra("path", "PHONE_CONNECTED");
                } else {
                    is.putExtra("path", "PHONE_NOT_CONNECTED");
                }

                PhoneToWearSender.enqueue(QueryCaloriesSubmitWorkoutsService.this, is);
            } else if ("ASK_PHONE_FOR_PROFILE".equals(s)) {
                Intent is = new Intent(QueryCaloriesSubmitWorkoutsService.this, PhoneToWearSendProfile.class);
                PhoneToWearSendProfile.enqueue(QueryCaloriesSubmitWorkoutsService.this, is);
            }


        }



    };

    GoogleApiClient.ConnectionCallbacks connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected( Bundle Bundle) {
            // The message listener is added only after a successful connect, which is why
            // onDestroy removes it only when the client is connected.
            Wearable.MessageApi.addListener( googleApiClient, messageListener);
        }

        @Override
        public void onConnectionSuspended(int i) {
            Log.e("wear", "failed");

        }
    };
    GoogleApiClient.OnConnectionFailedListener connectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {
            Log.e("wear", "failed");

        }
    };

    /**
     * Runs its body at most once per service instance, because stepSensor stays set after the
     * first success; both step features and API 19 or higher are needed.
     */
    private void startStepCounting() {
        if(stepSensor == null
                && getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR)
                && getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)
                && Build.VERSION.SDK_INT >=Build.VERSION_CODES.KITKAT) {
            sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            stepSensor = sensorManager.getDefaultSensor(19);
            if(stepSensor != null) {
                sensorManager.registerListener(stepListener, stepSensor, SensorManager.SENSOR_DELAY_NORMAL);
                AlarmManager alarmManager=(AlarmManager)getSystemService(Context.ALARM_SERVICE);
                // The cancel before setRepeating means a repeat call never adds a second daily
                // alarm for SaveStepsIntentService.
                PendingIntent resultIntent = PendingIntent.getService(this, 85752,
                        new Intent(this, SaveStepsIntentService.class), PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager.cancel(resultIntent);
                // The first run falls tomorrow at hour 0 and a random minute from 0 to 59, since
                // the cast drops the fraction; a draw of 0.73 gives minute 43, and it repeats
                // daily.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                SecureRandom rand = new SecureRandom();
                calendar.set(Calendar.MINUTE, (int)(rand.nextDouble()*60));
                calendar.add(Calendar.DATE, 1);
                alarmManager.setRepeating(AlarmManager.RTC, calendar
                        .getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                        resultIntent);
            }
        }
    }

    /**
     * JobIntentService needs every enqueue for this class to use the same job id, 1001.
     */
    public static void enqueueWork(Context context, Intent intent) {
        androidx.core.app.JobIntentService.enqueueWork(context,  QueryCaloriesSubmitWorkoutsService.class, 1001, intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if(SessionManager.isLoggedIn(prefs)) {
            UserResultsController workoutStore = new UserResultsController(getApplicationContext());
            // Queues SubmitAndGetResultIntentService once when at least one stored workout is
            // unsent, not once per workout.
            if(workoutStore.fetchAllUnsent().size() > 0) {
                Intent i = new Intent(this, SubmitAndGetResultIntentService.class);
                i.setAction("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_SEND_UNSENT_WORKOUTS");
                SubmitAndGetResultIntentService.enqueueSync(this, i);
            }
            // An empty cached display setting counts as missing and triggers a settings request.
            if(prefs.getString("KEY_USER_SETTINGS_CACHE_DISPLAY_SETTINGS","").equals("")) {
                requestUserSettings();
            }
        }

        if(SessionManager.getAppSettingsToggle(prefs,"ped", false)) {
            startStepCounting();
        }

        // Setting a repeating alarm with an equal PendingIntent replaces the earlier alarm, so
        // each run pushes the next self-run back: first two hours from now, then every two hours.
        Intent i = new Intent(this, QueryCaloriesSubmitWorkoutsService.class);
        PendingIntent pidr = PendingIntent.getService(this, 45547646, i,
                PendingIntent.FLAG_UPDATE_CURRENT);

        alarmManager
                .setRepeating(AlarmManager.RTC, System.currentTimeMillis()
                                + AlarmManager.INTERVAL_HOUR
                                + AlarmManager.INTERVAL_HOUR, AlarmManager.INTERVAL_HOUR + AlarmManager.INTERVAL_HOUR,
                        pidr);

        // When scanning is allowed, CheckScanningLogictToUse first runs 10 seconds from now and
        // then every half hour.
        if(AppUtils.scanningAllowed) {
            Intent sif = new Intent(this, CheckScanningLogictToUse.class);

            PendingIntent siffr = PendingIntent.getService(this, 432, sif,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager
                    .setRepeating(AlarmManager.RTC, 10000
                                    + System.currentTimeMillis()
                            ,AlarmManager.INTERVAL_HALF_HOUR, siffr);
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published before any other setup, so getInstance can return an instance whose alarms are
        // not set yet.
        instance = this;
        // EventBus registration errors are ignored; onEvent gives the bus a subscriber method to
        // find.
        try {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);

        }catch (Exception ex) {

        }



        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.addConnectionCallbacks(connectionCallbacks);
        builder.addOnConnectionFailedListener(connectionFailedListener);
        builder.addApi(Wearable.API);
        googleApiClient = builder.build();
        googleApiClient.connect();
        Log.e("synclfconnect", "oncreateQueryCalorie");

        // Round gives syncHour 0 to 5 and syncMinute 0 to 60; a minute of 60 rolls into the next
        // hour because Calendar is lenient by default.
        SecureRandom rand = new SecureRandom();
        syncHour = (int)Math.round(rand.nextDouble() * 5);
        syncMinute = (int)Math.round(rand.nextDouble() * 60);

        // These receivers must be registered before the alarms below fire the matching broadcasts.
        registerAppReceiver(resetReceiver, new IntentFilter(SessionManager.FILTER_SESSION_EXPIRED));
        registerAppReceiver(goalsReceiver, new IntentFilter("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_REQUEST_FOR_GOALS"));
        registerAppReceiver(settingsReceiver, new IntentFilter("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_SYNC_USER_SETTINGS_BOOKMARKS"));
        registerAppReceiver(workoutsReceiver, new IntentFilter("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_SYNC_WORKOUTS_AND_SCHEDULED_WORKOUTS"));
        registerAppReceiver(workoutNamesReceiver, new IntentFilter("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_SEND_WORKOUT_EDITS"));
        registerAppReceiver(stepRecordReceiver, new IntentFilter("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_KEY_RECORD_START_STOP_STEP_SENSOR"));
        // Random second from 0 to 60 for the daily workouts sync; like the minute, 60 rolls over.
        int seconds = (int)Math.round(rand.nextDouble() * 60);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);


        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Each PendingIntent has its own request code, so those with the same target stay
        // distinct, and a later call finds and updates the existing one.
        goalsIntent = PendingIntent
                .getBroadcast(
                        this,
                        0,
                        new Intent(
                                "com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_REQUEST_FOR_GOALS"),
                        PendingIntent.FLAG_UPDATE_CURRENT);
        Intent doneWork = new Intent(QueryCaloriesSubmitWorkoutsService.this, SubmitAndGetResultIntentService.class);
        doneWork.setAction("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_REQUEST_FOR_RESULT");

        resultIntent = PendingIntent.getService(this, 531, doneWork, PendingIntent.FLAG_UPDATE_CURRENT);


        Intent unsentWork = new Intent(QueryCaloriesSubmitWorkoutsService.this, SubmitAndGetResultIntentService.class);
        unsentWork.setAction("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_SEND_UNSENT_WORKOUTS");

        sendUnsentIntent = PendingIntent.getService(this, 135, unsentWork, PendingIntent.FLAG_UPDATE_CURRENT);

        workoutsSyncIntent = PendingIntent
                .getBroadcast(
                        this,
                        345,
                        new Intent(
                                "com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_SYNC_WORKOUTS_AND_SCHEDULED_WORKOUTS"),
                        PendingIntent.FLAG_UPDATE_CURRENT);
        settingsSyncIntent = PendingIntent
                .getBroadcast(
                        this,
                        657,
                        new Intent(
                                "com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_SYNC_USER_SETTINGS_BOOKMARKS"),
                        PendingIntent.FLAG_UPDATE_CURRENT);

        // Goals are requested 4 seconds after creation and daily after that, waking the device.
        alarmManager
                .setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()
                                + 4_000,
                        AlarmManager.INTERVAL_DAY,
                        goalsIntent);
        // Results are requested 5 seconds after creation and every 12 hours after that, waking the
        // device.
        alarmManager
                .setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()
                                + 5_000,
                        AlarmManager.INTERVAL_HOUR*12,
                        resultIntent);
        // Unsent workouts are sent every 12 hours, the first time 12 hours from now;
        // onHandleIntent also sends them sooner when any are queued.
        alarmManager
                .setRepeating(AlarmManager.RTC, System.currentTimeMillis()
                                + AlarmManager.INTERVAL_HOUR*12,
                        AlarmManager.INTERVAL_HOUR*12,
                        sendUnsentIntent);

        // Settings sync starts one day from now and then repeats every two days.
        alarmManager
                .setRepeating(AlarmManager.RTC, System.currentTimeMillis()
                                + AlarmManager.INTERVAL_DAY,
                        AlarmManager.INTERVAL_DAY*2,
                        settingsSyncIntent);

        // Builds today's time at syncHour:syncMinute:seconds and moves it to tomorrow if it has
        // passed; with 3:20:10 at 10:00 the base is tomorrow 03:20:10.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, syncHour);
        calendar.set(Calendar.MINUTE, syncMinute);
        calendar.set(Calendar.SECOND, seconds);
        if(calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.DATE, 1);
        }
        try {
            alarmManager.cancel(workoutsSyncIntent);
        } catch(Exception ex) {

        }

        // Adding 1,800,000 ms delays the first workouts sync by 30 minutes past the base, 03:50:10
        // in that example, then daily.
        alarmManager
                .setRepeating(AlarmManager.RTC, 1800000 + calendar
                        .getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                        workoutsSyncIntent);

    }

    /**
     * Android 13 and up take an export flag; RECEIVER_NOT_EXPORTED limits delivery to this app's
     * own broadcasts and system ones.
     */
    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Empty body, so sync events posted on the bus have no effect here.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEvent(SyncEvent event) {
    }

    @Override
    public void onDestroy() { 
        // The listener is removed only while connected; otherwise the client is just disconnected.
        if(googleApiClient != null && googleApiClient.isConnected()) {
            Wearable.MessageApi.removeListener(googleApiClient, messageListener);
            googleApiClient.disconnect();
        } else if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        try {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);

        } catch(Exception ex) {
            ex.printStackTrace();
        }
        Log.e("synclfconnect", "sync on destroy");
        unregisterReceiver(resetReceiver);
        unregisterReceiver(goalsReceiver);
        unregisterReceiver(settingsReceiver);
        unregisterReceiver(workoutsReceiver);

        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // the try absorbs for these three.
        try{
            unregisterReceiver(workoutNamesReceiver);
            unregisterReceiver(stepRecordReceiver);
            unregisterReceiver(activityReceiver);
        }catch (Exception ex) {
            
        }
        // Only these four alarms are cancelled here; the step-save, self and scanning alarms stay
        // set.
        alarmManager.cancel(resultIntent);
        alarmManager.cancel(workoutsSyncIntent);
        alarmManager.cancel(sendUnsentIntent);
        alarmManager.cancel(goalsIntent);
        if(sensorManager != null) {
            sensorManager.unregisterListener(stepListener);
        }
        // Cleared before the scanning check is queued, so that work sees no running instance.
        instance = null;

        CheckScanningLogictToUse.enqueue(this, new Intent(this, CheckScanningLogictToUse.class));

        super.onDestroy();
    }

    @Override
    public int onStartCommand(android.content.Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        try {
            // Sticky restart is asked for only when AppUtils.shouldKeepRunning returns true; an
            // exception there gives NOT_STICKY.
            if(AppUtils.shouldKeepRunning(this))
            return START_STICKY;
        }
        catch (Exception exception){

        }
        return START_NOT_STICKY;
    }



    private SensorManager sensorManager;
    private Sensor stepSensor;

    /**
     * A start extra sets up counting if needed and registers the listener again; a stop extra
     * unregisters it, and both may arrive in one intent.
     */
    private BroadcastReceiver stepRecordReceiver  = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getBooleanExtra("start", false)) {
                startStepCounting();
                if(stepSensor != null && sensorManager != null) {
                    sensorManager.registerListener(stepListener, stepSensor, SensorManager.SENSOR_DELAY_NORMAL);
                }
            }
            if(intent.getBooleanExtra("stop", false)) {
                if(stepSensor != null && sensorManager != null) {
                    sensorManager.unregisterListener(stepListener);
                }
            }

        }

    };



    @Override
    public void onTaskRemoved(Intent rootIntent) {

        super.onTaskRemoved(rootIntent);

        Log.e("synclfconnect", "taskRemoved");
        // Only on API 19 exactly, a one-shot alarm restarts this service one second after its task
        // is removed.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            Intent sif = new Intent(this, QueryCaloriesSubmitWorkoutsService.class);

            PendingIntent siffr = PendingIntent.getService(this, 459876, sif,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager
                    .set(AlarmManager.RTC, 1000
                                    + System.currentTimeMillis()
                            , siffr);
        }
    }


    /**
     * Map detected activity types to strings
     *
     * @param activityType The detected activity type
     * @return A user-readable name for the type
     */
    private String getActivityName(int activityType) {
        // Codes with no case, such as 4, fall to unknown.
        switch(activityType) {
            case 0:
                return "in_vehicle";

            case 1:
                return "on_bicycle";


            case 2:
                return "on_foot";


            case 3:
                return "still";


            case 5:
                return "tilting";


            default:
                return "unknown";
        }
    }

    /**
     * Turns the cumulative counter value into today's step count, which is the counter minus the
     * first value seen today.
     */
    SensorEventListener stepListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {

            String todaysDate = getStepKey();

            // Store the counter value as today's offset when none is saved yet or the counter was reset
            if(!prefs.contains(LAST_STEP_OFFSET_KEY + todaysDate) || prefs.getInt(LAST_STEP_OFFSET_KEY + todaysDate,0) > event.values[0] ) {
                prefs.edit().putInt(LAST_STEP_OFFSET_KEY + todaysDate, (int) event.values[0]).commit();
            }

            int lastStepOffset = 0;

            // Retrieve the value of the sensor at the last step offset
            if(prefs.contains(LAST_STEP_OFFSET_KEY + todaysDate)) {
                 lastStepOffset = prefs.getInt(LAST_STEP_OFFSET_KEY + todaysDate,0) ;
            }


            // Step data is written only while no GPSService instance exists.
            if(GPSService.getInstance() == null) {
                // SensorEvent timestamps are nanoseconds, so two divisions by 1000 give
                // milliseconds; the first one of the day is kept as the start time.
                long ts = (event.timestamp / (long)1000) / (long)1000;

                if(!prefs.contains(todaysDate + "startTime")) {
                    prefs.edit().putLong(todaysDate + "startTime", ts).apply();
                }
                int steps = (int)(event.values[0] - lastStepOffset);
                prefs.edit().putInt(todaysDate, steps).apply();
                prefs.edit().putLong(todaysDate + "lastTimestamp", ts).apply();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * Its format differs from the one in format, so step keys use dashes.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy",
            Locale.US);

    private static final String LAST_STEP_OFFSET_KEY = "step_last_offset";



    /**
     * Gives a key such as month-day-year plus -steps from the current device date, so totals
     * restart when the local date changes.
     */
    private String getStepKey() {
        return dateFormat.format(new Date()) + "-steps";

    }
}
