/*
 * Builds an unmodifiable one-entry map from a key and value; Map.ofEntries rejects a null key or
 * value.
 */
package com.lf.lfvtandroid.ui.subscription;

import java.util.AbstractMap;
import java.util.Map;

public final class SubscriptionMapHelper {
    public static Map mapOf(Object key, Object value) {
        return Map.ofEntries(new AbstractMap.SimpleEntry<Object, Object>(key, value));
    }
}
