package app.strength;



/**
 * A strength preset event that names one list position. The adjustment listener posts it after a
 * row's selected index changes. Equality, hash and string form depend only on that position, so
 * two events for the same row are equal.
 */
public final class NotifyItemAdjustmentChanged extends StrengthPresetEvent {
    public final int position;

    public NotifyItemAdjustmentChanged(int position) {
        super(null);
        this.position = position;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof NotifyItemAdjustmentChanged)) {
                return false;
            } else {
                NotifyItemAdjustmentChanged other = (NotifyItemAdjustmentChanged)o;
                if (this.position != other.position) {
                    return false;
                }
            }
        }

        return true;
    }

    public int hashCode() {
        // The hash is just the position value, so position 4 gives 4.
        return Integer.hashCode(this.position);
    }

    public String toString() {
        return new StringBuilder("NotifyItemAdjustmentChanged(position=").append(this.position).append(')').toString();
    }
}
