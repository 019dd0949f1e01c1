package com.lf.lfvtandroid;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lf.lfvtandroid.helper.SamsungHealthUtils;

import g.i.a.a.d.a;
import g.i.a.a.d.d_2;
import g.i.a.a.d.e_2;
import g.i.a.a.d.h_2;
import g.i.a.a.d.i_2;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Activity that asks for Samsung Health exercise write permission. It finishes with RESULT_OK and
 * stores KEY_HAS_REQUESTED_PERMISSION1 once the permission is granted.
 */
public class SamsungPermissionRequest extends Activity {

    private e_2 healthStore;
    private h_2.b writePermission;
    private TextView errorText;
    private final e_2.d_2 connectionCallback =
            new e_2.d_2() {
                @Override
                public void a() {
                    Log.e("samsung", "disconnected");

                }
                @Override
                public void c(a error) {
                    // The error view stays visible, so the screen remains open after the toast.
                    Toast.makeText(SamsungPermissionRequest.this, "Please signin your Samsung Account and install/update S-Health and accept all agreements", Toast.LENGTH_SHORT).show();
                    error.c(SamsungPermissionRequest.this);
                    SamsungPermissionRequest.this.errorText.setVisibility(View.VISIBLE);
                }

                @Override
                public void b() {
                    // The store is handed to SamsungHealthUtils before any permission check, even
                    // when permission is later refused.
                    SamsungHealthUtils.setHealthStore(SamsungPermissionRequest.this, healthStore);
                    h_2 pManager = new h_2(healthStore);
                    try {
                        Set<h_2.b> pSet = new HashSet<>();

                        writePermission = new h_2.b("com.samsung.health.exercise", h_2.d_2.WRITE);

                        pSet.add(writePermission);
                        // The current status is checked first, so an existing grant finishes at
                        // once without showing a request.
                        Map<h_2.b, Boolean> resultMap = pManager.d(pSet);
                        // A missing entry gives null, which falls to the request branch.
                        if (resultMap.get(writePermission) == Boolean.TRUE) {

                            PreferenceManager.getDefaultSharedPreferences(SamsungPermissionRequest.this).edit().putBoolean("KEY_HAS_REQUESTED_PERMISSION1", true).commit();
                        SamsungPermissionRequest.this.setResult(RESULT_OK);
                        SamsungPermissionRequest.this.finish();
                        } else {

                            // The request result arrives asynchronously in permissionCallback.
                            pManager.e(pSet).a(SamsungPermissionRequest.this.permissionCallback);

                        }

                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                }
            };
    private final i_2.b<h_2.c> permissionCallback =
            new i_2.b<h_2.c>() {
                @Override
                public void a(h_2.c permissionResult) {
                   // Same grant test as above; a null entry counts as refused.
                   if( permissionResult.h().get(SamsungPermissionRequest.this.writePermission) == Boolean.TRUE) {
                        Toast.makeText(SamsungPermissionRequest.this, "Permission Granted", Toast.LENGTH_SHORT).show();
                        PreferenceManager.getDefaultSharedPreferences(SamsungPermissionRequest.this).edit().putBoolean("KEY_HAS_REQUESTED_PERMISSION1", true).commit();
                        SamsungPermissionRequest.this.setResult(RESULT_OK);
                        SamsungPermissionRequest.this.finish();
                    } else {
                        // No setResult here, so the caller receives the default RESULT_CANCELED.
                        Toast.makeText(SamsungPermissionRequest.this, "no Permission", Toast.LENGTH_SHORT).show();
                        SamsungPermissionRequest.this.finish();
                    }
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.samsung_request_permission);
        errorText = (TextView) findViewById(R.id.error);
        d_2 mSsdkPackageAgent = new d_2();
        mSsdkPackageAgent.a(this);

        healthStore = new e_2(this, connectionCallback);
        healthStore.n();

    }
    @Override
    protected void onDestroy() {
        healthStore.p();
        super.onDestroy();
    }
}
