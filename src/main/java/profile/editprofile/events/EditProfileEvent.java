/*
 * Abstract base for edit-profile events; subclasses pass null as the marker.
 */
package profile.editprofile.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EditProfileEvent {

    public EditProfileEvent(DefaultConstructorMarker $constructor_marker) {
    }
}
