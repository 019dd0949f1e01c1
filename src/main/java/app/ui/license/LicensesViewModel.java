/*
 * View model that builds the licenses list once, in its constructor, and publishes it through
 * licenses. The list is one SectionHeaderItem followed by a LicenseItem for each of two License
 * entries. Each entry pairs a product name resource with the Apache title and content resources.
 * Observers therefore get three entries, which LicenseAdapter shows as one header and two license
 * rows.
 */
package app.ui.license;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.License;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem;

import ui.license.LicenseItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ble.characteristics.CollectionUtilsKt;

import app.BaseViewModel;

public final class LicensesViewModel extends BaseViewModel {
    public final LiveData licenses;

    public LicensesViewModel(Application application) {
        super(application);
        CollectionUtilsKt.checkNotNullParameter(application, "application");
        this.licenses = new MutableLiveData();
        List header = CollectionUtilsKt.listOfSingle(new SectionHeaderItem());
        Iterable<License> licenseList = CollectionUtilsKt.listOfAll(new License[]{new License(R.string.product_exo_player_name, R.string.license_apache_title, R.string.license_apache_content), new License(R.string.product_mp_android_chart_name, R.string.license_apache_title, R.string.license_apache_content)});
        // Capacity comes from the collection size, here 2, falling back to 10 when the iterable is
        // not a collection.
        ArrayList items = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(licenseList, 10));
        Iterator<License> it = licenseList.iterator();
        while (it.hasNext()) {
            items.add(new LicenseItem(it.next()));
        }
        ((MutableLiveData) this.licenses).setValue(kotlin.collections.CollectionsKt.plus(header, items));
    }
}
