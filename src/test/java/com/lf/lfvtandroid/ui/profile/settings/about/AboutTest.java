package com.lf.lfvtandroid.ui.profile.settings.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.profile.settings.about.licenses.LicenseViewModel;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicDetailItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.profile.settings.about.licenses.details.LicenseItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** About: the version row and the open-source licences, each opening its details. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void versionShownAndLicencesOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        AboutViewModel about = new AboutViewModel(app);
        assertEquals(5, about.getItems().getValue().size());
        BasicDetailItem versionRow = (BasicDetailItem) about.getItems().getValue().get(1);
        assertEquals(app.getString(R.string.about_version_title) + " " + (version == null ? "" : version), versionRow.getText(app));

        LicenseViewModel licences = new LicenseViewModel(app);
        List<DataItem> rows = licences.getLicenses().getValue();
        assertTrue(rows.size() > 1);
        LicenseItem first = (LicenseItem) rows.get(1);
        licences.onItemClicked(first);
        LicenseViewModel.LicenseEvent.NavigateDetails opened =
                (LicenseViewModel.LicenseEvent.NavigateDetails) licences.getEventProvider().getValue().content;
        assertEquals(first.getLicense(), opened.getLicense());
    }
}
