/*
 * Abstract base for category actions; every subclass shown here passes null as the marker.
 */
package app.ui.category;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CategoryAction {
    public CategoryAction(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
