/*
 * Immutable triple of two longs and a set of flags with value equality. builder() returns a
 * builder whose flags are already an empty set, so only delta and maxAllowedDelay must be set
 * before build.
 */
package analyticsevents;


import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    public static ConfigValueBuilder builder() {
        ConfigValueBuilder configValueBuilder = new ConfigValueBuilder();
        Set emptyFlags = Collections.emptySet();
        Objects.requireNonNull(emptyFlags, "Null flags");
        configValueBuilder.flags = emptyFlags;
        return configValueBuilder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ConfigValue) {
            ConfigValue that = (ConfigValue) o;
            // All three fields must match; two values that differ only in flags are not equal.
            return this.delta == that.delta && (this.maxAllowedDelay == that.maxAllowedDelay) && (this.flags.equals(that.flags));
        }
        return false;
    }

    @Override
    public int hashCode() {
        long h$ = 1L;
        h$ *= 1000003;
        // Folds the long into 64 bits as high half XOR low half, for example delta 5 gives 0 ^ 5 =
        // 5, before the usual multiply and XOR step.
        h$ ^= (this.delta >>> 32) ^ this.delta;
        h$ *= 1000003;
        h$ ^= (this.maxAllowedDelay >>> 32) ^ this.maxAllowedDelay;
        h$ *= 1000003;
        h$ ^= this.flags.hashCode();
        // The cast keeps only the low 32 bits of the combined hash.
        return (int) h$;
    }

    @Override
    public String toString() {
        return new StringBuilder("ConfigValue{delta=").append(this.delta).append(", maxAllowedDelay=").append(this.maxAllowedDelay).append(", flags=").append(this.flags).append("}").toString();
    }

}
