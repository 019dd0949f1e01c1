/*
 * Fetches a version flag document and compares its latestVersion string with a fixed threshold.
 * When the server value ranks higher, it persists force_upgrade as true and broadcasts
 * upgrade_app. Once force_upgrade is true, later runs return at once, so this job never sets it
 * back to false.
 */
package com.lf.lfvtandroid.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckVersion extends BaseWorkService {

    /**
     * Convenience method for enqueuing work in to this service.
     */
    static public void enqueue(Context context, Intent work) {
        enqueueWork(context, CheckVersion.class, 1022, work);
    }
    @Override
    protected void onHandleWork(Intent intent) {

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        if (settings.getBoolean("force_upgrade", false))
            return;

        InputStreamReader isr = null;
        try {
            URL url = new URL(lfserver.LocalServer.route("https://updates.example/flags/version.json"));
            URLConnection conn = url.openConnection();
            InputStream input = conn.getInputStream();
            isr = new InputStreamReader(input);
            // Reads one char at a time with the platform default charset until -1 marks the end of
            // the stream.
            int data = isr.read();
            StringBuffer responseBuf = new StringBuffer();
            while (data != -1) {
                responseBuf.append((char)data);
                data = isr.read();
            }
            isr.close();
            String response = responseBuf.toString();
            JSONObject jObj = new JSONObject(response);
            String newVersion = jObj.getString("latestVersion");
            // compareTo is lexicographic, not numeric: "026100" ranks higher, and so does "1"
            // because '1' > '0', while a shorter prefix such as "0260" ranks lower.
            if (newVersion.compareTo("026000") > 0) {
                settings.edit().putBoolean("force_upgrade", true).commit();
                sendBroadcast(new Intent("upgrade_app"));
            } else {
                settings.edit().putBoolean("force_upgrade", false).commit();
            }
        } catch (JSONException jsone) {
            jsone.printStackTrace();
        } catch (MalformedURLException muex) {
            muex.printStackTrace();
        } catch (IOException ioex) {
            ioex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally{
            // Every failure, including a reply without latestVersion, is only printed and leaves
            // force_upgrade unchanged.
            try {
                isr.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


    }
}
