/*
 * Sends a login request for a console from a push payload and broadcasts the outcome. The request
 * body carries the console's Bluetooth MAC address or body serial, the security id, this device's
 * registration token and a device type, posted to /account/qr_login. An authentication failure
 * clears preferences except the rating flag and logs the user out, while other failures broadcast
 * an offline action. On success the modelId in the response is turned into an English model name
 * and recorded with DiagnosticsLogger.
 */
package com.lf.lfvtandroid.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import androidx.core.app.JobIntentService;

import com.lf.lfvtandroid.AppUtils;
import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.helper.LFVTUserWorkoutHelper;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.helper.DiagnosticsLogger;

import java.io.IOException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class PushnotificationAutologin extends JobIntentService {

    /**
     * Queues work on this service under job id 1008, which every enqueue for this class must
     * share.
     */
    public static void enqueueAutologin(Context context, Intent intent) {
        JobIntentService.enqueueWork(context, PushnotificationAutologin.class, 1008, intent);
    }

    /**
     * Inserts a colon after every second character except at the end. "A1B2C3" becomes "A1:B2:C3",
     * the odd-length "ABC" becomes "AB:C", and null or empty gives "".
     */
    private static String insertColons(String un) {
        String ret = "";
        if (un != null) {
            int len = un.length();

            for (int i = 0; i < len; i++) {
                ret += un.charAt(i);
                if ((i + 1) % 2 == 0 && i < len - 1) {
                    ret += ":";
                }
            }
        }
        return ret;
    }


    @Override
    protected void onHandleWork(Intent intent) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        String un = intent.getStringExtra("data"); // mac address
        String bodySerial = intent.getStringExtra("bodySerial");
        String secLogin = intent.getStringExtra("securityId");

        // Only a bare address with no colons, sent without a body serial, is reformatted.
        if (bodySerial == null && un != null && !un.contains(":")) {
            un = insertColons(un);
        }

        JSONObject dataHash;
        String resBody;
        try {

            dataHash = new JSONObject();
            // Only the identifiers present are added. An org.json put with a null value removes
            // the key, so a missing securityId leaves discoverSessionId out, and a missing token
            // is sent as "".
            if (un != null) dataHash.put("bluetoothMacAddress", un);
            if (bodySerial != null) dataHash.put("bodySerial", bodySerial);
            dataHash.put("discoverSessionId", secLogin);
            dataHash.put("mobileToken", prefs.getString("registration_id", ""));
            dataHash.put("mobileDeviceType", "A");
            resBody = LFVTOAuthActivityUtils.makeRequest("POST", "/account/qr_login", dataHash, LFVTOAuthActivityUtils.createRegularHeaderString(prefs), "application/json", this, false);

            // A null body counts as the phone being offline rather than as a success.
            if (resBody != null) {
                sendBroadcast(new Intent("KEY_FILTER_SUCCESS"));
            } else {
                sendBroadcast(new Intent("KEY_FILTER_FAILED_PHONE_OFFLINE"));
            }
        } catch (JSONException e) {
            DiagnosticsLogger.getInstance().recordError(0);
            e.printStackTrace();
            return;
        } catch (WebserviceException e) {
            e.printStackTrace();
            sendBroadcast(new Intent("CONSOLE_OFFLINE"));
            DiagnosticsLogger.getInstance().recordError(e.getErrorCode());
            return;
        } catch (AuthException e) {
            e.printStackTrace();
            // The rating flag is read before all preferences are cleared and written back
            // afterwards, so it survives the clear.
            boolean badgeRatingOK = prefs.getBoolean("HAS_RATED_THE_APP", false);
            prefs.edit().clear().commit();
            prefs.edit().putBoolean("HAS_RATED_THE_APP", badgeRatingOK).apply();
            DiagnosticsLogger.getInstance().recordError(e.getErrorCode());
            AppUtils.logout(this);
            return;
        } catch (IOException e) {
            e.printStackTrace();
            DiagnosticsLogger.getInstance().recordError(0);
            // An IOException whose message contains "offline", in any letter case, is reported as
            // the console being offline. Any other IOException is reported as the phone being
            // offline.
            if (e.getMessage() != null && e.getMessage().toLowerCase().contains("offline")) {
                sendBroadcast(new Intent("CONSOLE_OFFLINE"));
            } else {
                sendBroadcast(new Intent("KEY_FILTER_FAILED_PHONE_OFFLINE"));
            }
            return;
        }

        // report the console model of the login response
        try {
            // Any failure in this lookup is ignored, because the login result has already been
            // broadcast. modelId is parsed as an int key for deviceTypeMap, and the name is
            // resolved under an English configuration, so the recorded model name does not depend
            // on the device locale.
            String modelId = new JSONObject(resBody).getString("modelId");
            Configuration english = new Configuration(getResources().getConfiguration());
            english.setLocale(Locale.ENGLISH);
            String modelName = LFVTUserWorkoutHelper.getEquipmentNameById(createConfigurationContext(english), LFVTUserWorkoutHelper.deviceTypeMap.get(Integer.parseInt(modelId)));
            DiagnosticsLogger.getInstance().setConsoleModel(modelName, modelId);
        } catch (Exception e) {
        }
    }
}
