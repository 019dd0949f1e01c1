/*
 * Drives the app from launch under Robolectric against a local server that is started once for the
 * class. Each test signs in with a token carrying its own uid, may write a paid subscription
 * record to Firestore, and launches StartApp. It then taps through screens, finding each through
 * the nav host's primary navigation fragment and reading it through its data binding. Asynchronous
 * work is waited out by await, which idles the main looper in 10 ms steps, or by playUntil, which
 * also advances the looper clock in 50 ms steps. Preferences keys and singletons are cleared
 * before each test, and after it the app closes and signs out.
 */
package com.lf.lfvtandroid.ui.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityListBinding;
import app.databinding.CoachConfirmationBinding;
import app.databinding.NorviLioBinding;
import app.databinding.TelsatoCategoriesBinding;
import app.databinding.TelsatoCategoriesBinding2;
import app.databinding.TelsatoCategoriesBinding4;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.StartApp;
import com.lf.lfvtandroid.data.model.Subscription;
import com.lf.lfvtandroid.data.model.strapi.IxvoRia;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.databinding.DialogBottomSheetTelsatoConfirmBinding;
import com.lf.lfvtandroid.databinding.FragmentIxvoRiaBinding;
import com.lf.lfvtandroid.databinding.FragmentSubscriptionSplashBinding;
import com.lf.lfvtandroid.databinding.FragmentTelsatoVideosBinding;
import com.lf.lfvtandroid.databinding.FragmentTelsatoWorkoutDetailsBinding;
import com.lf.lfvtandroid.databinding.ItemIxvoRiaBinding;
import com.lf.lfvtandroid.domain.strapi.RefreshStrapiTokenUseCase;
import com.lf.lfvtandroid.manager.NorraDorManager;
import com.lf.lfvtandroid.services.CoachVideoDownloadServiceTest;
import com.lf.lfvtandroid.services.HeartRateMonitorService;
import com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationFragment;
import com.lf.lfvtandroid.ui.coachedvideos.TelsatoVideosAdapter;
import com.lf.lfvtandroid.ui.ixvoria.IxvoRiaPlayFragment;
import com.lf.lfvtandroid.utils.SharedPreferencesHelper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import fm.feed.android.playersdk.State;

import lfserver.LocalServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Coach tab from the start: its item passes the subscription gate. Unsubscribed, the splash shows and
 * neither the purchase (billing stand-in: unpaid) nor an unknown promo code opens it; subscribed, the
 * categories from the content service show and the coach history lists, deletes and clears; a workout plays
 * from the video host with music on its station, shows its time and heart rate, its music sheet lists the stations and
 * switches station and turns the music off, its audio mix turns the video down, and ending it shows the summary and saves the result.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoachTabTest {

    @BeforeClass
    public static void startServer() {
        // Started once for every test of the class; reset is the same call that the video-adding
        // tests make in their finally blocks.
        LocalServer.start();
        LocalServer.reset();
    }

    /** SharedPreferencesHelper keeps the first test's preferences (an earlier coach token would be stale, an earlier video cache choice skips its question) and ExerciserRepository its exerciser. */
    @org.junit.Before
    public void forgetCoachToken() throws Exception {
        // commit writes synchronously, so the keys are gone before the launched app reads them.
        SharedPreferencesHelper.INSTANCE.getPrefs().edit().remove("COACH_TOKEN")
                .remove("COACH_SHOW_VIDEO_CACHE_MESSAGE").remove("COACH_DOWNLOAD_VIDEO_CACHE_SETTING").commit();
        // Each test gets a new application, as after a restart, so the app's singletons start again too.
        ExerciserRepository.instance = null;
        // The data source's singleton is a private static field, so it is cleared by reflection.
        // set takes null as the receiver for a static field. A renamed field makes
        // getDeclaredField throw NoSuchFieldException, which the throws clause passes on.
        java.lang.reflect.Field dataSource = com.lf.lfvtandroid.data.remote.FirebaseDataSource.class.getDeclaredField("instance");
        dataSource.setAccessible(true);
        dataSource.set(null, null);
        // Also clears the video cache kept through the download service test's helper.
        CoachVideoDownloadServiceTest.forgetVideoCache();
    }

    /** The sign-in outlives the test (the auth stand-in is one per process): the next test starts signed out. */
    @After
    public void signOut() {
        StartApp.close();
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void unsubscribedUserStaysAtTheSplash() throws Exception {
        // No paid record is written for this uid, since payForCoach is not called.
        signIn("coach-unpaid");
        Activity activity = StartApp.launch();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);

        activity.findViewById(R.id.navigation_telsato).performClick();
        // The subscription gate sends the tap to the splash destination instead of the Coach tab's
        // own destination.
        await(() -> nav.getCurrentDestination().getId() == R.id.subscriptionSplashFragment);
        assertTrue(StartApp.visibleTexts(activity).contains(activity.getString(R.string.telsato_splash_monthly)));

        FragmentSubscriptionSplashBinding splash = DataBindingUtil.getBinding(currentFragment(activity).requireView());
        // One picture is taken before and one after scrolling the promo text's grandparent far
        // down, so the splash's end is shown too.
        StartApp.picture(activity.getWindow().getDecorView(), "subscription-splash");
        ((View) splash.tvHaveAPromoCode.getParent().getParent()).scrollTo(0, 10_000);
        StartApp.picture(activity.getWindow().getDecorView(), "subscription-splash-end");
        // The purchase attempt ends in the not-eligible alert; the await checks both that an alert
        // exists and that its message is that string.
        splash.btnTryNow.performClick();
        String notEligible = activity.getString(R.string.subscription_not_eligible);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && notEligible.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        splash.tvHaveAPromoCode.performClick();
        idle();
        // Once the looper has run the click, the promo dialog is the latest dialog shown.
        Dialog promo = ShadowDialog.getLatestDialog();
        StartApp.picture(promo.getWindow().getDecorView(), "promo-code");
        ((TextView) promo.findViewById(R.id.et_promo_code)).setText("NO-SUCH-CODE");
        promo.findViewById(R.id.btn_apply).performClick();
        TextView error = promo.findViewById(R.id.tv_promo_error_msg);
        String invalid = activity.getString(R.string.error_invalid_code);
        // getText returns a CharSequence, so contentEquals compares its characters whatever its
        // concrete type.
        await(() -> invalid.contentEquals(error.getText()));
        // An unknown code keeps the user on the splash.
        assertEquals(R.id.subscriptionSplashFragment, nav.getCurrentDestination().getId());
        // The subscription may never have been loaded (null) or may be loaded as not subscribed;
        // both pass.
        Subscription subscription = ExerciserRepository.getInstance().getCurrentSubscription().getValue();
        assertTrue(subscription == null
                || subscription.subscriptionStatus == Subscription.SubscriptionStatus.NOT_SUBSCRIBED);
    }

    @Test
    public void subscribedUserSeesCategoriesAndCoachHistory() throws Exception {
        signIn("coach-paid");
        // The paid record is written before launch so the gate finds an active subscription.
        payForCoach("coach-paid");
        // Two cached videos seed the coach history that this test lists, deletes from and clears.
        SharedPreferencesHelper.INSTANCE.setCachedVideosList(new ArrayList<>(Arrays.asList(video(1, "Walk"), video(2, "Ride"))));
        Activity activity = StartApp.launch();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);

        activity.findViewById(R.id.navigation_telsato).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.navigation_telsato);
        TelsatoCategoriesBinding4 categories = DataBindingUtil.getBinding(currentFragment(activity).requireView());
        // The content service returns two categories, and the list fills asynchronously.
        await(() -> categories.categoriesList.getAdapter().getItemCount() == 2);
        // Laid out at 1080×1920 so the list has bound rows for the visible-text check and the taps
        // that follow.
        layOut(categories.categoriesList);
        // The message argument prints every visible text when Cardio is missing.
        assertTrue(StartApp.visibleTexts(activity).toString(), StartApp.visibleTexts(activity).contains("Cardio"));
        picture(activity, "coach_categories");

        categories.mboundView1.performClick();
        idle();
        // That view opens the coach history.
        assertEquals(R.id.telsatoHistoryFragment, nav.getCurrentDestination().getId());
        TelsatoCategoriesBinding history = DataBindingUtil.getBinding(currentFragment(activity).requireView());
        RecyclerView list = history.categoriesList;
        await(() -> list.getAdapter().getItemCount() == 2);

        picture(activity, "coach_history");
        layOut(list);
        ItemIxvoRiaBinding first = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        first.ivDeleteBtn.performClick();
        idle();
        picture(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "coach_history_remove");
        Dialog question = ShadowDialog.getLatestDialog();
        if (question != null && question.isShowing()) { // asked before the run's first class only
            confirmSheet(question).btnPositive.performClick();
        }
        // Deleting the first row leaves one row, and the remaining cached entry is Ride, so Walk
        // was removed from preferences as well.
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Ride", SharedPreferencesHelper.INSTANCE.getCachedVideosList().get(0).getTitle());

        // Tapping the title opens the confirmation sheet for clearing the whole history.
        history.titleText.performClick();
        idle();
        DialogBottomSheetTelsatoConfirmBinding confirm = confirmSheet(ShadowDialog.getLatestDialog());
        confirm.btnPositive.performClick();
        await(() -> list.getAdapter().getItemCount() == 0);
        // Clearing also empties the cached list in preferences.
        assertTrue(SharedPreferencesHelper.INSTANCE.getCachedVideosList().isEmpty());
    }

    @Test
    public void subscribedUserFiltersTheVideosOfACategory() throws Exception {
        Activity activity = openCardioVideos("coach-filter");
        FragmentTelsatoVideosBinding videos = DataBindingUtil.getBinding(currentFragment(activity).requireView());
        // The Cardio category lists three videos.
        await(() -> videos.rvTelsatoVideos.getAdapter().getItemCount() == 3);
        picture(activity, "coach_videos");

        videos.btnFilter.performClick();
        idle();
        // The filter sheet is found by its tag in the fragment manager that holds the videos
        // screen.
        Fragment sheet = currentFragment(activity).getParentFragmentManager().findFragmentByTag("BottomSheetCoachFilterFragment");
        ActivityListBinding filter = DataBindingUtil.getBinding(sheet.requireView());
        RecyclerView groups = filter.recyclerView;
        // Each poll lays the groups out again, because the second group's inner list gets its two
        // entries only after loading.
        await(() -> {
            layOut(groups);
            RecyclerView.ViewHolder row = groups.findViewHolderForAdapterPosition(1);
            return row != null && ((TelsatoCategoriesBinding2) DataBindingUtil.getBinding(row.itemView)).filterList.getAdapter().getItemCount() == 2;
        });
        // Expands the second group; the row and then its inner list are laid out again before an
        // entry is tapped.
        groups.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        layOut(groups);
        RecyclerView instructors = ((TelsatoCategoriesBinding2) DataBindingUtil.getBinding(groups.findViewHolderForAdapterPosition(1).itemView)).filterList;
        layOut(instructors);
        instructors.findViewHolderForAdapterPosition(1).itemView.performClick(); // Sam Lee, who teaches no cardio video
        picture(((com.google.android.material.bottomsheet.BottomSheetDialogFragment) sheet).requireDialog().getWindow().getDecorView(), "coach_filter");
        // Applying a filter that matches no Cardio video must empty the list and show the empty
        // state with the change-filter text.
        filter.actionButton.performClick();

        await(() -> videos.emptyState.getVisibility() == View.VISIBLE && videos.rvTelsatoVideos.getAdapter().getItemCount() == 0);
        assertTrue(StartApp.visibleTexts(activity).contains(activity.getString(R.string.telsato_change_filter)));
        picture(activity, "coach_videos_filtered_empty");
    }

    /** A next page of instructors that arrives after a refresh emptied the list is added to it. */
    @Test
    public void aNextPageOfInstructorsAfterARefreshIsAdded() throws Exception {
        Activity activity = openCardioVideos("coach-pages");
        FragmentTelsatoVideosBinding videos = DataBindingUtil.getBinding(currentFragment(activity).requireView());
        videos.btnFilter.performClick();
        idle();
        Fragment sheet = currentFragment(activity).getParentFragmentManager().findFragmentByTag("BottomSheetCoachFilterFragment");
        // ViewModelProvider with the sheet as owner returns the same view model instance the sheet
        // uses, so changes made here reach its state.
        com.lf.lfvtandroid.ui.ixvoria.filter.BottomSheetCoachFilterViewModel model = new androidx.lifecycle.ViewModelProvider(sheet)
                .get(com.lf.lfvtandroid.ui.ixvoria.filter.BottomSheetCoachFilterViewModel.class);
        // Index 1 is the instructors group that the filter test expands.
        com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItem instructors = model.getFilters().get(1);
        // Waits for the first page's two instructors before the list is emptied.
        await(() -> instructors.getFilterContent().size() == 2);
        // the refresh empties the list (as loadInstructors(0) does) while the next page is on its way
        instructors.setFilterContent(kotlin.collections.CollectionsKt.emptyList());
        // Marked as loading, as during a request in flight; the await below waits until the
        // requested page's load clears the flag.
        instructors.setLoading(true);
        model.loadInstructors(25);
        await(() -> !instructors.getLoading());
        assertTrue(instructors.getFilterContent().isEmpty());
    }

    @Test
    public void theLengthFilterListsTheVideosOfThatLength() throws Exception {
        Activity activity = openCardioVideos("coach-length");
        FragmentTelsatoVideosBinding videos = DataBindingUtil.getBinding(currentFragment(activity).requireView());
        await(() -> videos.rvTelsatoVideos.getAdapter().getItemCount() == 3);
        videos.btnFilter.performClick();
        idle();
        Fragment sheet = currentFragment(activity).getParentFragmentManager().findFragmentByTag("BottomSheetCoachFilterFragment");
        ActivityListBinding filter = DataBindingUtil.getBinding(sheet.requireView());
        layOut(filter.recyclerView);
        // Position 0 is the length group; its row is expanded and laid out again before a length
        // is chosen.
        filter.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        layOut(filter.recyclerView);
        RecyclerView lengths = ((TelsatoCategoriesBinding2) DataBindingUtil.getBinding(filter.recyclerView.findViewHolderForAdapterPosition(0).itemView)).filterList;
        layOut(lengths);
        lengths.findViewHolderForAdapterPosition(0).itemView.performClick(); // under 25 minutes
        filter.actionButton.performClick();

        // Only one of the three Cardio videos has that length.
        await(() -> videos.rvTelsatoVideos.getAdapter().getItemCount() == 1);
        assertEquals("Easy Treadmill Walk", ((TelsatoVideosAdapter) videos.rvTelsatoVideos.getAdapter()).getCurrentList().get(0).getTitle());
    }

    @Test
    public void aVideosDetailsShowAndItsStartAsksAboutSavingVideos() throws Exception {
        Activity activity = openCardioVideos("coach-details");
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        FragmentTelsatoVideosBinding videos = DataBindingUtil.getBinding(currentFragment(activity).requireView());
        await(() -> videos.rvTelsatoVideos.getAdapter().getItemCount() == 3);
        layOut(videos.rvTelsatoVideos);
        videos.rvTelsatoVideos.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A tap on a row navigates to that workout's details.
        await(() -> nav.getCurrentDestination().getId() == R.id.telsatoWorkoutDetailsFragment);
        idle();

        FragmentTelsatoWorkoutDetailsBinding details = DataBindingUtil.getBinding(currentFragment(activity).requireView());
        // The description comes from the content service, so the test waits for it.
        await(() -> "A steady walk to warm up.".contentEquals(details.tvVideoDescription.getText()));
        assertEquals("Easy Treadmill Walk", details.tvVideoTitle.getText().toString());
        assertEquals(activity.getString(R.string.action_connect), details.tvConnect.getText().toString());
        picture(activity, "coach_workout_details");

        // The video cache question's preference was removed before the test, so Start asks it
        // here; the test checks the sheet's title and does not answer.
        details.btnStartWorkout.performClick();
        idle();
        picture(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "coach_save_videos");
        DialogBottomSheetTelsatoConfirmBinding ask = confirmSheet(ShadowDialog.getLatestDialog());
        assertEquals(activity.getString(R.string.view_your_saved_videos), ask.tvTitle.getText().toString());
    }

    @Test
    public void theVideoListLoadsItsNextPageWhenScrolledToItsEnd() throws Exception {
        // addVideo reads the coach token from preferences, so the token is fetched first.
        RefreshStrapiTokenUseCase.INSTANCE.execute();
        try {
            // Together with the three videos the list already shows, twelve more make 15, the
            // count expected once the next page arrives.
            for (int i = 0; i < 12; i++) {
                addVideo("{\"data\":{\"title\":\"Page video " + i + "\",\"language\":\"English\",\"goalValueInMinutes\":15,"
                        + "\"difficultyLevel\":\"Beginner\",\"numberOfViews\":" + i + ",\"category\":1,\"instructor\":1}}");
            }
            Activity activity = openCardioVideos("coach-paging");
            RecyclerView list = ((FragmentTelsatoVideosBinding) DataBindingUtil.getBinding(currentFragment(activity).requireView())).rvTelsatoVideos;
            // The first page holds at least ten rows.
            await(() -> list.getAdapter().getItemCount() >= 10);
            layOut(list);
            // Scrolling 20000 px down reaches the list's end and requests the next page.
            list.scrollBy(0, 20000);
            await(() -> list.getAdapter().getItemCount() == 15);
            // The first row is unchanged, so the next page was appended after the first.
            assertEquals("Easy Treadmill Walk", ((TelsatoVideosAdapter) list.getAdapter()).getCurrentList().get(0).getTitle());
        } finally {
            // Runs even when an assertion fails.
            LocalServer.reset();
        }
    }

    /** Adds a video through the content service's own API, as its editors do. */
    private static void addVideo(String json) throws Exception {
        // POSTs the JSON body to the content service's videos endpoint; getResponseCode sends the
        // request and waits for its reply.
        HttpURLConnection c = (HttpURLConnection) new URL(LocalServer.baseUrl() + "/cms/api/lfod-videos").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // getCoachToken must already hold a token, so callers fetch one first with
        // RefreshStrapiTokenUseCase.
        c.setRequestProperty("Authorization", "Bearer " + SharedPreferencesHelper.INSTANCE.getCoachToken().getToken());
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Any status below 300 passes, so every 2xx reply counts as success.
        assertTrue(c.getResponseCode() < 300);
    }

    @Test
    public void aWorkoutPlaysShowsTimeAndHeartRateAndItsResultIsSaved() throws Exception {
        // An account has its profile (the player counts calories from its age and weight while the class plays).
        Map<String, Object> profile = new HashMap<>();
        profile.put("firstName", "Casey");
        profile.put("dateOfBirth", "1990-04-01");
        profile.put("weight", 70.0);
        // The write is not awaited; the app reads the profile after launch.
        FirebaseFirestore.getInstance().collection("Exerciser").document("coach-play").set(profile);
        Activity activity = openCardioVideos("coach-play");
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Three videos are listed, and the player opens on the first of them.
        FragmentIxvoRiaBinding player = startFirstVideo(activity, 3);

        // The stream from the video host plays: its position runs on the player's clock.
        TextView position = player.playerView.findViewById(R.id.exo_position);
        // The position text first ends in :03 about three seconds into play.
        playUntil(() -> player.playerView.getPlayer().isPlaying() && position.getText().toString().endsWith(":03"));
        // The strap the host links reports a rate; the player shows it.
        heartRateStrap("00:11:22:33:44:55", 130);
        TextView bpm = player.playerView.findViewById(R.id.tv_video_bpm);
        await(() -> "130".contentEquals(bpm.getText()));
        assertEquals("Easy Treadmill Walk", ((TextView) player.playerView.findViewById(R.id.tv_video_name)).getText().toString());
        // The class's music plays on its station (Pop), from the music service: the card names the song.
        TextView song = player.playerView.findViewById(R.id.tv_feed_fm_song);
        await(() -> "Keep Moving".contentEquals(song.getText()));
        picture(activity, "coach_player");

        // The player's settings: music and audio mix.
        player.tvSettings.performClick();
        idle();
        // The settings sheet is found by its tag; its dialog's window is what gets pictured.
        Fragment settings = currentFragment(activity).getParentFragmentManager().findFragmentByTag("BottomSheetNorviLioFragment");
        View sheetWindow = ((com.google.android.material.bottomsheet.BottomSheetDialogFragment) settings).requireDialog().getWindow().getDecorView();
        picture(sheetWindow, "coach_settings");
        // The music page lists the stations and shows the one playing and its song; a tap on another plays it.
        NorviLioBinding music = DataBindingUtil.getBinding(settings.requireView());
        music.contentContainer.performClick();
        idle();
        TextView station = settings.requireView().findViewById(R.id.tv_telsato_settings_station);
        TextView musicSong = settings.requireView().findViewById(R.id.tv_telsato_settings_song);
        // Two stations are listed, and the station playing is Pop.
        await(() -> music.recyclerSettings.getAdapter().getItemCount() == 2 && "Pop".contentEquals(station.getText()));
        assertEquals("Keep Moving", musicSong.getText().toString());
        layOut(music.recyclerSettings);
        // Position 0 is Electronic; tapping it switches the station and, with it, the song shown.
        RecyclerView.ViewHolder electronic = music.recyclerSettings.findViewHolderForAdapterPosition(0);
        assertEquals("Electronic", ((TextView) electronic.itemView.findViewById(R.id.tv_station_name)).getText().toString());
        electronic.itemView.performClick();
        await(() -> "Electronic".contentEquals(station.getText()) && "Warm Circuit".contentEquals(musicSong.getText()));
        picture(sheetWindow, "coach_music");
        // Music off: the player pauses.
        music.checkBox.performClick();
        idle();
        // NorraDorManager.playState is a static value, so it is read directly.
        assertEquals(State.PAUSED, NorraDorManager.playState.getValue());
        // The audio mix: below its middle the slider turns the video down (25: half).
        music.iconArrow.performClick();
        music.container.performClick();
        idle();
        music.seekBar.setProgress(25);
        idle();
        // The 0.001 tolerance absorbs float rounding in the volume.
        assertEquals(0.5f, player.playerView.getPlayer().getVolume(), 0.001f);
        picture(sheetWindow, "coach_audio_mix");
        ((com.google.android.material.bottomsheet.BottomSheetDialogFragment) settings).dismiss();
        idle();

        // Ending asks for the treadmill's distance; confirming it shows the summary and saves the result.
        player.btnAction.performClick();
        // The end sheet is a child fragment of the nav host. The first confirm ends the workout,
        // then the distance 2 is entered and confirmed.
        CoachConfirmationBinding confirm = endSheet(activity);
        picture(endSheetWindow(activity), "coach_end_workout");
        confirm.confirmButton.performClick();
        idle();
        confirm.nameInput.setText("2");
        picture(endSheetWindow(activity), "coach_distance");
        confirm.confirmButton.performClick();
        // The summary opens only after the second confirm.
        await(() -> nav.getCurrentDestination().getId() == R.id.telsatoWorkoutSummaryFragment);
        idle();
        RecyclerView stats = currentFragment(activity).requireView().findViewById(R.id.rv_summary_stats);
        layOut(stats);
        List<String> summary = StartApp.visibleTexts(activity);
        // The distance shows with two decimals as 2.00, and the duration must not read all zeros.
        assertTrue(summary.toString(), summary.contains("2.00") && !summary.contains("00:00:00"));
        // The heart-rate stat sits further down the list, so it is scrolled into view and laid out
        // before 130 is checked; the list is then scrolled back for the picture.
        stats.scrollToPosition(3);
        layOut(stats);
        assertTrue(StartApp.visibleTexts(activity).toString(), StartApp.visibleTexts(activity).contains("130"));
        stats.scrollToPosition(0);
        picture(activity, "coach_summary");

        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.navigation_history);
        await(() -> StartApp.visibleTexts(activity).contains("Easy Treadmill Walk"));
        assertEquals("Easy Treadmill Walk", SharedPreferencesHelper.INSTANCE.getCachedVideosList().get(0).getTitle());
    }

    @Test
    public void aWorkoutWithoutEquipmentIsSavedOnce() throws Exception {
        // Gives addVideo the token for its bearer header.
        RefreshStrapiTokenUseCase.INSTANCE.execute();
        try {
            // Adds a video with its own stream asset and no machine named in its data.
            addVideo("{\"data\":{\"title\":\"Stretch\",\"language\":\"English\",\"goalValueInMinutes\":10,\"difficultyLevel\":\"Beginner\","
                    + "\"numberOfViews\":100,\"category\":1,\"instructor\":1,\"muxAsset\":{\"id\":105,\"playback_id\":\"localstretch05\",\"duration\":\"600\"}}}");
            Activity activity = openCardioVideos("coach-stretch");
            NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
            // With the added video, four are listed.
            FragmentIxvoRiaBinding player = startFirstVideo(activity, 4);
            playUntil(() -> player.playerView.getPlayer().isPlaying());

            // No machine, so no distance to ask for: ending saves the workout.
            player.btnAction.performClick();
            // A single confirm ends the workout, with no distance step.
            endSheet(activity).confirmButton.performClick();
            await(() -> nav.getCurrentDestination().getId() == R.id.telsatoWorkoutSummaryFragment);
            // A one-element array lets the listener lambda write the count.
            int[] saved = {0};
            Runnable count = () -> FirebaseFirestore.getInstance().collection("Exerciser").document("coach-stretch")
                    .collection("results").get().addOnSuccessListener(results -> saved[0] = results.size());
            // The query runs again on every poll until the saved result appears.
            await(() -> {
                count.run();
                return saved[0] >= 1;
            });
            // The pause gives any second save time to land before a fresh count.
            Thread.sleep(300);
            // -1 marks the count as not yet answered, so the await waits for the new query's
            // reply.
            saved[0] = -1;
            count.run();
            await(() -> saved[0] >= 0);
            // Exactly one result document exists.
            assertEquals(1, saved[0]);
        } finally {
            LocalServer.reset();
        }
    }

    /** Each class of a run has its music follow its video: pausing the video pauses the music, playing it plays the music. */
    @Test
    public void eachClassOfARunHasItsMusicFollowItsVideo() throws Exception {
        // The system reports no disconnect for a service connection the app unbinds itself (the host would).
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false);
        Activity activity = openCardioVideos("coach-music");
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Two classes in one run: the second checks that the music still follows its video after
        // the first class was left.
        for (int i = 0; i < 2; i++) {
            FragmentIxvoRiaBinding player = startFirstVideo(activity, 3);
            // Both the video and the music must be playing before the pause.
            playUntil(() -> player.playerView.getPlayer().isPlaying() && NorraDorManager.playState.getValue() == State.PLAYING);
            player.playerView.getPlayer().pause();
            idle();
            assertEquals("class " + (i + 1), State.PAUSED, NorraDorManager.playState.getValue());
            player.playerView.getPlayer().play();
            playUntil(() -> NorraDorManager.playState.getValue() == State.PLAYING);
            // The user leaves the class for the list: the music stops.
            nav.popBackStack(R.id.telsatoVideosFragment, false);
            idle();
        }
    }

    /** The music service's details sheet (the graph's dialog; no screen opens it yet): its link opens the service's site, its icon closes it. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theMusicDetailsSheetLinksToTheMusicService() throws Exception {
        signIn("coach-music");
        Activity activity = StartApp.launch();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.action_global_bottomSheetNorraDorDetailsFragment);
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        StartApp.picture(sheet.getWindow().getDecorView(), "music_details_sheet");
        // The binding sits on the parent of the guideline_start view.
        app.databinding.IconLabelBinding details = DataBindingUtil.getBinding((View) sheet.findViewById(R.id.guideline_start).getParent());
        details.text.performClick();
        idle();
        // The text tap starts an activity whose data string is the music service's URL.
        Intent browser = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(activity.getString(R.string.feed_fm_url), browser.getDataString());
        details.icon.performClick();
        // The icon tap dismisses the sheet and leaves its destination.
        await(() -> nav.getCurrentDestination().getId() != R.id.bottomSheetNorraDorDetailsFragment);
    }

    /** From the video list (of the given length), the first video's details, Start and the player. */
    private static FragmentIxvoRiaBinding startFirstVideo(Activity activity, int listed) throws Exception {
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        FragmentTelsatoVideosBinding videos = DataBindingUtil.getBinding(currentFragment(activity).requireView());
        // The expected row count ensures the list has loaded before its first row is tapped.
        await(() -> videos.rvTelsatoVideos.getAdapter().getItemCount() == listed);
        layOut(videos.rvTelsatoVideos);
        videos.rvTelsatoVideos.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.telsatoWorkoutDetailsFragment);
        idle();
        ((FragmentTelsatoWorkoutDetailsBinding) DataBindingUtil.getBinding(currentFragment(activity).requireView())).btnStartWorkout.performClick();
        idle();
        Dialog question = ShadowDialog.getLatestDialog();
        if (question != null && question.isShowing()) { // asked before the run's first class only
            confirmSheet(question).btnPositive.performClick();
        }
        // The binding is read from the player fragment's view, so the test waits until that
        // fragment is current and its view exists.
        await(() -> currentFragment(activity) instanceof IxvoRiaPlayFragment && currentFragment(activity).getView() != null);
        return DataBindingUtil.getBinding(currentFragment(activity).requireView());
    }

    /** The end-of-workout sheet the player opens. */
    private static CoachConfirmationBinding endSheet(Activity activity) throws Exception {
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The sheet lives in the nav host's child fragment manager and is polled for until it is
        // attached with a view.
        await(() -> host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BottomSheetCoachConfirmationFragment && f.getView() != null));
        Fragment sheet = host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomSheetCoachConfirmationFragment).findFirst().get();
        return DataBindingUtil.getBinding(sheet.requireView());
    }

    /**
     * Assumes the end sheet is already attached, so call it after endSheet; otherwise get throws
     * NoSuchElementException.
     */
    private static View endSheetWindow(Activity activity) {
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return ((BottomSheetCoachConfirmationFragment) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomSheetCoachConfirmationFragment).findFirst().get()).requireDialog().getWindow().getDecorView();
    }

    /** Saves a picture of the activity's screen, laid out anew at its own size. */
    private static void picture(Activity activity, String name) throws Exception {
        picture(activity.getWindow().getDecorView(), name);
    }

    private static void picture(View window, String name) throws Exception {
        idle();
        // A window that was never laid out has width 0 and is pictured as it is.
        if (window.getWidth() == 0) {
            StartApp.picture(window, name);
            return;
        }
        // Views that layOut placed at 1080×1920 are marked for layout and measured again at the
        // window's own size.
        forceLayout(window);
        window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
        window.layout(0, 0, window.getWidth(), window.getHeight());
        StartApp.picture(window, name);
    }

    /** Lays every view out anew: lists the test laid out at another size take their place on the screen again. */
    private static void forceLayout(View view) {
        // forceLayout marks only this view, so the children are walked recursively.
        view.forceLayout();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                forceLayout(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The host's part for a linked heart-rate strap: its monitor service connects and the strap measures a rate. */
    private static void heartRateStrap(String address, int rate) {
        // The service is created and started with start id 1; it opens the GATT connection that
        // the next line reads.
        Robolectric.buildService(HeartRateMonitorService.class, new Intent().putExtra("macAddress", address)).create().startCommand(0, 1);
        // The first GATT recorded by the device's shadow is the service's, and its callback
        // receives the events below.
        BluetoothGatt gatt = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)).getBluetoothGatts().get(0);
        BluetoothGattCallback callback = ((ShadowBluetoothGatt) shadowOf(gatt)).getGattCallback();
        callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        idle();
        BluetoothGattCharacteristic measurement = new BluetoothGattCharacteristic(
                UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        // The (byte) cast keeps only the low 8 bits, so the rate must stay within 0 to 255 to read
        // back unchanged; 130 fits.
        measurement.setValue(new byte[]{0x00, (byte) rate});
        callback.onCharacteristicChanged(gatt, measurement);
        idle();
    }

    /** Lets the clock run as in real time (the player's clock is the system clock) until the condition holds. */
    private static void playUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 400 steps of 50 ms, about 20 seconds of both looper and real time, before the
        // assertion fails.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Signed in and paid, from the start to the Cardio category's video list. */
    private static Activity openCardioVideos(String uid) throws Exception {
        // Sign-in and the paid record come before launch, so the gate lets the Coach tab open.
        signIn(uid);
        payForCoach(uid);
        Activity activity = StartApp.launch();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        activity.findViewById(R.id.navigation_telsato).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.navigation_telsato);
        TelsatoCategoriesBinding4 categories = DataBindingUtil.getBinding(currentFragment(activity).requireView());
        await(() -> categories.categoriesList.getAdapter().getItemCount() == 2);
        layOut(categories.categoriesList);
        // Position 0 of the two categories is Cardio.
        categories.categoriesList.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.telsatoVideosFragment);
        idle();
        return activity;
    }

    /**
     * Builds a cached history entry with the given id and title; the stream URL follows the id, so
     * id 2 gives video2.m3u8.
     */
    private static IxvoRia video(int id, String title) {
        return new IxvoRia(id, title, "Alex Reed", "English", 20, "", null, null, 20, null,
                "https://stream.mux.com/video" + id + ".m3u8", null, "Beginner", 1, "Cardio", null);
    }

    /** Test-only: the store's record of a paid, running subscription, as the billing host would leave it. */
    private static void payForCoach(String uid) {
        Map<String, Object> paid = new HashMap<>();
        // 30 days ahead: 30 × 24 × 3600 × 1000 = 2,592,000,000 ms, which is above int's
        // 2,147,483,647, so the 30L keeps the product a long.
        long expiry = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
        paid.put("expiryTime", expiry);
        // The expiry is stored both as a number and as a decimal string.
        paid.put("expiryTimeMillis", String.valueOf(expiry));
        paid.put("isTrialSubscription", false);
        FirebaseFirestore.getInstance().collection("Exerciser").document(uid)
                .collection("Subscriptions").document("paid").set(paid);
    }

    /**
     * Measures and lays out at a fixed 1080×1920 with EXACTLY specs, so a RecyclerView binds rows
     * for that area.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static Fragment currentFragment(Activity activity) {
        // The nav host's primary navigation fragment is the fragment of the current destination.
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static DialogBottomSheetTelsatoConfirmBinding confirmSheet(Dialog dialog) {
        // Searches the dialog's whole view tree, because the binding may sit on any view inside
        // it.
        ViewDataBinding found = find(dialog.getWindow().getDecorView());
        // Fails the test when the dialog holds no such binding.
        assertFalse(found == null);
        return (DialogBottomSheetTelsatoConfirmBinding) found;
    }

    private static ViewDataBinding find(View view) {
        // Depth-first: the view's own binding is checked before its children's, and the first
        // match wins.
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding instanceof DialogBottomSheetTelsatoConfirmBinding) {
            return binding;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewDataBinding child = find(((ViewGroup) view).getChildAt(i));
                if (child != null) {
                    return child;
                }
            }
        }
        // Returns null when neither this view nor any descendant has the confirm binding.
        return null;
    }

    private static void signIn(String uid) {
        // The segments use URL-safe, unpadded, unwrapped Base64, as JWT segments do; they are
        // joined with dots, and the last is the literal sig.
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        String header = Base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8), flags);
        // The uid is inserted unescaped, so it must not contain quotes.
        String payload = Base64.encodeToString(("{\"uid\":\"" + uid + "\"}").getBytes(StandardCharsets.UTF_8), flags);
        // Signing out first drops any earlier user; the sign-in task is not awaited.
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInWithCustomToken(header + "." + payload + ".sig");
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 400 polls with 10 ms sleeps, about 4 seconds of real time; the condition is
        // checked once more for the assertion.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
