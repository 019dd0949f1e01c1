package app.cardio.navigation;

import androidx.annotation.NonNull;

// Every instance stands for the item at the index passed to the constructor.
public final class NotifyItemChangedByIndex extends ItemChangeEvent {

    private final int index;

    public NotifyItemChangedByIndex(int index) {
        super((kotlin.jvm.internal.DefaultConstructorMarker)null);
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal when their indexes match, which matches the hash below.
        if (this != other) {
            if (other instanceof NotifyItemChangedByIndex) {
                return index == ((NotifyItemChangedByIndex) other).index;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // This evaluates to the index.
        return Integer.hashCode(index);
    }

    @NonNull
    @Override
    public String toString() {
        return "NotifyItemChangedByIndex(index=" + index + ")";
    }
}
