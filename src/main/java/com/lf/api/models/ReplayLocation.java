package com.lf.api.models;

import android.location.Location;

/**
 * One fix of a recorded GPS route offered for replay on a console, with the distance covered
 * from the start of the route up to it.
 */
public class ReplayLocation extends Location {

    /**
     * Metres from the first fix of the route.
     */
    public double distance;

    public ReplayLocation(double latitude, double longitude, long time) {
        super("replay");
        setLatitude(latitude);
        setLongitude(longitude);
        setTime(time);
    }
}
