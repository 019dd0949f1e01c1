// Stand-in for the Samsung Health SDK's HealthDataService: the SDK's entry that must be initialized
// before a HealthDataStore connects. Here it only checks that it is given a context.
package com.samsung.android.sdk.healthdata;

import android.content.Context;

public class HealthDataService {
    private Context context;

    public void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        this.context = context.getApplicationContext();
    }
}
