package app.strength;

import app.ble.characteristics.CollectionUtilsKt;



/**
 * A strength preset event that names one list position and an optional string payload. The roller
 * listener creates it with "PAYLOAD_ROLLER_NAME". Equality and hash use both fields, and two null
 * payloads count as equal.
 */
public final class NotifyItemChanged extends StrengthPresetEvent {
    public final int position;
    public final String payload;

    public NotifyItemChanged(int position, String payload) {
        super(null);
        this.position = position;
        this.payload = payload;
    }

    // leaves the payload null when the mask requests its default
    public NotifyItemChanged(int position, String payload, int mask) {
        super(null);
        this.position = position;
        // Only bit 2 of the mask counts. Masks 2 and 3 give a null payload whatever was passed;
        // masks 0 and 1 keep the payload.
        this.payload = (mask & 2) != 0 ? null : payload;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof NotifyItemChanged)) {
                return false;
            } else {
                NotifyItemChanged other = (NotifyItemChanged)o;
                if (this.position != other.position) {
                    return false;
                } else if (!CollectionUtilsKt.areEqual(this.payload, other.payload)) {
                    return false;
                }
            }
        }

        return true;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.position);
        String payload = this.payload;
        // For example, position 1 with a null payload hashes to 1 * 31 + 0 = 31.
        return result * 31 + (payload == null ? 0 : payload.hashCode());
    }

    public String toString() {
        return (new StringBuilder("NotifyItemChanged(position=").append(this.position).append(", payload=")).append(this.payload).append(')').toString();
    }
}
