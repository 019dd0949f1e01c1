/*
 * Event asking for the height dialog with a starting integer height, compared and hashed by that
 * value.
 */
package profile.editprofile.events;

public final class OpenHeightDialogEvent extends EditProfileEvent {
    public final int height;

    public OpenHeightDialogEvent(int height) {
        super(null);
        this.height = height;
    }

    @Override
    public String toString() {
        // Example: a height of 180 gives OpenHeightDialog(height=180).
        StringBuilder builder = new StringBuilder("OpenHeightDialog(height=");
        builder.append(this.height);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so 180 hashes to 180 and equal heights always
        // share a hash.
        return Integer.hashCode(this.height);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenHeightDialogEvent)) {
            return false;
        } else {
            OpenHeightDialogEvent otherEvent = (OpenHeightDialogEvent)other;
            if (this.height != otherEvent.height) {
                return false;
            } else {
                return true;
            }
        }
    }
}
