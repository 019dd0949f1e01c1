/*
 * Immutable value object carrying one requested ScreenOrientation; equality compares the
 * orientation by reference, and the hash and string forms derive from that single field.
 */
package videolist;

import com.lf.lfvtandroid.ui.base.ScreenOrientation;

/**
 * Request for a certain screen orientation.
 */
public final class RequestOrientation {
    public final ScreenOrientation orientation;

    public RequestOrientation(ScreenOrientation orientation) {
        this.orientation = orientation;
    }

    @Override
    public boolean equals(Object __other) {
        if (this == __other) return true;
        if (!(__other instanceof RequestOrientation)) return false;
        RequestOrientation other = (RequestOrientation) __other;
        // Uses == rather than equals, so two requests match only when they hold the identical
        // orientation instance.
        return orientation == other.orientation;
    }

    @Override
    public int hashCode() {
        // Orientation must be non-null here, otherwise hashCode throws NullPointerException.
        return orientation.hashCode();
    }

    @Override
    public String toString() {
        return "RequestOrientation(orientation=" + orientation + ')';
    }
}
