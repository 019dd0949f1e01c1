package app.strength;



/**
 * A strength preset event that describes a range of list rows by start position and count.
 * Equality needs both fields to match, and the hash mixes them.
 */
public final class NotifyItemRangeChanged extends StrengthPresetEvent {
    public final int startPosition;
    public final int itemCount;

    public NotifyItemRangeChanged(int startPosition, int itemCount) {
        super(null);
        this.startPosition = startPosition;
        this.itemCount = itemCount;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof NotifyItemRangeChanged)) {
                return false;
            } else {
                NotifyItemRangeChanged other = (NotifyItemRangeChanged)o;
                if (this.startPosition != other.startPosition) {
                    return false;
                }
                if (this.itemCount != other.itemCount) {
                    return false;
                }
            }
        }

        return true;
    }

    public int hashCode() {
        int start = Integer.hashCode(this.startPosition);
        int count = Integer.hashCode(this.itemCount);
        // For example, start 2 with count 3 hashes to 2 * 31 + 3 = 65. Swapping the two values
        // gives 3 * 31 + 2 = 95, so order matters.
        return start * 31 + count;
    }

    public String toString() {
        // In the string form the start position is labelled "start", not with its field name.
        return (new StringBuilder("NotifyItemRangeChanged(start=").append(this.startPosition).append(", itemCount=")).append(this.itemCount).append(')').toString();
    }
}
