/*
 * Builds one Samsung Health exercise record from a finished workout (a UserResult plus an optional
 * equipment WorkoutResult) and inserts it asynchronously. A single shared instance holds the
 * HealthDataStore and default preferences. createInstance must run before getInstance, which
 * throws until then. insertFromResult does nothing unless preferences exist and both the
 * permission flag and the posting flag are true. When they are, it fills equipment averages, picks
 * an exercise type through a fall-through switch on result.type, adds times, calories, duration
 * and a source device, then submits the record and logs the status reported by the listener.
 */
package com.lf.lfvtandroid.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.lf.api.WorkoutResult;
import com.lf.lfvtandroid.model.Unit;
import com.lf.lfvtandroid.model.UserResult;
import com.samsung.android.sdk.healthdata.HealthData;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthDevice;
import com.samsung.android.sdk.healthdata.HealthDeviceManager;
import com.samsung.android.sdk.healthdata.HealthResultHolder;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public class SamsungHelper {
    /**
     * Store handed in by createInstance; every device registration, local-device lookup and insert
     * in this class goes through it.
     */
    private HealthDataStore store;
    /**
     * Stays null until createInstance runs, and getInstance reports that as an exception rather
     * than returning null.
     */
    private static SamsungHelper _instance=null;
    private SharedPreferences prefs;
    private Context context;

    /**
     * Throws instead of returning null, so callers must catch; ThirdPartyResultSubmissionAdapter
     * does, which turns a missing instance into a skipped upload.
     */
    public  static  SamsungHelper getInstance() throws Exception {
        if(_instance==null){
            throw  new Exception("Cannot push to samsung shealth.not compatibleDevice");
        }
        return _instance;
    }
    public SamsungHelper(){
        throw new RuntimeException("should not instanstiated like this. call createInstance");
    }
    public SamsungHelper(Context context,HealthDataStore store,SharedPreferences prefs){
        this.prefs=prefs;
        this.store=store;
        this.context= context;
    }
    /**
     * Replaces any earlier instance, so the most recent store passed in is the one every later
     * insert uses.
     */
    public static void createInstance(Context context,HealthDataStore store){
        SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(context);
        _instance=new SamsungHelper(context,store,prefs);
    }
    //insert session

    public void insertFromResult(UserResult result,WorkoutResult equipmentWorkoutResult){
        // Both flags must be true; if either is false or missing, nothing is built and nothing is
        // inserted.
        if(prefs!=null &&
        		prefs.getBoolean("KEY_HAS_REQUESTED_PERMISSION1", false) &&
        		prefs.getBoolean("KEY_POST_TO_S_HEATH1", false)) {


            HealthData data = new HealthData();

            // Changing the zone keeps the same instant, so endTime below is simply the epoch
            // milliseconds of workouDate.
            Calendar calendarNonUTCToUTC = Calendar.getInstance(TimeZone.getDefault());
            calendarNonUTCToUTC.setTime(result.workouDate);
            calendarNonUTCToUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
            HealthDeviceManager deviceManager = null;

            deviceManager = new HealthDeviceManager(store);
            // Seconds become milliseconds, e.g. 1800 s gives 1,800,000 ms; a null duration counts
            // as 0, which makes start equal end.
            long duration = result.durationSeconds != null ?result.durationSeconds.longValue()*1000L :0;

            // The value passes through intValue, so any fractional calories are dropped before
            // being stored as a float.
            float calorie = result.calories != null ? result.calories.intValue():0;
            long endTime = calendarNonUTCToUTC.getTimeInMillis();
            // The workout date is treated as the end of the session, so the start is found by
            // counting back the duration.
            long startTime = endTime - duration;
            HealthDevice device;
            Random random = new Random();
            // Zero means no exercise type chosen yet; each later case assigns one only while it is
            // still zero, so the first match wins.
            int exercisettyp = 0;
            String customTypeExercise = null;

            // Heart rate is kept only in the range 1..300. Each optional field is written inside
            // its own try, so a failed put drops only that field.
            if(equipmentWorkoutResult !=null && equipmentWorkoutResult.getAverageHeartRate()>0 && equipmentWorkoutResult.getAverageHeartRate()<=300){
                try {
                    data.putFloat("mean_heart_rate", equipmentWorkoutResult.getAverageHeartRate());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            if(equipmentWorkoutResult !=null && equipmentWorkoutResult.getAverageRpm()>0){
                try {
                    data.putFloat("mean_cadence", (float)equipmentWorkoutResult.getAverageRpm());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            if(equipmentWorkoutResult !=null && equipmentWorkoutResult.getAverageWatts()>0){
                try {
                    data.putFloat("mean_power", (float) equipmentWorkoutResult.getAverageWatts());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            // Cases fall through on purpose: 0 runs into 1 and then 2, stopping at the break in 2;
            // 4 runs into 3. Any other type gets only calories, duration and the local device.
            switch (result.type) {
                case 0:

                    if (exercisettyp == 0) {
                        if (result.equipmentId != null) {
                            // The equipment id is mapped to a device type code, and the codes are
                            // grouped into run, treadmill, bike and stairs; codes not listed fall
                            // to the running default.
                            switch (LFVTUserWorkoutHelper.deviceTypeMap.get(result.equipmentId.intValue())) {
                                case 1000:
                                case 1005:
                                case 1006:
                                case 1008:
                                case 1011:
                                    exercisettyp = 1002; //run
                                    // Speed is read per hour and stored per second: metric 12
                                    // gives 12*1000/3600 = 3.33 m/s, imperial 6 gives
                                    // 6*1609.34/3600 = 2.68 m/s.
                                    if (equipmentWorkoutResult!=null && equipmentWorkoutResult.getAverageSpeed() > 0 ) {
                                        try {
                                            if(equipmentWorkoutResult.getDistanceUnit()==Unit.UNIT_METRIC)
                                                data.putFloat("mean_speed", (float) (equipmentWorkoutResult.getAverageSpeed() * 1000f) / 60f / 60f);
                                            else
                                                data.putFloat("mean_speed", (float) (equipmentWorkoutResult.getAverageSpeed()*1609.34) / 60f / 60f);


                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    break;
                                case 1001:
                                case 1007:
                                case 1012:
                                case 1017:
                                    exercisettyp = 13001; //treadmill
                                    if (equipmentWorkoutResult!=null && equipmentWorkoutResult.getAverageSpeed() > 0 ) {
                                        try {
                                            if(equipmentWorkoutResult.getDistanceUnit()==Unit.UNIT_METRIC)
                                                data.putFloat("mean_speed", (float) (equipmentWorkoutResult.getAverageSpeed() * 1000f) / 60f / 60f);
                                            else
                                                data.putFloat("mean_speed", (float) (equipmentWorkoutResult.getAverageSpeed()*1609.34) / 60f / 60f);


                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    break;
                                case 1002:
                                case 1003:
                                case 1004:
                                case 1016:
                                    exercisettyp = 15003; //biking
                                    if (equipmentWorkoutResult!=null && equipmentWorkoutResult.getAverageSpeed() > 0 ) {
                                        try {
                                            if(equipmentWorkoutResult.getDistanceUnit()==Unit.UNIT_METRIC)
                                                data.putFloat("mean_speed", (float) (equipmentWorkoutResult.getAverageSpeed() * 1000f) / 60f / 60f);
                                            else
                                                data.putFloat("mean_speed", (float) (equipmentWorkoutResult.getAverageSpeed()*1609.34) / 60f / 60f);


                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    break;

                                case 1009:
                                case 1010:
                                case 1013:

                                    exercisettyp = 15001; //stairs
                                    if (equipmentWorkoutResult!=null && equipmentWorkoutResult.getDistanceclimbed() > 0 ) {
                                        try {

                                            int steps;
                                            // When the climbed unit equals 1, the value is used
                                            // directly as a step count; otherwise it is multiplied
                                            // by 17, e.g. 10 becomes 170.
                                            if(equipmentWorkoutResult.getDistanceClimbedUnit()==1)
                                                steps = (int)equipmentWorkoutResult.getDistanceclimbed();
                                            else
                                                steps =(int)( equipmentWorkoutResult.getDistanceclimbed()*17); //approx

                                            // The step count is stored together with the count
                                            // type 30001 used for these stair workouts.
                                            data.putInt("count",steps);
                                            data.putInt("count_type",30001);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    break;
                                default:
                                    exercisettyp = 1002; // running
                                    break;
                            }
                        } else {
                            exercisettyp=1002;
                        }
                    }
                    // register the equipment as a source device under a random seed
                    device = new HealthDevice.Builder()
                            .setDeviceSeed((long) (random.nextLong() + Math.random() * 1000) + "")
                            .setGroup(360002)
                            .setModel(result.workoutNameEquipmentName)
                            .setManufacturer("Lifefitness")
                            .build();
                    // Registering returns the id that the store assigned to the device; setting it
                    // here keeps the local-device fallback below from being used.
                    String deviceId = deviceManager.registerDevice(device);
                    data.setSourceDevice(deviceId);
                // Entered directly for type 1, or by fall-through from type 0. Every branch of
                // type 0 has already set a type, so the GPS mapping only applies to type 1.
                case 1:
                    if (exercisettyp == 0) {
                        if (result.gps_type != null) {
                            // GPS values other than 1, 2 or 3 leave the type at zero, and case 2
                            // then sets it to 12001.
                            switch (result.gps_type) {
                                case 1:
                                    exercisettyp = 1001;
                                    break;
                                case 2:
                                    exercisettyp = 1002;
                                    break;
                                case 3:
                                    exercisettyp = 11007;
                                    break;
                                default:
                                    break;

                            }
                        } else {
                            exercisettyp = 1002;
                        }
                    }
                // Type 2 and the fall-through from types 0 and 1 share this block: it writes
                // distance if known, the session times and the zone offset at the start.
                case 2:
                    if(result.distanceMeters != null){
                        data.putFloat("distance",result.distanceMeters.floatValue());
                    }
                    data.putLong("start_time", startTime);
                    data.putLong("end_time", endTime);
                    // Offset in milliseconds at the start time, e.g. 7,200,000 for UTC+1 during
                    // one hour of DST.
                    data.putLong("time_offset", TimeZone.getDefault().getOffset(startTime));

                    customTypeExercise = result.workoutNameEquipmentName;
                    if (exercisettyp == 0) {
                        // This guarantees a non-zero type for every path that passes through here.
                        exercisettyp = 12001;
                    }
                    break;

                // Type 4 registers its own device, like type 0, then falls into case 3 for the
                // times; unlike case 2, no distance is written.
                case 4:
                    HealthDevice discEquipment = new HealthDevice.Builder()
                            .setDeviceSeed((long) (random.nextLong() + Math.random() * 1000) + "")
                            .setGroup(360002)
                            .setModel(result.workoutNameEquipmentName)
                            .setManufacturer("Lifefitness")
                            .build();
                    String discEquipmentId = deviceManager.registerDevice(discEquipment);
                    data.setSourceDevice(discEquipmentId);
                    if (exercisettyp == 0) {
                        exercisettyp =15002;
                    }

                case 3:
                    data.putLong("start_time", startTime);
                    data.putLong("end_time", endTime);
                    data.putLong("time_offset", TimeZone.getDefault().getOffset(startTime));

                    customTypeExercise = result.workoutNameEquipmentName;
                    if (exercisettyp == 0) {
                        exercisettyp = 15002;
                    }
                    break;
                default:
                    break;

            }

            // Calories and duration are written for every result type, including unknown ones that
            // matched no case.
            data.putFloat("calorie", calorie);

            data.putLong("duration", duration);
            // A zero type is left out rather than written as 0.
            if (exercisettyp != 0) {
                data.putInt("exercise_type", exercisettyp);
            }
            if (exercisettyp == 0 && customTypeExercise != null) {
                data.putString("exercise_custom_type", customTypeExercise);
            }
            // Types that registered no equipment device (1, 2, 3 and unknown types) are attributed
            // to the phone's own device UUID.
            if (data.getSourceDevice() == null) {
                HealthDeviceManager manager = new HealthDeviceManager(store);
                data.setSourceDevice(manager.getLocalDevice().getUuid());
            }

            // A null handler is passed, so no handler is chosen here for delivering the listener
            // callback.
            HealthDataResolver resolver = new HealthDataResolver(store, null);

            HealthDataResolver.InsertRequest request = null;

            // One insert request carries the single record built above, under the exercise data
            // type.
            request = new HealthDataResolver.InsertRequest.Builder()
                    .setDataType("com.samsung.health.exercise")
                    .build();
            request.addHealthData(data);
            // The insert runs asynchronously; the outcome arrives only in the listener, which logs
            // its status code.
            HealthResultHolder<HealthResultHolder.BaseResult> inserresult = resolver.insert(request);

            inserresult.setResultListener(new HealthResultHolder.ResultListener<HealthResultHolder.BaseResult>() {
                @Override
                public void onResult(HealthResultHolder.BaseResult baseResult) {
                    Log.e("samsunghelper", "result" + baseResult.getStatus());

                }
            });
            // This logs the holder object immediately, before any result is known.
            Log.e("samsunghelper", "result" + inserresult);
        }
    }
}
