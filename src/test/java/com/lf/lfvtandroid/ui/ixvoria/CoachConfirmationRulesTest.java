/*
 * Drives BottomSheetCoachConfirmationViewModel directly under Robolectric, with no screen, through
 * the steps that end a coached workout on a machine. Each test builds the view model for one
 * equipment type and collects the payload of every message event into a list, in order. It then
 * advances the flow with emitNextEvent and reads LiveData through value, which attaches an
 * observer first so derived values get computed. The treadmill test checks the end button's label,
 * the first two events, the switch to distance entry and three distance inputs. The second test
 * checks the last event, the floors label and a fractional floor count.
 */
package com.lf.lfvtandroid.ui.ixvoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.telsato.remote.EquipmentBaseType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ixvoria.internal.EndState;
import app.ixvoria.internal.PauseState;
import app.ixvoria.internal.ResumeState;

import java.util.ArrayList;
import java.util.List;

/** Ending a coached workout on a machine: confirm, then enter the distance (or floors) within range. */
@RunWith(RobolectricTestRunner.class)
public class CoachConfirmationRulesTest {

    /**
     * Returns a LiveData's current value after attaching an empty forever observer. A mapped or
     * mediated LiveData only computes while it has an active observer, so without this getValue
     * could return null. The observer stays attached, which is why the same LiveData can be set
     * and read again later in a test.
     */
    private static <T> T value(LiveData<T> data) {
        data.observeForever(v -> { });
        return data.getValue();
    }

    @Test
    public void endingAsksForDistanceThenAcceptsOnlyARangedValue() {
        Application app = RuntimeEnvironment.getApplication();
        BottomSheetCoachConfirmationViewModel vm = new BottomSheetCoachConfirmationViewModel(app,
                new EquipmentBaseType(1, "Treadmill", null));
        List<Object> events = new ArrayList<>();
        // Each event is unwrapped to its content so the assertions can check the state classes by
        // type. The cast throws if anything other than that event type is posted on message.
        vm.message.observeForever(e -> events.add(((app.equipment.Event) e).content));

        assertEquals(app.getString(R.string.action_end_workout), value(vm.getShowEndWorkoutButton()));
        // One step of the flow. The assertions that follow expect it to have posted an EndState
        // and then a ResumeState, switched the flow to distance input, relabelled the button and
        // set the distance title.
        vm.emitNextEvent();
        assertTrue(events.get(0) instanceof EndState);
        assertTrue(events.get(1) instanceof ResumeState);
        assertEquals(BottomSheetCoachConfirmationViewModel.ConfirmationFlow.INPUT_DISTANCE_FLOW, vm.getFlow().getValue());
        assertEquals(app.getString(R.string.action_confirm_distance), value(vm.getShowEndWorkoutButton()));
        assertEquals(Integer.valueOf(R.string.msg_telsato_distance_input), value(vm.getShowFlowTitle()));

        // The validity flag for the current distance input, read again after each setValue, so the
        // same LiveData has to recompute on every change. The three inputs bracket the accepted
        // range: 0.05 below it, 5 inside it, 1000 above it.
        LiveData<Boolean> valid = vm.getDistanceText();
        vm.getDistanceInput().setValue(0.05f);
        assertFalse(value(valid));
        vm.getDistanceInput().setValue(5f);
        assertTrue(value(valid));
        vm.getDistanceInput().setValue(1000f);
        assertFalse(value(valid));
    }

    @Test
    public void stairClimberCountsWholeFloors() {
        Application app = RuntimeEnvironment.getApplication();
        BottomSheetCoachConfirmationViewModel vm = new BottomSheetCoachConfirmationViewModel(app,
                new EquipmentBaseType(7, "PowerMill", null));
        List<Object> events = new ArrayList<>();
        vm.message.observeForever(e -> events.add(((app.equipment.Event) e).content));
        vm.emitNextEvent();
        vm.emitNextEvent();

        // Only the last event is checked, so the number of events the two steps post can change
        // without breaking this test.
        assertTrue(events.get(events.size() - 1) instanceof PauseState);
        assertEquals(app.getString(R.string.floors), value(vm.getShowConfirmButton()));
        // Half a floor must be refused, because this machine counts whole floors.
        vm.getDistanceInput().setValue(0.5f);
        assertFalse(value(vm.getDistanceText()));
    }
}
