package com.lf.lfvtandroid.ui.profile.fitnessApps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lf.lfvtandroid.ui.shared.viewHolders.models.SwitchItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Fitness apps: Samsung Health links through its stand-in (which grants write access), Fitbit through the web-linking page. */
@RunWith(RobolectricTestRunner.class)
public class FitnessAppsTest {

    @Test
    public void samsungHealthAndWebAppsLink() {
        FitnessAppsViewModel viewModel = new FitnessAppsViewModel(RuntimeEnvironment.getApplication());
        assertFalse(((SwitchItem) viewModel.getItems().getValue().get(3)).isChecked());

        viewModel.connectToSamsungHealth();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((SwitchItem) viewModel.getItems().getValue().get(3)).isChecked());

        viewModel.goToFitnessAppsWebViewPage(FitnessAppsViewModel.TARGET_FITBIT);
        assertEquals("Fitbit", viewModel.getNavigateToFitnessAppsWebView().getValue());
        viewModel.setFitnessAppConnection(FitnessAppsViewModel.TARGET_FITBIT, true);
        assertTrue(viewModel.getFitnessAppsWebViewResult().getValue());
        assertTrue(((SwitchItem) viewModel.getItems().getValue().get(5)).isChecked());
    }
}
