// Stand-in for the Samsung SDK's SsdkInterface (Samsung's SDKs are not on Maven Central): what
// every Samsung SDK package offers.
package com.samsung.android.sdk;

import android.content.Context;

public interface SsdkInterface {
    int getVersionCode();

    String getVersionName();

    void initialize(Context context) throws SsdkUnsupportedException;

    boolean isFeatureEnabled(int type);
}
