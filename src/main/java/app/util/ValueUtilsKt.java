/*
 * Converts loosely typed or nullable values into plain ints, doubles, booleans, strings and
 * timestamps, falling back to a caller default when the input is null, of the wrong type or
 * unparseable. The mask-taking methods only swap that default for a fixed one before delegating:
 * intOrDefault hands off to unboxIntOr, castDoubleOrDefault to castDoubleOr, and stringOrEmpty to
 * stringOrDefault. The not-available helpers read the not_available_short resource through
 * LFApplication.mInstance, so that instance must be set up before they are called. The rest are
 * small formatting, radix-checking, character-comparing and coroutine helpers.
 */
package app.util;

import app.ble.characteristics.CollectionUtilsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import com.google.firebase.Timestamp;
import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Formatter;
import java.util.Locale;

/**
 * Null-safe conversion and formatting helpers. Where a method takes an int mask,
 * bit 0 set selects the built-in default value.
 */
public abstract class ValueUtilsKt {
    public static String stringOrEmpty(String value, String defaultValue, int mask) {
        // With bit 0 set the fallback becomes the empty string whatever defaultValue was passed,
        // and stringOrDefault then returns value unless it is null.
        return stringOrDefault(value, (mask & 1) != 0 ? "" : defaultValue);
    }

    public static String stringOrNotAvailable(String value, String defaultValue, int mask) {
        // The caller's defaultValue is ignored whenever bit 0 is set, which is why
        // asStringOrNotAvailable and intToStringOrNotAvailable can pass null with mask 1 and still
        // get the resource text.
        if ((mask & 1) != 0) {
            defaultValue = LFApplication.mInstance.getRes().getString(R.string.not_available_short);
            CollectionUtilsKt.checkNotNullExpressionValue(defaultValue, "mInstance.res.getString(…ring.not_available_short)");
        }
        CollectionUtilsKt.checkNotNullParameter(defaultValue, "default");
        return value == null ? defaultValue : value;
    }

    public static final double roundDownToOneDecimal(double value) {
        // Pattern #.# with RoundingMode.DOWN truncates toward zero to at most one fraction digit:
        // 3.79 becomes "3.7", -3.79 becomes "-3.7", and 5.0 formats as "5" with no trailing zero.
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        // DecimalFormat uses the default locale's symbols, so the text goes through
        // replaceCommaToDot before parseDouble.
        String formatted = decimalFormat.format(value);
        CollectionUtilsKt.checkNotNullExpressionValue(formatted, "df.format(this)");
        return Double.parseDouble(com.lf.lfvtandroid.utils.TextUtilsKt.replaceCommaToDot(formatted));
    }

    public static final String formatOneDecimal(float value) {
        // Uses the default locale and, unlike roundDownToOneDecimal, rounds instead of truncating
        // and does not swap commas for dots, so 1.06f can come out as "1.1" or "1,1".
        return String.format("%.1f", value);
    }

    public static double parseDoubleOrDefault(String text, double defaultValue, int mask) {
        if ((mask & 1) != 0) {
            defaultValue = 0.0d;
        }
        if (text != null) {
            Double parseDoubleOrNull = StringsKt.toDoubleOrNull(text);
            if (parseDoubleOrNull != null) {
                return parseDoubleOrNull.doubleValue();
            }
            return defaultValue;
        }
        return defaultValue;
    }

    public static final String bytesToHex(byte[] bytes, boolean upperCase) {
        StringBuilder sb = new StringBuilder();
        // Locale.US fixes the digit forms, and each byte yields exactly two hex digits, so {10,
        // -1} gives "0aff" or "0AFF" and the result is always twice the array length.
        Formatter formatter = new Formatter(sb, Locale.US);
        for (byte b : bytes) {
            formatter.format(upperCase ? "%02X" : "%02x", Byte.valueOf(b));
        }
        String hex = sb.toString();
        CollectionUtilsKt.checkNotNullExpressionValue(hex, "sb.toString()");
        return hex;
    }

    public static int parseIntOrDefault(String text, int defaultValue, int mask) {
        if ((mask & 1) != 0) {
            defaultValue = 0;
        }
        if (text != null) {
            // toIntOrNull rejects fractions and values outside int range, so "7" gives 7 but "7.5"
            // or "3000000000" give the default.
            Integer parseIntOrNull = StringsKt.toIntOrNull(text);
            if (parseIntOrNull != null) {
                return parseIntOrNull.intValue();
            }
            return defaultValue;
        }
        return defaultValue;
    }

    public static boolean asBooleanOrDefault(Object value, boolean defaultValue, int mask) {
        if ((mask & 1) != 0) {
            defaultValue = false;
        }
        Boolean bool = null;
        // Only an actual Boolean counts, so the string "true" or the number 1 falls back to the
        // default.
        if (value instanceof Boolean) {
            bool = (Boolean) value;
        }
        return bool != null ? bool.booleanValue() : defaultValue;
    }

    public static final double castDoubleOr(Object value, double defaultValue) {
        Number number = null;
        // Any Number subtype goes through doubleValue, so an Integer 3 gives 3.0, while a
        // non-number such as the string "3" gives defaultValue.
        if (value instanceof Number) {
            number = (Number) value;
        }
        return number != null ? number.doubleValue() : defaultValue;
    }

    public static double castDoubleOrDefault(Object value, double defaultValue, int mask) {
        if ((mask & 1) != 0) {
            defaultValue = 0.0d;
        }
        return castDoubleOr(value, defaultValue);
    }

    public static final Double asDoubleOrNull(Object value) {
        Number number = null;
        if (value instanceof Number) {
            number = (Number) value;
        }
        if (number != null) {
            return Double.valueOf(number.doubleValue());
        }
        return null;
    }

    public static final int castIntOr(Object value, int defaultValue) {
        Number number = null;
        if (value instanceof Number) {
            number = (Number) value;
        }
        // intValue narrows, so a Double 2.9 gives 2 and a Long outside int range keeps only its
        // low 32 bits.
        return number != null ? number.intValue() : defaultValue;
    }

    public static int castIntOrDefault(Object value, int defaultValue, int mask) {
        if ((mask & 1) != 0) {
            defaultValue = 0;
        }
        return castIntOr(value, defaultValue);
    }

    public static final Integer asIntegerOrNull(Object value) {
        Number number = null;
        if (value instanceof Number) {
            number = (Number) value;
        }
        // Unlike castIntOr there is no default here, so callers can tell a missing value apart
        // from zero.
        if (number != null) {
            return Integer.valueOf(number.intValue());
        }
        return null;
    }

    public static final Flow newFlowBuilder(Function2 block) {
        // Wraps the suspending block as a cold flow, and the block runs again for each collector.
        return FlowKt.flow(block);
    }

    public static final String asStringOrNotAvailable(Object value) {
        // A non-String input is treated as null, so the result is then the not-available resource
        // text.
        return stringOrNotAvailable(value instanceof String ? (String) value : null, null, 1);
    }

    public static final String asStringOrNull(Object value) {
        return value instanceof String ? (String) value : null;
    }

    public static final Timestamp asTimestampOrNow(Object value) {
        Timestamp timestamp = null;
        if (value instanceof Timestamp) {
            timestamp = (Timestamp) value;
        }
        // A missing or non-Timestamp value is replaced by the current time, so repeated calls may
        // return different moments.
        if (timestamp == null) {
            timestamp = Timestamp.now();
            CollectionUtilsKt.checkNotNullExpressionValue(timestamp, "now()");
        }
        return timestamp;
    }

    public static final int checkRadix(int radix) {
        // Accepts 2 through 36 inclusive; 1 or 37 raise IllegalArgumentException with the allowed
        // range in the message.
        if (new IntRange(2, 36).contains(radix)) {
            return radix;
        }
        throw new IllegalArgumentException(new StringBuilder("radix ").append(radix).append(" was not in valid range ")
                .append(new IntRange(2, 36)).toString());
    }

    public static final Object delay(long timeMillis, Continuation continuation) {
        // A wait of zero or less returns Unit at once, without suspending.
        if (timeMillis <= 0) {
            return Unit.INSTANCE;
        }
        return DelayKt.delay(timeMillis, continuation);
    }

    public static final boolean charsEqualIgnoreCase(char c, char other, boolean ignoreCase) {
        if (c == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Comparing upper cases and then the lower cases of those catches characters whose case
        // mappings are not symmetric, which a single upper-case check can miss.
        char upperCase = Character.toUpperCase(c);
        char otherUpperCase = Character.toUpperCase(other);
        return upperCase == otherUpperCase || Character.toLowerCase(upperCase) == Character.toLowerCase(otherUpperCase);
    }

    public static final String intToStringOrNotAvailable(Integer num) {
        String text = null;
        if (num != null) {
            int intValue = num.intValue();
            // Zero and negatives count as not available, and a null num leaves text null and
            // reaches the same resource text through stringOrNotAvailable, while 5 gives "5".
            if (intValue <= 0) {
                text = LFApplication.mInstance.getRes().getString(R.string.not_available_short);
            } else {
                text = String.valueOf(intValue);
            }
        }
        return stringOrNotAvailable(text, null, 1);
    }

    public static final String ifNonZero(Number number, Function1 action) {
        CollectionUtilsKt.checkNotNullParameter(number, "<this>");
        CollectionUtilsKt.checkNotNullParameter(action, "action");
        // A zero number reads as not available; any other value is passed to action, and whatever
        // action returns is cast to String.
        String string = (CollectionUtilsKt.areEqual(number, 0) || CollectionUtilsKt.areEqual(number, Double.valueOf(0.0d))) ? LFApplication.mInstance.getRes().getString(R.string.not_available_short) : (String) action.invoke(number);
        CollectionUtilsKt.checkNotNullExpressionValue(string, "if (this == 0 || this ==…rt)\n    else action(this)");
        return string;
    }

    public static final Integer positiveOrNull(int value) {
        if (value > 0) {
            return Integer.valueOf(value);
        }
        return null;
    }

    public static final boolean isWhitespaceOrSpace(char c) {
        // isSpaceChar adds Unicode space separators such as the no-break space U+00A0, which
        // isWhitespace excludes.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static final String numberToStringOr(Object value, String defaultText) {
        Number number = null;
        if (value instanceof Number) {
            number = (Number) value;
        }
        if (number != null) {
            // toString keeps the subtype's own form, so Integer 4 gives "4" while Double 4.0 gives
            // "4.0".
            String text = number.toString();
            if (text != null) {
                return text;
            }
            return defaultText;
        }
        return defaultText;
    }

    public static final int unboxIntOr(Integer value, int defaultValue) {
        return value != null ? value.intValue() : defaultValue;
    }

    public static double doubleOrDefault(Double value, double defaultValue, int mask) {
        if ((mask & 1) != 0) {
            defaultValue = 0.0d;
        }
        return value != null ? value.doubleValue() : defaultValue;
    }

    public static float floatOrDefault(Float value, float defaultValue, int mask) {
        if ((mask & 1) != 0) {
            defaultValue = 0.0f;
        }
        return value != null ? value.floatValue() : defaultValue;
    }

    public static int intOrDefault(Integer value, int defaultValue, int mask) {
        if ((mask & 1) != 0) {
            defaultValue = 0;
        }
        return unboxIntOr(value, defaultValue);
    }

    public static String stringOrDefault(String value, String defaultValue) {
        // Unlike stringOrNotAvailable, the fallback is always the caller's own value, with no
        // resource lookup.
        CollectionUtilsKt.checkNotNullParameter(defaultValue, "default");
        return value == null ? defaultValue : value;
    }
}
