/*
 * Event asking for the weight dialog with a starting integer weight, compared and hashed by that
 * value.
 */
package profile.editprofile.events;

public final class OpenWeightDialogEvent extends EditProfileEvent {
    public final int weight;

    public OpenWeightDialogEvent(int weight) {
        super(null);
        this.weight = weight;
    }

    @Override
    public String toString() {
        // Example: a weight of 75 gives OpenWeightDialog(weight=75).
        StringBuilder builder = new StringBuilder("OpenWeightDialog(weight=");
        builder.append(this.weight);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so 75 hashes to 75 and equal weights always
        // share a hash.
        return Integer.hashCode(this.weight);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenWeightDialogEvent)) {
            return false;
        } else {
            OpenWeightDialogEvent otherEvent = (OpenWeightDialogEvent)other;
            if (this.weight != otherEvent.weight) {
                return false;
            } else {
                return true;
            }
        }
    }
}
