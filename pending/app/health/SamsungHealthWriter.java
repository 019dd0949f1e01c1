/*
 * Writes finished workouts of several kinds into Samsung Health as exercise records. writeWorkout
 * checks the current exerciser's link flag and picks the one summary that matches the type code.
 * It copies that summary's times, calories, distance, heart rate and exercise type code into a
 * HealthData, then hands it to insertRecord with a title. insertRecord registers a new source
 * device named after that title, attaches it to the record and submits an asynchronous insert
 * against the shared static store. Failures at either stage are logged at debug level and
 * swallowed, so callers get no signal that a write did not happen.
 */
package app.health;

import android.os.Handler;
import android.os.Looper;

import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.GpsTracking;
import com.lf.lfvtandroid.data.model.results.CardioMachineSummary;
import com.lf.lfvtandroid.data.model.results.CardioManualSummary;
import com.lf.lfvtandroid.data.model.results.GpsData;
import com.lf.lfvtandroid.data.model.results.RowerSummary;
import com.lf.lfvtandroid.data.model.results.StrengthSummary;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.ui.telsato.summary.TelsatoWorkoutSummary;
import com.lf.lfvtandroid.ui.profile.fitnessApps.SamsungHealthProvider;
import com.samsung.android.sdk.healthdata.HealthData;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthDataUtil;
import com.samsung.android.sdk.healthdata.HealthDevice;
import com.samsung.android.sdk.healthdata.HealthDeviceManager;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;

import com.lf.lfvtandroid.utils.Units;
import timber.log.Timber;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public final class SamsungHealthWriter {

    /**
     * Grants write access to the exercise data type that insertRecord targets; the insert request
     * uses the same type name string, so the two must change together.
     */
    public static final HealthPermissionManager.PermissionKey exercisePermission = new HealthPermissionManager.PermissionKey("com.samsung.health.exercise", HealthPermissionManager.PermissionType.WRITE);

    /**
     * writeWorkout takes its own instance parameter, which shadows this field, and calls
     * insertRecord on that parameter rather than on this singleton.
     */
    public static final SamsungHealthWriter instance = new SamsungHealthWriter();
    /**
     * Every insertRecord call reads this field at call time, so it must be assigned before any
     * workout is written.
     */
    public static HealthDataStore store;
    public static final HealthDataStore.ConnectionListener connectionListener = new EmptyHealthConnectionListener();

    /**
     * Reads only the summary that matches type; the others may be null. Types 2 through 7 select
     * cardio machine, manual, strength, rower, Telsato and GPS tracking, and any other type writes
     * nothing. Each branch makes at most one insert attempt and returns at once when its summary
     * is null.
     */
    public static void writeWorkout(SamsungHealthWriter instance, int type, CardioMachineSummary cardio, CardioManualSummary manual, StrengthSummary strength, RowerSummary rower, TelsatoWorkoutSummary telsato, GpsTracking tracking, int mask) {
        // Each set bit of mask marks an argument left at its default (null).
        if ((mask & 2) != 0) {
            cardio = null;
        }
        if ((mask & 4) != 0) {
            manual = null;
        }
        if ((mask & 8) != 0) {
            strength = null;
        }
        if ((mask & 0x10) != 0) {
            rower = null;
        }
        if ((mask & 0x20) != 0) {
            telsato = null;
        }
        if ((mask & 0x40) != 0) {
            tracking = null;
        }
        // Nothing is written unless an exerciser is currently loaded and has Samsung Health
        // linking turned on; a null value from the repository is treated the same as not linked.
        Exerciser exerciser = (Exerciser) ExerciserRepository.getInstance().currentExerciser.getValue();
        if (exerciser != null && exerciser.getLinkSamsungHealth()) {
            switch (type) {
                case 2:
                    if (cardio != null) {
                        HealthData data = new HealthData();
                        // The end time in milliseconds comes from the summary date's whole
                        // seconds, and the start subtracts the fractional duration. For example,
                        // an end of 1,000,000 s and a duration of 1800.5 s give a start of
                        // 998,199,500 ms.
                        long epochNow = cardio.getDate().getSeconds() * 1000;
                        try {
                            data.putLong("start_time", (long) (epochNow - cardio.getDuration() * 1000.0d));
                            data.putLong("end_time", epochNow);
                            // The offset in ms is the zone's offset at the end time, DST included
                            // only when in effect. For example, a +1 h zone in DST gives 7,200,000.
                            data.putLong("time_offset", TimeZone.getDefault().getOffset(epochNow));
                            data.putDouble("mean_heart_rate", cardio.getAverageHr());
                            data.putDouble("mean_cadence", cardio.getAverageRpm());
                            data.putDouble("mean_power", cardio.getAverageWatt());
                            data.putDouble("calorie", cardio.getCalories());
                            // Duration is stored as whole milliseconds; the cast drops any
                            // fraction below one millisecond.
                            data.putInt("duration", (int) (cardio.getDuration() * 1000.0d));
                            data.putDouble("distance", cardio.getDistance());
                            int exerciseType;
                            // The activity id picks the exercise type code, and ids not listed
                            // fall to 0. The speed-based groups also add a mean speed, while the
                            // step-based group adds a step count instead.
                            switch (cardio.getActivityId()) {
                                case 0:
                                case 17:
                                case 18:
                                case 19:
                                    exerciseType = 1002;
                                    break;
                                case 1:
                                case 5:
                                case 8:
                                case 9:
                                case 14:
                                    // Average speed is multiplied by 1000 and divided by 3600, so
                                    // 10.8 becomes 3.0; the next two groups repeat the same
                                    // conversion.
                                    data.putDouble("mean_speed", ((cardio.getAverageSpeed() * 1000.0d) / 60.0d) / 60.0d);
                                    exerciseType = 15005;
                                    break;
                                case 2:
                                case 3:
                                case 6:
                                case 10:
                                case 20:
                                case 101:
                                    data.putDouble("mean_speed", ((cardio.getAverageSpeed() * 1000.0d) / 60.0d) / 60.0d);
                                    exerciseType = 15003;
                                    break;
                                case 4:
                                case 7:
                                case 11:
                                case 15:
                                    data.putDouble("mean_speed", ((cardio.getAverageSpeed() * 1000.0d) / 60.0d) / 60.0d);
                                    exerciseType = 13001;
                                    break;
                                case 12:
                                case 13:
                                case 16:
                                    // Steps are truncated to int before storing, and count_type is
                                    // fixed for this group.
                                    data.putInt("count", (int) cardio.getSteps());
                                    data.putInt("count_type", 30001);
                                    exerciseType = 15001;
                                    break;
                                default:
                                    exerciseType = 0;
                                    break;
                            }
                            data.putInt("exercise_type", exerciseType);
                            // The summary's name becomes the device model that labels the record's
                            // source.
                            instance.insertRecord(cardio.getName(), data);
                            return;
                        } catch (Exception e) {
                            Timber.d(e.getLocalizedMessage(), new Object[0]);
                            return;
                        }
                    }
                    return;
                case 3:
                    if (manual != null) {
                        HealthData data2 = new HealthData();
                        // Manual, strength and rower entries take their end time from the summary
                        // date and subtract a duration given in whole seconds. For example, an end
                        // of 5,000,000 ms and 600 s give a start of 4,400,000 ms.
                        long epochEnd = manual.getDate().getTime();
                        long epochStart = epochEnd - (manual.getDuration() * 1000);
                        try {
                            int exerciseType;
                            // Manual ids use a narrower map than machine cardio: only these ids
                            // get a type code, and no speed, steps or heart rate are written.
                            switch (manual.getActivityId()) {
                                case 1:
                                    exerciseType = 15005;
                                    break;
                                case 2:
                                    exerciseType = 15003;
                                    break;
                                case 4:
                                case 15:
                                    exerciseType = 13001;
                                    break;
                                case 16:
                                    exerciseType = 15001;
                                    break;
                                case 17:
                                case 18:
                                case 19:
                                    exerciseType = 1002;
                                    break;
                                default:
                                    exerciseType = 0;
                                    break;
                            }
                            data2.putInt("exercise_type", exerciseType);
                            data2.putInt("duration", manual.getDuration() * 1000);
                            data2.putDouble("distance", manual.getDistance());
                            data2.putDouble("calorie", manual.getCalories());
                            data2.putLong("start_time", epochStart);
                            data2.putLong("end_time", epochEnd);
                            data2.putLong("time_offset", TimeZone.getDefault().getOffset(epochEnd));
                            instance.insertRecord(manual.getName(), data2);
                            return;
                        } catch (Exception e2) {
                            Timber.d(e2.getLocalizedMessage(), new Object[0]);
                            return;
                        }
                    }
                    return;
                case 4:
                    if (strength != null) {
                        HealthData data3 = new HealthData();
                        // The strength date is converted through toDate() before its milliseconds
                        // are taken. Only type, duration, calories and times are sent, with no
                        // distance.
                        long epochEnd2 = strength.getDate().toDate().getTime();
                        long epochStart2 = epochEnd2 - (strength.getDuration() * 1000);
                        try {
                            data3.putInt("exercise_type", 15002);
                            data3.putInt("duration", strength.getDuration() * 1000);
                            data3.putDouble("calorie", strength.getCalories());
                            data3.putLong("start_time", epochStart2);
                            data3.putLong("end_time", epochEnd2);
                            data3.putLong("time_offset", TimeZone.getDefault().getOffset(epochEnd2));
                            instance.insertRecord(strength.getName(), data3);
                            return;
                        } catch (Exception e3) {
                            Timber.d(e3.getLocalizedMessage(), new Object[0]);
                            return;
                        }
                    }
                    return;
                case 5:
                    if (rower != null) {
                        HealthData data4 = new HealthData();
                        long epochEnd3 = rower.getDate().getTime();
                        long epochStart3 = epochEnd3 - (rower.getDuration() * 1000);
                        try {
                            // Rower records get a fixed exercise type code whatever the summary
                            // contains.
                            data4.putInt("exercise_type", 15004);
                            data4.putInt("duration", rower.getDuration() * 1000);
                            data4.putDouble("distance", rower.getDistance());
                            data4.putDouble("calorie", rower.getCalories());
                            data4.putLong("start_time", epochStart3);
                            data4.putLong("end_time", epochEnd3);
                            data4.putLong("time_offset", TimeZone.getDefault().getOffset(epochEnd3));
                            instance.insertRecord(rower.getName(), data4);
                            return;
                        } catch (Exception e4) {
                            Timber.d(e4.getLocalizedMessage(), new Object[0]);
                            return;
                        }
                    }
                    return;
                case 6:
                    if (telsato != null) {
                        HealthData data5 = new HealthData();
                        // Telsato workouts are timed back from the current clock rather than from
                        // a stored date, so the record ends when this method runs and a delayed
                        // write shifts the whole interval.
                        long epochEnd4 = System.currentTimeMillis();
                        long epochStart4 = epochEnd4 - (telsato.getDuration() * 1000);
                        try {
                            data5.putLong("start_time", epochStart4);
                            data5.putLong("end_time", epochEnd4);
                            data5.putLong("time_offset", TimeZone.getDefault().getOffset(epochEnd4));
                            String coachType = telsato.getCoachType();
                            // Coach type strings map to type codes through null-tolerant
                            // comparison; a null or unmatched coach type gives 0.
                            data5.putInt("exercise_type", Objects.equals(coachType, "TREADMILL_RUN") ? 15005 : Objects.equals(coachType, "STATIONARY_BIKE") ? 15003 : Objects.equals(coachType, "ELLIPTICAL") ? 15006 : Objects.equals(coachType, "CARDIO") ? 10007 : 0);
                            data5.putInt("duration", telsato.getDuration() * 1000);
                            data5.putDouble("distance", telsato.getDistanceMeter());
                            data5.putDouble("calorie", telsato.getCalories());
                            // The three heart rate fields are written together only when all three
                            // values are positive; if any of them is zero or negative, none is
                            // sent.
                            if (telsato.getAverageHeartRate() > 0 && telsato.getMinHeartRate() > 0 && telsato.getMaxHeartRate() > 0) {
                                data5.putDouble("mean_heart_rate", (double) telsato.getAverageHeartRate());
                                data5.putDouble("min_heart_rate", (double) telsato.getMinHeartRate());
                                data5.putDouble("max_heart_rate", (double) telsato.getMaxHeartRate());
                            }
                            instance.insertRecord(telsato.getName(), data5);
                            return;
                        } catch (Exception e5) {
                            Timber.d(e5.getLocalizedMessage(), new Object[0]);
                            return;
                        }
                    }
                    return;
                case 7:
                    if (tracking != null) {
                        HealthData data6 = new HealthData();
                        // GPS tracking is also timed back from now, using its integer duration in
                        // seconds.
                        long epochEnd5 = System.currentTimeMillis();
                        long epochStart5 = epochEnd5 - (tracking.getDuration() * 1000);
                        try {
                            data6.putLong("start_time", epochStart5);
                            data6.putLong("end_time", epochEnd5);
                            data6.putLong("time_offset", TimeZone.getDefault().getOffset(epochEnd5));
                            String gpsMode = tracking.getGpsMode();
                            // The mode string is compared against the enum constant names, so
                            // WALK, RUN and BIKE each get a code and anything else, including
                            // null, gets 0.
                            data6.putInt("exercise_type", Objects.equals(gpsMode, GpsTracking.GpsMode.WALK.name()) ? 1001 : Objects.equals(gpsMode, GpsTracking.GpsMode.RUN.name()) ? 1002 : Objects.equals(gpsMode, GpsTracking.GpsMode.BIKE.name()) ? 15003 : 0);
                            data6.putInt("duration", tracking.getDuration() * 1000);
                            data6.putDouble("distance", tracking.getDistance());
                            data6.putDouble("calorie", tracking.getCalorie());
                            // Each boxed heart rate is null-checked before it is unboxed, and the
                            // three are written only when all are present and positive.
                            if (tracking.getAverageHr() != null) {
                                Integer averageHr = tracking.getAverageHr();
                                if (averageHr > 0 && tracking.getMaxHr() != null) {
                                    Integer maxHr = tracking.getMaxHr();
                                    if (maxHr > 0 && tracking.getMinHr() != null) {
                                        Integer minHr = tracking.getMinHr();
                                        if (minHr > 0) {
                                            Integer averageHr2 = tracking.getAverageHr();
                                            data6.putDouble("mean_heart_rate", (double) averageHr2.intValue());
                                            Integer minHr2 = tracking.getMinHr();
                                            data6.putDouble("min_heart_rate", (double) minHr2.intValue());
                                            Integer maxHr2 = tracking.getMaxHr();
                                            data6.putDouble("max_heart_rate", (double) maxHr2.intValue());
                                        }
                                    }
                                }
                            }
                            // Only points that pass the workout latitude/longitude check are kept.
                            // Their coordinates are narrowed to float, and each point's timestamp
                            // becomes its start time.
                            ArrayList<SamsungHealthProvider.GpsPoint> locationList = new ArrayList<>();
                            for (GpsData x : tracking.getGpsPoints()) {
                                Boolean valid = Units.isValidLatLngFromWorkout(x.getLatitude(), x.getLongitude());
                                if (valid) {
                                    SamsungHealthProvider.GpsPoint locationData = new SamsungHealthProvider.GpsPoint();
                                    locationData.setStart_time(x.getTime().getTime());
                                    locationData.setLatitude((float) x.getLatitude());
                                    locationData.setLongitude((float) x.getLongitude());
                                    locationList.add(locationData);
                                }
                            }
                            // The filtered list is serialized into a JSON blob; when no point
                            // passes, an empty list is still attached.
                            data6.putBlob("location_data", HealthDataUtil.getJsonBlob(locationList));
                            String string = LFApplication.instance.getString(R.string.gps);
                            Locale locale = Locale.ROOT;
                            String upperCase = string.toUpperCase(locale);
                            // The title joins the upper-cased label and the raw mode with one
                            // space; a label "gps" and mode RUN give "GPS RUN".
                            instance.insertRecord(upperCase + ' ' + tracking.getGpsMode(), data6);
                            return;
                        } catch (Exception e6) {
                            Timber.d(e6.getLocalizedMessage(), new Object[0]);
                            return;
                        }
                    }
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * Builds a source device from the title, registers it with the store and queues an
     * asynchronous insert of data, returning before the insert finishes. Only the result listener
     * sees the outcome, so the caller gets no report of success or failure.
     */
    public final void insertRecord(String title, HealthData data) {
        // Uses the shared static store as it stands at call time.
        HealthDeviceManager hdm = new HealthDeviceManager(store);
        try {
            // The seed is a random long converted to double, plus up to 1000 more, then cast back
            // to long. Each call therefore registers a new device rather than reusing one for the
            // same title.
            double time = new SecureRandom().nextLong();
            long ID = (long) (new SecureRandom().nextDouble() * 1000 + time);
            HealthDevice device = new HealthDevice.Builder()
                    .setDeviceSeed(ID + "")
                    .setGroup(360002)
                    .setModel(title)
                    .setManufacturer("Acme Equipment")
                    .build();
            // registerDevice returns the registered device's id, which is set as the record's
            // source before the insert is built.
            data.setSourceDevice(hdm.registerDevice(device));
            // Result callbacks are delivered through a Handler on the main looper.
            HealthDataResolver resolver = new HealthDataResolver(store, new Handler(Looper.getMainLooper()));
            // The request's data type must match the exercise type that exercisePermission grants
            // write access to.
            HealthDataResolver.InsertRequest request = new HealthDataResolver.InsertRequest.Builder()
                    .setDataType("com.samsung.health.exercise")
                    .build();
            request.addHealthData(data);
            resolver.insert(request).setResultListener(LoggingResultListener.INSTANCE);
        } catch (Exception e) {
            // Errors from registration or request building are logged at debug level and not
            // rethrown; outcomes of the asynchronous insert itself go to the listener instead.
            Timber.d(e.getLocalizedMessage(), new Object[0]);
        }
    }
}
