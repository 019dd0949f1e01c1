/*
 * Shows the terms and conditions and acts on the user's answer. Disagreeing logs out and returns
 * to the landing screen. Agreeing marks termsAndPolicyAgreement in the locally stored profile,
 * then a background thread posts the whole profile to /account. On success the server's response
 * replaces the stored profile and the main screen opens; on a network or service failure a
 * resubmit flag is set.
 */
package com.lf.lfvtandroid;

import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.helper.SessionManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.exceptions.AuthException;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class TncActivity extends AppCompatActivity {


    private TextView termsText;
    private Button disagreeButton;
    private Button doneButton;
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tnc_dialog);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        termsText = findViewById(R.id.textTerm);
        doneButton = findViewById(R.id.done);
        disagreeButton = findViewById(R.id.disagree);
        disagreeButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SessionManager.logout(TncActivity.this);
                        startActivity(new Intent(TncActivity.this,Landing.class));
                        finish();
                    }
                });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is committed locally before the request, so the device keeps the
                // agreement even when the post fails.
                final JSONObject profile = SessionManager.getJsonProfile(TncActivity.this);
                try {
                    profile.put("termsAndPolicyAgreement", true);
                    prefs.edit().putString("PREFS_PROFILE_INFO", profile.toString()).commit();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The request runs off the main thread because Android disallows network I/O
                // there. It sends the same profile object just updated above.
                Thread thread = new Thread() {
                    public void run() {
                        boolean failed = false;
                        try {
                            String resp = LFVTOAuthActivityUtils.makeRequest("POST", "/account", profile, LFVTOAuthActivityUtils.createRegularHeaderString(prefs), "application/json", TncActivity.this, false);
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putBoolean("PREFS_PROFILE_RESUBMIT_KEY", false);
                            // The server's response body replaces the stored profile as-is, and
                            // the same commit clears the resubmit flag.
                            editor.putString("PREFS_PROFILE_INFO", resp);
                            editor.commit();

                            // Navigation has to run on the UI thread, so it is posted back there
                            // from the worker.
                            TncActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    startActivity(new Intent(TncActivity.this, MainActivity.class));
                                    finish();
                                }
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                            failed = true;
                        } catch (AuthException e) {
                            e.printStackTrace();
                        } catch (WebserviceException e) {
                            e.printStackTrace();
                            failed = true;
                        }
                        // Only IOException and WebserviceException reach this point with failed
                        // set.
                        if (failed) {
                            prefs.edit().putBoolean("PREFS_PROFILE_RESUBMIT_KEY", true).commit();
                        }
                    }
                };
                thread.start();
            }
        });

        // The terms text comes from an HTML string resource and scrolls inside the TextView
        // itself.
        termsText.setText(Html.fromHtml(getString(R.string.tnc)));
        termsText.setMovementMethod(new ScrollingMovementMethod());
    }



}
