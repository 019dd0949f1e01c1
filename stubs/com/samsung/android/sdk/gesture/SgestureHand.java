// Stand-in for the Samsung Gesture SDK's SgestureHand: hand gestures over the sensor of an
// initialized Sgesture; with no sensor here no gesture is ever reported.
package com.samsung.android.sdk.gesture;

import android.os.Looper;

public class SgestureHand {
    private ChangeListener listener;

    public SgestureHand(Looper looper, Sgesture gesture) {
    }

    public void start(int type, ChangeListener listener) {
        this.listener = listener;
    }

    public void stop() {
        listener = null;
    }

    public interface ChangeListener {
    }
}
