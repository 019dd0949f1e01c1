/*
 * Adapter event naming one list position and an optional payload. It is compared by value, so two
 * events with the same position and payload are equal and hash alike.
 */
package app.presets2;

import java.util.Objects;

public final class NotifyItemChanged extends app.presets2.AdapterEvent {
    public final int position;
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String payload;
    
    public NotifyItemChanged(int position, @org.jetbrains.annotations.Nullable()
    java.lang.String payload) {
        super(null);
        this.position = position;
        this.payload = payload;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NotifyItemChanged)) {
            return false;
        }
        NotifyItemChanged other = (NotifyItemChanged) object;
        if (position != other.position) {
            return false;
        }
        if (!Objects.equals(payload, other.payload)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // The hash is position times 31 plus the payload's hash, using 0 for null. For example,
        // position 2 with no payload gives 62.
        int result = Integer.hashCode(position) * 31;
        String payload = this.payload;
        return result + (payload == null ? 0 : payload.hashCode());
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        // This produces text such as NotifyItemChanged(position=3, payload=null).
        return new StringBuilder("NotifyItemChanged(position=").append(position).append(", payload=")
                .append(payload).append(')').toString();
    }
    
    /**
     * Bit 2 of mask discards the payload: mask 2 or 3 stores null, while mask 0 or 1 keeps it.
     * Other bits are ignored.
     */
    public NotifyItemChanged(int position, @org.jetbrains.annotations.Nullable()
    java.lang.String payload, int mask) {
        super(null);
        this.position = position;
        this.payload = (mask & 2) != 0 ? null : payload;
    }
}
