/*
 * Wraps one double adjustment, rejecting at construction any value outside -12.8 to 12.7
 * inclusive, and compares and hashes by that value.
 */
package app.device.data;

import serial.ByteBufferCreator;

/**
 * Fixed adjustment applied after the calculation
 * @property {@link value} Adjustment value, between -12.8 and 12.7
 */
public final class FixedPostAdjustment {

    public static final ByteBufferCreator serializer = new ByteBufferCreator(null, 23);

    public final double value;
    
    // constants

    public static final FixedPostAdjustment ZERO;

    static {
        new FixedPostAdjustment(-12.8);
        // ZERO is the shared zero instance; a value built from -0.0 passes the range check but is
        // not equal to it, because Double.compare separates the two zeros.
        ZERO = new FixedPostAdjustment(0);
    }

    public FixedPostAdjustment(double value) {
        this.value = value;
        // Written as a negated range test, so NaN also fails, since every comparison with NaN is
        // false; for example 12.75 throws with a message ending in "was 12.75".
        if (!(value >= -12.8 && value <= 12.7)) {
            StringBuilder sb = new StringBuilder();
            sb.append("value must be between -12.8 and 12.7 but was ");
            sb.append(value);
            String msg = sb.toString();
            throw new IllegalArgumentException(msg.toString());
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FixedPostAdjustment)) return false;
        FixedPostAdjustment that = (FixedPostAdjustment) other;
        return Double.compare(this.value, that.value) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FixedPostAdjustment(value=");
        sb.append(value);
        sb.append(")");
        return sb.toString();
    }
}
