/*
 * Copies each finished workout into Google Fit as a session, with optional strength sets, heart
 * rate, calories, distance and steps. onCreate registers the service on the default EventBus,
 * builds and connects a fitness GoogleApiClient and loads the default preferences. Each
 * ThirdPartyIntegrationEvent then reaches onEvent, which starts an AsyncTask that builds a
 * SessionInsertRequest and waits for the insert to finish. The preference
 * KEY_FIT_LAST_SERVER_ID_TO_SYNC is shared by all events and holds the highest server id inserted
 * so far, so older results are skipped. onDestroy unregisters the service and disconnects the
 * client.
 */
package com.lf.lfvtandroid.services;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.lf.api.WorkoutResult;
import com.lf.lfvtandroid.GoogleFitAuthenticate;
import com.lf.lfvtandroid.events.ThirdPartyIntegrationEvent;
import com.lf.lfvtandroid.helper.LFVTUserWorkoutHelper;
import com.lf.lfvtandroid.model.StrengthSets;
import com.lf.lfvtandroid.model.UserResult;

import de.greenrobot.event.EventBus;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class GoogleFitService extends Service
{
    /**
     * Connected once in onCreate; onEvent checks isConnected when each event arrives, and
     * onDestroy disconnects it.
     */
    private GoogleApiClient client;
    SharedPreferences prefs;

    /**
     * Connection results are only logged and nothing is retried here, so an event that arrives
     * before the connection completes is logged as not connected and not sent.
     */
    private GoogleApiClient.ConnectionCallbacks callbacks = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle bundle) {
        }

        @Override
        public void onConnectionSuspended(int i) {
            Log.e("suspoended","not authorized");
        }
    };


    private GoogleApiClient.OnConnectionFailedListener connectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
            Log.e("failed","failed");
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        try
        {
            // Registration failures are swallowed, so the Fit client is still built.
            EventBus.getDefault().register(this);
        }
        catch(Exception e)
        {

        }
        GoogleApiClient.Builder builder = GoogleFitAuthenticate.buildFitnessClientBuilder(this);
        builder.addOnConnectionFailedListener(connectionFailedListener);
        builder.addConnectionCallbacks(callbacks);
        client = builder.build();
        client.connect();
        // Holds the fitkey switch and the sync marker that onEvent and the background task read.
        prefs= PreferenceManager.getDefaultSharedPreferences(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Called by EventBus for each ThirdPartyIntegrationEvent; the insert is sent only when the
     * client is connected and the fitkey preference is true, and otherwise the event is only
     * logged.
     */
    public void onEvent(final ThirdPartyIntegrationEvent e)
    {
        final UserResult result = e.result;
        final WorkoutResult equipMentResult=e.equipmentResult;
        if ( client.isConnected() && prefs.getBoolean("fitkey",false))
        {


            new AsyncTask<String, String, Boolean>() {
                @Override
                protected Boolean doInBackground(String... params) {
                    try {
                        // A result whose serverId is below the stored marker counts as already
                        // synced and returns true without an insert, while equal ids are sent
                        // again; with a marker of 40, serverId 35 is skipped but 40 and 50 are
                        // sent, and a null serverId is always sent.
                        Long lastId = prefs.getLong("KEY_FIT_LAST_SERVER_ID_TO_SYNC", 0l);
                        if (result.serverId != null && result.serverId < lastId)
                            return true;
                        long now = System.currentTimeMillis();
                        long startTime;
                        // The session ends now and starts the workout duration earlier: 1200
                        // seconds gives now minus 1,200,000 ms, and without a duration a 30-minute
                        // window (1,800,000 ms) is used.
                        if (result.durationSeconds == null)
                            startTime = now - (1000 * 60 * 30);
                        else
                            startTime = (long) (now - (result.durationSeconds * 1000.0));
                        boolean isPowermill=false;
                        boolean isStrength=false;
                        DataSet datatSetWeights=null;

                        if (result == null)
                            return false;

                        String exercisettyp;
                        String nametOuse = result.workoutNameEquipmentName;


                        // Each event gets a new identifier made of a random long and a random int
                        // from the shared randomizer.
                        final Session.Builder sessionbuilder = new Session.Builder().setName(result.workoutNameEquipmentName).setIdentifier(randomizer.nextLong() + "- " + randomizer.nextInt()).setStartTime(startTime, TimeUnit.MILLISECONDS).setEndTime(now, TimeUnit.MILLISECONDS);
                        // Any type outside 0 to 4 leaves the activity unset, and only 3 and 4
                        // produce weight data.
                        switch (result.type.intValue()) {
                            // strength and assessment workouts
                            case 3:

                            case 4:
                                // isStrength later keeps steps out of strength sessions.
                                isStrength=true;
                                sessionbuilder.setActivity("strength_training");
                                Log.e("lfconnetfit","exertype:strength_training");
                                final SessionInsertRequest.Builder insertRequest = new SessionInsertRequest.Builder().setSession(sessionbuilder.build());
                                final DataSource dataSourceWeight = new DataSource.Builder().setAppPackageName(GoogleFitService.this).setDataType(DataType.TYPE_WORKOUT_EXERCISE).setType(DataSource.TYPE_RAW).build();
                                String lowerCaseName=result.workoutNameEquipmentName.toLowerCase();
                                // The checks run in order and later matches win: "cable barbell"
                                // first sets 1 for bar and bell, then 2 for cable, and ends at 2;
                                // a machine name or any lfcode forces 5 whatever matched before,
                                // and a name that matches nothing keeps 5.
                                int resistanceType =5;
                                if(lowerCaseName.contains("kettle"))
                                    resistanceType=4;
                                if(lowerCaseName.contains("bar")&&lowerCaseName.contains("bell"))
                                    resistanceType =1;
                                if(lowerCaseName.contains("cable"))
                                    resistanceType =2;
                                if(lowerCaseName.contains("dumb")&&lowerCaseName.contains("bel"))
                                    resistanceType =3;
                                if(lowerCaseName.contains("machine")||result.lfcode!=null)
                                    resistanceType =5;

                                datatSetWeights= DataSet.create(dataSourceWeight);
                                // Makes one data point per set, each spanning the whole session; a
                                // set that fails to convert is printed and skipped while the
                                // others are kept, and this weight set is attached to the request
                                // sent below.
                                for ( StrengthSets thisSet : result.setsKG)
                                {
                                    try {
                                        final DataPoint dataPoint = datatSetWeights.createDataPoint();
                                        dataPoint.setTimeInterval(startTime, now, TimeUnit.MILLISECONDS);

                                        dataPoint.getValue(Field.FIELD_REPETITIONS).setInt(thisSet.reps);

                                        dataPoint.getValue(Field.FIELD_RESISTANCE).setFloat((float) thisSet.resistance);
                                        dataPoint.getValue(Field.FIELD_RESISTANCE_TYPE).setInt(resistanceType);
                                        datatSetWeights.add(dataPoint);
                                    } catch (Exception ee) {
                                        ee.printStackTrace();
                                    }
                                }
                                insertRequest.addDataSet(datatSetWeights);
                                break;
                            // cardio equipment workouts
                            case 0:
                                // Maps the equipment id to a device type code and sorts the codes
                                // into four activities, with unlisted codes falling back to
                                // treadmill running; only the stair group sets isPowermill, which
                                // turns on the step count from climbed distance.
                                switch (LFVTUserWorkoutHelper.deviceTypeMap.get(result.equipmentId.intValue())) {
                                    case 1000:
                                    case 1005:
                                    case 1006:
                                    case 1008:
                                    case 1011:
                                        exercisettyp = ("running.treadmill");

                                        break;
                                    case 1009:
                                    case 1010:
                                    case 1013:
                                        exercisettyp = "stair_climbing.machine";
                                        isPowermill=true;
                                        break;
                                    case 1001:
                                    case 1007:
                                    case 1012:
                                    case 1017:
                                        exercisettyp = "elliptical";
                                        break;
                                    case 1002:
                                    case 1003:
                                    case 1004:
                                    case 1016:
                                        exercisettyp = "biking.stationary";
                                        break;
                                    default:
                                        exercisettyp = "running.treadmill";
                                        break;
                                }

                                if (exercisettyp != null) {
                                    sessionbuilder.setActivity(exercisettyp);
                                    Log.e("lfconnetfit","exertype:"+exercisettyp);
                                }
                                break;

                            // outdoor workouts
                            case 1:

                                // GPS types 1 to 3 pick walking, running or biking; any other
                                // value leaves the activity unset, and a missing GPS type means
                                // running.
                                if(result.gps_type!=null)
                                {
                                    switch (result.gps_type.intValue())
                                    {
                                        case 1:

                                            sessionbuilder.setActivity("walking");
                                            Log.e("lfconnetfit","exertype:walking");
                                            break;
                                        case 2:
                                            sessionbuilder.setActivity("running");
                                            Log.e("lfconnetfit","exertype:running");
                                            break;
                                        case 3:
                                            sessionbuilder.setActivity("biking");
                                            Log.e("lfconnetfit","exertype:biking");
                                            break;
                                    }

                                }
                                else
                                    sessionbuilder.setActivity("running");
                                Log.e("lfconnetfit","exertype:running");
                                break;
                            // manually entered workouts
                            case 2:
                                sessionbuilder.setActivity("unknown");
                                break;

                        }
                        // This builder is the one that is sent: the weight set from the strength
                        // branch is attached here, followed by each metric that has a positive
                        // value.
                        SessionInsertRequest.Builder insertRequest = new SessionInsertRequest.Builder().setSession(sessionbuilder.build());
                        if (datatSetWeights != null)
                            insertRequest.addDataSet(datatSetWeights);
                        if(equipMentResult!=null) {
                            // Heart rate is added only when there is an equipment result; its
                            // average becomes a single point over the whole session.
                            if (equipMentResult.getAverageHeartRate() > 0) {
                                final DataSource dataSourceHearate = new DataSource.Builder().setAppPackageName(GoogleFitService.this).setDataType(DataType.TYPE_HEART_RATE_BPM).setType(DataSource.TYPE_RAW).build();
                                DataSet dataSetHeartRate= DataSet.create(dataSourceHearate);
                                DataPoint dataPoint=dataSetHeartRate.createDataPoint();
                                dataPoint.setTimeInterval(startTime, now, TimeUnit.MILLISECONDS);
                                dataPoint.getValue(Field.FIELD_BPM).setFloat(equipMentResult.getAverageHeartRate());
                                dataSetHeartRate.add(dataPoint);
                                insertRequest.addDataSet(dataSetHeartRate);
                            } else
                                Log.e("lfconnetfit", "no heart rate to insert");
                        }
                        // Calories go in as a float of the integer value, so 350 becomes 350.0.
                        if (result.calories != null && result.calories.intValue() > 0) {
                            final DataSource dataSourceCalories = new DataSource.Builder().setAppPackageName(GoogleFitService.this).setDataType(DataType.TYPE_CALORIES_EXPENDED).setType(DataSource.TYPE_RAW).build();
                            DataSet dataSetCalories = DataSet.create(dataSourceCalories);
                            DataPoint dataPoint=dataSetCalories.createDataPoint();
                            dataPoint.setTimeInterval(startTime, now, TimeUnit.MILLISECONDS);
                            dataPoint.getValue(Field.FIELD_CALORIES).setFloat(result.calories.intValue());
                            dataSetCalories.add(dataPoint);
                            insertRequest.addDataSet(dataSetCalories);
                            Log.e("lfconnetfit","inserting calories");
                        } else
                            Log.e("lfconnetfit", "no calories to insert");
                        // Distance goes in as meters, as a single cumulative point over the
                        // session.
                        if (result.distanceMeters != null && result.distanceMeters > 0) {
                            final DataSource dataSourceDistance = new DataSource.Builder().setAppPackageName(GoogleFitService.this).setDataType(DataType.TYPE_DISTANCE_CUMULATIVE).setType(DataSource.TYPE_RAW).build();

                            DataSet dataSetDistance= DataSet.create(dataSourceDistance);
                            DataPoint dataPoint=dataSetDistance.createDataPoint();
                            dataPoint.setTimeInterval(startTime, now, TimeUnit.MILLISECONDS);
                            dataPoint.getValue(Field.FIELD_DISTANCE).setFloat(result.distanceMeters.floatValue());
                            dataSetDistance.add(dataPoint);
                            insertRequest.addDataSet(dataSetDistance);
                        }

                        // stepper machines report climbed distance, which is converted to steps
                        int steps = 0;
                        if(isPowermill&&equipMentResult!=null&&equipMentResult.getDistanceclimbed()>0) {
                            // With unit 1 the climbed value is used directly as steps; any other
                            // unit is multiplied by 17 and truncated, so 12.5 becomes 212.
                            if (equipMentResult.getDistanceClimbedUnit() == 1)
                                steps = (int) equipMentResult.getDistanceclimbed();
                            else
                                steps = (int) (equipMentResult.getDistanceclimbed() * 17);
                        }
                        else if (result.steps != null && result.steps.intValue() > 0)
                            steps = result.steps;
                        // Strength workouts never get a step set, even when result.steps is
                        // positive.
                        if (steps > 0 && !isStrength) {
                            try {
                                final DataSource datasourceSteps = new DataSource.Builder().setAppPackageName(GoogleFitService.this).setDataType(DataType.TYPE_STEP_COUNT_DELTA).setType(DataSource.TYPE_RAW).build();

                                DataSet datasteps= DataSet.create(datasourceSteps);
                                DataPoint dataPoint=datasteps.createDataPoint();
                                dataPoint.setTimeInterval(startTime, now, TimeUnit.MILLISECONDS);
                                dataPoint.getValue(Field.FIELD_STEPS).setInt(steps);
                                datasteps.add(dataPoint);
                                insertRequest.addDataSet(datasteps);

                                Log.e("lfconnetfit","inserting steps");
                            }
                            catch(Exception ee)
                            {
                                ee.printStackTrace();
                            }
                        } else
                            Log.e("lfconnetfit", "no steps to insert");
                        // await blocks this background thread until Google Fit answers.
                        com.google.android.gms.common.api.Status status = Fitness.SessionsApi.insertSession(client, insertRequest.build()).await();
                        // The marker only moves forward: after a success it takes serverId when
                        // that is larger, and a failed insert leaves it unchanged, so the same
                        // result is sent again if its event comes back.
                        if (status.isSuccess()) {
                            if (result.serverId != null && lastId < result.serverId)
                                prefs.edit().putLong("KEY_FIT_LAST_SERVER_ID_TO_SYNC", result.serverId).commit();
                            return true;
                        }
                        return false;
                    }
                    catch(Exception e)
                    {
                        // Any exception is logged, and the task reports false.
                        Log.e("lfconnetfit", "google fit session insert failed", e);
                    }
                    return false;
                }

                // The outcome is not acted on; success or failure shows only in the log.
                @Override
                protected void onPostExecute(Boolean successfit) {
                    super.onPostExecute(successfit);


                }
            }.execute();
        }
        else
            Log.e("lfconnect","google fit not connected");
    }

    @Override
    public void onDestroy() {
        try
        {
            // Unregisters before disconnecting, so no new event reaches a disconnected client.
            EventBus.getDefault().unregister(this);
        }
        catch(Exception e)
        {

        }
        client.disconnect();
        super.onDestroy();
    }

    /**
     * One generator shared by all instances, used only for session identifiers.
     */
    private static Random randomizer=new Random();
}
