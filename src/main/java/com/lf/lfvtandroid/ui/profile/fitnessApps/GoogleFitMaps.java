/*
 * Builds an immutable two-entry Map through Map.ofEntries, which throws on a null key or value and
 * on equal keys.
 */
package com.lf.lfvtandroid.ui.profile.fitnessApps;

import java.util.AbstractMap;
import java.util.Map;

final public class GoogleFitMaps {

    public static Map of(
            Object key1, Object value1,
            Object key2, Object value2
    ) {
        return Map.ofEntries(
                new AbstractMap.SimpleEntry<>(key1, value1),
                new AbstractMap.SimpleEntry<>(key2, value2)
        );
    }
}
