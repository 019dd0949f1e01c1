/*
 * Checks the older results screens against a local server. The first test signs in a new account
 * and posts a manual cardio result to the web API with that account's headers. It then opens
 * MainActivity on the results menu, fires the swipe-refresh listener and waits for the calories
 * summary. After that it clicks through to the details list, checks the workout's title and takes
 * screenshots of both screens. The second test builds a treadmill detail with zero distance and
 * checks that the pace still starts with a formatted zero.
 */
package com.lf.lfvtandroid.legacy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.StartApp;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.model.LFCardioDetail;
import com.lf.lfvtandroid.results.CardioResultDetailActivity;
import com.lf.lfvtandroid.results.ResultsCardioDetails;

import java.lang.reflect.Field;
import java.util.Date;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lfserver.LocalServer;

/** The older host's results screen lists what the older web API holds for the account, and opens its details. */
@RunWith(RobolectricTestRunner.class)
public class OlderResultsTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() {
        OlderAccounts.freshDatabase();
    }

    @Test
    public void pulledResultsAreListedAndOpenTheirDetails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Signing in has to come before the POST, because its headers are built from the default
        // preferences that the sign-in fills.
        OlderAccounts.signIn(OlderAccounts.registered());
        // the host's part: a workout of this account was saved on the web API from elsewhere
        LFVTOAuthActivityUtils.makeRequest("POST", "/workout_result/manual_cardio",
                new JSONObject("{\"name\":\"Evening ride\",\"time\":45,\"distance\":12.5,\"calories\":410,\"preferredUnit\":\"M\",\"resultType\":\"cardio\"}"),
                LFVTOAuthActivityUtils.createRegularHeaderString(PreferenceManager.getDefaultSharedPreferences(app)),
                "application/json", app, false);

        // The menuId extra makes MainActivity open on the results page instead of its default
        // screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("menuId", R.id.menu_results)).setup().get();
        // Idling lets the results fragment attach, so swipeRefreshLayout can be found in the view
        // tree.
        shadowOf(Looper.getMainLooper()).idle();
        SwipeRefreshLayout pull = (SwipeRefreshLayout) main.findViewById(R.id.swipeRefreshLayout);
        // the user pulls the today page down
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        // Waits until the summary row exists, which is when the refresh has brought the posted
        // result in.
        OlderAccounts.await(() -> main.findViewById(R.id.result_summary_calories) != null);
        // "410" is the posted calories value, expected without decimals.
        assertEquals("410", ((TextView) main.findViewById(R.id.result_summary_calories)).getText().toString());
        StartApp.picture(main.getWindow().getDecorView(), "older_results");

        ((View) main.findViewById(R.id.result_summary_calories).getParent()).performClick();
        // The row click is made on the summary's parent view; getNextStartedActivity takes the
        // intent that click fired.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(ResultsCardioDetails.class.getName(), details.getComponent().getClassName());
        // Passing the captured intent gives the details activity the same extras the results page
        // set.
        ResultsCardioDetails list = Robolectric.buildActivity(ResultsCardioDetails.class, details).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView days = (ListView) list.findViewById(R.id.resultCardioList);
        // getView with a null convertView builds row 0 straight from the adapter, with no layout
        // pass; that row should be the posted ride.
        View day = days.getAdapter().getView(0, null, days);
        assertEquals("Evening ride", ((TextView) day.findViewById(R.id.title)).getText().toString());
        StartApp.picture(list.getWindow().getDecorView(), "older_results_details");
    }

    @Test
    public void aTreadmillResultWithNoDistanceShowsANumberForItsPace() {
        Application app = RuntimeEnvironment.getApplication();
        // Only the fields the detail screen reads are set; a distance of 0 over a duration of 30
        // is the case under test.
        LFCardioDetail walkInPlace = new LFCardioDetail();
        walkInPlace.equipmentId = 1;
        walkInPlace.equipmentName = "Treadmill";
        walkInPlace.date = new Date();
        walkInPlace.duration = 30;
        walkInPlace.distance = 0;
        CardioResultDetailActivity detail = Robolectric.buildActivity(CardioResultDetailActivity.class,
                new Intent(app, CardioResultDetailActivity.class).putExtra("data", walkInPlace)).setup().get();
        String pace = ((TextView) detail.findViewById(R.id.pace)).getText().toString();
        // Only the text before the first space (the unit follows it) is compared. String.format
        // uses the default locale, so the expected "0.00" has the same decimal separator as the
        // app's text.
        assertEquals(String.format("%.2f", 0d), pace.substring(0, pace.indexOf(' ')));
    }
}
