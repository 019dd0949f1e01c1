package ui.license;

import com.lf.lfvtandroid.data.model.License;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;

import app.ble.characteristics.CollectionUtilsKt;

/**
 * List item wrapping one License. Equality and hashing delegate entirely to it.
 */
public final class LicenseItem extends DataItem {

	public final License license;

	public LicenseItem(License license) {
		super();
		CollectionUtilsKt.checkNotNullParameter(license, "license");
		this.license = license;
	}

	@Override
	public String toString() {
		return "LicenseItem(" + "license=" + this.license + ')';
	}

	@Override
	public int hashCode() {
		// Calls license.hashCode() directly and relies on the constructor's null check.
		return this.license.hashCode();
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) return true;
		if(!(other instanceof LicenseItem)) return false;
		ui.license.LicenseItem licenseItem = (ui.license.LicenseItem) other;
		if(!CollectionUtilsKt.areEqual(this.license, licenseItem.license)) return false;
		return true;

	}
}
