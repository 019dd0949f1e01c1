/*
 * Each test builds one screen with Robolectric's activity controller, then reads its views or
 * fires its menu, list or video callbacks. It checks that the screen shows the expected content
 * and that it finishes itself or returns a result. The local server is started once for the whole
 * class, and the tests share nothing else, so they can run in any order.
 */
package com.lf.lfvtandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

/** The older generation's small screens, each opened by its intent as the screens that start them do. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    /** The app's clients take their base URLs from the local server's setting when first built, as in the other tests. */
    @BeforeClass
    public static void startServer() {
        lfserver.LocalServer.start();
    }

    @Test
    public void aboutShowsTheVersionAndUpCloses() {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // inflated and attached before findViewById runs.
        About about = Robolectric.buildActivity(About.class).setup().get();
        assertEquals("v:1.0 P", ((TextView) about.findViewById(R.id.version)).getText().toString());

        // Clicking android.R.id.home acts as the action bar's Up arrow, and the screen must then
        // finish itself; isFinishing reports this even though the activity is never destroyed
        // here.
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }

    @Test
    public void disclaimerShowsTheConfidentialityText() {
        Activity disclaimer = Robolectric.buildActivity(DisclaimerActivity.class).setup().get();
        assertEquals(disclaimer.getString(R.string.disclaimer), disclaimer.getTitle().toString());
        // The disclaimer has no view ids to look up, so the text is found by position: the content
        // frame's first child is a group, and that group's first child is the text view. A change
        // in this nesting breaks both casts.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) disclaimer.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(disclaimer.getString(R.string.disclaimer_text), ((TextView) scroll.getChildAt(0)).getText().toString());
    }

    @Test
    public void introVideoPlaysAndClosesWhenItEnds() {
        Activity player = Robolectric.buildActivity(VideoPlayerLocal.class).setup().get();
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        ShadowVideoView shadow = shadowOf(video);
        // The expected path is the android.resource URI built from the package name and the raw
        // intro clip's id, so it must match exactly what the screen hands to the video view.
        assertEquals("android.resource://com.lf.lfvtandroid/" + R.raw.intro, shadow.getVideoPath());
        // START shows that the screen called start() on the video view during setup.
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());

        // Calling the completion listener by hand simulates the clip ending. Because null is
        // passed for the media player, the screen's listener must not use that argument.
        shadow.getOnCompletionListener().onCompletion(null);
        assertTrue(player.isFinishing());
    }

    @Test
    public void languagePickerListsTheLanguagesAndReturnsThePickedCode() {
        LanguagesLocaleList picker = Robolectric.buildActivity(LanguagesLocaleList.class).setup().get();
        ListView list = (ListView) picker.findViewById(R.id.list);
        // The picker offers 19 languages, and position 3 must be German, so reordering the list
        // changes both this count and the index used below.
        assertEquals(19, list.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row, so its label can be read without
        // laying out the list.
        View german = list.getAdapter().getView(3, null, list);
        assertEquals("Deutsch", ((TextView) german.findViewById(R.id.txt_facility_list_item_name)).getText().toString());

        // performItemClick goes through the list's item click listener, which must set RESULT_OK,
        // put the code under the "locale" extra and finish the picker.
        shadowOf(list).performItemClick(3);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("de", shadowOf(picker).getResultIntent().getStringExtra("locale"));
        assertTrue(picker.isFinishing());
    }
}
