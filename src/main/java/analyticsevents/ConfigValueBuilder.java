/*
 * Collects the three ConfigValue fields and checks them all at build time. There is no setter for
 * flags here, so flags is set only by ConfigValue.builder() or by direct field access.
 */
package analyticsevents;

import java.util.Set;


public final class ConfigValueBuilder {
    public Set flags;
    public Long maxAllowedDelay;
    public Long delta;

    public ConfigValue build() {
        // Each missing name is appended in turn; with neither delta nor maxAllowedDelay set, the
        // message is "Missing required properties: delta maxAllowedDelay".
        String missing = "";
        if (this.delta == null) {
            missing += " delta";
        }
        if (this.maxAllowedDelay == null) {
            missing = (missing + " maxAllowedDelay");
        }
        if (this.flags == null) {
            missing = (missing + " flags");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException(("Missing required properties:" + missing));
        } else {
            // Unboxes delta and maxAllowedDelay, which the checks above have shown are not null.
            return new ConfigValue(this.delta, this.maxAllowedDelay, this.flags);
        }
    }

    public ConfigValueBuilder setDelta(long delta) {
        this.delta = delta;
        return this;
    }

    public ConfigValueBuilder setMaxAllowedDelay(long maxAllowedDelay) {
        this.maxAllowedDelay = maxAllowedDelay;
        return this;
    }
}
