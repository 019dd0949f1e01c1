/*
 * Downloads biometric entries from the account server and stores each field present as a Biometric
 * row holding both a metric and an imperial value. fetchBiometricData sends the latest local
 * timestamp as sinceTimestamp to /account/get_biometric and accepts either an array or a single
 * object. Inside one ActiveAndroid transaction it creates a row for each recognised field, typed
 * by a number from 1 to 8. Only after a committed transaction does it post BiometricChangedEvent
 * on the default EventBus. Request, authentication, service and parse failures are printed and
 * dropped.
 */
package com.lf.lfvtandroid.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.core.app.JobIntentService;

import com.activeandroid.ActiveAndroid;
import com.lf.lfvtandroid.events.BiometricChangedEvent;
import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.model.Biometric;

import java.io.IOException;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PullBiometricDataIntentService2 extends JobIntentService {

    /**
     * Queues work on this service under job id 1011, which every enqueue for this class must
     * share.
     */
    public static void enqueueBiometricSync(Context context, Intent intent) {
        JobIntentService.enqueueWork(context, PullBiometricDataIntentService2.class, 1011, intent);
    }

    public static void fetchBiometricData(Context context) {
        try {
            JSONObject dataHash = new JSONObject();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            dataHash.put("sinceTimestamp", Biometric.getLatestTimestamp());
            String response = LFVTOAuthActivityUtils.makeRequest("GET", "/account/get_biometric", dataHash, LFVTOAuthActivityUtils.createRegularHeaderString(prefs), "application/json", context, false);

            JSONObject vo = new JSONObject(response);
            // If the answer carries errorVO or has no list, nothing is written and no event is
            // posted.
            if (!vo.has("errorVO") && vo.has("userBiometricVOList")) {

                JSONArray jArray;

                // All rows from one response are saved in a single transaction. An exception from
                // any entry skips setTransactionSuccessful, so endTransaction in the finally block
                // rolls back every row and the exception reaches the outer catch before the event
                // is posted.
                ActiveAndroid.beginTransaction();
                try {


                // A single object is wrapped in a one-element array so the loop handles both
                // shapes the same way.
                if (vo.get("userBiometricVOList").getClass().equals(JSONArray.class)) {
                    jArray = vo.getJSONArray("userBiometricVOList");
                } else {
                    jArray = new JSONArray();
                    jArray.put(vo.getJSONObject("userBiometricVOList"));
                }

                int length = jArray.length();
                // Entries without "unit" use the device's default unit system. A unit equal to
                // "I", in any letter case, means imperial, and any other value means metric.
                boolean deviceImperialDefault = SessionManager.isImperial(context);
                for (int i = 0; i < length; i++) {
                    JSONObject data = jArray.getJSONObject(i);
                    // Every row made from one entry shares that entry's createdTimestamp, read as
                    // milliseconds.
                    Date timestamp = new Date(data.getLong("createdTimestamp"));

                    boolean imperial = deviceImperialDefault;

                    if (data.has("unit")) {
                        imperial = data.getString("unit").toUpperCase().equals("I");
                    }

                    // Waistline converts between inches and centimetres by a factor of 2.54. For
                    // example, 32 in stores 81.28 cm.
                    if (data.has("waistline")) {
                            /* 4: waistline */
                        Biometric model = new Biometric();
                        model.type = 4;
                        model.timestamp = timestamp;
                        if (imperial) {
                            model.imValue = data.getDouble("waistline");
                            model.mtValue = model.imValue * 2.54;
                        } else {
                            model.mtValue = data.getDouble("waistline");
                            model.imValue = model.mtValue / 2.54;
                        }
                        model.save();
                    }
                    // BMI has no unit, so both stored values are the same number.
                    if (data.has("bmi")) {
                            /* 3: bmi */
                        Biometric model = new Biometric();
                        model.type = 3;
                        model.timestamp = timestamp;
                        model.mtValue = data.getDouble("bmi");
                        model.imValue = model.mtValue;
                        model.save();
                    }

                    if (data.has("weight")) {
                            /* 1: weight */
                        Biometric model = new Biometric();
                        model.type = 1;
                        model.timestamp = timestamp;
                        // Weight follows its own weightUnit field rather than the entry's unit.
                        // getString throws if weightUnit is missing, which rolls back the whole
                        // response. Conversions use 0.453592 from pounds and 2.20462 from
                        // kilograms, so 70 kg stores 154.32 lb.
                        if (data.getString("weightUnit").toUpperCase().equals("I")) {
                            model.imValue = data.getDouble("weight");
                            model.mtValue = model.imValue * 0.453592;
                        } else {
                            model.mtValue = data.getDouble("weight");
                            model.imValue = model.mtValue * 2.20462;
                        }
                        model.save();
                    }

                    // Body fat percentage, like BMI, has no unit and stores the same number twice.
                    if (data.has("bodyFatPercentage")) {
                            /* 8: bodyFatPercentage */
                        Biometric model = new Biometric();
                        model.type = 8;
                        model.timestamp = timestamp;
                        model.mtValue = data.getDouble("bodyFatPercentage");
                        model.imValue = model.mtValue;
                        model.save();
                    }
                    if (data.has("height")) {
                            /*  2: height */
                        Biometric model = new Biometric();
                        model.type = 2;
                        model.timestamp = timestamp;

                        // Height follows heightUnit, and a missing heightUnit throws in the same
                        // way. Inches ×2.54 give centimetres and centimetres ×0.393701 give
                        // inches, so 180 cm stores 70.87 in.
                        if (data.getString("heightUnit").toUpperCase().equals("I")) {
                            model.imValue = data.getDouble("height");
                            model.mtValue = model.imValue * 2.54;
                        } else {
                            model.mtValue = data.getDouble("height");
                            model.imValue = model.mtValue * 0.393701;
                        }
                        model.save();
                    }
                    if (data.has("flexibility")) {
                            /*  6: flexibility */
                        Biometric model = new Biometric();
                        model.type = 6;
                        model.timestamp = timestamp;
                        // Flexibility uses the entry's unit with the same 2.54 factor as
                        // waistline.
                        if (imperial) {
                            model.imValue = data.getDouble("flexibility");
                            model.mtValue = model.imValue * 2.54;
                        } else {
                            model.mtValue = data.getDouble("flexibility");
                            model.imValue = model.mtValue / 2.54;
                        }
                        model.save();
                    }
                    if (data.has("vo2Max")) {
                            /*  5: vo2max */
                        Biometric model = new Biometric();
                        model.type = 5;
                        model.timestamp = timestamp;
                        model.mtValue = data.getDouble("vo2Max");
                        model.imValue = model.mtValue;
                        model.save();
                    }
                    if (data.has("strengthResults")) {
                            /* 7: strength */
                        Biometric model = new Biometric();
                        model.type = 7;
                        model.timestamp = timestamp;
                        // Strength converts like weight, but by the entry's unit. For example, 100
                        // lb stores 45.36 kg.
                        if (imperial) {
                            model.imValue = data.getDouble("strengthResults");
                            model.mtValue = model.imValue * 0.453592;
                        } else {
                            model.mtValue = data.getDouble("strengthResults");
                            model.imValue = model.mtValue * 2.20462;
                        }
                        model.save();
                    }
                }
                ActiveAndroid.setTransactionSuccessful();
                } finally {
                    ActiveAndroid.endTransaction();
                }
                // Reached only after the transaction has committed.
                EventBus.getDefault().post(new BiometricChangedEvent());
            }


        } catch (IOException e) {
            e.printStackTrace();
        } catch (WebserviceException e) {
            e.printStackTrace();
        } catch (AuthException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onHandleWork(Intent intent) {
        // Runs the whole fetch synchronously on the job's worker thread.
        fetchBiometricData(this);
    }
}
