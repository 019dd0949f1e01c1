/*
 * Holds one double scale factor limited to 0.0 through 2.55 inclusive, compared and hashed by that
 * value.
 */
package app.device.data;


/**
 * Scaling factor
 * @property {@link value} Scaling Factor from 0.0 to 2.55
 */
public final class ScalingFactor {

    public static final androidx.lifecycle.d0_2 serializer = new androidx.lifecycle.d0_2(0);

    public final double value;

    // constants
    public static final ScalingFactor ONE;

    static {
        new ScalingFactor(2.55);
        // ONE is a shared instance holding 1.0.
        ONE = new ScalingFactor(1);
    }

    public ScalingFactor(double value) {
        this.value = value;
        // Both ends are inclusive, and NaN fails the negated test. -0.0 passes because it compares
        // equal to 0.0 here, yet Double.compare in equals keeps it distinct from 0.0. A value such
        // as 2.56 throws.
        if (!(value >= 0.0 && value <= 2.55)) {
            StringBuilder sb = new StringBuilder();
            sb.append("value must be between 0.0 and 2.55 but was ");
            sb.append(value);
            String msg = sb.toString();
            throw new IllegalArgumentException(msg.toString());
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScalingFactor)) return false;
        ScalingFactor that = (ScalingFactor) other;
        return Double.compare(this.value, that.value) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ScalingFactor(value=");
        sb.append(value);
        sb.append(")");
        return sb.toString();
    }
}
