/*
 * Uppercases text with the given locale, first checking that the separate receiver locale is not
 * null and then checking the result, each check using its own description.
 */
package analyticsevents;

import java.util.Locale;

import app.ble.characteristics.CollectionUtilsKt;

public abstract class LocaleUtils {

    public static String toUpperCase(Locale receiver, String receiverDescription, String text, Locale locale, String resultDescription) {
        CollectionUtilsKt.checkNotNullExpressionValue(receiver, receiverDescription);
        // Only the receiver is checked beforehand; a null text throws NullPointerException here.
        String upperCase = text.toUpperCase(locale);
        CollectionUtilsKt.checkNotNullExpressionValue(upperCase, resultDescription);
        return upperCase;
    }
}
