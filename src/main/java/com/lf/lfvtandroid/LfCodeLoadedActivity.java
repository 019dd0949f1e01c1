/*
 * Turns a scanned code into a workout entry form. The code is posted to the web API on a
 * background thread, the reply is checked to be a JSON object, and then the UI thread either
 * rejects the code or puts an input fragment in place with the reply, the code and the last
 * recommended settings. getTranslations is a static helper for turning machine titles into
 * localized strings.
 */
package com.lf.lfvtandroid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import android.support.v7.app.AppCompatActivity;

import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.helper.LFVTOAuthConstants;

import org.json.JSONObject;

import java.util.Locale;

/**
 * A scanned strength code ("data"): loads the machine's details from the web API and shows the
 * entry form for a workout on it (LfCodeLoadedActivityInputFragment).
 */
public class LfCodeLoadedActivity extends AppCompatActivity {

    /** The title in the user's language when the app has a string named after it, else the title. */
    public static String getTranslations(Context context, String title) {
        if (title == null) {
            return null;
        }
        // Each run of characters other than letters and digits becomes one underscore, so "Leg
        // Press 2!" looks up "leg_press_2_".
        String name = title.toLowerCase(Locale.US).replaceAll("[^a-z0-9]+", "_");
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        // getIdentifier returns 0 when there is no such string, and then the title is shown
        // unchanged.
        return id != 0 ? context.getString(id) : title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lfcode_loaded);
        // On recreation the fragment manager restores the fragment itself, so the request is not
        // sent again.
        if (savedInstanceState != null) {
            return;
        }
        final String code = getIntent().getStringExtra("data");
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The network call runs off the main thread; its result is handed back through
        // runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String info = null;
                try {
                    JSONObject payload = new JSONObject();
                    payload.put("lfcode", code);
                    info = LFVTOAuthActivityUtils.makeRequest("POST", LFVTOAuthConstants.LFVT_API_LFCODE, payload,
                            LFVTOAuthActivityUtils.createRegularHeaderString(prefs), "application/json",
                            LfCodeLoadedActivity.this, false);
                    // This parse only checks that the reply is a JSON object; the raw string is
                    // what goes to the fragment.
                    new JSONObject(info);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure, whether in the request or in parsing, ends with details null
                    // and then a toast.
                    info = null;
                }
                final String details = info;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The user may have left while the request ran; the result is then
                        // dropped.
                        if (isFinishing()) {
                            return;
                        }
                        if (details == null) {
                            Toast.makeText(LfCodeLoadedActivity.this, R.string.invalid_lfcode_value, Toast.LENGTH_LONG).show();
                            finish();
                            return;
                        }
                        Bundle args = new Bundle();
                        args.putString("data", details);
                        args.putString("dataQR", code);
                        // The settings key uses the uppercased code, so "ab12" reads
                        // "lastRecommended_AB12"; with no saved settings this is an empty string.
                        args.putString("positionValueArray", prefs.getString(C.returnLastRecomenedSettings(code.toUpperCase()), ""));
                        LfCodeLoadedActivityInputFragment fragment = new LfCodeLoadedActivityInputFragment();
                        fragment.setArguments(args);
                        // The reply can arrive after the state was saved, and
                        // commitAllowingStateLoss lets the transaction go through anyway.
                        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
                    }
                });
            }
        }).start();
    }
}
