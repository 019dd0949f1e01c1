/*
 * Asks Facebook for the publish permission; on success it records the link in the stored profile
 * JSON. Either way it then finishes with a result code and static flags. The login result comes
 * back through onActivityResult and CallbackManager into the registered callback, which calls
 * setSharing and then done.
 */
package com.lf.lfvtandroid;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

/**
 * Links Facebook sharing to the account: asks Facebook for the publish permission, and on success
 * marks the profile's "hasFbSharing". The screens that started it read the outcome from the static
 * flags (hasRecentChanges, isSuccess, and the isCardio/isStrength flag they set) or from the result.
 */
public class FacebookIntegration extends Activity {

    /**
     * Static flags outlive this activity, so the screens that started it read them after it
     * finishes.
     */
    public static boolean hasRecentChanges = false;
    public static boolean isSuccess = false;
    /**
     * Nothing in this class sets isCardio or isStrength.
     */
    public static boolean isCardio = false;
    public static boolean isStrength = false;

    private CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callbackManager = CallbackManager.Factory.create();
        // The callback is registered before the login starts, so the result always finds a
        // listener.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                setSharing(true);
                done(RESULT_OK);
            }

            @Override
            public void onCancel() {
                // A cancel and an error finish the same way: the result is RESULT_CANCELED,
                // isSuccess is false and hasRecentChanges is still true.
                done(RESULT_CANCELED);
            }

            @Override
            public void onError(FacebookException exception) {
                done(RESULT_CANCELED);
            }
        });
        LoginManager.getInstance().logInWithPublishPermissions(this, Arrays.asList("publish_actions"));
    }

    private void setSharing(boolean linked) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            // With no stored profile, parsing starts from an empty object. Stored text that does
            // not parse throws, and the preference is left as it was.
            JSONObject profile = new JSONObject(prefs.getString("PREFS_PROFILE_INFO", "{}"));
            // The flag is stored as the string "true" or "false", not as a JSON boolean.
            profile.put("hasFbSharing", linked ? "true" : "false");
            // commit writes at once, before done calls finish.
            prefs.edit().putString("PREFS_PROFILE_INFO", profile.toString()).commit();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void done(int result) {
        // hasRecentChanges is set on every outcome, so callers must check isSuccess to learn
        // whether the link worked.
        hasRecentChanges = true;
        isSuccess = result == RESULT_OK;
        setResult(result);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forward, the Facebook login result would never reach the callback.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
