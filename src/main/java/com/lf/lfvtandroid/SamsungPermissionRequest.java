/*
 * Connects to Samsung Health and makes sure the app holds write permission for the exercise data
 * type. onCreate initialises the SDK and connects the HealthDataStore, and the connection callback
 * then checks the permission. It finishes with RESULT_OK if the permission is already granted, and
 * otherwise asks the user. The permission callback records a grant under
 * KEY_HAS_REQUESTED_PERMISSION1 and finishes. A refusal finishes without setting a result. On
 * connection failure the error text is shown and the error's resolve flow is started.
 */
package com.lf.lfvtandroid;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lf.lfvtandroid.helper.SamsungHelper;

import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult;
import com.samsung.android.sdk.healthdata.HealthDataService;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;
import com.samsung.android.sdk.healthdata.HealthResultHolder;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SamsungPermissionRequest extends Activity {

    private HealthDataStore healthStore;
    /**
     * Set in onConnected and read by permissionCallback, so the result lookup depends on
     * onConnected having run first.
     */
    private HealthPermissionManager.PermissionKey writePermission;
    private TextView errorText;
    private final HealthDataStore.ConnectionListener connectionCallback =
            new HealthDataStore.ConnectionListener() {
                @Override
                public void onDisconnected() {
                    Log.e("samsung", "disconnected");

                }
                @Override
                public void onConnectionFailed(HealthConnectionErrorResult error) {
                    Toast.makeText(SamsungPermissionRequest.this, "Please signin your Samsung Account and install/update S-Health and accept all agreements", Toast.LENGTH_SHORT).show();
                    error.resolve(SamsungPermissionRequest.this);
                    SamsungPermissionRequest.this.errorText.setVisibility(View.VISIBLE);
                }

                @Override
                public void onConnected() {
                    // The store is handed to SamsungHelper before any permission check, even
                    // when permission is later refused.
                    SamsungHelper.createInstance(SamsungPermissionRequest.this, healthStore);
                    HealthPermissionManager pManager = new HealthPermissionManager(healthStore);
                    try {
                        Set<HealthPermissionManager.PermissionKey> pSet = new HashSet<>();

                        writePermission = new HealthPermissionManager.PermissionKey("com.samsung.health.exercise", HealthPermissionManager.PermissionType.WRITE);

                        pSet.add(writePermission);
                        Map<HealthPermissionManager.PermissionKey, Boolean> resultMap = pManager.isPermissionAcquired(pSet);
                        // A missing entry and false both lead to the request branch.
                        if (resultMap.get(writePermission) == Boolean.TRUE) {

                            PreferenceManager.getDefaultSharedPreferences(SamsungPermissionRequest.this).edit().putBoolean("KEY_HAS_REQUESTED_PERMISSION1", true).commit();
                        SamsungPermissionRequest.this.setResult(RESULT_OK);
                        SamsungPermissionRequest.this.finish();
                        } else {

                            // The answer arrives later in permissionCallback, and the activity
                            // stays open until then.
                            pManager.requestPermissions(pSet).setResultListener(SamsungPermissionRequest.this.permissionCallback);

                        }

                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                }
            };
    private final HealthResultHolder.ResultListener<HealthPermissionManager.PermissionResult> permissionCallback =
            new HealthResultHolder.ResultListener<HealthPermissionManager.PermissionResult>() {
                @Override
                public void onResult(HealthPermissionManager.PermissionResult permissionResult) {
                   if( permissionResult.getResultMap().get(SamsungPermissionRequest.this.writePermission) == Boolean.TRUE) {
                        Toast.makeText(SamsungPermissionRequest.this, "Permission Granted", Toast.LENGTH_SHORT).show();
                        PreferenceManager.getDefaultSharedPreferences(SamsungPermissionRequest.this).edit().putBoolean("KEY_HAS_REQUESTED_PERMISSION1", true).commit();
                        SamsungPermissionRequest.this.setResult(RESULT_OK);
                        SamsungPermissionRequest.this.finish();
                    } else {
                        Toast.makeText(SamsungPermissionRequest.this, "no Permission", Toast.LENGTH_SHORT).show();
                        // Finishing without setResult leaves the caller with the default cancelled
                        // result.
                        SamsungPermissionRequest.this.finish();
                    }
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.samsung_request_permission);
        errorText = (TextView) findViewById(R.id.error);
        HealthDataService mSsdkPackageAgent = new HealthDataService();
        // Initialisation errors are only printed, and the store connection is still attempted.
        try {
            mSsdkPackageAgent.initialize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        healthStore = new HealthDataStore(this, connectionCallback);
        healthStore.connectService();

    }
    @Override
    protected void onDestroy() {
        // Disconnects the store opened in onCreate before the activity is torn down.
        healthStore.disconnectService();
        super.onDestroy();
    }
}
