package com.lf.lfvtandroid.model;

/**
 * The body measurements read from Google Fit: weight in kilograms, height in meters, and when the
 * values were last synced and last changed (epoch milliseconds, null when unknown).
 */
public class UserProfile {
    public double weight;
    public double height;
    public Long lastSyncTimestamp;
    public Long latestChangeTimestamp;
}
