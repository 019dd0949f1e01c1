/*
 * ACRA calls this report sender when the app crashes. It turns the report into JSON, logs it, and
 * stores both a crash flag and the JSON text in the default shared preferences, where they can be
 * read on a later launch.
 */
package com.lf.lfvtandroid;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.util.Log;

import org.acra.data.CrashReportData;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderException;

public class AcraSender implements ReportSender {
    public AcraSender() {
    }

    /**
     * This public key names the boolean preference that marks that a crash was recorded.
     */
    public static String KEY_ON_CRASH = "KEY_ON_CRASH";

    @Override
    public void send(@NonNull Context context, @NonNull CrashReportData errorContent) throws ReportSenderException {
        Log.e("lfconnectlogs", "send");
        try {
            String error = errorContent.toJSON();

            Log.e("lfconnectlogs", "error:" + error);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            // commit() writes to storage synchronously, so the flag is saved before the crashing
            // process goes away; apply() would write in the background instead.
            editor.putBoolean(KEY_ON_CRASH, true).commit();
            if (error != null) {
                // Only the latest report is kept; each crash overwrites the previous "logsToSend"
                // value.
                editor.putString("logsToSend", error).commit();

            }

            System.out.print("");
        } catch (Exception e1) {

        } catch (Error e) {
        }
    }
}
