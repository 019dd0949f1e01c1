package app.about;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.MutableLiveData;

import app.BaseViewModel;
import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicDetailItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem;

public final class AboutViewModel extends BaseViewModel {
    public String versionName = "";
    public final MutableLiveData aboutItems = new MutableLiveData();

    public AboutViewModel( Application application) {
        super(application);
        try {
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            // If the package lookup fails, the stack trace is printed and versionName keeps its
            // starting value.
            this.versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String aboutVersionTitle = application.getString(R.string.about_version_title);
        // The detail row's title joins the localized version title, a single space and
        // versionName.
        this.aboutItems.setValue(CollectionUtilsKt.listOfAll(new DataItem[]{new SectionHeaderItem(R.string.about_version_title), new BasicDetailItem("" + aboutVersionTitle + ' ' + this.versionName, this.getFormattedString(R.string.about_version_copy_right), false), new SectionHeaderItem(R.string.about_legal_header), new BasicItem(R.string.about_terms_policy, true), new BasicItem(R.string.about_open_source_licence, true)}));
    }

}
