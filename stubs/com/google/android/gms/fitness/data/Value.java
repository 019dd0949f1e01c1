// Stand-in for Google Fit's Value: one field value of a data point.
package com.google.android.gms.fitness.data;

/**
 * Set-only here; Google Fit's Value also reads back via asInt, asFloat and asString.
 */
public final class Value {
    private final int format;
    private Object value;

    Value(int format) {
        this.format = format;
    }

    public void setInt(int v) {
        if (format != Field.FORMAT_INT32) throw new IllegalStateException("Value is not in int format");
        value = v;
    }

    public void setFloat(float v) {
        if (format != Field.FORMAT_FLOAT) throw new IllegalStateException("Value is not in float format");
        value = v;
    }

    public void setString(String v) {
        if (format != Field.FORMAT_STRING) throw new IllegalStateException("Value is not in string format");
        value = v;
    }

    public boolean isSet() {
        return value != null;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
