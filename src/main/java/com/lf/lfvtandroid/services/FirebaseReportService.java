/*
 * Uploads a crash log to a Firebase location as one pushed child, together with device, app
 * version and user details. The log comes from the intent's "logs" extra or, when that extra is
 * absent, from the "logsToSend" preference where queued logs wait. The queued preference is
 * removed when the chosen log is empty, or after a successful upload of a queued log; a successful
 * upload of a log from the extra leaves it in place. Each intent is handled on the IntentService
 * worker thread.
 */
package com.lf.lfvtandroid.services;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;

import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.utilities.Base64;
import com.lf.lfvtandroid.model.AppCrash;

import org.json.JSONObject;

import lfserver.Rtdb;

public class FirebaseReportService extends IntentService {

    private boolean directLog=false;
    private SharedPreferences prefs;
    public FirebaseReportService() {
        super("firebasereportService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            prefs=PreferenceManager.getDefaultSharedPreferences(this);
            Firebase.setAndroidContext(this);
            final Firebase new_child = new Firebase(Rtdb.route("https://crash-reports.example/crashes"));
            String fullCrashLog;
            if (intent.hasExtra("logs")) {
                directLog=true;
                fullCrashLog = intent.getStringExtra("logs");
            } else {
                fullCrashLog = prefs.getString("logsToSend", "");

            }
            if (fullCrashLog.length() > 0) {
                // Converts the log to bytes with the platform default charset and then to Base64,
                // so the stored detail is plain ASCII text.
                String base64 = new String(Base64.encodeBytes(fullCrashLog.getBytes()));
                final AppCrash crashLogWithTimeSPace = new AppCrash();
                // Marks reports that came from the extra; the completion listener reads this flag
                // to decide whether to clear the queue.
                crashLogWithTimeSPace.immediate = intent.hasExtra("logs");
                crashLogWithTimeSPace.androidSdK = Build.VERSION.SDK;

                try
                {
                    crashLogWithTimeSPace.appVersion=getPackageManager().getPackageInfo(getPackageName(),0).versionName;
                }
                catch (PackageManager.NameNotFoundException e)
                {
                    e.printStackTrace();
                }


                crashLogWithTimeSPace.base64CrashDetail= base64;
                crashLogWithTimeSPace.phoneModel = Build.MODEL;
                crashLogWithTimeSPace.phoneManufacturer = Build.MANUFACTURER;
                // Stored negated, so a later report has a smaller value: 1000 ms is stored as
                // -1000 and 2000 ms as -2000, and ascending order by this field lists the newest
                // first.
                crashLogWithTimeSPace.timeStamp = System.currentTimeMillis() * -1;
                try {
                    String profileInfo = prefs.getString("PREFS_PROFILE_INFO", "");
                    // An empty or malformed profile string throws here, and the outer catch leaves
                    // the identity unset while the upload still goes ahead.
                    JSONObject jobProfileInfo = new JSONObject(profileInfo);
                    try
                    {
                        crashLogWithTimeSPace.emailOrUserId = jobProfileInfo.getString("emailAddress");
                    }
                    catch (Exception ex)
                    {

                    }
                    // Tries userId when the emailAddress lookup failed and the field is still
                    // null.
                    if (crashLogWithTimeSPace.emailOrUserId == null)
                    {
                        try
                        {
                            crashLogWithTimeSPace.emailOrUserId = jobProfileInfo.getString("userId");
                        }
                        catch (Exception ex)
                        {

                        }

                    }

                } catch (Exception ex) {
                }

                // push gives each report its own new child under the location; the listener runs
                // once the write completes or fails.
                new_child.push().setValue(crashLogWithTimeSPace, new Firebase.CompletionListener() {

                    @Override
                    public void onComplete(FirebaseError firebaseError, Firebase firebase) {
                        // On failure nothing is removed, so a queued log stays for a later
                        // attempt.
                        if (firebaseError == null) {
                            // now that this has been posted, clear the logs that were sent
                            if (!crashLogWithTimeSPace.immediate)
                                prefs.edit().remove("logsToSend").commit();
                        }
                    }
                });
            } else {
                prefs.edit().remove("logsToSend").commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error ee) {
            // Errors such as OutOfMemoryError are caught here as well and only printed.
            ee.printStackTrace();
        }
    }

}
