/*
 * Carries one float progress value, set once by its constructor.
 */
package com.lf.lfvtandroid.events;

public class PresetProgressEvent {
    public float progress;

    public PresetProgressEvent(float value) {
        progress = value;
    }
}
