/*
 * Holds one double adjustment limited to -12.8 through 12.7 inclusive, with equality and hash
 * taken from that value alone.
 */
package app.device.data;

import codec.LongCreator;

/**
 * Fixed adjustment applied before the calculation
 * @property {@link value} Adjustment value, between -12.8 and 12.7
 */
public final class FixedPreAdjustment {
    public static final LongCreator serializer = new LongCreator(null, 21);
    public final double value;

    // constants
    public static final FixedPreAdjustment ZERO;

    static {
        new FixedPreAdjustment(-12.8);
        // ZERO holds 0.0; because equals uses Double.compare, an instance built from -0.0 counts
        // as a different value and has a different hash.
        ZERO = new FixedPreAdjustment(0);
    }

    public FixedPreAdjustment(double value) {
        this.value = value;
        // The negated form also rejects NaN; -12.8 and 12.7 pass, while -12.81 throws an
        // IllegalArgumentException naming the rejected value.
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
        if (!(other instanceof FixedPreAdjustment)) return false;
        FixedPreAdjustment that = (FixedPreAdjustment) other;
        return Double.compare(this.value, that.value) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FixedPreAdjustment(value=");
        sb.append(value);
        sb.append(")");
        return sb.toString();
    }
}
