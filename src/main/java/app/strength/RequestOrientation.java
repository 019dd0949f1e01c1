/*
 * A strength preset event that asks for a given ScreenOrientation. Two events are equal when they
 * hold the same orientation reference.
 */
package app.strength;


import com.lf.lfvtandroid.ui.base.ScreenOrientation;

public final class RequestOrientation extends StrengthPresetEvent {
    public final ScreenOrientation orientation;

    public RequestOrientation(ScreenOrientation orientation) {
        super(null);
        this.orientation = orientation;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof RequestOrientation)) {
                return false;
            } else {
                RequestOrientation other = (RequestOrientation)o;
                // The orientations are compared by reference with !=, not with equals.
                if (this.orientation != other.orientation) {
                    return false;
                }
            }
        }

        return true;
    }

    public int hashCode() {
        // This needs a non-null orientation, or it throws NullPointerException.
        return this.orientation.hashCode();
    }

    public String toString() {
        return new StringBuilder("RequestOrientation(orientation=").append(this.orientation).append(')').toString();
    }
}
