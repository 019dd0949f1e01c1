/*
 * Fetches an HMAC user token once an OAuth token exists and saves it in the default preferences.
 * It runs only while HMAC_TOKEN is absent: it sends the OAuth token to the account endpoint, reads
 * hmacUserToken from the JSON reply and commits it.
 */
package com.lf.lfvtandroid.services;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class GetHmacTokenService extends IntentService {

    public GetHmacTokenService() {
        super("GetHmacTokenService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Any stored HMAC_TOKEN, even an empty one, stops further requests; when none is stored
        // and the OAuth token is empty or missing, nothing happens.
        if (!prefs.contains("HMAC_TOKEN")) {
            String oauthToken = prefs.getString("OAUTH_TOKEN", "");
            if (oauthToken.length() > 0) {
                // we got a token but no hmac token, so get the hmac
                try {
                    JSONObject jobRequest = new JSONObject();
                    jobRequest.put("oauth_token", oauthToken);
                    String hmacUserTokenJson = LFVTOAuthActivityUtils.makeRequest("GET", "/account/hmac_user_token", jobRequest, LFVTOAuthActivityUtils.createRegularHeaderString(prefs), "application/json", this,false,0);
                    JSONObject jobResponse = new JSONObject(hmacUserTokenJson);
                    // A reply without hmacUserToken throws JSONException, so nothing is stored and
                    // the next run asks again.
                    String hmacUserToken = jobResponse.getString("hmacUserToken");

                    prefs.edit().putString("HMAC_TOKEN", hmacUserToken).commit();
                    Log.e("lfconnect","hmac token added");

                } catch (IOException ex) {
                    // Network, service, auth and parse failures are only printed, and the
                    // preferences stay unchanged.
                    ex.printStackTrace();
                } catch (WebserviceException ex) {
                    ex.printStackTrace();
                } catch (AuthException ex) {
                    ex.printStackTrace();
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
