package com.lf.lfvtandroid;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.Base64;
import android.view.Menu;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The launcher sends a signed-out user to the auth graph's welcome screen and a signed-in one to
 * MainActivity's home with its bottom navigation. Passes once LauncherActivity and MainActivity
 * leave pending/, activity_main's layout (nav_host_fragment, bottom_navigation and its menu) and the
 * Firebase Auth stand-in are in the build.
 */
@Ignore("waits on LauncherActivity and ui/MainActivity leaving pending/, activity_main's layout and the Firebase Auth stand-in")
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void signedOutUserSeesTheWelcomeScreen() throws Exception {
        Activity activity = StartApp.launch();

        assertEquals("com.lf.lfvtandroid.ui.MainActivity", activity.getClass().getName());
        assertEquals(R.id.welcomeFragment, navController(activity).getCurrentDestination().getId());
    }

    @Test
    public void signedInUserSeesHomeWithTheBottomNavigation() throws Exception {
        signIn("exerciser-1");

        Activity activity = StartApp.launch();

        assertEquals("com.lf.lfvtandroid.ui.MainActivity", activity.getClass().getName());
        assertEquals(R.id.navigation_home, navController(activity).getCurrentDestination().getId());
        BottomNavigationView bottomNav = activity.findViewById(id(activity, "bottom_navigation"));
        Menu menu = bottomNav.getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        assertEquals(Arrays.asList("Home", "Workouts", "Coach", "History"), titles);
    }

    private static NavController navController(Activity activity) {
        return Navigation.findNavController(activity, id(activity, "nav_host_fragment"));
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** Signs in through Firebase Auth (the stand-in) with a custom token naming the user. */
    private static void signIn(String uid) throws Exception {
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        String header = Base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8), flags);
        String payload = Base64.encodeToString(("{\"uid\":\"" + uid + "\"}").getBytes(StandardCharsets.UTF_8), flags);
        Class<?> auth = Class.forName("com.google.firebase.auth.FirebaseAuth");
        Object instance = auth.getMethod("getInstance").invoke(null);
        auth.getMethod("signInWithCustomToken", String.class).invoke(instance, header + "." + payload + ".sig");
    }
}
