package com.lf.lfvtandroid.ui.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.StartApp;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.databinding.FragmentHomeBinding;
import com.lf.lfvtandroid.databinding.FragmentProfileBinding;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.ThreeButtonBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile, reached from the home screen's photo, and the screens its rows open (signed in, from the start). */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        Activity activity = openProfile();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        int[][] rows = {{4, R.id.settingsFragment}, {6, R.id.feedbackFragment}};
        for (int[] row : rows) {
            clickRow(((FragmentProfileBinding) binding(activity)).rvProfile, row[0]);
            assertEquals(row[1], nav.getCurrentDestination().getId());
            nav.popBackStack();
            idle();
            assertEquals(R.id.profileFragment, nav.getCurrentDestination().getId());
        }
    }

    @Test
    public void feedbackButtonSendsTheEmail() throws Exception {
        Activity activity = openProfile();
        clickRow(list(activity), 6);
        Map<String, Object> data = new HashMap<>();
        data.put(Exerciser.Keys.preferredUnit.name(), "Metric");
        ExerciserRepository.getInstance().currentExerciser.setValue(new Exerciser(data));

        ((ThreeButtonBinding) binding(activity)).primaryButton.performClick();
        idle();

        Intent email = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{activity.getString(R.string.feedback_email)}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.feedback_unit) + "Metric"));
    }

    @Test
    public void settingsOpenTheLanguageList() throws Exception {
        Activity activity = openProfile();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        clickRow(list(activity), 4);

        clickText(list(activity), activity.getString(R.string.language_title));
        assertEquals(R.id.languageFragment, nav.getCurrentDestination().getId());
        assertTrue(list(activity).getAdapter().getItemCount() > 1);
    }

    @Test
    public void signOutEndsOnTheWelcomeScreen() throws Exception {
        Activity activity = openProfile();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);

        ((FragmentProfileBinding) binding(activity)).btnSignOut.performClick();

        await(() -> nav.getCurrentDestination().getId() == R.id.welcomeFragment);
    }

    @Test
    public void aboutShowsTheVersionAndOpensALicence() throws Exception {
        Activity activity = openProfile();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        clickRow(list(activity), 4);
        clickText(list(activity), activity.getString(R.string.settings_about));
        assertEquals(R.id.aboutFragment, nav.getCurrentDestination().getId());
        String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        clickText(list(activity), activity.getString(R.string.about_version_title) + " " + (version == null ? "" : version));

        clickRow(list(activity), 4);
        clickText(list(activity), activity.getString(R.string.product_mp_android_chart_name));

        List<String> texts = StartApp.visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.product_mp_android_chart_name)));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.license_apache_content).trim()));
    }

    /** Signed in, started as the launcher starts the app, then the home screen's photo tapped. */
    static Activity openProfile() throws Exception {
        signIn("exerciser-1");
        Activity activity = StartApp.launch();
        ((FragmentHomeBinding) binding(activity)).ivPhoto.performClick();
        idle();
        assertEquals(R.id.profileFragment,
                Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        return activity;
    }

    /** The binding of the screen shown in the nav host. */
    static ViewDataBinding binding(Activity activity) {
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return DataBindingUtil.getBinding(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
    }

    static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        if (position >= 0) {
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
            idle();
        }
    }

    /** The first list on the screen shown in the nav host. */
    static RecyclerView list(Activity activity) {
        return first(binding(activity).getRoot());
    }

    private static RecyclerView first(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = first(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row showing the text. */
    static void clickText(RecyclerView list, String text) {
        clickRow(list, -1);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            ArrayList<View> found = new ArrayList<>();
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " among " + list.getAdapter().getItemCount() + " rows, " + list.getChildCount() + " shown");
    }

    static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in through Firebase Auth (the stand-in) with a custom token naming the user, as LauncherTest does. */
    static void signIn(String uid) throws Exception {
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        String header = Base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8), flags);
        String payload = Base64.encodeToString(("{\"uid\":\"" + uid + "\"}").getBytes(StandardCharsets.UTF_8), flags);
        Class<?> auth = Class.forName("com.google.firebase.auth.FirebaseAuth");
        Object instance = auth.getMethod("getInstance").invoke(null);
        auth.getMethod("signInWithCustomToken", String.class).invoke(instance, header + "." + payload + ".sig");
    }
}
