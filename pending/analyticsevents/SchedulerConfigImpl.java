/*
 * Value holder pairing a clock with a map of values; equality, hashing and toString all use both
 * fields.
 */
package analyticsevents;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.util.Map;
import java.util.Objects;

import timing.EventClock;

public final class SchedulerConfigImpl extends SchedulerConfig {
    public final EventClock clock;
    public final Map values;

    public SchedulerConfigImpl(EventClock clock, Map values) {
        // A null clock or map is rejected at once, with a message naming the field.
        Objects.requireNonNull(clock, "Null clock");
        this.clock = clock;
        Objects.requireNonNull(values, "Null values");
        this.values = values;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SchedulerConfig) {
            SchedulerConfigImpl that = (SchedulerConfigImpl) o;
            return (this.clock.equals(that.clock)) && (this.values.equals(that.values));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash;
        // configs that are equal have equal fields and so equal hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.clock.hashCode();
        h$ *= 1000003;
        h$ ^= this.values.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return new StringBuilder("SchedulerConfig{clock=").append(this.clock).append(", values=").append(this.values).append("}").toString();
    }

}
