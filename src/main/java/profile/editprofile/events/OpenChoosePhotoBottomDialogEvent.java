/*
 * Event carrying the bottom-sheet options for choosing a photo, with value-based equality so two
 * events holding equal options compare equal and hash alike.
 */
package profile.editprofile.events;

import com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomOptions;

import java.util.Objects;

public final class OpenChoosePhotoBottomDialogEvent extends EditProfileEvent {
    public final BottomOptions bottomOptions;

    public OpenChoosePhotoBottomDialogEvent(BottomOptions bottomOptions) {
        super(null);
        this.bottomOptions = bottomOptions;
    }

    @Override
    public String toString() {
        // The text omits the word Event and uses the options' own toString, giving
        // OpenChoosePhotoBottomDialog(bottomOptions=...).
        StringBuilder builder = new StringBuilder("OpenChoosePhotoBottomDialog(bottomOptions=");
        builder.append(this.bottomOptions);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // bottomOptions must be non-null, or hashCode throws, although equals tolerates null
        // through Objects.equals.
        return this.bottomOptions.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenChoosePhotoBottomDialogEvent)) {
            return false;
        } else {
            OpenChoosePhotoBottomDialogEvent otherEvent = (OpenChoosePhotoBottomDialogEvent)other;
            if (!Objects.equals(this.bottomOptions, otherEvent.bottomOptions)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
