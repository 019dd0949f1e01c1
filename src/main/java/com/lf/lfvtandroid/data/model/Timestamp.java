package com.lf.lfvtandroid.data.model;

/**
 * A timestamp as the REST services send it: seconds and nanoseconds since the epoch. A plain class,
 * so that the services' Moshi (no Kotlin adapter) can read it.
 */
public class Timestamp {
    public Long _seconds;
    public Long _nanoseconds;
}
