/*
 * An activity that starts a background autologin for a console, using the mac, bodySerial and
 * securityId extras from its launch intent. While waiting, it shows a looping loading animation.
 * It then waits for one of three broadcasts: success, console offline, or phone offline. Each one
 * shows its own toast, brings MainActivity forward on the home menu, and finishes this activity.
 * The receivers are registered in onCreate and unregistered in onDestroy.
 */
package com.lf.lfvtandroid.consoleconnection;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.services.PushnotificationAutologin;

public class WorkaroundPushnotification extends AppCompatActivity {
    /**
     * A static flag that is true between onResume and onPause of any instance, so other code can
     * read it without holding a reference.
     */
    public static boolean resumed = false;
    AnimationDrawable loadingAnimation;

    /**
     * Shows an error and returns to the home screen when the console is offline.
     */
    BroadcastReceiver consoleOfflineReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            // Each receiver posts its toast and navigation to the UI thread, and all three follow
            // the same pattern.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(WorkaroundPushnotification.this, R.string.console_is_not_connected_to_the_internet_please_contact_your_facility_or_life_fitness_support_for_assistance_, Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("menuId", R.id.menu_home);
                    // REORDER_TO_FRONT brings an existing MainActivity in the task to the front
                    // instead of stacking a new one. The menuId extra selects its home screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    finish();
                }
            });
        }
    };

    /**
     * Shows an error and returns to the home screen when the login failed because the phone is offline.
     */
    BroadcastReceiver phoneOfflineReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(WorkaroundPushnotification.this, R.string.unable_to_log_you_in_at_this_time_make_sure_internetconnectivity, Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("menuId", R.id.menu_home);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    finish();
                }
            });
        }
    };

    /**
     * we get a broadcast to this receiver if we get a successful login action.
     */
    BroadcastReceiver loginSuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(WorkaroundPushnotification.this, R.string.please_wait_until_you_are_logged_in_from_the_console, Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("menuId", R.id.menu_home);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    finish();

                }
            });
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receivers are registered before the autologin is enqueued, so a result broadcast
        // sent right away still arrives.
        registerReceiver(loginSuccessReceiver, new IntentFilter("KEY_FILTER_SUCCESS"));
        registerReceiver(consoleOfflineReceiver, new IntentFilter("CONSOLE_OFFLINE"));
        registerReceiver(phoneOfflineReceiver, new IntentFilter("KEY_FILTER_FAILED_PHONE_OFFLINE"));

        setContentView(R.layout.noble_use_wifi);
        ImageView loadingView = findViewById(R.id.anim);
        loadingAnimation = (AnimationDrawable) loadingView.getDrawable();
        loadingAnimation.start();

        String mac = getIntent().getStringExtra("mac");
        String bodySerial = getIntent().getStringExtra("bodySerial");
        String securityId = getIntent().getStringExtra("securityId");

        Intent autologinIntent = new Intent(this, PushnotificationAutologin.class);
        // The mac value is sent under the "data" key, which is the key PushnotificationAutologin
        // receives it under.
        autologinIntent.putExtra("data", mac);
        autologinIntent.putExtra("bodySerial", bodySerial);
        autologinIntent.putExtra("securityId", securityId);
        PushnotificationAutologin.enqueueAutologin(this, autologinIntent);

        Toast.makeText(this, getString(R.string.connecting_via_internet), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The animation is stopped before the receivers are removed. After this, a late broadcast
        // no longer reaches the finished activity.
        loadingAnimation.stop();
        unregisterReceiver(loginSuccessReceiver);
        unregisterReceiver(consoleOfflineReceiver);
        unregisterReceiver(phoneOfflineReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;

        // Builds a pending intent that reopens this activity as single top, and an NDEF filter
        // that matches any MIME type.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, WorkaroundPushnotification.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        try {
            ndef.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            // A malformed MIME type is rethrown as an unchecked exception, which crashes onResume.
            throw new RuntimeException("fail", e);
        }
    }
}
