/*
 * Robolectric tests that sign an account in, drive the preset view models the way their screens
 * would, and read the stored result back through a new PresetsViewModel. The @Before step clears
 * the repository and data-source singletons, runs RxJava io work on the calling thread and idles
 * the main looper, so every save and listing has finished before the next line. The helpers find
 * rows in a view model's item list by their label resource, and listed() is the one way the tests
 * read what was stored.
 */
package com.lf.lfvtandroid.ui.workouts.presetlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.Connect;
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails;
import com.lf.lfvtandroid.data.model.presets.LocalActivity;
import com.lf.lfvtandroid.data.model.presets.Preset;
import com.lf.lfvtandroid.data.model.presets.StrengthPreset;
import com.lf.lfvtandroid.data.remote.FirebaseDataSource;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.data.model.ActivityType;
import com.lf.lfvtandroid.data.model.presets.RemoteActivity;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetViewModel;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.EditTextViewHolder;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalHeaderItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.RollerItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio.CardioCreateEditPresetViewModel;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetViewModel;
import com.lf.lfvtandroid.utils.presets.DataItemsValidator;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The Workouts tab's presets, signed in on the stand-ins: list, create (cardio, strength, rower),
 * edit, delete, and the rules they rest on (interval and goal building, newest-first order that an edit keeps,
 * a missing name or goal value refused).
 */
@RunWith(RobolectricTestRunner.class)
public class PresetsTest {

    /**
     * The Robolectric application of the current test; every view model here is built on it.
     */
    private Application app;

    @Before
    public void signIn() throws Exception {
        // Each test gets a new application, so the app's singletons start again too.
        ExerciserRepository.instance = null;
        // The data source keeps its singleton in a private static field, so reflection is used to
        // null it and keep the previous test's instance from being carried over.
        java.lang.reflect.Field dataSource = FirebaseDataSource.class.getDeclaredField("instance");
        dataSource.setAccessible(true);
        dataSource.set(null, null);
        // Work scheduled on Schedulers.io() then runs inline on the calling thread, so saves and
        // loads finish synchronously; reset() undoes this after each test.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        app = RuntimeEnvironment.getApplication();
        // The token's middle segment is this JSON, URL-safe Base64 without padding or line breaks,
        // so it names the same uid as the Exerciser document written below.
        String payload = Base64.encodeToString("{\"uid\":\"presets-runner\"}".getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        // the account's profile (cardio presets are built for the exerciser's weight)
        FirebaseFirestore.getInstance().collection("Exerciser").document("presets-runner")
                .set(Collections.singletonMap("weight", 70.0));
        // The profile write is issued before this sign-in, and the idle() at the end lets both
        // settle before any test runs.
        FirebaseAuth.getInstance().signInWithCustomToken("e30." + payload + ".c2ln");
        // observeForever makes the LiveData active with no lifecycle, so whatever it is derived
        // from keeps running for the whole test; the empty lambda only exists to hold it active.
        ExerciserRepository.getInstance().currentExerciser.observeForever(e -> { });
        idle();
    }

    @After
    public void reset() {
        // Restores RxJava's default schedulers so the inline io handler does not leak into other
        // test classes.
        RxJavaPlugins.reset();
    }

    /**
     * Five passes let tasks posted by tasks of an earlier pass run too; work chained deeper than
     * that would still be pending.
     */
    private static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A new view model per call reads the stored presets afresh; getValue() is null if nothing was
     * delivered during idle().
     */
    private List<Preset> listed() {
        PresetsViewModel list = new PresetsViewModel(app);
        idle();
        return list.getPresets().getValue();
    }

    private CardioCreateEditPresetViewModel newTreadmillPreset() {
        CardioCreateEditPresetViewModel vm = new CardioCreateEditPresetViewModel(app,
                new LocalActivity(R.string.treadmill, R.drawable.ic_treamill_s));
        // Connect.INSTANCE is shared across tests, so the flag is cleared before init; a true left
        // from elsewhere would start this model in edit mode.
        Connect.INSTANCE.setIsEditPreset(false);
        // A null preset starts a new, empty treadmill preset.
        vm.matchAndInitPreset(R.string.treadmill, null);
        return vm;
    }

    /**
     * Returns the position of the first EditTextItem with the given label resource, or -1 if there
     * is none.
     */
    private static int indexOf(List<DataItem> items, int textRes) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof EditTextItem && ((EditTextItem) items.get(i)).getTextResource() == textRes) return i;
        }
        return -1;
    }

    private StrengthCreateEditPresetViewModel newStrengthPreset(String name) {
        StrengthCreateEditPresetViewModel vm = new StrengthCreateEditPresetViewModel(app, new StrengthPresetFlow.CreatePreset(
                new RemoteActivity(1001, ActivityType.STRENGTH_MACHINE, "", "", "Leg Press")));
        // The name goes in through the same text callback the name row's editor uses.
        vm.getSaveCallbacks().onTextChanged(null, 1, name);
        return vm;
    }

    @Test
    public void strengthPresetIsStoredWithItsSets() {
        StrengthCreateEditPresetViewModel vm = newStrengthPreset("Leg day");
        // A new strength preset starts with one set, so after this one addSet the stored preset
        // must hold 2.
        vm.addSet();
        vm.save();
        idle();

        // The list is newest first, so index 0 is the preset just saved.
        StrengthPreset preset = (StrengthPreset) listed().get(0);
        assertEquals("Leg day", preset.getWorkoutName());
        assertEquals(2, preset.getSets().size());
    }

    /** The list's row for a strength preset gives the weight its sets lift in all. */
    @Test
    public void strengthPresetRowShowsItsTotalWeight() {
        StrengthCreateEditPresetViewModel vm = newStrengthPreset("Heavy");
        SetItem set = vm.getSetItems().get(0);
        set.setRepetitions(10); // as its row's editor does
        set.setWeight(20f);
        vm.save();
        idle();

        StrengthPreset preset = (StrengthPreset) listed().get(0);
        // The expected total is resistance times the 10 repetitions with two decimals: a
        // resistance of 20 gives 200.00. The description is also the assert message, so a failure
        // shows it.
        String total = String.format("%.2f", preset.getSets().get(0).getResistance() * 10);
        assertTrue(preset.getFormattedDescription(app), preset.getFormattedDescription(app).contains(total));
    }

    @Test
    public void aSetDeletedTwiceFromItsOptionsIsRemovedOnce() {
        StrengthCreateEditPresetViewModel vm = newStrengthPreset("Three sets");
        vm.addSet();
        vm.addSet();
        // Two addSet calls on the initial set make three; the set rows come last in the items, so
        // the last item is the third set.
        List<DataItem> items = vm.getItems().getValue();
        int last = items.size() - 1;
        SetItem third = (SetItem) items.get(last);
        third.setRepetitions(12); // as its row's editor does
        // The dots click records this set and its position as the target of the options that
        // deleteSet acts on.
        vm.getSetChangeListener().onDotsClicked(third, last);
        vm.deleteSet();
        // the options still hold the removed set: nothing more is removed
        vm.deleteSet();
        // Three sets less the one removed leave 2; a second removal would leave 1.
        assertEquals(2, vm.getSetItems().size());
    }

    @Test
    public void presetsAreListedNewestFirstAndAnEditKeepsTheirPlaces() throws Exception {
        for (String name : new String[]{"First", "Second"}) {
            CardioCreateEditPresetViewModel vm = newTreadmillPreset();
            // The name row is looked up by its label each time, since the position of rows can
            // change with the chosen goal.
            vm.updateEditText(indexOf(vm.getListEquipmentDetails().getValue(), R.string.name_label), name);
            // In these tests this is the call that stores the cardio preset; idle() then lets the
            // write finish.
            vm.checkIntervalFacilityTime();
            idle();
            // The 5 ms wait keeps the two saves from sharing a clock reading, so their order is
            // well defined.
            Thread.sleep(5);
        }
        List<Preset> presets = listed();
        assertEquals("Second", presets.get(0).getWorkoutName());
        assertEquals("First", presets.get(1).getWorkoutName());

        // the list's selection is a position in it: an edit of the older one leaves both where they were
        CardioCreateEditPresetViewModel edit = new CardioCreateEditPresetViewModel(app,
                new LocalActivity(R.string.treadmill, R.drawable.ic_treamill_s));
        // With the edit flag set, matchAndInitPreset loads the given preset; index 1 is the older
        // one, named First.
        Connect.INSTANCE.setIsEditPreset(true);
        edit.matchAndInitPreset(R.string.treadmill, (CardioPresetsDetails) presets.get(1));
        edit.updateEditText(indexOf(edit.getListEquipmentDetails().getValue(), R.string.name_label), "First again");
        edit.checkIntervalFacilityTime();
        idle();
        // Cleared again so later listings and helpers start in create mode.
        Connect.INSTANCE.setIsEditPreset(false);
        presets = listed();
        assertEquals("Second", presets.get(0).getWorkoutName());
        assertEquals("First again", presets.get(1).getWorkoutName());
    }

    @Test
    public void aSpeedTypedWithADecimalCommaIsSaved() {
        CardioCreateEditPresetViewModel vm = newTreadmillPreset();
        List<DataItem> items = vm.getListEquipmentDetails().getValue();
        vm.updateEditText(indexOf(items, R.string.name_label), "Comma speed");
        // A comma as decimal separator; the assert checks the preset was saved at all, as a
        // refused speed would leave nothing to list.
        vm.updateEditText(indexOf(items, R.string.speed), "2,5");
        vm.checkIntervalFacilityTime();
        idle();
        assertEquals("Comma speed", listed().get(0).getWorkoutName());
    }

    @Test
    public void aRowRecycledFromSpeedToTheNameKeepsTheNameAsTyped() {
        android.widget.FrameLayout parent = new android.widget.FrameLayout(app);
        // The same holder is bound twice, first as a numeric speed row and then as the name row,
        // as a RecyclerView reuses rows.
        EditTextViewHolder holder = EditTextViewHolder.Companion.from(parent);
        List<String> sent = new ArrayList<>();
        holder.bind(new EditTextItem(R.string.speed, "2.5", null, true, false, Float.MAX_VALUE, 0f, 9, false), (item, position, s) -> sent.add(s), false);
        holder.bind(new EditTextItem(R.string.name_label, "", null, false, false, Float.MAX_VALUE, 0f, 50, false), (item, position, s) -> sent.add(s), false);
        EditText field = firstEditText(holder.itemView);
        // The text holds a comma, which must not be rewritten as a decimal separator once the row
        // has become the name row.
        field.setText("Run, fast");
        // The typed text is sent when the field loses focus; the null check covers a holder that
        // sets no focus listener.
        if (field.getOnFocusChangeListener() != null) field.getOnFocusChangeListener().onFocusChange(field, false);
        // Only the last value sent counts, since the earlier binding may have sent values of its
        // own.
        assertEquals("Run, fast", sent.get(sent.size() - 1));
    }

    /**
     * Depth-first search of the view tree; returns the first EditText found, or null if there is
     * none.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void intervalsGoalBuildsIntervalsAndAddingOneGrowsTheHeaderTime() {
        CardioCreateEditPresetViewModel vm = newTreadmillPreset();
        // the treadmill goal roller sits at row 1; its sixth option is intervals
        vm.updateRollerSelection(1, 5);
        List<DataItem> items = vm.getListEquipmentDetails().getValue();
        // The header's position is read from the model rather than found by scanning, and it must
        // point at the header row.
        int header = vm.getIntervalHeaderIndex().getValue();
        assertTrue(items.get(header) instanceof IntervalHeaderItem);
        int intervals = count(items);
        assertTrue(intervals > 0);

        vm.addInterval();
        items = vm.getListEquipmentDetails().getValue();
        assertEquals(intervals + 1, count(items));
        // After the added interval, the header's remaining time must equal the sum of every
        // interval's seconds.
        int sum = 0;
        for (DataItem item : items) if (item instanceof IntervalItem) sum += ((IntervalItem) item).getTimeInSeconds();
        assertEquals(sum, ((IntervalHeaderItem) items.get(vm.getIntervalHeaderIndex().getValue())).getRemainingTimeInSeconds());
    }

    @Test
    public void aRestoredHeartRateClimbPresetKeepsItsWorkoutRowWhenItsSubGoalChanges() {
        CardioCreateEditPresetViewModel vm = newTreadmillPreset();
        vm.updateRollerSelection(1, 4); // heart rate
        // Choosing heart rate changes the rows, so the sub-goal roller is found again by its label
        // rather than a fixed position.
        vm.updateRollerSelection(indexOfRoller(vm.getListEquipmentDetails().getValue(), R.string.goal_type), 4); // climb
        vm.updateEditText(indexOf(vm.getListEquipmentDetails().getValue(), R.string.name_label), "Hill heart");
        vm.checkIntervalFacilityTime();
        idle();

        // The helper clears the edit flag, so the saved preset is loaded here while in create
        // mode.
        CardioCreateEditPresetViewModel edit = newTreadmillPreset();
        edit.matchAndInitPreset(R.string.treadmill, (CardioPresetsDetails) listed().get(0));
        List<DataItem> items = edit.getListEquipmentDetails().getValue();
        edit.updateRollerSelection(indexOfRoller(items, R.string.goal_type), 0); // time
        // A result above 0 means the workout roller is still present and is not the first row; -1
        // would mean it was dropped.
        assertTrue(indexOfRoller(edit.getListEquipmentDetails().getValue(), R.string.preset_workout) > 0);
    }

    /**
     * Returns the position of the first RollerItem with the given label resource, or -1 if there
     * is none.
     */
    private static int indexOfRoller(List<DataItem> items, int textRes) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof RollerItem && ((RollerItem) items.get(i)).getTextResource() == textRes) return i;
        }
        return -1;
    }

    private static int count(List<DataItem> items) {
        int n = 0;
        for (DataItem item : items) if (item instanceof IntervalItem) n++;
        return n;
    }

    @Test
    public void missingNameOrGoalValueIsRefused() {
        // A strength preset named with an empty string cannot be saved; getValue() is unboxed, so
        // a null value would fail here too.
        assertFalse(newStrengthPreset("").getCanSaveLive().getValue());

        // A rower preset named Row with no existing preset to edit.
        RowerPresetViewModel rower = new RowerPresetViewModel(app, new RowerPresetFlow.CreateEditPreset("Row", null));
        // The copy is shallow: its items are the view model's own objects, so clearing the
        // calories text below changes the model's row too.
        List<DataItem> rowerItems = new ArrayList<>(rower.getDataItems().getValue());
        // The rower's default items hold a value for every goal field, so they pass before one is
        // cleared.
        assertTrue(DataItemsValidator.INSTANCE.validateItems(rowerItems));
        ((EditTextItem) rowerItems.get(indexOf(rowerItems, R.string.calories))).setInputText("");
        assertFalse(DataItemsValidator.INSTANCE.validateItems(rowerItems));
    }
}
