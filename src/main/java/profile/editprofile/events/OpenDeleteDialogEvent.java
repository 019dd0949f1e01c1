/*
 * Event carrying the delete flow that a delete dialog should open with, compared by that flow's
 * value.
 */
package profile.editprofile.events;

import com.lf.lfvtandroid.ui.shared.dialogs.bottomdelete.DeleteFlow;

import java.util.Objects;

public final class OpenDeleteDialogEvent extends EditProfileEvent {
    public final DeleteFlow deleteFlow;

    public OpenDeleteDialogEvent(DeleteFlow deleteFlow) {
        super(null);
        this.deleteFlow = deleteFlow;
    }

    @Override
    public String toString() {
        // Produces OpenDeleteDialog(deleteFlow=...) using the flow's own toString.
        StringBuilder builder = new StringBuilder("OpenDeleteDialog(deleteFlow=");
        builder.append(this.deleteFlow);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // deleteFlow must be non-null here, while equals accepts null through Objects.equals.
        return this.deleteFlow.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenDeleteDialogEvent)) {
            return false;
        } else {
            OpenDeleteDialogEvent otherEvent = (OpenDeleteDialogEvent)other;
            if (!Objects.equals(this.deleteFlow, otherEvent.deleteFlow)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
