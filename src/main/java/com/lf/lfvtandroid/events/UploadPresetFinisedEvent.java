/*
 * Carries one boolean flag, isGPS, set once by its constructor.
 */
package com.lf.lfvtandroid.events;

public class UploadPresetFinisedEvent {
    public boolean isGPS;

    public UploadPresetFinisedEvent(boolean boo) {
        isGPS = boo;
    }
}
