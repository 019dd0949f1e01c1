package com.lf.lfvtandroid.events;

/**
 * Posted on the event bus when the user's biometrics (weight, height, BMI...) changed, on the
 * device or by a sync; the biometric cards reload on it.
 */
public class BiometricChangedEvent {
}
