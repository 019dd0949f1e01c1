/*
 * Keeps a value in a writable MutableLiveData and exposes the same object as read-only LiveData.
 * Anything set on mutableLicense reaches observers of license.
 */
package ui.license;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.BaseViewModel;

import app.ble.characteristics.CollectionUtilsKt;

public final class LicenseViewModel extends BaseViewModel {

	public final MutableLiveData mutableLicense = new MutableLiveData();

	/**
	 * Fields initialize in declaration order, so mutableLicense already exists here. Placing this
	 * field above it would leave license null.
	 */
	public final LiveData license = this.mutableLicense;

	public LicenseViewModel(Application application) {
		super(application);
		CollectionUtilsKt.checkNotNullParameter(application, "application");
	}
}
