/*
 * Checks the older app's video players and its paged help overlays under Robolectric. The first
 * test builds the S3 player on a local-server address, reads the VideoView's path and state
 * through its shadow and fires its completion listener. It then builds the FLV player with no
 * extras. The tutorial and what's-new tests get a signed-in MainActivity from signedInMain and
 * find the overlays by fragment tag. They turn pages and tap buttons with looper idles in between.
 * Preferences are cleared after each test so that flags set by one test do not carry over.
 */
package com.lf.lfvtandroid.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.lf.lfvtandroid.C;
import com.lf.lfvtandroid.CoachMark;
import com.lf.lfvtandroid.FLVplayer;
import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.TutorialScreen;
import com.lf.lfvtandroid.VideoPlayerLocal;
import com.lf.lfvtandroid.VideoPlayerS3;
import com.lf.lfvtandroid.WhatsNew;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import lfserver.LocalServer;

/** The older app's video players, and its paged help shown over its main screen. */
@RunWith(RobolectricTestRunner.class)
public class OlderHelpAndVideoTest {

    /**
     * JUnit makes a new instance for each test, so both fields are read afresh every time.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @After
    public void forgetPreferences() {
        // commit() finishes the clear before the next test starts.
        prefs.edit().clear().commit();
    }

    @Test
    public void videoPlayersPlayTheirAddressAndTheS3PlayerClosesAtTheEnd() {
        String address = LocalServer.baseUrl() + "/videos/torso-rotation.mp4";
        VideoPlayerS3 s3 = Robolectric.buildActivity(VideoPlayerS3.class,
                new Intent(app, VideoPlayerS3.class).putExtra("data", address)).setup().get();
        // The video view is found as the first child of the content frame rather than by id.
        ShadowVideoView s3Video = shadowOf((VideoView) ((ViewGroup) s3.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(address, s3Video.getVideoPath());
        // START means play was called on the view.
        assertEquals(ShadowVideoView.START, s3Video.getCurrentVideoState());
        assertEquals("Loading...", ShadowToast.getTextOfLatestToast());
        // Fires completion with a null player, as the end of the video would.
        s3Video.getOnCompletionListener().onCompletion(null);
        assertTrue(s3.isFinishing());

        FLVplayer flv = Robolectric.buildActivity(FLVplayer.class).setup().get();
        ShadowVideoView flvVideo = shadowOf((VideoView) flv.findViewById(R.id.videoView1));
        // With no extras, the FLV player plays a fixed path under the local server's base URL.
        assertEquals(LocalServer.baseUrl() + "/Signature+Series+Torso+Rotation.flv", flvVideo.getVideoPath());
        assertEquals(ShadowVideoView.START, flvVideo.getCurrentVideoState());
    }

    @Test
    public void tutorialPagesTurnToGetStartedWhichLeavesTheCoachMarkOnce() throws Exception {
        prefs.edit().putBoolean("KEY_TUTORIAL_SHOW", true).commit(); // as registration leaves it
        MainActivity main = signedInMain();
        FragmentManager fm = main.getSupportFragmentManager();
        TutorialScreen tutorial = (TutorialScreen) fm.findFragmentByTag("tutorial");
        ViewPager pager = (ViewPager) tutorial.getView().findViewById(R.id.instructionsPager);
        // Six pages, at indices 0 to 5.
        assertEquals(6, pager.getAdapter().getCount());

        tutorial.getView().findViewById(R.id.videoPlay).performClick();
        // The play button on the first page starts VideoPlayerLocal.
        assertEquals(VideoPlayerLocal.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Turns through pages 1 to 5 in order, idling after each, so Get Started is tapped on the
        // last page.
        for (int page = 1; page < 6; page++) {
            pager.setCurrentItem(page);
            idle();
        }
        tutorial.getView().findViewById(R.id.orangeGetStarted).performClick();
        idle();

        assertNull(fm.findFragmentByTag("tutorial"));
        // The default of true makes a missing key fail, so the flag must be stored as false.
        assertFalse(prefs.getBoolean("KEY_TUTORIAL_SHOW", true));
        // The coach mark is tagged "cm" and appears once the tutorial is gone. Dismiss removes it.
        CoachMark coachMark = (CoachMark) fm.findFragmentByTag("cm");
        coachMark.getView().findViewById(R.id.dismiss).performClick();
        idle();
        assertNull(fm.findFragmentByTag("cm"));
    }

    @Test
    public void whatsNewSkipMarksThisVersionSeen() throws Exception {
        MainActivity main = signedInMain();
        FragmentManager fm = main.getSupportFragmentManager();
        WhatsNew whatsNew = (WhatsNew) fm.findFragmentByTag("whatsnew");
        ViewPager pager = (ViewPager) whatsNew.getView().findViewById(R.id.instructionsPager);
        // Moves to the second page before Skip is tapped.
        pager.setCurrentItem(1);
        idle();

        whatsNew.getView().findViewById(R.id.skip).performClick();
        idle();
        assertNull(fm.findFragmentByTag("whatsnew"));
        // The key comes from C.getWhatsNewKeyString. With a default of true, a missing key fails.
        assertFalse(prefs.getBoolean(C.getWhatsNewKeyString(app), true));
        // signedInMain runs again within the same test, before the @After clear, and the new main
        // screen shows no what's-new.
        assertNull(signedInMain().getSupportFragmentManager().findFragmentByTag("whatsnew"));
    }

    /**
     * Each call resets the database, signs in, sets up a new MainActivity and idles so that its
     * overlays are in place.
     */
    private static MainActivity signedInMain() throws Exception {
        OlderAccounts.freshDatabase();
        OlderAccounts.signIn(OlderAccounts.registered());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
