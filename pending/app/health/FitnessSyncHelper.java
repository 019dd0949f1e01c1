/*
 * Builds Google Fit data sets from finished workout summaries and inserts each workout as one
 * session. syncWorkout is the entry point. It checks that the account holds the write permissions
 * in fitnessOptions and branches on the workout type code. Each branch derives a start and end
 * time, asks the builder methods for data sets over that window, and passes them to
 * insertSession2. insertSession2 wraps the sets in a session with a random identifier and submits
 * it asynchronously. activityTypeOf turns numeric activity ids into Fit activity names for the
 * cardio and rower branches.
 */
package app.health;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessActivities;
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

import app.equipment.Assertions;
import app.equipment.EquipmentCatalog;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Used as a shared object through getInstance; its only per-object state is the permission set
 * built in the constructor.
 */
public class FitnessSyncHelper {

  /**
   * Holds the shared helper once the first getInstance call has created it.
   */
  public volatile static FitnessSyncHelper instance;
  /**
   * Shared generator used only by insertSession2 to build session identifiers.
   */
  public final static SecureRandom random = new SecureRandom();

  /**
   * Requests write access for activity segments, heart rate, calories and distance. syncWorkout
   * uses this same object both to look up the Google account and to check its permissions.
   */
  public final FitnessOptions fitnessOptions;

  public FitnessSyncHelper() {
    fitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_WRITE)
        .addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_WRITE)
        .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_WRITE)
        .addDataType(DataType.TYPE_DISTANCE_DELTA, FitnessOptions.ACCESS_WRITE)
        .build();
  }

  /**
   * Constructs the helper when the field is still null and otherwise returns the object already
   * stored, so later calls reuse it.
   */
  public static FitnessSyncHelper getInstance() {
    if (instance == null) {
      instance = new FitnessSyncHelper();
    }

    return instance;
  }

  /**
   * Produces a data set with a single calorie point spanning the whole workout window, tagged as
   * raw data from this app's package. The int is widened to float, so any fraction has already
   * been dropped by the caller's cast; for example, 312.8 kcal arrives as 312.
   */
  public DataSet calorieDataSet(Context context, int calories, long start, long end) {
    DataSource dataSource = new DataSource.Builder()
        .setAppPackageName(context.getPackageName())
        .setDataType(DataType.TYPE_CALORIES_EXPENDED)
        .setType(DataSource.TYPE_RAW)
        .build();
    DataPoint calorieDataPoint = DataPoint.builder(dataSource)
        .setField(Field.FIELD_CALORIES, (float) calories)
        .setTimeInterval(start, end, TimeUnit.MILLISECONDS)
        .build();
    return DataSet.builder(dataSource).add(calorieDataPoint).build();
  }

  /**
   * Has the same single-point shape as calorieDataSet but records a distance delta. The double is
   * narrowed to float, so very precise values lose digits.
   */
  public DataSet distanceDataSet(Context context, double distance, long start, long end) {
    DataSource dataSource = new DataSource.Builder()
        .setAppPackageName(context.getPackageName())
        .setDataType(DataType.TYPE_DISTANCE_DELTA)
        .setType(DataSource.TYPE_RAW)
        .build();
    DataPoint distanceDataPoint = DataPoint.builder(dataSource)
        .setField(Field.FIELD_DISTANCE, (float) distance)
        .setTimeInterval(start, end, TimeUnit.MILLISECONDS)
        .build();
    return DataSet.builder(dataSource).add(distanceDataPoint).build();
  }

  /**
   * Records the average heart rate as one point over the whole window. Unlike the other builders,
   * the source is marked derived rather than raw, and the rate comes last, after start and end.
   * setFloatValues widens the int, so 142 is stored as 142.0.
   */
  public DataSet heartRateDataSet(Context context, long start, long end, int heartRate) {
    DataSource dataSource = new DataSource.Builder()
        .setAppPackageName(context.getPackageName())
        .setDataType(DataType.TYPE_HEART_RATE_BPM)
        .setType(DataSource.TYPE_DERIVED)
        .build();

    DataPoint heartRateDataPoint = DataPoint.builder(dataSource)
        .setFloatValues(heartRate)
        .setTimeInterval(start, end, TimeUnit.MILLISECONDS)
        .build();
    return DataSet.builder(dataSource).add(heartRateDataPoint).build();
  }

  /**
   * Turns tracked GPS points into timestamped location samples. It keeps only points whose time
   * falls inside startTime to endTime inclusive and whose coordinates pass
   * Assertions.isValidCoordinate. An empty list, or one where every point is filtered out, yields
   * an empty data set.
   */
  public DataSet locationDataSet(Context context, List<GpsData> gpsDataList, long startTime, long endTime) {
    DataSource dataSource = new DataSource.Builder()
        .setAppPackageName(context.getPackageName())
        .setDataType(DataType.TYPE_LOCATION_SAMPLE)
        .setType(DataSource.TYPE_RAW)
        .build();

    DataSet.Builder dataSetBuilder = DataSet.builder(dataSource);
    for (GpsData gpsData : gpsDataList) {
      // The try sits inside the loop, so a point that throws is logged and skipped and the
      // remaining points are still added. A point with a null time is one example.
      try {
        if (gpsData.getTime().getTime() >= startTime && gpsData.getTime().getTime() <= endTime && Assertions.isValidCoordinate(gpsData.getLatitude(), gpsData.getLongitude())) {
          timber.log.Timber.d("lat: " + gpsData.getLatitude() + " lnt: " + gpsData.getLongitude(), new Object[0]);
          // Latitude and longitude are narrowed to float, and accuracy is always written as 0.
          DataPoint gpsDataPoint = DataPoint.builder(dataSource)
              .setField(Field.FIELD_LATITUDE, (float) gpsData.getLatitude())
              .setField(Field.FIELD_LONGITUDE, (float) gpsData.getLongitude())
              .setField(Field.FIELD_ACCURACY, 0f)
              .setTimestamp(gpsData.getTime().getTime(), TimeUnit.MILLISECONDS)
              .build();
          dataSetBuilder.add(gpsDataPoint);
        }
      } catch (Exception e) {
        timber.log.Timber.d(e.getLocalizedMessage(), new Object[0]);
      }
    }

    return dataSetBuilder.build();
  }

  /**
   * The double step count is truncated by the int cast, so 1234.9 steps is stored as 1234. Only
   * the climber branch of syncWorkout calls this.
   */
  public DataSet stepDataSet(Context context, double stepCount, long start, long end) {
    DataSource dataSource = new DataSource.Builder()
        .setAppPackageName(context.getPackageName())
        .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
        .setType(DataSource.TYPE_RAW)
        .build();
    DataPoint stepDataPoint = DataPoint.builder(dataSource)
        .setField(Field.FIELD_STEPS, (int) stepCount)
        .setTimeInterval(start, end, TimeUnit.MILLISECONDS)
        .build();
    return DataSet.builder(dataSource).add(stepDataPoint).build();
  }

  /**
   * Splits the workout window evenly among the sets and writes one exercise point per set. Each
   * point carries reps, resistance, the exercise name and a resistance type chosen from keywords
   * in the name.
   */
  public DataSet strengthDataSet(Context context, StrengthSummary strengthSummary, long start, long end) {
    DataSource dataSource = new DataSource.Builder()
        .setAppPackageName(context.getPackageName())
        .setDataType(DataType.TYPE_WORKOUT_EXERCISE)
        .setType(DataSource.TYPE_RAW)
        .build();

    // This is integer division. A 60000 ms workout with 3 sets gives 20000 ms slots. A 10000 ms
    // workout with 3 sets gives 3333 ms slots, so the last slot ends 1 ms before end. A summary
    // with no sets throws ArithmeticException here, which the strength branch of syncWorkout
    // catches and logs.
    long timeInterval = (end - start) / strengthSummary.getSets().size();  // duration / number strengthSet
    // Fallback resistance type, kept when none of the keyword tests below matches.
    int type = 5;
    String name = strengthSummary.getName();

    // These are case-sensitive substring tests checked in order, and the first match wins.
    // "barbell curl" has both "bar" and "bell" and gets BARBELL. "dumbbell press" lacks "bar", so
    // it falls through to the dumbbell test. A capitalised "Kettlebell" matches nothing and keeps
    // the fallback.
    if (name.contains("kettle")) {
      type = Field.RESISTANCE_TYPE_KETTLEBELL;
    } else if (name.contains("bar") && name.contains("bell")) {
      type = Field.RESISTANCE_TYPE_BARBELL;
    } else if (name.contains("cable")) {
      type = Field.RESISTANCE_TYPE_CABLE;
    } else if (name.contains("dumb") && name.contains("bel")) {
      type = Field.RESISTANCE_TYPE_DUMBBELL;
    } else if (name.contains("machine")) {
      type = Field.RESISTANCE_TYPE_MACHINE;
    }

    DataSet.Builder dataSetBuilder = DataSet.builder(dataSource);

    // start is reassigned inside the loop, so each slot begins where the previously added set's
    // slot ended.
    for (StrengthSummary.Set set : strengthSummary.getSets()) {
      try {
        long nextStart = start + timeInterval;
        DataPoint exerciseDataPoint = DataPoint.builder(dataSource)
            .setField(Field.FIELD_REPETITIONS, set.getRep())
            .setField(Field.FIELD_RESISTANCE, set.getResistance())
            .setField(Field.FIELD_EXERCISE, strengthSummary.getName())
            .setField(Field.FIELD_RESISTANCE_TYPE, type)
            .setTimeInterval(start, nextStart, TimeUnit.MILLISECONDS)
            .build();
        dataSetBuilder.add(exerciseDataPoint);
        // a failed set does not advance the time slot
        start = nextStart;
      } catch (Exception e) {
        timber.log.Timber.d(e.getLocalizedMessage(), new Object[0]);
      }
    }
    return dataSetBuilder.build();
  }

  /**
   * Only the summary argument that the chosen branch reads is used: cardioMachineSummary for 2,
   * cardioManualSummary for 3, strengthSummary for 4, rowerSummary for 5, telsatoWorkoutSummary
   * for 6 and gpsTracking for 7. Any other type does nothing.
   */
  public void syncWorkout(Context context, int type,
                          CardioMachineSummary cardioMachineSummary, CardioManualSummary cardioManualSummary, StrengthSummary strengthSummary, RowerSummary rowerSummary,
                          TelsatoWorkoutSummary telsatoWorkoutSummary, GpsTracking gpsTracking) {

    GoogleSignInAccount googleSignInAccount =
        GoogleSignIn.getAccountForExtension(context, fitnessOptions);

    // Without the write permissions the method returns silently, and nothing is queued or retried.
    if (!GoogleSignIn.hasPermissions(googleSignInAccount, fitnessOptions)) {
      return;
    }

    if (type == 2) {
      long end = System.currentTimeMillis();
      // Machine workouts end now, and start is the duration scaled from seconds to milliseconds
      // before that. For example, 1800.0 puts start 1800000 ms before end.
      long start = (long) (end - (cardioMachineSummary.getDuration() * 1000.0));

      try {
        ArrayList<DataSet> dataSets = new ArrayList<>();

        DataSet calorieDataSet = calorieDataSet(context, (int) cardioMachineSummary.getCalories(), start, end);
        DataSet distanceDataSet = distanceDataSet(context, cardioMachineSummary.getDistance(), start, end);

        dataSets.add(calorieDataSet);
        dataSets.add(distanceDataSet);

        // Heart rate is added only when the truncated average is positive, so an average of 0.7
        // counts as no reading.
        if ((int) cardioMachineSummary.getAverageHr() > 0) {
          DataSet heartRateDataSet = heartRateDataSet(context, start, end, (int) cardioMachineSummary.getAverageHr());
          dataSets.add(heartRateDataSet);
        }

        // Steps are sent only for machines that EquipmentCatalog classes as climbers.
        if (EquipmentCatalog.INSTANCE.isClimberType(cardioMachineSummary.getActivityId())) {
          DataSet stepDataSet = stepDataSet(context, cardioMachineSummary.getSteps(), start, end);
          dataSets.add(stepDataSet);
        }
        insertSession2(context, googleSignInAccount, cardioMachineSummary.getName(), activityTypeOf(cardioMachineSummary.getActivityId()), start, end, dataSets);
      } catch (Exception e) {
        timber.log.Timber.e(e);
      }
    } else if (type == 3) {
      // Manual entries use their recorded date as the end and count the duration back from it.
      long end = cardioManualSummary.getDate().getTime();
      long start = (end - (cardioManualSummary.getDuration() * 1000));

      try {
        ArrayList<DataSet> dataSets = new ArrayList<>();

        DataSet calorieDataSet = calorieDataSet(context, (int) cardioManualSummary.getCalories(), start, end);
        DataSet distanceDataSet = distanceDataSet(context, cardioManualSummary.getDistance(), start, end);

        dataSets.add(calorieDataSet);
        dataSets.add(distanceDataSet);

        insertSession2(context, googleSignInAccount, cardioManualSummary.getName(), activityTypeOf(cardioManualSummary.getActivityId()), start, end, dataSets);
      } catch (Exception e) {
        timber.log.Timber.d("Error insert to Fit: %s", new Object[]{e.getLocalizedMessage()});
      }
    } else if (type == 4) {

      long end = strengthSummary.getDate().toDate().getTime();
      long start = end - (strengthSummary.getDuration() * 1000);

      try {
        ArrayList<DataSet> dataSets = new ArrayList<>();

        DataSet strengthDataSet = strengthDataSet(context, strengthSummary, start, end);
        DataSet calorieDataSet = calorieDataSet(context, (int) strengthSummary.getCalories(), start, end);

        dataSets.add(strengthDataSet);
        dataSets.add(calorieDataSet);
        // Strength sessions use the literal activity "strength_training" instead of an id mapped
        // through activityTypeOf.
        insertSession2(context, googleSignInAccount, strengthSummary.getName(), "strength_training", start, end, dataSets);
      } catch (Exception e) {
        timber.log.Timber.d("Error insert to Fit: %s", new Object[]{e.getLocalizedMessage()});
      }
    } else if (type == 5) {
      long end = rowerSummary.getDate().getTime();
      long start = (end - (rowerSummary.getDuration() * 1000));

      try {
        ArrayList<DataSet> dataSets = new ArrayList<>();

        DataSet calorieDataSet = calorieDataSet(context, (int) rowerSummary.getCalories(), start, end);
        DataSet distanceDataSet = distanceDataSet(context, rowerSummary.getDistance(), start, end);

        dataSets.add(calorieDataSet);
        dataSets.add(distanceDataSet);
        insertSession2(context, googleSignInAccount, rowerSummary.getName(), activityTypeOf(rowerSummary.getActivityId()), start, end, dataSets);
      } catch (Exception e) {
        timber.log.Timber.d("Error insert to Fit: %s", new Object[]{e.getLocalizedMessage()});
      }
    } else if (type == 6) {
      // Telsato and GPS workouts end at the current time.
      Date date = new Date();
      Calendar calendar = new GregorianCalendar();
      calendar.setTimeInMillis(date.getTime());

      Date startDate = new Date(calendar.getTimeInMillis());

      // The duration is scaled to milliseconds and its fraction dropped by the long cast, so
      // 95.6789 s becomes 95678 ms. Rounding the whole number that results leaves it unchanged.
      long position = (long) (telsatoWorkoutSummary.getDuration() * 1000.0);
      long roundUp = Math.round((double) position);

      long start = startDate.getTime() - roundUp;
      long end = startDate.getTime();

      try {
        ArrayList<DataSet> dataSets = new ArrayList<>();
        // The Telsato average heart rate is already an int and is sent only when positive.
        if (telsatoWorkoutSummary.getAverageHeartRate() > 0) {
          DataSet heartRateDataSet = heartRateDataSet(context, start, end, telsatoWorkoutSummary.getAverageHeartRate());
          dataSets.add(heartRateDataSet);
        }

        DataSet distanceDataSet = distanceDataSet(context, telsatoWorkoutSummary.getDistanceMeter(), start, end);
        dataSets.add(distanceDataSet);

        DataSet calorieDataSet = calorieDataSet(context, (int) telsatoWorkoutSummary.getCalories(), start, end);
        dataSets.add(calorieDataSet);
        // Coach type strings map to Fit activities, and any unrecognised coach type falls back to
        // RUNNING. A null coach type throws, and the catch below logs it.
        String activityType = telsatoWorkoutSummary.getCoachType().equals("TREADMILL_RUN") ?
            FitnessActivities.RUNNING_TREADMILL : telsatoWorkoutSummary.getCoachType().equals("STATIONARY_BIKE") ?
            FitnessActivities.BIKING_STATIONARY : telsatoWorkoutSummary.getCoachType().equals("ELLIPTICAL") ?
            FitnessActivities.ELLIPTICAL : telsatoWorkoutSummary.getCoachType().equals("CARDIO") ?
            FitnessActivities.CIRCUIT_TRAINING : FitnessActivities.RUNNING;

        insertSession2(context, googleSignInAccount, telsatoWorkoutSummary.getName(), activityType, start, end, dataSets);
      } catch (Exception e) {
        timber.log.Timber.e(e);
      }
    } else if (type == 7) {
      Date date = new Date();
      Calendar calendar = new GregorianCalendar();
      calendar.setTimeInMillis(date.getTime());

      Date startDate = new Date(calendar.getTimeInMillis());

      double position = (long) (gpsTracking.getDuration() * 1000.0);
      long roundUp = Math.round(position);

      long start = startDate.getTime() - roundUp;
      long end = startDate.getTime();

      try {

        ArrayList<DataSet> dataSets = new ArrayList<>();

        // The GPS average heart rate is nullable, so it is checked for null before the positive
        // test.
        if (gpsTracking.getAverageHr() != null && gpsTracking.getAverageHr().intValue() > 0) {
          DataSet heartRateDataSet = heartRateDataSet(context, start, end, gpsTracking.getAverageHr().intValue());
          dataSets.add(heartRateDataSet);
        }

        DataSet distanceDataSet = distanceDataSet(context, gpsTracking.getDistance(), start, end);
        dataSets.add(distanceDataSet);

        DataSet calorieDataSet = calorieDataSet(context, gpsTracking.getCalorie(), start, end);
        dataSets.add(calorieDataSet);

        // Only GPS points recorded inside this session window survive the filter in
        // locationDataSet.
        DataSet dataSet = locationDataSet(context, gpsTracking.getGpsPoints(), start, end);

        dataSets.add(dataSet);
        // The name is the localised gps string, upper-cased with the root locale, followed by the
        // mode name. For example, a resource reading "gps" with mode RUN gives "GPS RUN".
        String name = context.getString(R.string.gps).toUpperCase(Locale.ROOT) + " " + gpsTracking.getGpsMode();
        // Modes are compared by enum name. WALK, RUN and BIKE map to their Fit activities, and any
        // other mode falls back to RUNNING.
        String activityType = gpsTracking.getGpsMode().equals(GpsTracking.GpsMode.WALK.name()) ?
            FitnessActivities.WALKING : gpsTracking.getGpsMode().equals(GpsTracking.GpsMode.RUN.name()) ?
            FitnessActivities.RUNNING : gpsTracking.getGpsMode().equals(GpsTracking.GpsMode.BIKE.name()) ?
            FitnessActivities.BIKING : FitnessActivities.RUNNING;

        insertSession2(context, googleSignInAccount, name, activityType, start, end, dataSets);

      } catch (Exception e) {
        timber.log.Timber.e(e);
      }
    }
  }

  /**
   * Builds one session spanning startTime to endTime with the given name and activity. It attaches
   * every data set in list order and submits the session through the account's SessionsClient.
   */
  public void insertSession2(Context context, GoogleSignInAccount googleSignInAccount, String name, String activityType, long startTime, long endTime, ArrayList<DataSet> dataSets) {
    // A fresh random identifier is made on each call, so syncing the same workout twice creates
    // two separate sessions.
    String identifier = random.nextLong() + "- " + random.nextInt();
    Session session = new Session.Builder()
        .setName(name)
        .setIdentifier(identifier)
        .setActivity(activityType)
        .setStartTime(startTime, TimeUnit.MILLISECONDS)
        .setEndTime(endTime, TimeUnit.MILLISECONDS)
        .build();

    SessionInsertRequest.Builder sessionInsertRequestBuilder = new SessionInsertRequest.Builder()
        .setSession(session);
    for (DataSet dataSet : dataSets) {
      sessionInsertRequestBuilder.addDataSet(dataSet);
    }
    SessionInsertRequest sessionInsertRequest = sessionInsertRequestBuilder.build();

    // The insert runs asynchronously and this method returns before Fit answers. A failure reaches
    // FitInsertFailureListener, not the try blocks in syncWorkout.
    Fitness.getSessionsClient(context, googleSignInAccount)
        .insertSession(sessionInsertRequest)
        .addOnSuccessListener(FitInsertSuccessListener.INSTANCE)
        .addOnFailureListener(FitInsertFailureListener.INSTANCE);
  }

  /**
   * Maps a numeric activity id to a Fit activity name; any id not listed falls to OTHER. For
   * example, 17 gives ROWING_MACHINE, 101 gives BIKING_STATIONARY, and 18 gives OTHER.
   */
  public final String activityTypeOf(int activityId) {
    switch (activityId) {
    case 17:
      return FitnessActivities.ROWING_MACHINE;
    case 1:
    case 5:
    case 8:
    case 9:
    case 14:
      return FitnessActivities.RUNNING_TREADMILL;
    case 2:
    case 3:
    case 6:
    case 10:
    case 20:
    case 101:
      return FitnessActivities.BIKING_STATIONARY;
    case 4:
    case 7:
    case 11:
    case 15:
      return FitnessActivities.ELLIPTICAL;
    case 12:
    case 13:
    case 16:
      return FitnessActivities.STAIR_CLIMBING_MACHINE;
    default:
      return FitnessActivities.OTHER;
    }
  }
}
