/*
 * Drives the console login view model directly with response codes and timeouts on a treadmill,
 * checking the returned message, the retry flag and the posted event. onResponseCode returns null
 * on success and the string to show on failure, setting the retry flag to match. onTimeout returns
 * the gateway message only if no answer has been handled yet.
 */
package com.lf.lfvtandroid.ui.connect.bellus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.connect.BellusEquipment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Console internet login: the console's pushed answer logs the user in or names the reason it
 * could not; no answer in time is the server's fault.
 */
@RunWith(RobolectricTestRunner.class)
public class BellusLoginViewModelTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private BellusLoginViewModel treadmill() {
        // A fresh treadmill per test keeps one test's answers or timeouts from affecting another.
        return new BellusLoginViewModel(app, new BellusEquipment(7, BellusEquipment.BellusType.TREADMILL, "SN1"));
    }

    @Test
    public void successfulAnswerLogsIn() {
        BellusLoginViewModel viewModel = treadmill();
        // "0" is the success code: no message is returned, retry stays off and LoggedIn is posted.
        assertNull(viewModel.onResponseCode("0"));
        assertEquals(Boolean.FALSE, viewModel.getShowRetryConnection().getValue());
        assertEquals(BellusLoginViewModel.BellusLoginEvent.LoggedIn.INSTANCE, viewModel.getEventProvider().getValue().content);
    }

    @Test
    public void failedAnswersNameTheReason() {
        BellusLoginViewModel viewModel = treadmill();
        // Code "100" gives the in-use message and turns retry on; "102" gives the no-internet
        // message.
        assertEquals(app.getString(R.string.this_machine_is_already_in_use), viewModel.onResponseCode("100"));
        assertTrue(viewModel.getShowRetryConnection().getValue());
        assertEquals(app.getString(R.string.console_is_not_connected_to_the_internet_please_contact_your_facility_or_life_fitness_support_for_assistance_),
                viewModel.onResponseCode("102"));
    }

    @Test
    public void noAnswerIsTheServer() {
        BellusLoginViewModel viewModel = treadmill();
        // The first timeout, with no prior answer, returns the gateway message.
        assertEquals(app.getString(R.string.console_is_unable_to_connect_to_gateway_please_contact_your_facility_or_life_fitness_support_for_assistance_),
                viewModel.onTimeout());
        // an answer already shown is not replaced by the timeout
        assertNull(viewModel.onTimeout());
    }
}
