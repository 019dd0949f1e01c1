/*
 * Carries one row position as a value. Two instances with the same position are equal and hash
 * alike. For position 3, toString gives NotifyItemChanged(position=3).
 */
package app.strength.navigation;



public final class NotifyItemChanged {
    public final int position;

    public NotifyItemChanged(int position) {
        this.position = position;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotifyItemChanged)) {
            return false;
        }
        return this.position == ((NotifyItemChanged) obj).position;
    }

    public int hashCode() {
        return Integer.hashCode(this.position);
    }

    public String toString() {
        return new StringBuilder("NotifyItemChanged(position=").append(this.position).append(')').toString();
    }
}
