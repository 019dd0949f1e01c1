// Stand-in for the Samsung Gesture SDK's Sgesture: no air-gesture sensor here, so initialize()
// answers that the device is not supported.
package com.samsung.android.sdk.gesture;

import android.content.Context;

import com.samsung.android.sdk.SsdkInterface;
import com.samsung.android.sdk.SsdkUnsupportedException;

public class Sgesture implements SsdkInterface {
    public static final int TYPE_HAND_PRIMITIVE = 0;

    @Override
    public int getVersionCode() {
        return 0;
    }

    @Override
    public String getVersionName() {
        return "";
    }

    @Override
    public void initialize(Context context) throws SsdkUnsupportedException {
        throw new SsdkUnsupportedException("air gesture not supported", SsdkUnsupportedException.DEVICE_NOT_SUPPORTED);
    }

    @Override
    public boolean isFeatureEnabled(int type) {
        return false;
    }
}
