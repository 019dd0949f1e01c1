/*
 * Abstract base for license screen navigation actions; the subclasses shown here pass a null
 * marker.
 */
package app.ui.license;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NavigationAction {
    public NavigationAction(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
