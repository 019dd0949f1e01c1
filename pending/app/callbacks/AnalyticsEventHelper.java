/*
 * Logs an analytics event through AnalyticsHelper.logEvent with the given properties and defaults
 * mask, and only after that passes each value/name pair to
 * CollectionUtilsKt.checkNotNullParameter, first pair before second.
 */
package app.callbacks;

import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import java.util.Map;

import app.ble.characteristics.CollectionUtilsKt;

public abstract class AnalyticsEventHelper {
    public static void trackEvent(final AnalyticsHelper analyticsHelper, final String eventName, final Map properties, final int defaultsMask, final String firstValue, final String firstName, final String secondValue, final String secondName) {
        AnalyticsHelper.logEvent(analyticsHelper, eventName, properties, defaultsMask);
        CollectionUtilsKt.checkNotNullParameter( firstValue, firstName);
        CollectionUtilsKt.checkNotNullParameter( secondValue, secondName);
    }
}
