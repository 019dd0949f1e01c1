/*
 * Launches the app through StartApp and reads where MainActivity's NavController lands: the
 * welcome fragment when nobody is signed in, or home with four bottom navigation items after a
 * custom-token sign-in. A third test counts observers on the process lifecycle before and after
 * the launched activity is closed.
 */
package com.lf.lfvtandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Base64;
import android.view.Menu;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The manifest's launcher sends a signed-out user to the auth graph's welcome screen and a
 * signed-in one to MainActivity's home with its bottom navigation (Home, Workouts, Coach, History).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class LauncherTest {

    @Test
    public void signedOutUserSeesTheWelcomeScreen() throws Exception {
        Activity activity = StartApp.launch();

        assertEquals("com.lf.lfvtandroid.ui.MainActivity", activity.getClass().getName());
        // navController looks up the controller of the nav host fragment inside the launched
        // activity.
        assertEquals(R.id.welcomeFragment, navController(activity).getCurrentDestination().getId());
        List<String> texts = StartApp.visibleTexts(activity);
        // The button text is compared through its string resource, so the check follows the active
        // locale.
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.welcome_btn_get_started)));
    }

    @Test
    public void signedInUserSeesHomeWithTheBottomNavigation() throws Exception {
        signIn("exerciser-1");

        Activity activity = StartApp.launch();
        StartApp.picture(activity.getWindow().getDecorView(), "main-home");

        assertEquals("com.lf.lfvtandroid.ui.MainActivity", activity.getClass().getName());
        assertEquals(R.id.navigation_home, navController(activity).getCurrentDestination().getId());
        BottomNavigationView bottomNav = activity.findViewById(R.id.bottom_navigation_view);
        Menu menu = bottomNav.getMenu();
        List<Integer> items = new ArrayList<>();
        // Collects item ids rather than titles, so the check depends on neither labels nor order.
        for (int i = 0; i < menu.size(); i++) {
            items.add(menu.getItem(i).getItemId());
        }
        assertTrue(items.toString(), items.contains(R.id.navigation_home));
        assertTrue(items.toString(), items.contains(R.id.navigation_workouts));
        assertTrue(items.toString(), items.contains(R.id.navigation_telsato));
        assertTrue(items.toString(), items.contains(R.id.navigation_history));
    }

    /** A closed MainActivity no longer observes the app going to the foreground or background. */
    @Test
    public void aClosedMainActivityStopsObservingTheApp() throws Exception {
        StartApp.launch();
        // The process lifecycle is cast to LifecycleRegistry because only the registry exposes an
        // observer count.
        androidx.lifecycle.LifecycleRegistry process =
                (androidx.lifecycle.LifecycleRegistry) androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle();
        int observers = process.getObserverCount();
        StartApp.close();
        // Exactly one observer fewer means that closing removed the observer MainActivity added
        // and nothing else.
        assertEquals(observers - 1, process.getObserverCount());
    }

    private static NavController navController(Activity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** Signs in through Firebase Auth (the stand-in) with a custom token naming the user. */
    private static void signIn(String uid) throws Exception {
        // Custom tokens are JWT-style, so each segment is URL-safe Base64 without padding or line
        // breaks.
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        String header = Base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8), flags);
        // The uid is concatenated into the JSON unescaped, so it must not contain a quote.
        String payload = Base64.encodeToString(("{\"uid\":\"" + uid + "\"}").getBytes(StandardCharsets.UTF_8), flags);
        // FirebaseAuth is reached by reflection, so this test class has no compile-time reference
        // to it.
        Class<?> auth = Class.forName("com.google.firebase.auth.FirebaseAuth");
        Object instance = auth.getMethod("getInstance").invoke(null);
        // The token is header.payload.sig with a literal third segment; the alg none header
        // declares that no real signature is present.
        auth.getMethod("signInWithCustomToken", String.class).invoke(instance, header + "." + payload + ".sig");
    }
}
