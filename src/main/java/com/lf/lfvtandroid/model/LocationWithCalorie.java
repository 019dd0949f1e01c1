/*
 * Android Location that also carries a calorie figure; it is built from an existing location or
 * from a provider name.
 */
package com.lf.lfvtandroid.model;

import android.location.Location;

public class LocationWithCalorie extends Location {

    public double calories=0;

    public LocationWithCalorie(Location location) {
        super(location);
    }

    public LocationWithCalorie(String provider) {
        super(provider);
    }

}
