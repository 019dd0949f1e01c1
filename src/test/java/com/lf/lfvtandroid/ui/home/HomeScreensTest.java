/*
 * Drives home, and the screens it leads to, through an activity launched under Robolectric with
 * native graphics, by tapping views and reading their texts and data bindings. Each test signs in
 * under its own uid and launches through StartApp. It then waits with idle() and await(), because
 * stored data and list updates arrive off the main thread. The shown screen is read as the nav
 * host's primary navigation fragment. Helpers open plus-menu entries, tap or fill RecyclerView
 * rows by their text, and save screenshots through StartApp.picture. The GPS tests bind
 * GpsLocationService themselves and feed it start intents and location batches.
 */
package com.lf.lfvtandroid.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationResult;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.StartApp;
import com.lf.lfvtandroid.data.model.GpsTracking;
import com.lf.lfvtandroid.data.model.WeeklyGoal;
import com.lf.lfvtandroid.data.model.results.GpsData;
import com.lf.lfvtandroid.data.remote.ActivitiesFirebaseSource;
import com.lf.lfvtandroid.data.remote.FirebaseDataSource;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.databinding.BottomSheetHomeBinding;
import com.lf.lfvtandroid.databinding.FragmentCardioManualLogBinding;
import com.lf.lfvtandroid.databinding.FragmentCustomActivitySelectionBinding;
import com.lf.lfvtandroid.databinding.FragmentHistoryDetailsGpsCoachBinding;
import com.lf.lfvtandroid.databinding.FragmentProfileBinding;
import com.lf.lfvtandroid.databinding.FragmentRowerPresetBinding;
import com.lf.lfvtandroid.databinding.FragmentCruWeeklyGoalBinding;
import com.lf.lfvtandroid.databinding.FragmentGpsTrackingBinding;
import com.lf.lfvtandroid.databinding.FragmentHistoryDetailsCardioBinding;
import com.lf.lfvtandroid.databinding.FragmentHomeBinding;
import com.lf.lfvtandroid.databinding.ItemGoalHistoryBinding;
import com.lf.lfvtandroid.domain.gps.CreateOrUpdateGpsTrackingUseCase;
import com.lf.lfvtandroid.services.GpsLocationService;
import com.lf.lfvtandroid.ui.gps.GpsTrackingFragment;
import com.lf.lfvtandroid.ui.history.HistoryFragment;
import com.lf.lfvtandroid.ui.history.HistoryViewModel;
import com.lf.lfvtandroid.ui.history.historyDetails.cardio.ElroZoDetailsFragment;
import com.lf.lfvtandroid.ui.history.historyDetails.garrinix.GarriNixHistoryDetailsFragment;
import com.lf.lfvtandroid.ui.shared.dialogs.bottomdelete.BottomSheetDeleteFragment;
import com.lf.lfvtandroid.ui.weeklygoal.CRUWeeklyGoalFragment;
import com.lf.lfvtandroid.ui.weeklygoal.WeeklyGoalHistoryFragment;
import com.lf.lfvtandroid.ui.weeklygoal.WeeklyGoalGuidelineFragment;
import com.lf.lfvtandroid.ui.profile.ProfileFragment;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.SelectActivityFragment;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFragment;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetFragment;
import com.lf.lfvtandroid.ui.workouts.manuallog.custom.CustomActivitySelectionFragment;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultType;
import com.lf.lfvtandroid.ui.workouts.manuallog.CardioManualLogFragment;
import com.lf.lfvtandroid.utils.BindingAdapters;
import com.lf.lfvtandroid.utils.LFBleDeviceHelper;
import com.lf.lfvtandroid.utils.Units;

import app.databinding.HomeBinding;
import app.databinding.RecyclerBinding;
import app.databinding.SelectActivityBinding;
import app.databinding.StrengthCreateEditPresetBinding;
import app.databinding.SwipeDeleteItemBinding;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Home's screens from the start, signed in: the plus menu opens the weekly goal, the log and the
 * GPS workout; the bottom navigation opens the history; a result opens its details and is deleted
 * there; an unfinished GPS workout is offered on home.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreensTest {

    /**
     * Set by launch(); every helper that reads the screen depends on it, so launch() must run
     * before any of them.
     */
    private FragmentActivity activity;
    private Application app;
    /**
     * Set only by bindGpsService(); the after-test method destroys it when a test created it.
     */
    private GpsLocationService service;

    /** Each test gets a new application, as after a restart, so the app's singletons start again too. */
    @Before
    public void freshSingletons() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Clearing these statics makes the next access build new instances for this test's
        // application and user, instead of reusing the previous test's.
        ExerciserRepository.instance = null;
        clear(FirebaseDataSource.class, "instance");
        // LocalBroadcastManager keeps its singleton in the private static mInstance; if it were
        // left set, it would keep receivers registered by an earlier test.
        clear(LocalBroadcastManager.class, "mInstance");
        // Starts the strength list empty, so the strength test's wait for a non-empty list sees
        // only this test's load.
        LFBleDeviceHelper.INSTANCE.getRemoteStrengthList().setValue(new ArrayList<>());
    }

    private static void clear(Class<?> type, String name) throws Exception {
        // Reflection on a private static field; a wrong name throws NoSuchFieldException and fails
        // the setup.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    @After
    public void signOut() {
        // Destroying the bound service keeps it from outliving the test, and signing out leaves no
        // session for the next test.
        if (service != null) service.onDestroy();
        FirebaseAuth.getInstance().signOut();
    }

    private static void signIn(String uid) {
        String payload = Base64.encodeToString(("{\"uid\":\"" + uid + "\"}").getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        FirebaseAuth.getInstance().signInWithCustomToken("e30." + payload + ".c2ln");
        idle();
    }

    private void launch() throws Exception {
        // Cast to FragmentActivity because the helpers need its support fragment manager.
        activity = (FragmentActivity) StartApp.launch();
        idle();
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles until the condition holds (the stand-ins answer off the main thread). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 150 tries 20 ms apart, about 3 s in all; if the condition is still false after
        // that, the final assertTrue fails the test.
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            // The sleep gives other threads time to post their results before the looper is
            // drained again.
            Thread.sleep(20);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private Fragment shownScreen() {
        // The nav host's child manager holds the navigation destinations, and its primary
        // navigation fragment is the one on top. The result is null while no destination is shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void waitFor(Class<?> screen) throws InterruptedException {
        await(() -> screen.isInstance(shownScreen()));
    }

    @SuppressWarnings("unchecked")
    private <T extends ViewDataBinding> T binding(Class<?> screen) throws InterruptedException {
        // Waiting first means the binding read belongs to the requested screen and its view
        // exists; requireView throws if it does not.
        waitFor(screen);
        // The unchecked cast trusts the caller's type argument to match that screen's layout
        // binding.
        return (T) DataBindingUtil.getBinding(shownScreen().requireView());
    }

    private void picture(String name) throws Exception {
        // Idling first lets pending layout and data reach the views before the picture is taken.
        idle();
        StartApp.picture(activity.getWindow().getDecorView(), name);
    }

    private static void click(View view) {
        // performClick runs the listener at once; idle() then runs what it posted, such as
        // navigation or a dialog.
        view.performClick();
        idle();
    }

    /** Opens the plus menu with the floating button and taps the given entry. */
    private void plusMenu(int entry) throws Exception {
        click(activity.findViewById(R.id.floating_action_button));
        // The last BottomSheetPlusMenuFragment found is kept; if none was added, sheet stays null
        // and the picture call throws.
        BottomSheetPlusMenuFragment sheet = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomSheetPlusMenuFragment) sheet = (BottomSheetPlusMenuFragment) f;
        }
        StartApp.picture(sheet.requireDialog().getWindow().getDecorView(), "plus_menu");
        // The entry is looked up in the sheet's own view, since the sheet is shown in a dialog
        // window rather than in the activity's layout.
        click(sheet.requireView().findViewById(entry));
    }

    /** Taps the row of the list that shows the text. */
    private static void clickRow(RecyclerView list, String text) {
        // Up to 50 passes over every row. The first row whose TextViews include the exact text is
        // clicked; after all passes an AssertionError is thrown.
        for (int pass = 0; pass < 50; pass++) // a list that has just changed lays its rows out on a later pass
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to the row lays it out, so findViewHolderForAdapterPosition can return its
            // holder; a row outside the layout gives null.
            list.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // contains compares whole strings, so the text must equal one TextView's full text and
            // not just part of it.
            if (row != null && texts(row.itemView).contains(text)) {
                click(row.itemView);
                return;
            }
            java.util.concurrent.locks.LockSupport.parkNanos(2_000_000); // its list is diffed off the main thread
        }
        throw new AssertionError("no row " + text);
    }

    /** Types into the form row titled titleRes, then leaves the field (the form reads it then). */
    private static void type(RecyclerView rows, String title, String text) {
        // A single pass: the form's rows are expected to be laid out already.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            // The row's first EditText, found depth-first; rows with none are skipped, as are rows
            // whose holder is null.
            EditText field = row == null ? null : find(row.itemView, EditText.class);
            if (field != null && texts(row.itemView).contains(title)) {
                field.requestFocus();
                field.setText(text);
                field.clearFocus();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** The texts of every row of the list, each scrolled to. */
    private static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Rows whose holder is still null after scrolling are left out, rather than failing the
        // call.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null) texts.addAll(texts(row.itemView));
        }
        return texts;
    }

    private static <V> V find(View view, Class<V> type) {
        // Depth-first, parent before children, so the first match in layout order is returned;
        // null when nothing matches.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // EditText and Button are TextViews too, so their texts are included; the order is
        // depth-first layout order.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The host's part: the location service the GPS screen binds to. */
    private void bindGpsService() {
        // setupService creates the service; the next call registers its binder, so the screen's
        // bindService for this component connects to this very instance.
        service = Robolectric.setupService(GpsLocationService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, GpsLocationService.class), service.onBind(null));
    }

    /** Plus menu, weekly goal: calories switched on and the target typed, done. */
    private void setCalorieGoal(String typed) throws Exception {
        plusMenu(R.id.iv_create_goal);
        FragmentCruWeeklyGoalBinding goal = binding(CRUWeeklyGoalFragment.class);
        // The info icon shows the goal guideline; its Done closes it.
        click(goal.ivInfo);
        // Looked up on the goal screen's child manager by tag; a wrong tag gives null and the next
        // line throws.
        WeeklyGoalGuidelineFragment guide = (WeeklyGoalGuidelineFragment) shownScreen().getChildFragmentManager().findFragmentByTag("WeeklyGoalGuidline");
        assertTrue(guide.requireDialog().isShowing());
        StartApp.picture(guide.requireDialog().getWindow().getDecorView(), "weekly_goal_guideline");
        click(guide.getBinding().btnDone);
        // Switched on before typing, so the typed target is taken as the calorie goal.
        click(goal.caloriesSwitch);
        goal.tietGoal.setText(typed);
        idle();
        // The field shows the typed number as the app formats it, and keeps it.
        assertEquals(BindingAdapters.formatNumber(Integer.valueOf(typed)), goal.tietGoal.getText().toString());
        picture("weekly_goal");
        // Done puts the keyboard away while the goal is saved.
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The field is focused and the keyboard shown first, so the check after Done proves that
        // Done hid the keyboard.
        goal.tietGoal.requestFocus();
        keyboard.showSoftInput(goal.tietGoal, 0);
        click(goal.btnDone);
        // Saving returns to home; waitFor fails after about 3 s if it does not.
        waitFor(HomeFragment.class);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    /** Plus menu, log activity, treadmill, done: the log is saved and history opens. */
    private void logTreadmill() throws Exception {
        plusMenu(R.id.iv_log_activity);
        // Rows are matched on the localized treadmill label.
        clickRow(this.<SelectActivityBinding>binding(SelectActivityFragment.class).recyclerView,
                activity.getString(R.string.treadmill));
        FragmentCardioManualLogBinding log = binding(CardioManualLogFragment.class);
        picture("manual_log");
        // Done with the form's initial values, which the progress and totals tests take as 30
        // minutes and 100 calories.
        click(log.tvDone);
        // A saved log leads to the history screen, not back to home.
        waitFor(HistoryFragment.class);
    }

    private RecyclerView historyList() throws InterruptedException {
        RecyclerView list = this.<HomeBinding>binding(HistoryFragment.class).rvHistoryList;
        // The list fills asynchronously, so at least one row is awaited before the list is
        // returned.
        await(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void weeklyGoalSetFromThePlusMenuShowsOnHome() throws Exception {
        signIn("goal-setter");
        launch();
        setCalorieGoal("1200");
        FragmentHomeBinding home = binding(HomeFragment.class);
        // Polled, because home reads the goal from stored data after the navigation back.
        await(() -> "1200".contentEquals(home.tvTargetGoal.getText()));
    }

    @Test
    public void goalOfAnEarlierWeekCarriesOverToThisWeekOnHome() throws Exception {
        signIn("goal-keeper");
        // getWeekYear paired with WEEK_OF_YEAR gives the right year even when last week's Monday
        // falls in the previous calendar year.
        Calendar lastWeek = Calendar.getInstance();
        lastWeek.add(Calendar.WEEK_OF_YEAR, -1);
        // The first argument, 1300, is the target that home must show for the current week.
        WeeklyGoal goal = new WeeklyGoal(1300, 0, 0f, true, false, false, 0, 0, 0f, lastWeek.getWeekYear(),
                lastWeek.get(Calendar.WEEK_OF_YEAR), new Timestamp(lastWeek.getTime()), new Timestamp(lastWeek.getTime()));
        // Stored under the document id the goal derives for itself, in the user's weeklyGoals
        // collection, before launch, so home finds it on its first load.
        FirebaseFirestore.getInstance().collection("Exerciser").document("goal-keeper").collection("weeklyGoals")
                .document(goal.getDocumentId()).set(goal.toMap());
        launch();
        FragmentHomeBinding home = binding(HomeFragment.class);
        // Shown on home means a goal from an earlier week carries over when this week has none.
        await(() -> "1300".contentEquals(home.tvTargetGoal.getText()));
    }

    @Test
    public void weeklyGoalHistoryListsTheWeekAndOpensItsHistory() throws Exception {
        signIn("goal-historian");
        launch();
        setCalorieGoal("1500");
        plusMenu(R.id.iv_create_goal);
        FragmentCruWeeklyGoalBinding goal = binding(CRUWeeklyGoalFragment.class);
        // Runs the toolbar menu item with id 0, which leads to the weekly goal history, as the
        // next line checks.
        goal.toolbar.getMenu().performIdentifierAction(0, 0);
        idle();
        RecyclerView weeks = this.<RecyclerBinding>binding(WeeklyGoalHistoryFragment.class).listView;
        await(() -> weeks.getAdapter().getItemCount() > 0);
        picture("weekly_goal_history");
        // Position 0 is this week's row, the goal just set; its weekLayout is the tap target.
        ItemGoalHistoryBinding thisWeek = DataBindingUtil.getBinding(weeks.findViewHolderForAdapterPosition(0).itemView);
        click(thisWeek.weekLayout);
        waitFor(HistoryFragment.class);
        // Back on the goal screen with the session gone, the goal history asks to sign in again; OK leads there.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        FragmentCruWeeklyGoalBinding again = binding(CRUWeeklyGoalFragment.class);
        // Signing out only now, on the open goal screen, so the menu action meets no session.
        FirebaseAuth.getInstance().signOut();
        again.toolbar.getMenu().performIdentifierAction(0, 0);
        idle();
        // The latest android.app dialog is expected to be the sign-in prompt; the cast fails if
        // another dialog type was shown last.
        android.app.AlertDialog expired = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(expired.isShowing());
        click(expired.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // OK has to land on the welcome destination of the nav graph.
        assertEquals(R.id.welcomeFragment, androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment)
                .getCurrentDestination().getId());
    }

    @Test
    public void manualLogFromThePlusMenuIsSavedAndShownInHistory() throws Exception {
        signIn("manual-logger");
        launch();
        setCalorieGoal("1200");
        logTreadmill();
        // Exactly one row, for the single log.
        assertEquals(1, historyList().getAdapter().getItemCount());
        assertTrue(StartApp.visibleTexts(activity).contains(activity.getString(R.string.treadmill)));
        // A period's bars grow in: flat when their data comes (frames held), full after 350 ms.
        HomeBinding history = this.<HomeBinding>binding(HistoryFragment.class);
        // Kept so the await below can tell the month's new chart data from the week's.
        Object weekBars = history.barChart.getData();
        // With the choreographer paused no animation frames run, so the chart's animator stays at
        // its starting phase.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        try {
            history.monthButton.performClick();
            await(() -> history.barChart.getData() != null && history.barChart.getData() != weekBars);
            // A phase below 1 proves the new bars start flat.
            assertTrue(history.barChart.getAnimator().getPhaseY() < 1f);
            org.robolectric.shadows.ShadowChoreographer.setPaused(false);
            // 400 ms of frames covers the 350 ms growth.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
            assertEquals(1f, history.barChart.getAnimator().getPhaseY(), 0f);
        } finally {
            // Choreographer pausing is global, so it is undone in finally; otherwise a failed
            // assertion would leave frames held for the later steps.
            org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        }
        picture("history");
        // Back leads home (the filled log is not kept below the history); it is listed among the recent workouts.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        waitFor(HomeFragment.class);
        await(() -> StartApp.visibleTexts(activity).contains(activity.getString(R.string.treadmill)));
        picture("home");
        // Scrolls home's first NestedScrollView to the bottom, so the picture shows the recent
        // workouts.
        find(this.<FragmentHomeBinding>binding(HomeFragment.class).getRoot(), androidx.core.widget.NestedScrollView.class)
                .fullScroll(View.FOCUS_DOWN);
        picture("home_recent");
        // The other unit is stored on the exerciser, as the settings store it: the row's distance is shown in it.
        String unit = activity.getString(Units.isMetricUnits() ? R.string.unit_mi : R.string.unit_km);
        Map<String, Object> units = new HashMap<>();
        // merge() writes only these two fields into the exerciser document and keeps the others.
        units.put("preferredUnit", Units.isMetricUnits() ? "Imperial" : "Metric");
        units.put("acceptTnc", true);
        FirebaseFirestore.getInstance().collection("Exerciser").document("manual-logger").set(units, SetOptions.merge());
        // Done when any visible text ends in a space followed by the new unit's label, as a
        // distance shown in that unit does.
        await(() -> StartApp.visibleTexts(activity).stream().anyMatch(text -> text.endsWith(" " + unit)));
    }

    @Test
    public void homeTabAfterASavedLogShowsHome() throws Exception {
        signIn("home-tab");
        launch();
        logTreadmill();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.navigation_home);
        waitFor(HomeFragment.class);
    }

    @Test
    public void resultOpenedFromHistoryIsDeletedFromItsDetails() throws Exception {
        signIn("history-deleter");
        launch();
        logTreadmill();
        // Opens the treadmill result's details.
        clickRow(historyList(), activity.getString(R.string.treadmill));
        FragmentHistoryDetailsCardioBinding details = binding(ElroZoDetailsFragment.class);
        picture("workout_details_cardio");
        // On the details, btnLogActivity opens the delete sheet found below.
        click(details.btnLogActivity);
        // The sheet is found by type among the parent manager's fragments; get() throws if none
        // was added.
        DialogFragment sheet = (DialogFragment) shownScreen().getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomSheetDeleteFragment).findFirst().get();
        StartApp.picture(sheet.requireDialog().getWindow().getDecorView(), "delete_sheet");
        click(((SwipeDeleteItemBinding) DataBindingUtil.getBinding(sheet.requireView())).btnDelete);
        waitFor(HistoryFragment.class);
        // With the only result deleted, the history shows its empty title.
        await(() -> StartApp.visibleTexts(activity).contains(activity.getString(R.string.history_empty_view_title)));
    }

    @Test
    public void bottomNavigationOpensTheHistory() throws Exception {
        signIn("home-screens");
        launch();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view))
                .setSelectedItemId(R.id.navigation_history);
        // Checked after a single idle, without await: the tab switch has to take effect at once.
        idle();
        // The failure message is the shown screen, so a failure names what was shown instead.
        assertTrue(String.valueOf(shownScreen()), shownScreen() instanceof HistoryFragment);
        assertTrue(StartApp.visibleTexts(activity).contains(activity.getString(R.string.history_empty_view_title)));
    }

    /** Fixes 0.000095 degrees of latitude (10.56 m) apart, 3 s apart, 5 m accurate. */
    private static List<Location> fixes(int count) {
        List<Location> fixes = new ArrayList<>();
        // Times start at the current clock and rise by 3000 ms per location.
        long start = System.currentTimeMillis();
        for (int i = 0; i < count; i++) {
            Location fix = new Location("gps");
            // Each step north is 0.000095 degrees at a fixed longitude; at about 111.2 km per
            // degree that is the 10.56 m the doc gives.
            fix.setLatitude(45.0 + i * 0.000095);
            fix.setLongitude(7.0);
            fix.setAccuracy(5f);
            fix.setTime(start + i * 3000L);
            fixes.add(fix);
        }
        return fixes;
    }

    @Test
    public void gpsRideFromThePlusMenuIsTrackedPausedAndSavedToHistory() throws Exception {
        // Both location permissions are granted up front, so the GPS screen can start tracking
        // without asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        signIn("gps-runner");
        launch();
        // Bound before the plus menu, so the GPS screen's bind connects as soon as the screen
        // opens.
        bindGpsService();
        plusMenu(R.id.iv_gps_run);
        FragmentGpsTrackingBinding run = binding(GpsTrackingFragment.class);
        picture("gps_select");
        // Chooses the bike mode that the start intent must carry.
        click(run.ivBike);
        // With no workout running, this button starts one.
        click(run.btnFinishGps);
        // The host's part: the system starts the service the screen asked for, the device gives fixes.
        Intent started = shadowOf(app).getNextStartedService();
        // Started services are popped until one carries gps_mode, skipping the intents without it;
        // a null intent would throw here.
        while (!started.hasExtra("gps_mode")) {
            started = shadowOf(app).getNextStartedService();
        }
        // The mode travels as the enum's ordinal.
        assertEquals(GpsTracking.GpsMode.BIKE.ordinal(), started.getIntExtra("gps_mode", -1));
        // Delivered by hand with start id 1.
        service.onStartCommand(started, 0, 1);
        // Four locations in one batch make three legs.
        service.getLocationCallback().onLocationResult(LocationResult.create(fixes(4)));
        idle();
        // Three legs of 10.56 m.
        assertEquals(Units.isMetricUnits() ? "0.03" : "0.02", run.tvGpsMiles.getText().toString());
        // The last leg's 10.56 m in 3 s is a 04:44 km or 07:37 mile pace.
        assertEquals(Units.isMetricUnits() ? "04:44" : "07:37", run.tvGpsMilesPerMin.getText().toString());
        picture("gps_workout");

        // The first tap pauses, and the button then offers resume.
        click(run.btnPauseGps);
        assertEquals(activity.getString(R.string.action_resume), run.btnPauseGps.getText().toString());
        // A fix while paused adds no distance.
        service.getLocationCallback().onLocationResult(LocationResult.create(fixes(5).subList(4, 5)));
        idle();
        // The distance is still that of the three earlier legs.
        assertEquals(Units.isMetricUnits() ? "0.03" : "0.02", run.tvGpsMiles.getText().toString());
        // Resume first; a running workout's finish then brings up the save or discard dialog.
        click(run.btnPauseGps);
        click(run.btnFinishGps);
        // btn_save_gps in the latest dialog saves the ride, and the history opens next.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_save_gps));
        RecyclerView history = historyList();
        assertEquals(1, history.getAdapter().getItemCount());
        // The row names the bike workout.
        assertTrue(texts(history.findViewHolderForAdapterPosition(0).itemView).contains(activity.getString(R.string.gps_bike)));
        click(history.findViewHolderForAdapterPosition(0).itemView);
        // A GPS result opens the GPS details screen, not the cardio one.
        waitFor(GarriNixHistoryDetailsFragment.class);
    }

    @Test
    public void discardedGpsWorkoutLeavesNoRouteForTheNext() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        signIn("gps-discarder");
        launch();
        bindGpsService();
        plusMenu(R.id.iv_gps_run);
        FragmentGpsTrackingBinding run = binding(GpsTrackingFragment.class);
        // Two workouts on the same screen: the first gets a route and is discarded, the second
        // must start from nothing.
        for (int workout = 0; workout < 2; workout++) {
            click(run.ivWalk);
            click(run.btnFinishGps);
            // As above, intents without gps_mode are skipped until the workout's start appears.
            Intent started = shadowOf(app).getNextStartedService();
            while (!started.hasExtra("gps_mode")) {
                started = shadowOf(app).getNextStartedService();
            }
            service.onStartCommand(started, 0, 1);
            // The second workout's one fix is its start: it has gone nowhere yet.
            service.getLocationCallback().onLocationResult(LocationResult.create(workout == 0 ? fixes(4) : fixes(5).subList(4, 5)));
            idle();
            if (workout == 1) {
                // 0.00 shows that none of the first route's points were carried into the second
                // workout's distance.
                assertEquals("0.00", run.tvGpsMiles.getText().toString());
                return;
            }
            // Back keeps a running workout's screen open.
            activity.getOnBackPressedDispatcher().onBackPressed();
            idle();
            assertTrue(shownScreen() instanceof GpsTrackingFragment);
            // Finish, then discard, drops the first workout; the loop's next pass starts the
            // second.
            click(run.btnFinishGps);
            click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_discard_gps));
        }
    }

    @Test
    public void unfinishedGpsWorkoutIsOfferedOnHomeAndContinues() throws Exception {
        signIn("gps-recoverer");
        ArrayList<GpsData> route = new ArrayList<>();
        // One point dated now; the workout is stored as GPS_PAUSED through the same use case the
        // app saves with, before launch, so home finds it on start.
        route.add(new GpsData(45.0, 7.0, new Date()));
        GpsTracking left = new GpsTracking(Timestamp.now(), System.currentTimeMillis(), 40, "05:00", 6.0,
                1200.0, 600, route, "RUN", "GPS_PAUSED", null, null, null, null, null);
        AtomicBoolean stored = new AtomicBoolean();
        // The flag is set on success; await polls it because the store answers on another thread.
        CreateOrUpdateGpsTrackingUseCase.INSTANCE.execute(left).subscribe(result -> stored.set(true));
        await(stored::get);
        bindGpsService();
        launch();
        // Other dialogs may be shown too, so the offer is picked out by its continue button.
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.btn_continue_gps_workout) != null));
        Dialog offer = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.btn_continue_gps_workout) != null).findFirst().get();
        // Continuing opens the GPS screen with the stored workout.
        click(offer.findViewById(R.id.btn_continue_gps_workout));
        // It waits paused at its 10 minutes.
        FragmentGpsTrackingBinding run = binding(GpsTrackingFragment.class);
        // The stored workout's time reads as 10:00.
        assertEquals("10:00", run.tvGpsDuration.getText().toString());
        assertEquals(activity.getString(R.string.action_resume), run.btnPauseGps.getText().toString());
    }

    /** An unfinished workout continued while its location service was stopped: resume starts the service and it runs on. */
    @Test
    public void continuedGpsWorkoutResumesWithItsService() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        signIn("gps-resumer");
        ArrayList<GpsData> route = new ArrayList<>();
        // its last point ten minutes old
        route.add(new GpsData(45.0, 7.0, new Date(System.currentTimeMillis() - 600_000L)));
        GpsTracking left = new GpsTracking(Timestamp.now(), System.currentTimeMillis(), 40, "05:00", 6.0,
                1200.0, 600, route, "RUN", "GPS_PAUSED", null, null, null, null, null);
        AtomicBoolean stored = new AtomicBoolean();
        CreateOrUpdateGpsTrackingUseCase.INSTANCE.execute(left).subscribe(result -> stored.set(true));
        await(stored::get);
        bindGpsService();
        launch();
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.btn_continue_gps_workout) != null));
        click(ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.btn_continue_gps_workout) != null).findFirst().get()
                .findViewById(R.id.btn_continue_gps_workout));
        FragmentGpsTrackingBinding run = binding(GpsTrackingFragment.class);
        click(run.btnPauseGps);
        Intent started = shadowOf(app).getNextStartedService();
        // Unlike the earlier loops, this one stops on null, so no start intent fails at
        // assertNotNull instead of with a NullPointerException.
        while (started != null && !started.hasExtra("gps_mode")) {
            started = shadowOf(app).getNextStartedService();
        }
        // A start intent proves that resuming started the stopped service.
        assertNotNull(started);
        assertEquals(GpsTracking.GpsMode.RUN.ordinal(), started.getIntExtra("gps_mode", -1));
        service.onStartCommand(started, 0, 1);
        // the service's next tick
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("UPDATE_MAP_UI"));
        idle();
        // The button offers pause again, so the workout runs on after the service's update.
        assertEquals(activity.getString(R.string.action_pause), run.btnPauseGps.getText().toString());
    }

    @Test
    public void gpsWorkoutWithoutLocationAsksToSwitchItOnAndForThePermission() throws Exception {
        signIn("gps-no-permission");
        launch();
        LocationManager locations = activity.getSystemService(LocationManager.class);
        // GPS is switched off after launch but before the GPS screen opens.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        bindGpsService();
        plusMenu(R.id.iv_gps_run);
        FragmentGpsTrackingBinding run = binding(GpsTrackingFragment.class);
        // The screen shows its location-disabled panel instead of tracking.
        assertTrue(run.clLocationDisabled.isShown());
        click(run.tvEnableLocation);
        // The link starts the system's location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        // Location switched on: the screen asks for the permission it lacks.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        idle();
        assertFalse(run.clLocationDisabled.isShown());
        // Only location was switched back on, with no permission granted, so the screen's last
        // request asks for fine location first.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }


    @Test
    public void strengthLogFromThePlusMenuIsSavedAndShownInHistory() throws Exception {
        // The strength machines' activities the host serves, in the collection the app keeps from its
        // first run in this process.
        Map<String, Object> legPress = new HashMap<>();
        legPress.put("activityId", 10101);
        legPress.put("activityType", "STRENGTH_MACHINE");
        // activitiesCollection is a private static reference, reached by reflection so that the
        // leg press is written where the app reads its activities.
        Field activities = ActivitiesFirebaseSource.class.getDeclaredField("activitiesCollection");
        activities.setAccessible(true);
        ((CollectionReference) activities.get(null)).document("10101").set(legPress);
        signIn("strength-logger");
        launch();
        // Launch loads the strength machines; a non-empty list shows the written activity arrived.
        await(() -> !LFBleDeviceHelper.INSTANCE.getRemoteStrengthList().getValue().isEmpty());
        plusMenu(R.id.iv_log_activity);
        SelectActivityBinding select = binding(SelectActivityFragment.class);
        // Switches the activity list to the strength machines.
        click(select.getRoot().findViewById(R.id.btn_strength));
        // The machine's row is labeled with the string resource for activity id 10101.
        String machine = activity.getString(R.string.activity_10101);
        clickRow(select.recyclerView, machine);
        click(this.<StrengthCreateEditPresetBinding>binding(StrengthCreateEditPresetFragment.class).saveText);
        assertEquals(1, historyList().getAdapter().getItemCount());
        assertTrue(StartApp.visibleTexts(activity).contains(machine));
    }

    @Test
    public void rowerLogFromThePlusMenuIsSavedAndShownInHistory() throws Exception {
        signIn("rower-logger");
        launch();
        plusMenu(R.id.iv_log_activity);
        clickRow(this.<SelectActivityBinding>binding(SelectActivityFragment.class).recyclerView,
                activity.getString(R.string.rower));
        // Done in the preset's top bar saves the row with its initial values.
        click(this.<FragmentRowerPresetBinding>binding(RowerPresetFragment.class).includePresetSetupTop.tvDone);
        assertEquals(1, historyList().getAdapter().getItemCount());
        assertTrue(StartApp.visibleTexts(activity).contains(activity.getString(R.string.rower)));
    }

    @Test
    public void rowerLogTakesTheDatePickedOnItsDateRow() throws Exception {
        signIn("rower-dater");
        launch();
        plusMenu(R.id.iv_log_activity);
        clickRow(this.<SelectActivityBinding>binding(SelectActivityFragment.class).recyclerView,
                activity.getString(R.string.rower));
        RecyclerView rows = this.<FragmentRowerPresetBinding>binding(RowerPresetFragment.class).rvPresetOptions;
        // Row 0 is the date row; tapping it opens a date picker, then a time picker.
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        android.app.DatePickerDialog day = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, so (2024, 0, 15) is 15 January 2024.
        day.updateDate(2024, 0, 15);
        click(day.getButton(DialogInterface.BUTTON_POSITIVE));
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        // 10:30 in 24-hour form.
        time.updateTime(10, 30);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        Calendar picked = Calendar.getInstance();
        // clear() zeroes seconds and milliseconds, so picked is exactly 10:30 on that day.
        picked.clear();
        picked.set(2024, 0, 15, 10, 30);
        // the date row, the item the log is saved from, shows the picked date
        assertTrue(texts(rows.findViewHolderForAdapterPosition(0).itemView)
                .contains(com.lf.lfvtandroid.utils.DateUtils.INSTANCE.convertDateToDateString(picked.getTime())));
    }

    @Test
    public void customLogIsRefusedWithoutItsNameAndStoredUnderIt() throws Exception {
        signIn("custom-logger");
        launch();
        plusMenu(R.id.iv_log_activity);
        clickRow(this.<SelectActivityBinding>binding(SelectActivityFragment.class).recyclerView,
                activity.getString(R.string.custom_cardio));
        FragmentCustomActivitySelectionBinding custom = binding(CustomActivitySelectionFragment.class);
        // The new activity's name is typed on the selection screen first.
        custom.etNewActivity.setText("Hike");
        picture("custom_activity");
        click(custom.btnContinue);
        FragmentCardioManualLogBinding log = binding(CardioManualLogFragment.class);
        String name = activity.getString(R.string.name_label);
        // Blanking the name row disables Done, and typing the name back enables it again.
        type(log.rvSelectionList, name, "");
        // No name means the log cannot be saved.
        assertFalse(log.tvDone.isEnabled());
        type(log.rvSelectionList, name, "Hike");
        assertTrue(log.tvDone.isEnabled());
        click(log.tvDone);
        assertEquals(1, historyList().getAdapter().getItemCount());
        // The saved result is listed under the typed name.
        assertTrue(StartApp.visibleTexts(activity).contains("Hike"));
    }

    /** The summary's value of the given type on the history screen. */
    private String total(ResultType type) {
        // The shown screen has to be the history screen, or the cast throws.
        HistoryViewModel history = ((HistoryFragment) shownScreen()).getViewModel();
        for (ResultItem item : history.getSummaryItemsLiveData().getValue()) {
            // The first item of that type; its value is the display string, such as "200".
            if (item.getResultType() == type) return item.getValue();
        }
        throw new AssertionError("no " + type);
    }

    private int bars() {
        HomeBinding history = DataBindingUtil.getBinding(shownScreen().requireView());
        // 0 while the chart has no data yet, so await can poll before the first load.
        return history.barChart.getData() == null ? 0 : history.barChart.getData().getEntryCount();
    }

    @Test
    public void historyShowsTheChosenWeekMonthOrYearWithChartAndTotals() throws Exception {
        signIn("history-periods");
        launch();
        logTreadmill();
        logTreadmill();
        HomeBinding history = binding(HistoryFragment.class);
        // Both logs are stored asynchronously; waiting for 2 × 100 = 200 calories ensures both are
        // counted.
        await(() -> "200".equals(total(ResultType.CALORIES)));
        // Two logs of 30 minutes and 100 calories each, on this week's chart of 7 days.
        assertEquals("01:00:00", total(ResultType.TIME));
        // One bar per day of the week.
        assertEquals(7, bars());

        click(history.monthButton);
        // One bar per day of the current month, such as 31 in March.
        await(() -> bars() == YearMonth.now().lengthOfMonth());
        assertEquals("200", total(ResultType.CALORIES));

        click(history.yearButton);
        // One bar per month.
        await(() -> bars() == 12);
        assertEquals("200", total(ResultType.CALORIES));
        // The week-based year of today, which the year label must show.
        int year = Calendar.getInstance().getWeekYear();
        assertTrue(StartApp.visibleTexts(activity).contains(String.valueOf(year)));

        // The year before holds none of them.
        click(history.previousButton);
        await(() -> StartApp.visibleTexts(activity).contains(activity.getString(R.string.history_empty_view_title)));
        assertEquals(0, bars());
        // The previous year's label is among the texts of the history layout.
        assertTrue(texts(history.getRoot()).contains(String.valueOf(year - 1)));
    }

    @Test
    public void homeWithoutResultsShowsItsEmptyStateAndTheTourFromTheProfile() throws Exception {
        signIn("home-empty");
        launch();
        FragmentHomeBinding home = binding(HomeFragment.class);
        // Polled, because recent activities load asynchronously before the empty state can show.
        await(() -> home.includeNoRecentActivities.getRoot().isShown());
        assertFalse(home.rvRecentActivity.isShown());
        picture("home_empty");

        // The profile's tour row brings home back with the get-started sheet.
        click(home.ivPhoto);
        RecyclerView rows = this.<FragmentProfileBinding>binding(ProfileFragment.class).rvProfile;
        // Row 5 of the profile list is the tour row; it is scrolled to first so its holder exists.
        rows.scrollToPosition(5);
        idle();
        click(rows.findViewHolderForAdapterPosition(5).itemView);
        waitFor(HomeFragment.class);
        BottomSheetHomeFragment sheet = (BottomSheetHomeFragment) shownScreen().getChildFragmentManager()
                .findFragmentByTag("BottomSheetHomeFragment");
        // The sheet's binding field gives direct access to its pager and buttons.
        BottomSheetHomeBinding pages = sheet.binding;
        StartApp.picture(sheet.requireDialog().getWindow().getDecorView(), "home_tour");
        // Four get-started pages.
        assertEquals(4, pages.viewPager.getAdapter().getItemCount());
        // The first page shows the first entry of the get-started titles.
        assertTrue(texts(sheet.requireView()).contains(activity.getResources().getStringArray(R.array.get_started_titles)[0]));
        click(pages.btnSkip);
        // After skip, the sheet is either removed or no longer added.
        assertTrue(shownScreen().getChildFragmentManager().findFragmentByTag("BottomSheetHomeFragment") == null
                || !shownScreen().getChildFragmentManager().findFragmentByTag("BottomSheetHomeFragment").isAdded());
    }

    @Test
    public void gpsResultSavedFromTheRecoveryOfferShowsItsValuesAndRoute() throws Exception {
        signIn("gps-details");
        ArrayList<GpsData> route = new ArrayList<>();
        route.add(new GpsData(45.0, 7.0, new Date()));
        // A second point 0.01 degrees north, so the route has two stored points.
        route.add(new GpsData(45.01, 7.0, new Date()));
        GpsTracking left = new GpsTracking(Timestamp.now(), System.currentTimeMillis(), 40, "05:00", 6.0,
                1200.0, 600, route, "RUN", "GPS_PAUSED", null, null, null, null, null);
        AtomicBoolean stored = new AtomicBoolean();
        CreateOrUpdateGpsTrackingUseCase.INSTANCE.execute(left).subscribe(result -> stored.set(true));
        await(stored::get);
        launch();
        // Home offers the stored workout, and here its save button is taken.
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.btn_save_gps) != null));
        click(ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.btn_save_gps) != null).findFirst().get().findViewById(R.id.btn_save_gps));
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.navigation_history);
        idle();
        click(historyList().findViewHolderForAdapterPosition(0).itemView);
        FragmentHistoryDetailsGpsCoachBinding details = binding(GarriNixHistoryDetailsFragment.class);
        // Its values: 10 minutes, 40 calories.
        await(() -> rowTexts(details.rvResultParameters).contains("10:00"));
        // The 40 calories appear among the result's values.
        assertTrue(rowTexts(details.rvResultParameters).contains("40"));
        picture("workout_details_gps");
        // The map shows the route through the stored points.
        click(details.btnMap);
        assertTrue(details.map.isShown());
        assertTrue(shownScreen().getChildFragmentManager().findFragmentById(R.id.map) instanceof SupportMapFragment);
        // The route is built from the stored points, so it has both of them, the second at 45.01.
        List<LatLng> points = ((GarriNixHistoryDetailsFragment) shownScreen()).getViewModel().generateGpsPointsRoute().getPoints();
        assertEquals(2, points.size());
        // The tolerance absorbs the double rounding of the stored latitude.
        assertEquals(45.01, points.get(1).latitude, 1e-9);
    }
}
