/*
 * Drives the Workouts tab's preset screens end to end under Robolectric, signed in as one user.
 * Each test walks the list, activity picker, editors and details by finding the navigation host's
 * primary fragment and reading its data binding. All helpers share the launched activity. idle
 * pumps the main looper, and waitFor and waitForText also sleep between passes so work that
 * finishes off the main thread can arrive. resetSingletons runs at the start of setup and again
 * after each test, so the repository, the data source and the strength list start each test empty.
 */
package com.lf.lfvtandroid.ui.workouts.presetlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Base64;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.Navigation;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.StartApp;
import com.lf.lfvtandroid.data.model.Connect;
import com.lf.lfvtandroid.databinding.FragmentCardioPresetsDetailsBinding;
import com.lf.lfvtandroid.databinding.FragmentEditCardioPresetBinding;
import com.lf.lfvtandroid.databinding.FragmentRowerPresetBinding;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFragment;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.SelectActivityFragment;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio.CardioCreateEditPresetFragment;
import com.lf.lfvtandroid.ui.workouts.detail.CardioPresetsDetailsFragment;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsFragment;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetFragment;
import com.lf.lfvtandroid.databinding.FragmentStrengthPresetDetailsBinding;
import app.databinding.StrengthCreateEditPresetBinding;
import app.databinding.PresetsBinding;
import app.databinding.SelectActivityBinding;
import com.lf.lfvtandroid.data.remote.FirebaseDataSource;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/** The Workouts tab's preset jobs, from the start through the app's own screens, signed in. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PresetsScreensTest {

    /**
     * Set by StartApp.launch in setup. Every helper finds views, the nav controller and fragments
     * through it, so no helper may run before setup finishes.
     */
    private Activity activity;

    @Before
    public void startSignedIn() throws Exception {
        // Clears the singletons before launching, so the app does not reuse objects left over from
        // an earlier test's application.
        resetSingletons();
        // The token's middle part is the JSON payload with uid presets-runner. It is Base64
        // encoded URL-safe, without line wraps or padding, to fit a dot-separated token.
        String payload = Base64.encodeToString("{\"uid\":\"presets-runner\"}".getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        // Writes the exerciser document for the same uid with a weight of 70.0. The set call is
        // not awaited; the write runs in the background.
        FirebaseFirestore.getInstance().collection("Exerciser").document("presets-runner")
                .set(Collections.singletonMap("weight", 70.0));
        // the strength machines' activities the host serves
        java.util.Map<String, Object> legPress = new java.util.HashMap<>();
        // Id 10101 is also the document id written below and the activity whose
        // R.string.activity_10101 label the strength test waits for.
        legPress.put("activityId", 10101);
        legPress.put("activityType", "STRENGTH_MACHINE");
        // into the collection the app's source holds (bound to the database of the first app this JVM ran)
        java.lang.reflect.Field activities = com.lf.lfvtandroid.data.remote.ActivitiesFirebaseSource.class
                .getDeclaredField("activitiesCollection");
        // The field is static (it is read with a null target), so the write goes into the
        // collection the app's source already holds, not into a new one.
        activities.setAccessible(true);
        ((com.google.firebase.firestore.CollectionReference) activities.get(null)).document("10101").set(legPress);
        // Signs in with the three-part token built around the payload above. The call is not
        // awaited, and launch follows at once.
        FirebaseAuth.getInstance().signInWithCustomToken("e30." + payload + ".c2ln");
        activity = StartApp.launch();
    }

    /** The app's singletons outlive a test's application: each test starts (and leaves) them empty. */
    @After
    public void resetSingletons() throws Exception {
        // The repository exposes its instance field, so it is cleared directly. The data source's
        // field is private, so reflection is needed below.
        ExerciserRepository.instance = null;
        java.lang.reflect.Field dataSource = FirebaseDataSource.class.getDeclaredField("instance");
        dataSource.setAccessible(true);
        // Setting a static field takes a null target. The next caller then gets a newly built data
        // source.
        dataSource.set(null, null);
        // the machines' activities, which the app reads once per process
        com.lf.lfvtandroid.utils.LFBleDeviceHelper.INSTANCE.getRemoteStrengthList().setValue(new java.util.ArrayList<>());
    }

    private static void idle() {
        // Runs five passes on the main looper, because a task run in one pass can post more work
        // for the next pass.
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }

    private NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    private void openWorkoutsTab() {
        activity.findViewById(R.id.navigation_workouts).performClick();
        idle();
    }

    /** Idles until the screen shown is of the given class (stores answer off the main thread). */
    private void waitFor(Class<?> screen) throws InterruptedException {
        // Polls at most 100 times with a 20 ms sleep each, about two seconds plus looper time. The
        // assertion then fails with both class names if the screen never appears.
        for (int i = 0; i < 100 && shown().getClass() != screen; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(screen, shown().getClass());
    }

    /** Idles until the screen shows the text. */
    private void waitForText(String text) throws InterruptedException {
        // Uses the same polling as waitFor. On failure, the assertion message is the full list of
        // visible texts, which shows what the screen held instead.
        for (int i = 0; i < 100 && !StartApp.visibleTexts(activity).contains(text); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(StartApp.visibleTexts(activity).toString(), StartApp.visibleTexts(activity).contains(text));
    }

    private Fragment shown() {
        // This is the NavHostFragment. Its child manager's primary navigation fragment is the
        // destination currently shown.
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @SuppressWarnings("unchecked")
    private <T extends ViewDataBinding> T binding(Class<?> fragment) {
        // Checks the class first, so a wrong binding type fails as a class mismatch rather than a
        // ClassCastException at the caller.
        assertEquals(fragment, shown().getClass());
        return (T) DataBindingUtil.getBinding(shown().requireView());
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    /** Types into the editor row titled titleRes, then leaves the field. */
    private void type(RecyclerView rows, int titleRes, String text) {
        // Resolves the title once. Rows are matched by their visible label text, not by position.
        String title = activity.getString(titleRes);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Scrolls each position into view and idles so the RecyclerView binds a holder for it.
            // Positions off screen have no holder, and the lookup returns null for them.
            rows.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            if (row != null && texts(row.itemView).contains(title)) {
                EditText field = find(row.itemView, EditText.class);
                // Focus first, then text, then clearFocus. This lets a focus-change listener on
                // the row see the new value, the way it would after a user leaves the field.
                field.requestFocus();
                field.setText(text);
                field.clearFocus();
                idle();
                return;
            }
        }
        // Reached when no bound row carries the title, including when the adapter has no items.
        throw new AssertionError("no row " + title);
    }

    private static List<String> texts(View view) {
        List<String> texts = new java.util.ArrayList<>();
        // EditTexts are skipped, so typed values never count as a row's label. Only plain text
        // views are collected.
        if (view instanceof TextView && !(view instanceof EditText)) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Recurses depth first in child index order, so nested labels inside a row are found
            // too.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static <V> V find(View view, Class<V> type) {
        // Returns the first match in pre-order, the view itself before its children, or null when
        // nothing matches.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Workouts tab, add, treadmill, name typed, done: back on the list. */
    private void createTreadmillPreset(String name) throws Exception {
        FragmentEditCardioPresetBinding editor = openTreadmillEditor();
        type(editor.rvSelectionList, R.string.name_label, name);
        click(editor.tvDone);
        // Waits for the list screen, then for the name. The list can show before the saved preset
        // reaches it.
        waitFor(PresetsFragment.class);
        waitForText(name);
    }

    private FragmentEditCardioPresetBinding openTreadmillEditor() throws Exception {
        openWorkoutsTab();
        // The explicit type witness is needed because T cannot be inferred when a field is read
        // straight off the call.
        click(this.<PresetsBinding>binding(PresetsFragment.class).addButton);
        RecyclerView activities = this.<SelectActivityBinding>binding(SelectActivityFragment.class).recyclerView;
        StartApp.picture(activity.getWindow().getDecorView(), "presets_select_activity");
        // Picks position 0. The binding call below then asserts that the cardio editor is the
        // screen shown.
        click(activities.findViewHolderForAdapterPosition(0).itemView);
        return binding(CardioCreateEditPresetFragment.class);
    }

    @Test
    public void presetWithoutANameCannotBeSaved() throws Exception {
        FragmentEditCardioPresetBinding editor = openTreadmillEditor();
        StartApp.picture(activity.getWindow().getDecorView(), "presets_editor_cardio");
        // Empties the name row. The assertion requires Done to be disabled while the name is
        // blank.
        type(editor.rvSelectionList, R.string.name_label, "");
        assertTrue(!editor.tvDone.isEnabled());
    }

    private void openFirstPreset() {
        RecyclerView list = this.<PresetsBinding>binding(PresetsFragment.class).presetList;
        // Opens position 0. In every test that calls this, the list holds the single preset that
        // test created.
        click(list.findViewHolderForAdapterPosition(0).itemView);
    }

    @Test
    public void workoutsTabShowsTheEmptyStateWithoutPresets() throws Exception {
        openWorkoutsTab();
        StartApp.picture(activity.getWindow().getDecorView(), "presets_list_empty");
        // The tab's destination id must be current, and the empty-state title must be among the
        // visible texts.
        assertEquals(R.id.navigation_workouts, nav().getCurrentDestination().getId());
        assertTrue(StartApp.visibleTexts(activity).contains(activity.getString(R.string.preset_empty_view_title)));
    }

    @Test
    public void cardioPresetMadeFromTheAddButtonIsListed() throws Exception {
        createTreadmillPreset("Morning run");
        StartApp.picture(activity.getWindow().getDecorView(), "presets_list");
        // Once a preset exists, the empty-state title must be gone from the screen.
        assertTrue(!StartApp.visibleTexts(activity).contains(activity.getString(R.string.preset_empty_view_title)));
    }

    @Test
    public void cardioPresetDetailsStartHandsItToConnect() throws Exception {
        createTreadmillPreset("Tempo");
        openFirstPreset();
        FragmentCardioPresetsDetailsBinding details = binding(CardioPresetsDetailsFragment.class);
        assertTrue(StartApp.visibleTexts(activity).toString(), StartApp.visibleTexts(activity).contains("Tempo"));
        StartApp.picture(activity.getWindow().getDecorView(), "presets_details_cardio");

        // Connect must become the current destination, and Connect.INSTANCE must hold this preset
        // first, under the typed name.
        click(details.btnConnect);
        assertEquals(R.id.navigation_connect, nav().getCurrentDestination().getId());
        assertEquals("Tempo", Connect.INSTANCE.getPresets().get(0).getWorkoutName());
    }

    @Test
    public void cardioPresetEditedThenDeletedFromItsEditor() throws Exception {
        createTreadmillPreset("Hills");
        openFirstPreset();
        click(this.<FragmentCardioPresetsDetailsBinding>binding(CardioPresetsDetailsFragment.class).tvEdit);
        FragmentEditCardioPresetBinding editor = binding(CardioCreateEditPresetFragment.class);
        type(editor.rvSelectionList, R.string.name_label, "Big hills");
        click(editor.tvDone);
        // Saving an edit returns to the details screen, not to the list as saving a new preset
        // does.
        waitFor(CardioPresetsDetailsFragment.class);
        waitForText("Big hills");

        click(this.<FragmentCardioPresetsDetailsBinding>binding(CardioPresetsDetailsFragment.class).tvEdit);
        click(this.<FragmentEditCardioPresetBinding>binding(CardioCreateEditPresetFragment.class).btnDelete);
        // Deleting from the editor lands on the list. Because the only preset is gone, the
        // empty-state title must show.
        waitFor(PresetsFragment.class);
        waitForText(activity.getString(R.string.preset_empty_view_title));
    }

    /** Workouts tab, add, rower, done: back on the list, which names it after the machine. */
    private void createRowerPreset() throws Exception {
        openWorkoutsTab();
        click(this.<PresetsBinding>binding(PresetsFragment.class).addButton);
        RecyclerView activities = this.<SelectActivityBinding>binding(SelectActivityFragment.class).recyclerView;
        // The rower is at position 5. Scrolling and idling first makes sure a holder is bound
        // there before it is clicked.
        activities.scrollToPosition(5);
        idle();
        click(activities.findViewHolderForAdapterPosition(5).itemView);
        waitFor(RowerPresetFragment.class);
        StartApp.picture(activity.getWindow().getDecorView(), "presets_editor_rower");
        click(this.<FragmentRowerPresetBinding>binding(RowerPresetFragment.class).includePresetSetupTop.tvDone);
        waitFor(PresetsFragment.class);
        String rower = activity.getString(R.string.rower);
        // Polls for any text that starts with the rower label. Unlike waitForText it does not
        // assert; the test that follows does.
        for (int i = 0; i < 100 && StartApp.visibleTexts(activity).stream().noneMatch(t -> t.startsWith(rower)); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    @Test
    public void rowerPresetMadeFromTheAddButtonIsListed() throws Exception {
        createRowerPreset();
        String rower = activity.getString(R.string.rower);
        // a new rower preset is named after the machine, with the date after it
        assertTrue(StartApp.visibleTexts(activity).toString(), StartApp.visibleTexts(activity).stream().anyMatch(t -> t.startsWith(rower)));
    }

    @Test
    public void rowerPresetEditedThenDeletedFromItsEditor() throws Exception {
        createRowerPreset();
        openFirstPreset();
        // Rower presets open in the cardio details screen, but its Edit leads to the rower editor,
        // hence the wait below.
        click(this.<FragmentCardioPresetsDetailsBinding>binding(CardioPresetsDetailsFragment.class).tvEdit);
        waitFor(RowerPresetFragment.class);
        FragmentRowerPresetBinding editor = binding(RowerPresetFragment.class);
        // The rower editor keeps its rows in rvPresetOptions rather than rvSelectionList.
        type(editor.rvPresetOptions, R.string.name_label, "Long row");
        click(editor.includePresetSetupTop.tvDone);
        waitFor(PresetsFragment.class);
        waitForText("Long row");

        openFirstPreset();
        click(this.<FragmentCardioPresetsDetailsBinding>binding(CardioPresetsDetailsFragment.class).tvEdit);
        waitFor(RowerPresetFragment.class);
        click(this.<FragmentRowerPresetBinding>binding(RowerPresetFragment.class).btnDelete);
        waitFor(PresetsFragment.class);
        waitForText(activity.getString(R.string.preset_empty_view_title));
    }

    @Test
    public void strengthPresetMadeForAMachineIsListedAndEdited() throws Exception {
        openWorkoutsTab();
        click(this.<PresetsBinding>binding(PresetsFragment.class).addButton);
        SelectActivityBinding select = binding(SelectActivityFragment.class);
        // Switches the picker to strength. Its list is filled from the activity written in setup,
        // so the wait below is for that activity's label.
        click(select.getRoot().findViewById(R.id.btn_strength));
        waitForText(activity.getString(R.string.activity_10101));
        StartApp.picture(activity.getWindow().getDecorView(), "presets_select_activity_strength");
        click(select.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        StrengthCreateEditPresetBinding editor = binding(StrengthCreateEditPresetFragment.class);
        StartApp.picture(activity.getWindow().getDecorView(), "presets_editor_strength");
        type(editor.rvSelectionList, R.string.name_label, "Leg day");
        click(editor.saveText);
        waitFor(PresetsFragment.class);
        waitForText("Leg day");

        openFirstPreset();
        waitFor(StrengthPresetDetailsFragment.class);
        // the details list the preset's set, after their header row
        RecyclerView sets = this.<FragmentStrengthPresetDetailsBinding>binding(StrengthPresetDetailsFragment.class).rvSets;
        // Waits for at least two items: the header row plus one set.
        for (int i = 0; i < 100 && sets.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(20);
            idle();
        }
        sets.scrollToPosition(1);
        idle();
        // set_count_format formatted with 1 is the text of the first set's row.
        waitForText(activity.getString(R.string.set_count_format, 1));
        StartApp.picture(activity.getWindow().getDecorView(), "presets_details_strength");
        // the intensity sheet the details open (a result's header row asks for it)
        StrengthPresetDetailsFragment details = (StrengthPresetDetailsFragment) shown();
        // Calls the view model directly instead of clicking a header row. It is expected to show
        // the sheet under the tag looked up next.
        details.getViewModel().onIntensityClick();
        idle();
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment)
                details.getChildFragmentManager().findFragmentByTag("IntensityBottomSheetDialog");
        StartApp.picture(sheet.requireDialog().getWindow().getDecorView(), "presets_intensity_sheet");
        sheet.dismiss();
        idle();
        // the sheet as the fragment manager rebuilds it after a restart: its button still reaches the details
        androidx.fragment.app.DialogFragment rebuilt = (androidx.fragment.app.DialogFragment) details.getChildFragmentManager()
                .getFragmentFactory().instantiate(activity.getClassLoader(), sheet.getClass().getName());
        rebuilt.show(details.getChildFragmentManager(), "IntensityBottomSheetDialog");
        idle();
        // Clicking Light on the rebuilt sheet must dismiss it. Afterwards no fragment may remain
        // under the tag.
        click(rebuilt.requireView().findViewById(R.id.btn_light));
        assertEquals(null, details.getChildFragmentManager().findFragmentByTag("IntensityBottomSheetDialog"));
        click(this.<FragmentStrengthPresetDetailsBinding>binding(StrengthPresetDetailsFragment.class).tvEdit);
        editor = binding(StrengthCreateEditPresetFragment.class);
        type(editor.rvSelectionList, R.string.name_label, "Big legs");
        click(editor.saveText);
        // After saving, the screen returns to the strength details. Edit is then opened again to
        // check that the new name loads.
        waitFor(StrengthPresetDetailsFragment.class);
        // the details name the machine; the edited preset opens with its new name
        click(this.<FragmentStrengthPresetDetailsBinding>binding(StrengthPresetDetailsFragment.class).tvEdit);
        waitFor(StrengthCreateEditPresetFragment.class);
        waitForText("Big legs");
    }

    /** A machine's row in the activity list, replaced by another machine with the same icon, shows and hands over the new one. */
    @Test
    public void aMachineRowReplacedByAnotherShowsTheNewMachine() throws Exception {
        // A one-element array, because a lambda can only capture effectively final locals but
        // still needs to store the pick.
        com.lf.lfvtandroid.data.model.BasicPresetActivity[] picked = new com.lf.lfvtandroid.data.model.BasicPresetActivity[1];
        com.lf.lfvtandroid.ui.workouts.createEditPreset.ActivitiesAdapter adapter =
                new com.lf.lfvtandroid.ui.workouts.createEditPreset.ActivitiesAdapter(a -> { picked[0] = a; return kotlin.Unit.INSTANCE; });
        // The RecyclerView is never attached to a window. layOut gives it a size, so it binds
        // rows.
        RecyclerView rows = new RecyclerView(activity);
        rows.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        rows.setAdapter(adapter);
        // The arguments are the activity id, the type, two empty strings and the name shown in the
        // row.
        adapter.submitList(Collections.singletonList(new com.lf.lfvtandroid.data.model.presets.RemoteActivity(
                10101, com.lf.lfvtandroid.data.model.ActivityType.STRENGTH_MACHINE, "", "", "Leg Press")));
        layOut(rows);
        adapter.submitList(Collections.singletonList(new com.lf.lfvtandroid.data.model.presets.RemoteActivity(
                10102, com.lf.lfvtandroid.data.model.ActivityType.STRENGTH_MACHINE, "", "", "Chest Press")));
        // submitList compares lists off the main thread, so this polls until the current list
        // holds 10102 at position 0.
        for (int i = 0; i < 100 && ((com.lf.lfvtandroid.data.model.presets.RemoteActivity) adapter.getCurrentList().get(0)).getActivityId() != 10102; i++) {
            Thread.sleep(20);
            idle();
        }
        // Lays out again, so the holder at position 0 is rebound to the new item before it is
        // read.
        layOut(rows);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(row).toString(), texts(row).contains("Chest Press"));
        row.performClick();
        // The click must hand over the new machine, 10102, not the Leg Press the row first showed.
        assertEquals(10102, ((com.lf.lfvtandroid.data.model.presets.RemoteActivity) picked[0]).getActivityId());
    }

    private static void layOut(View view) {
        // Measures exactly 1080 by 1920 px, then places the view at the origin with that size, so
        // the layout manager can bind rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        idle();
    }

    /** A finger's touch at window point x, y, handed to the window as the screen does. */
    private void touch(long down, long at, int action, float x, float y) {
        // Meta state is 0. The event enters at the decor view, so it travels through the whole
        // hierarchy to the row under x, y.
        activity.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(down, at, action, x, y, 0));
        // Draws after each event, so views positioned during drawing are up to date for the next
        // event.
        frame();
    }

    /** The screen draws a frame (the swipe's buttons get their places while drawn). */
    private void frame() {
        View root = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's size, so the window must already be laid out;
        // createBitmap rejects a zero width or height.
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void presetSwipedOpenInTheListIsDeletedAfterConfirming() throws Exception {
        createTreadmillPreset("Sprints");
        RecyclerView list = this.<PresetsBinding>binding(PresetsFragment.class).presetList;
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // The vertical middle of the row, in window coordinates.
        float y = at[1] + row.getHeight() / 2f;
        // Two pixels in from the row's right edge. For a row at x 0 and 1080 px wide, that is
        // 1078.
        float right = at[0] + row.getWidth() - 2;
        long t = android.os.SystemClock.uptimeMillis();
        touch(t, t, android.view.MotionEvent.ACTION_DOWN, right, y);
        for (int i = 1; i <= 10; i++) {
            // Ten moves 20 ms apart, each 9% of the width further left. With a 1080 px row, x goes
            // from 980.8 at the first move to 106 at the tenth.
            touch(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, right - i * row.getWidth() * 0.09f, y);
        }
        // Lifts at 220 ms at the same 90% point as the last move, ending the swipe.
        touch(t, t + 220, android.view.MotionEvent.ACTION_UP, right - row.getWidth() * 0.9f, y);
        for (int i = 0; i < 10; i++) {
            // Ten 100 ms steps, drawing a frame after each, give any settle animation a second to
            // finish.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            frame();
        }

        // the delete button sits at the row's right end
        long tap = android.os.SystemClock.uptimeMillis();
        touch(tap, tap, android.view.MotionEvent.ACTION_DOWN, right, y);
        // A down and an up 50 ms apart at the same point make a tap.
        touch(tap, tap + 50, android.view.MotionEvent.ACTION_UP, right, y);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // Robolectric records the last AlertDialog shown. Its positive button confirms the delete.
        android.app.AlertDialog confirm = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        click(confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        waitForText(activity.getString(R.string.preset_empty_view_title));
    }
}
