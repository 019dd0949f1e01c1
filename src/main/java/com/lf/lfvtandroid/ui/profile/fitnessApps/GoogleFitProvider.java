/*
 * Writes finished workouts to Google Fit as sessions with data sets attached, using one account
 * extension scoped to write access for activity segments, heart rate, calories and distance.
 * Callers first use requestGoogleFitPermission from a fragment, then call insertWorkout with a
 * type constant and the matching summary. insertWorkout checks permission again and hands off to a
 * per-type insert method. Each insert method works out start and end times in milliseconds, builds
 * DataSets over that interval with the generate helpers, and passes them to pushWorkoutResults,
 * which sends one asynchronous session insert. Failures inside these steps are logged rather than
 * returned to the caller.
 */
package com.lf.lfvtandroid.ui.profile.fitnessApps;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.GpsTracking;
import com.lf.lfvtandroid.data.model.results.CardioMachineSummary;
import com.lf.lfvtandroid.data.model.results.CardioManualSummary;
import com.lf.lfvtandroid.data.model.results.GpsData;
import com.lf.lfvtandroid.data.model.results.RowerSummary;
import com.lf.lfvtandroid.data.model.results.StrengthSummary;
import com.lf.lfvtandroid.ui.telsato.summary.TelsatoWorkoutSummary;
import com.lf.lfvtandroid.utils.LFBleDeviceHelper;
import com.lf.lfvtandroid.utils.Units;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;
import com.lf.lfvtandroid.utils.workoutSummary.WorkoutSummaryHelper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class GoogleFitProvider {

    private static final String TAG = "GoogleFitProvider";
    /**
     * These values are accepted as typeWorkout by insertWorkout. Any other value makes it do
     * nothing.
     */
    public static final int CARDIO_MACHINE_WORKOUT = 2;
    public static final int CARDIO_MANUAL_WORKOUT = 3;
    public static final int STRENGTH_MANUAL_WORKOUT = 4;
    public static final int ROWER_MANUAL_WORKOUT = 5;
    public static final int COACH_WORKOUT = 6;
    public static final int GPS_WORKOUT = 7;

    /**
     * Passed to GoogleSignIn.requestPermissions, so the result of the permission flow reaches the
     * fragment's activity-result callback under this code.
     */
    public static final int GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 5123;

    /**
     * Used only to build session identifiers in pushWorkoutResults.
     */
    private static final SecureRandom randomizer = new SecureRandom();

    /**
     * Every sign-in lookup, permission check and permission request in this class uses this
     * object. Adding a data type here changes what is both requested and required.
     */
    private final FitnessOptions fitnessOptions;

    public GoogleFitProvider() {
        fitnessOptions = FitnessOptions.builder()
                .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_DISTANCE_DELTA, FitnessOptions.ACCESS_WRITE)
                .build();
    }


    private volatile static GoogleFitProvider instance;

    /**
     * Creates the shared instance lazily, on the first call.
     */
    public static GoogleFitProvider getInstance() {

        if (instance == null) {
            instance = new GoogleFitProvider();
        }
        return instance;
    }

    /**
     * Returns true when the account already holds every write permission in fitnessOptions.
     * Otherwise it logs an analytics error event, starts the permission flow on the fragment and
     * returns false at once, without waiting for the user's answer.
     */
    public boolean requestGoogleFitPermission(Fragment fragment) {

        GoogleSignInAccount account = GoogleSignIn.getAccountForExtension(fragment.getContext(), fitnessOptions);
        boolean permission = true;
        if (!GoogleSignIn.hasPermissions(account, fitnessOptions)) {
            Timber.e("requestGoogleFitPermission don't have permissions");
             AnalyticsHelper.INSTANCE.logAnalyticsEvent("profile_fitness_app_error",
                    GoogleFitMaps.of(
                            "error_code",
                            "GOOGLE_requestGoogleFitPermission don't have permissions",
                            "app",
                            AnalyticsHelper.FitnessAppType.GOOGLE.name()
                    )
            );
            GoogleSignIn.requestPermissions(
                    fragment,
                    GoogleFitProvider.GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
                    account,
                    fitnessOptions);
            permission = false;
        }
        return permission;
    }

    /**
     * Only the summary that matches typeWorkout is read, so the others may be null. Without Fit
     * permissions nothing is inserted and nothing is requested, so permission must be obtained
     * first through requestGoogleFitPermission.
     */
    public void insertWorkout(Context context, int typeWorkout, CardioMachineSummary machineSummary,
                              CardioManualSummary manualSummary, StrengthSummary strengthSummary,
                              RowerSummary rowerSummary, TelsatoWorkoutSummary telsatoWorkoutSummary,
                              GpsTracking gps) {
        GoogleSignInAccount account = GoogleSignIn.getAccountForExtension(context, fitnessOptions);
        if (GoogleSignIn.hasPermissions(account, fitnessOptions)) {
            if (typeWorkout == CARDIO_MACHINE_WORKOUT) {
                insertCardioMachineWorkout(context, machineSummary, account);
            } else if (typeWorkout == CARDIO_MANUAL_WORKOUT) {
                insertCardioManualWorkout(context, manualSummary, account);
            } else if (typeWorkout == STRENGTH_MANUAL_WORKOUT) {
                insertStrengthManualWorkout(context, strengthSummary, account);
            } else if (typeWorkout == ROWER_MANUAL_WORKOUT) {
                insertRowerManualWorkout(context, rowerSummary, account);
            } else  if (typeWorkout == COACH_WORKOUT) {
                insertCoachWorkout(context, telsatoWorkoutSummary, account);
            } else  if (typeWorkout == GPS_WORKOUT) {
                insertGpsWorkout(context, gps, account);
            }
        }
    }

    private void insertGpsWorkout(Context context, GpsTracking gps, GoogleSignInAccount account) {

        // The Calendar round trip yields the same instant as mDate, so finishDate is simply the
        // current time and the workout is treated as just ended.
        Date mDate = new Date();
        Calendar mCalendar = new GregorianCalendar();
        mCalendar.setTimeInMillis(mDate.getTime());
        Date finishDate = new Date(mCalendar.getTimeInMillis());

        // The long cast truncates before rounding. For example, 12.3456 s becomes 12345 ms and
        // 90.5 s becomes 90500 ms, and the start is then now minus that value.
        long duration = Math.round((double) (long) (gps.getDuration() * 1000d));
        long endWorkout = finishDate.getTime();
        final long startWorkout = endWorkout - duration;

        try {
            ArrayList<DataSet> dataSets = new ArrayList<>();

            // Heart rate is attached only when it is present and positive. Distance, calories and
            // the GPS track are always added.
            if (gps.getAverageHr() != null && gps.getAverageHr() > 0)
                dataSets.add(generateHeartRateSet(context, startWorkout, endWorkout, gps.getAverageHr()));
            dataSets.add(generateDistanceSet(context, gps.getDistance(), startWorkout, endWorkout));
            dataSets.add(generateCaloriesSet(context, gps.getCalorie(), startWorkout, endWorkout));
            dataSets.add(generateLocationSet(context, gps.getGpsPoints(), startWorkout, endWorkout));
            // The session name is the localized gps label in upper case, then a space, then the
            // mode name. The Fit activity is derived from the mode.
            pushWorkoutResults(context, account, context.getString(R.string.gps).toUpperCase(Locale.ROOT) + " " + gps.getGpsMode(), getActivityFromGpsType(gps.getGpsMode()), startWorkout, endWorkout, dataSets);
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    private void insertCoachWorkout(Context context, TelsatoWorkoutSummary telsatoWorkoutSummary, GoogleSignInAccount account) {

        Date mDate = new Date();
        Calendar mCalendar = new GregorianCalendar();
        mCalendar.setTimeInMillis(mDate.getTime());
        Date finishDate = new Date(mCalendar.getTimeInMillis());

        // Same timing as GPS workouts: the session ends now and starts the truncated duration
        // earlier.
        long duration = Math.round((double) (long) (telsatoWorkoutSummary.getDuration() * 1000d));
        long endWorkout = finishDate.getTime();
        final long startWorkout = endWorkout - duration;

        try {
            ArrayList<DataSet> dataSets = new ArrayList<>();
            // The heart-rate set is added only for a positive average.
            if (telsatoWorkoutSummary.getAverageHeartRate() > 0)
            dataSets.add(generateHeartRateSet(context, startWorkout, endWorkout, telsatoWorkoutSummary.getAverageHeartRate()));
            dataSets.add(generateDistanceSet(context, telsatoWorkoutSummary.getDistanceMeter(), startWorkout, endWorkout));
            dataSets.add(generateCaloriesSet(context, telsatoWorkoutSummary.getCalories(), startWorkout, endWorkout));
            pushWorkoutResults(context, account, telsatoWorkoutSummary.getName(), getActivityFromCoachType(telsatoWorkoutSummary.getCoachType()), startWorkout, endWorkout, dataSets);
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * When the account holds the Fit permissions, this asks Fit's config client to disable Fit for
     * this app. The outcome is only logged, and without permissions nothing happens.
     */
    public void logout(Context context) {
        GoogleSignInAccount account = GoogleSignIn.getAccountForExtension(context, fitnessOptions);
        if (GoogleSignIn.hasPermissions(account, fitnessOptions)) {
            Fitness.getConfigClient(context, account).disableFit()
                    .addOnSuccessListener((e) -> {
                        Timber.d("Disabled Google Fit");
                    }).addOnFailureListener(e -> {
                Timber.d(e, "There was an error disabling Google Fit");
            });
        }
    }

        /**
         * Compares the mode against GpsMode names. WALK gives walking, BIKE gives biking, and RUN
         * or any other name gives running. A null mode throws NullPointerException.
         */
        private String getActivityFromGpsType(String gpsMode) {
        String activity = "running"; // Default
        if (gpsMode.equals(GpsTracking.GpsMode.WALK.name())) {
            activity = "walking";
        } else if (gpsMode.equals(GpsTracking.GpsMode.RUN.name())) {
            activity = "running";
        } else if (gpsMode.equals(GpsTracking.GpsMode.BIKE.name())) {
            activity = "biking";
        }
        return activity;
    }

    /**
     * Compares the type against CoachType names. Any unmatched name falls back to plain running,
     * and a null type throws NullPointerException.
     */
    private String getActivityFromCoachType(String coachType) {
        String activity = "running"; // Default

        if (coachType.equals(WorkoutSummaryHelper.CoachType.TREADMILL_RUN.name())) {
            activity = "running.treadmill";
        } else if (coachType.equals(WorkoutSummaryHelper.CoachType.STATIONARY_BIKE.name())) {
            activity = "biking.stationary";
        } else if (coachType.equals(WorkoutSummaryHelper.CoachType.ELLIPTICAL.name())) {
            activity = "elliptical";
        } else if (coachType.equals(WorkoutSummaryHelper.CoachType.CARDIO.name())) {
            activity = "circuit_training";
        }
        return activity;
    }

    public void insertCardioMachineWorkout(Context context, CardioMachineSummary summary, GoogleSignInAccount account) {
        long endWorkout = System.currentTimeMillis();
        // The multiplication is done in double and the difference is truncated to long. For
        // example, 600 s gives a start of now minus 600000.
        final long startWorkout = (long) (endWorkout - summary.getDuration() * 1000d);

        try {
            ArrayList<DataSet> dataSets = new ArrayList<>();
            // The int cast truncates calories, so 250.9 is sent as 250.
            dataSets.add(generateCaloriesSet(context, (int) summary.getCalories(), startWorkout, endWorkout));
            dataSets.add(generateDistanceSet(context, summary.getDistance(), startWorkout, endWorkout));
            // Average heart rate is truncated before the check, so 0.7 counts as zero and no
            // heart-rate set is added.
            if ((int) summary.getAverageHr() > 0)
                dataSets.add(generateHeartRateSet(context, startWorkout, endWorkout, (int) summary.getAverageHr()));

            // A steps set is added only for activity ids that LFBleDeviceHelper reports as
            // powermill.
            if (LFBleDeviceHelper.INSTANCE.isPowermill(summary.getActivityId())) {
                dataSets.add(generateStepsSet(context, summary.getSteps(), startWorkout, endWorkout));
            }

            pushWorkoutResults(context, account, summary.getName(), getWorkoutTypeFromActivityId(summary.getActivityId()), startWorkout, endWorkout, dataSets);
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    public void insertCardioManualWorkout(Context context, CardioManualSummary summary, GoogleSignInAccount account) {
        // Unlike machine workouts, the interval ends at the summary's own date rather than now,
        // and only calories and distance are sent.
        long endWorkout = summary.getDate().getTime();
        final long startWorkout = endWorkout - summary.getDuration() * 1000;
        try {
            ArrayList<DataSet> dataSets = new ArrayList<>();
            dataSets.add(generateCaloriesSet(context, (int) summary.getCalories(), startWorkout, endWorkout));
            dataSets.add(generateDistanceSet(context, summary.getDistance(), startWorkout, endWorkout));
            pushWorkoutResults(context, account, summary.getName(), getWorkoutTypeFromActivityId(summary.getActivityId()), startWorkout, endWorkout, dataSets);

        } catch (Exception ex) {
            Timber.e("Error insert to Fit: %s", ex.getLocalizedMessage());
        }

    }

    public void insertStrengthManualWorkout(Context context, StrengthSummary summary, GoogleSignInAccount account) {

        // The interval ends at the summary's date. Set data and calories are sent under the fixed
        // strength_training activity.
        long endWorkout = summary.getDate().toDate().getTime();
        final long startWorkout = endWorkout - summary.getDuration() * 1000;
        try {
            ArrayList<DataSet> dataSets = new ArrayList<>();
            // With an empty set list generateWeightSet throws. The catch below logs it, and no
            // session is pushed.
            dataSets.add(generateWeightSet(context, summary, startWorkout, endWorkout));
            dataSets.add(generateCaloriesSet(context, summary.getCalories(), startWorkout, endWorkout));
            pushWorkoutResults(context, account, summary.getName(), "strength_training", startWorkout, endWorkout, dataSets);

        } catch (Exception ex) {
            Timber.e("Error insert to Fit: %s", ex.getLocalizedMessage());
        }
    }

    public void insertRowerManualWorkout(Context context, RowerSummary summary, GoogleSignInAccount account) {
        // The interval ends at the summary's date. The activity comes from
        // getWorkoutTypeFromActivityId, so an unlisted id is sent as "other".
        long endWorkout = summary.getDate().getTime();
        final long startWorkout = endWorkout - summary.getDuration() * 1000;

        try {
            ArrayList<DataSet> dataSets = new ArrayList<>();
            dataSets.add(generateCaloriesSet(context, summary.getCalories(), startWorkout, endWorkout));
            dataSets.add(generateDistanceSet(context, summary.getDistance(), startWorkout, endWorkout));
            pushWorkoutResults(context, account, summary.getName(), getWorkoutTypeFromActivityId(summary.getActivityId()), startWorkout, endWorkout, dataSets);
        } catch (Exception ex) {
            Timber.e("Error insert to Fit: %s", ex.getLocalizedMessage());
        }
    }

    /**
     * Wraps the data sets in one session that spans start to end, then inserts it asynchronously.
     * The method returns before Fit answers, and success or failure is only logged.
     */
    public void pushWorkoutResults(Context context, GoogleSignInAccount account, String name, String workoutId, long startWorkout, long endWorkout, ArrayList<DataSet> dataSets) {

        // Built as a random long, a hyphen and a space, then a random int, for example "-42- 7",
        // so each insert gets its own identifier even when names repeat.
        String identifier = (randomizer.nextLong()) + "- " + randomizer.nextInt();

        Session session = new Session.Builder()
                .setName(name)
                .setIdentifier(identifier)
                .setActivity(workoutId)
                .setStartTime(startWorkout, TimeUnit.MILLISECONDS)
                .setEndTime(endWorkout, TimeUnit.MILLISECONDS)
                .build();

        SessionInsertRequest.Builder insertRequestBuilder = new SessionInsertRequest.Builder()
                .setSession(session);

        // Data sets are attached in list order.
        for (DataSet dataSet : dataSets) {
            insertRequestBuilder.addDataSet(dataSet);
        }

        com.google.android.gms.fitness.request.SessionInsertRequest insertRequest = insertRequestBuilder.build();

        Fitness.getSessionsClient(context, account).insertSession(insertRequest)
                .addOnSuccessListener((e) -> {
                    Timber.d("Insert successful to Fit");
                })
                .addOnFailureListener((e) -> {
                    Timber.e("Error insert to Fit: %s", e.getLocalizedMessage());
                });

    }

    /**
     * Sends one derived point that holds the average bpm over the whole interval, not a time
     * series.
     */
    public DataSet generateHeartRateSet(Context context, long startTime, long endTime, int avgHeartRate) {
        DataSource ds = new DataSource.Builder()
                .setAppPackageName(context.getPackageName())
                .setDataType(DataType.TYPE_HEART_RATE_BPM)
                .setType(DataSource.TYPE_DERIVED).build();

        DataPoint dataPoint = DataPoint.builder(ds)
                .setFloatValues(avgHeartRate)
                .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();

        DataSet dataSet = DataSet.builder(ds)
                .add(dataPoint)
                .build();

        return dataSet;
    }

    /**
     * Sends one raw point with the total calories, widened to float, covering the whole interval.
     */
    public DataSet generateCaloriesSet(Context context, int calories, long startTime, long endTime) {
        DataSource ds = new DataSource.Builder()
                .setAppPackageName(context.getPackageName())
                .setDataType(DataType.TYPE_CALORIES_EXPENDED)
                .setType(DataSource.TYPE_RAW).build();

        DataPoint dataPoint = DataPoint.builder(ds)
                .setField(Field.FIELD_CALORIES, (float) calories)
                .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();

        DataSet dataSet = DataSet.builder(ds)
                .add(dataPoint)
                .build();

        return dataSet;
    }

    /**
     * Sends one raw point with the distance narrowed to float, in whatever unit the caller's
     * summary uses.
     */
    public DataSet generateDistanceSet(Context context, double distance, long startTime, long endTime) {
        DataSource ds = new DataSource.Builder()
                .setAppPackageName(context.getPackageName())
                .setDataType(DataType.TYPE_DISTANCE_DELTA)
                .setType(DataSource.TYPE_RAW).build();

        DataPoint dataPoint = DataPoint.builder(ds)
                .setField(Field.FIELD_DISTANCE, (float) distance)
                .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();

        DataSet dataSet = DataSet.builder(ds)
                .add(dataPoint)
                .build();

        return dataSet;
    }

    public DataSet generateStepsSet(Context context, double steps, long startTime, long endTime) {


        DataSource ds = new DataSource.Builder()
                .setAppPackageName(context.getPackageName())
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setType(DataSource.TYPE_RAW).build();

        // The int cast truncates steps, so 1234.9 is sent as 1234.
        DataPoint dataPoint = DataPoint.builder(ds)
                .setField(Field.FIELD_STEPS, (int) steps)
                .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();

        DataSet dataSet = DataSet.builder(ds)
                .add(dataPoint)
                .build();

        return dataSet;
    }

    /**
     * Splits the interval evenly across the summary's sets and writes one exercise point per set.
     * Every point carries the summary name as the exercise.
     */
    public DataSet generateWeightSet(Context context, StrengthSummary summary, long startTime, long endTime) {
        DataSource ds = new DataSource.Builder()
                .setAppPackageName(context.getPackageName())
                .setDataType(DataType.TYPE_WORKOUT_EXERCISE)
                .setType(DataSource.TYPE_RAW).build();

        int resistancetype;
        long totalTime = endTime - startTime;
        // This is integer division. For example, 600000 ms over 7 sets gives 85714 ms each, and
        // the 2 ms remainder after the last set goes unused. Zero sets throw ArithmeticException.
        long setDuration = totalTime / summary.getSets().size();
        String strengthType = summary.getName();
        // The resistance type comes from case-sensitive substrings of the name, tested in this
        // order. For example, "barbell curl" gives 1, but "Barbell curl" has no lowercase "bar"
        // and falls through to 5.
        if (strengthType.contains("kettle")) {
            resistancetype = 4;
        } else if (strengthType.contains("bar") && strengthType.contains("bell")) {
            resistancetype = 1;
        } else if (strengthType.contains("cable")) {
            resistancetype = 2;
        } else if (strengthType.contains("dumb") && strengthType.contains("bel")) {
            resistancetype = 3;
        } else {
            // machine and anything unrecognised
            resistancetype = 5;
        }

        DataSet.Builder dataSetBuilder = DataSet.builder(ds);

        // Each set takes the next consecutive slice, starting at startTime. If a set's point fails
        // to build, it is logged and skipped, and startTime is not advanced, so the next set
        // reuses that slice.
        for(StrengthSummary.Set set:summary.getSets()){
            try {
                DataPoint dataPoint = DataPoint.builder(ds)

                        .setField(Field.FIELD_REPETITIONS, set.getRep())
                        .setField(Field.FIELD_RESISTANCE, set.getResistance())
                        .setField(Field.FIELD_EXERCISE, summary.getName())
                        .setField(Field.FIELD_RESISTANCE_TYPE, resistancetype)
                        .setTimeInterval(startTime, startTime + setDuration, TimeUnit.MILLISECONDS)
                        .build();
                dataSetBuilder.add(dataPoint);
                startTime = startTime + setDuration;
            } catch (Exception ex) {
               Timber.e(ex.getLocalizedMessage());
            }
        }

        return dataSetBuilder.build();
    }

    /**
     * Keeps only points whose timestamp lies inside [startTime, endTime] inclusive and whose
     * coordinates pass Units.isValidLatLngFromWorkout. Each kept point keeps its own timestamp,
     * with coordinates narrowed to float and accuracy fixed at 0.
     */
    public DataSet generateLocationSet(Context context, List<GpsData> gpsPoints, long startTime, long endTime) {
        DataSource ds = new DataSource.Builder()
                .setAppPackageName(context.getPackageName())
                .setDataType(DataType.TYPE_LOCATION_SAMPLE)
                .setType(DataSource.TYPE_RAW).build();

        DataSet.Builder dataSetBuilder = DataSet.builder(ds);


        // A null list throws here, outside the per-point try, and insertGpsWorkout catches it. A
        // point with a null time is skipped by the inner catch.
        for(GpsData gps:gpsPoints){
            try {
                if (gps.getTime().getTime() >= startTime && gps.getTime().getTime() <= endTime && Units.isValidLatLngFromWorkout(gps.getLatitude(), gps.getLongitude())) {
                    Timber.e("lat: " + gps.getLatitude() + " lnt: " + gps.getLongitude());
                    DataPoint currentDataPoints = DataPoint.builder(ds)
                            .setField(Field.FIELD_LATITUDE, (float) gps.getLatitude())
                            .setField(Field.FIELD_LONGITUDE, (float) gps.getLongitude())
                            .setField(Field.FIELD_ACCURACY, 0.0f)
                            .setTimestamp(gps.getTime().getTime(), TimeUnit.MILLISECONDS)
                            .build();
                    dataSetBuilder.add(currentDataPoints);
                }
            } catch (Exception ex) {
                Timber.e(ex.getLocalizedMessage());
            }
        }

        return dataSetBuilder.build();
    }


    /**
     * Maps machine activity ids to Fit activity strings, and several ids share one string. Any id
     * not listed yields "other".
     */
    private String getWorkoutTypeFromActivityId(int activityId) {
        switch (activityId) {
            case 1:
            case 5:
            case 8:
            case 9:
            case 14:
                return "running.treadmill";

            case 17:
                return "rowing.machine";

            case 2:
            case 3:
            case 6:
            case 10:
            case 20:
                return "biking.stationary";

            case 4:
            case 7:
            case 11:
            case 15:
                return "elliptical";

            case 12:
            case 13:
            case 16:
                return "stair_climbing.machine";

            case 101:
                return "biking.stationary";

            default:
                return "other";
        }
    }
}
