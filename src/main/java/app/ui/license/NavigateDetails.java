/*
 * Navigation action asking to open one license's details; the license is null-checked on
 * construction, and equality, hash and text all follow from it.
 */
package app.ui.license;

import com.lf.lfvtandroid.data.model.License;

import app.ble.characteristics.CollectionUtilsKt;

public final class NavigateDetails extends NavigationAction {
    public final License license;

    public NavigateDetails(License license) {
        super(null);
        CollectionUtilsKt.checkNotNullParameter(license, "license");
        this.license = license;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateDetails)) {
            return false;
        }
        // Equal when both wrap licenses that areEqual accepts, so two instances with equal
        // licenses are interchangeable.
        return CollectionUtilsKt.areEqual(this.license, ((NavigateDetails) obj).license);
    }

    public int hashCode() {
        return this.license.hashCode();
    }

    public String toString() {
        return new StringBuilder("NavigateDetails(license=").append(this.license).append(')').toString();
    }
}
