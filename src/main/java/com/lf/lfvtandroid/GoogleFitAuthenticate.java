/*
 * Drives a Google Fit connection through the GoogleFitHelper singleton. onCreate initializes the
 * helper, builds the client and registers both listeners; onStart connects and onStop disconnects.
 * A failure that has a resolution launches it under request code 1, and onActivityResult then
 * either reconnects or finishes with RESULT_CANCELED. Once connected, the activity queues a
 * biometric pull and finishes with RESULT_OK.
 */
package com.lf.lfvtandroid;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.Fitness;
import com.lf.lfvtandroid.helper.GoogleFitHelper;
import com.lf.lfvtandroid.services.PullBiometricDataIntentService;

public class GoogleFitAuthenticate extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance and kept for as long as the process lives. While
     * it is set, further failure callbacks do not start a second resolution. It is also written to
     * the saved state.
     */
    private static boolean authPending = false;

    /** A client builder for Google Fit's sessions (the service and the settings screen build theirs here). */
    public static GoogleApiClient.Builder buildFitnessClientBuilder(Context context) {
        return new GoogleApiClient.Builder(context).addApi(Fitness.SESSIONS_API);
    }

    /**
     * Called only from onConnected. It queues the pull with a fresh intent and ends the activity
     * with RESULT_OK.
     */
    private void pullDataAndFinish() {
        // Pull biometric data
        Intent intent = new Intent(this, PullBiometricDataIntentService.class);
        PullBiometricDataIntentService.enqueueBiometricPull(this, intent);

        setResult(RESULT_OK);
        finish();
    }

    private GoogleApiClient.OnConnectionFailedListener connectionFailedListener;

    /**
     * Provide a callback for connection failures
     */
    {
        // Instance initializers run during construction, so both listeners exist before onCreate
        // registers them with the helper.
        connectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(ConnectionResult result) {
                Log.i("lfconnectfit", "Connection failed. Cause: " + result.toString());
                // Without a resolution the error dialog is shown and the activity stays open. Only
                // if showing the dialog throws does it toast and finish.
                if (!result.hasResolution()) {
                    // Show the localized error dialog.
                    try {
                        GooglePlayServicesUtil.getErrorDialog(result.getErrorCode(),
                                GoogleFitAuthenticate.this, 0).show();
                    } catch (Exception e) {
                        Toast.makeText(GoogleFitAuthenticate.this, "Unable to authenticate you", Toast.LENGTH_LONG).show();
                        finish();
                    }

                    return;
                }
                // The failure has a resolution. Resolve it.
                // Called typically when the app is not yet authorized, and an
                // authorization dialog is displayed to the user.
                if (!authPending) {
                    // The flag is set before starting, so a repeated failure callback while the
                    // resolution screen is open does nothing. It is reset if the resolution cannot
                    // start.
                    try {
                        Log.i("lfconnectfit", "Attempting to resolve failed connection");
                        authPending = true;
                        result.startResolutionForResult(GoogleFitAuthenticate.this,
                                1);
                    } catch (IntentSender.SendIntentException e) {
                        Log.e("lfconnectfit",
                                "Exception while starting resolution activity", e);
                        authPending = false;
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                }
            }
        };
    }

    private GoogleApiClient.ConnectionCallbacks connectionLostListener;

    /**
     * Provide a Connection State Listener.
     */
    {
        connectionLostListener = new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnectionSuspended(int cause) {
                // Suspensions are only logged; no reconnect is attempted here.
                if (cause == GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST) {
                    Log.i("lfconnectfit",
                            "Connection lost.  Cause: Network Lost.");
                } else if (cause == GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED) {
                    Log.i("lfconnectfit",
                            "Connection lost.  Reason: Service Disconnected");
                }
            }

            @Override
            public void onConnected(Bundle bundle) {
                Log.i("fit", "Connected!!!");
                pullDataAndFinish();
            }


        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 matches the resolution started above, and the pending flag is cleared whatever
        // the result.
        if (requestCode == 1) {
            authPending = false;
            if (resultCode == RESULT_OK) {
                try {
                    // A successful reconnect reaches onConnected, which pulls data and finishes.
                    GoogleFitHelper.getInstance().connect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleFitHelper.initialize(this);
        try {
            GoogleFitHelper.getInstance().buildClient();
            GoogleFitHelper.getInstance().registerListeners(connectionLostListener, connectionFailedListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key "auth_state_pending".
        outState.putBoolean("auth_state_pending", authPending);
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Paired with the disconnect in onStop, so the client is connected only while the
            // activity is visible.
            GoogleFitHelper.getInstance().connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            GoogleFitHelper.getInstance().disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
