/*
 * Turns many callback interfaces into one class: each instance carries a numeric kind and a target
 * object, and every interface method either casts the target to one fixed type or branches on kind
 * to pick a behaviour. The secondary constructors at the end set kind from the argument's static
 * type, so the constructor chosen decides which branch later runs. Most of the code rebuilds the
 * preset editor's item list when a roller selection changes, inserting and removing rows by
 * position around the changed roller. The rest forwards results to view models, players, pickers
 * and an event store, and reads dropped-event counts from SQLite inside a transaction.
 */
package app.workout.presets

import android.content.ClipData
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.d1_2

import player.PlaybackState
import player.PlayerEvents

import com.canhub.cropper.CropImageActivity
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.lf.api.WorkoutResult
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.bluetooth.LFOpenDataSource
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.WeeklyGoal
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.services.CardioEquipmentConnectionService
import com.lf.lfvtandroid.ui.MainActivity
import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel
import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileFragment
import com.lf.lfvtandroid.ui.profile.editProfile.HeightDialogFragment
import com.lf.lfvtandroid.ui.profile.settings.strength.CalvaViaAdjustmentsViewModel
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalHeaderItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.RollerItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem
import com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio.CardioCreateEditPresetFragment
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.CalvaViaAdjustmentItem
import com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel
import com.lf.lfvtandroid.utils.Result

import app.equipment.Event
import shared.FormatUtils

import seeking.FlacMetadata
import seeking.TimestampConverter

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate

import weeklygoal.WeeklyGoalSettingsViewModel
import weeklygoal.WeeklyGoalViewModel

import kotlin.jvm.internal.Ref

import viewcompat.ContentBuilderImpl
import viewcompat.ViewContentCompat

import imagepicker.ImageSourceCallback
import imagepicker.ImageSourcePicker

import app.cardio.preset.CardioPresetViewModel
import app.cardio.preset.Done

import app.connect.actions.SetLoadingAction

import eventset.ListenerEvent

import eventstore.EventStore
import eventstore.MetricsStore
import eventstore.StoreFunction
import eventstore.StoreOpenHelper
import eventstore.StoreProducer

import synchronization.CriticalBlock

import v4.MetricsReport

import metrics.MetricsBuilder

import persistence.DroppedEventsReader

import functions.ValueConsumer

import app.tabs.TabConfigurator

import formlisteners.RollerChangedListener
import formlisteners.TextChangedListener

import emitters.Emitter

import exercisers.ExercisersPage
import exercisers.ExercisersViewModel

import adjustments.ItemChangedAction

import editpreset.EditPresetViewModel

import tabtracking.TabTracker

import viewmodels.LoadingViewModel

import timber.log.Timber

import presets.PresetItemFactory

import contentinfo.ContentInfoBuilder

import inputcontent.InputContentWrapper

// One callback object for many call sites; [kind] selects which behaviour runs and [target] is what it acts on.
class ActionDispatcher private constructor(val kind: Int, val target: Any) : ActivityResultCallback<Any?>,
    CriticalBlock<Any?>, StoreProducer<Any?>, StoreFunction<Any?, Any?>, ListenerEvent<Any?>, TimestampConverter,
    ValueConsumer<Any?>, Continuation<Any?, Any?>, d1_2.a_2, TabConfigurator, HeightDialogFragment.HeightListener,
    RollerChangedListener, TextChangedListener {

    /**
     * Rebuilds the cardio preset form after the roller at position changes to selection. It edits
     * the view model's item list in place, keyed first by equipment type and then by which roller
     * changed. It then recomputes the interval header's position and remaining time, and refreshes
     * only the changed row. All index arithmetic assumes the rows sit in the order the factory
     * calls below insert them. A cast fails if a neighbouring row has an unexpected type.
     */
    private fun onItemRange(source: Any?, position: Int, selection: Int) {
        // Only valid for instances built from a CardioCreateEditPresetFragment; any other target
        // makes this cast throw.
        val fragment = target as CardioCreateEditPresetFragment;

        // The fragment is told about the change before the list is touched.
        fragment.onRollerSelectionChanged()
        val viewModel: CardioPresetViewModel = fragment.viewModel

        // Stays null when there is no signed-in exerciser, and the PresetItemFactory calls below
        // then receive a null unit.
        var currentUnit: Exerciser.Units? = null
        // The unit comes from the repository's auth state, not from the view model, so it reflects
        // whoever is signed in at the moment of the change.
        val currentUser = ExerciserRepository.getInstance()
        val exerciser: Exerciser? = currentUser.authState.value as Exerciser?
        if (exerciser != null) {
            currentUnit = exerciser.currentUnit
        }


        ((viewModel.items.value as MutableList<DataItem>?)?.get(position) as RollerItem).selection = selection


        // A goal roller set to intervals sets customIntervals true and homeIntervals false. Any
        // other goal sets both flags false, which later skips the interval header recalculation at
        // the end of this method.
        if (((viewModel.items.value as MutableList<DataItem>?)?.get(position) as RollerItem).textResource == R.string.goal) {
            if (((viewModel.items.value as MutableList<DataItem>?)?.get(position) as RollerItem).selectionTextResource == R.string.intervals) {
                viewModel.customIntervals.k(true)
                viewModel.homeIntervals.k(false)
            } else {
                viewModel.customIntervals.k(false)
                viewModel.homeIntervals.k(false)
            }
        } else if (((viewModel.items.value as MutableList<DataItem>?)?.get(position) as RollerItem).textResource == R.string.equipment_type) {
            // On the equipment type roller, facility picks custom intervals and any other choice
            // picks home intervals. These flags decide how the header's remaining time is computed
            // further down.
            if (((viewModel.items.value as MutableList<DataItem>?)?.get(position) as RollerItem).selectionTextResource == R.string.facility) {
                viewModel.customIntervals.k(true)
                viewModel.homeIntervals.k(false)
            } else {
                viewModel.customIntervals.k(false)
                viewModel.homeIntervals.k(true)
            }
        }

        // This is the same list object that items holds, so every removal and insertion below
        // changes the live list before it is handed back at the end.
        var list = viewModel.items.value as ArrayList<DataItem>;
        // The equipment type is held as a string resource ID, so the outer when compares it
        // against R.string constants.
        val mDefaultIndex =  viewModel.equipmentType;
        val textResId: Int = ((viewModel.items.value as MutableList<DataItem>?)?.get(position) as RollerItem).textResource
        val selResId =  ((viewModel.items.value as MutableList<DataItem>?)?.get(position) as RollerItem).selectionTextResource

        // The arc trainer, bikes, cross trainer, flex strider and GSC trainer share one layout.
        // The climber and treadmill each get their own branch. Any other value empties the form.
        when (mDefaultIndex) {
            R.string.arc_trainer,
            R.string.bikes,
            R.string.cross_trainer,
            R.string.flex_strider,
            R.string.gsc_trainer -> {
                // textResId names which roller changed, and selResId names the option it now
                // shows.
                when (textResId) {
                    R.string.equipment_type -> {
                        // Drop trailing items until the interval header is last.
                        while (list[list.size - 1] !is IntervalHeaderItem) {
                            // This loop needs an IntervalHeaderItem somewhere in the list. Without
                            // one it removes every row, and indexing the empty list then throws.
                            list.removeAt(list.size - 1);
                        }
                        // Home builds a fixed set of 24 intervals that split the header's total
                        // time evenly. Facility builds a single starting interval.
                        when (selResId) {
                            R.string.home -> {
                                // Integer division gives each of the 24 intervals an equal share,
                                // for example a 1440-second total gives 60 seconds each. Any
                                // remainder is dropped, so 1450 also gives 60.
                                val totalTimeInSeconds: Int = (list[list.size - 1] as IntervalHeaderItem).totalTimeInSeconds / 24;
                                // The row after the equipment type roller is the interval type
                                // roller, matching the order the goal branch inserts them. Its
                                // selection decides between level and heart-rate intervals. If it
                                // is neither, no intervals are added and only the header remains.
                                if ((list[position + 1] as RollerItem).selectionTextResource == R.string.level) {
                                    for (i in 1..24) {
                                        list.add(PresetItemFactory.cardioInterval(currentUnit, R.string.level, i, true, totalTimeInSeconds));
                                    }
                                } else if ((list[position + 1] as RollerItem).selectionTextResource == R.string.heart_rate) {
                                    for (i in 1..24) {
                                        list.add(PresetItemFactory.cardioInterval(currentUnit, R.string.heart_rate, i, true, totalTimeInSeconds));
                                    }
                                }
                            }
                            // Facility mode starts with just interval number 1, built with the
                            // factory's shorter overload.
                            R.string.facility -> if ((list[position + 1] as RollerItem).selectionTextResource == R.string.level) {
                                list.add(PresetItemFactory.cardioInterval(currentUnit, R.string.level, 1));
                            } else if ((list[position + 1] as RollerItem).selectionTextResource == R.string.heart_rate) {
                                list.add(PresetItemFactory.cardioInterval(currentUnit, R.string.heart_rate, 1));
                            }
                        }
                    }
                    // Changing the goal type swaps the single input row directly below the roller
                    // for one that matches the new type.
                    R.string.goal_type -> {
                        // Exactly one row is removed, so this assumes the previous goal type had
                        // left exactly one input row below the roller.
                        list.removeAt(position + 1);
                        when (selResId) {
                            R.string.distance -> list.add(position + 1, PresetItemFactory.distanceInput(currentUnit));
                            R.string.time, R.string.time_in_zone -> {
                                // Time and time-in-zone both get a time text field with default
                                // text 30, labelled in minutes.
                                val value: String = "30";

                                val it = EditTextItem(R.string.time, value, R.string.unit_min, false, true, 99.0f, 10.0f);
                                val index = position + 1;
                                list.add(index, it);
                            }
                            // Calories get a calories text field with default text 100.
                            R.string.calories -> {
                                val value: String = "100";
                                Timber.d(value);

                                val it = EditTextItem(R.string.calories, value, R.string.unit_cal, false, true, 2000.0f, 100.0f);
                                val index = position + 1;
                                list.add(index, it);
                            }
                        }
                    }
                    // The interval type roller sits below the equipment type roller. The trailing
                    // intervals are rebuilt for the new type using the same home or facility rules
                    // as above.
                    R.string.interval_type -> {
                        while (list[list.size - 1] !is IntervalHeaderItem) {
                            list.removeAt(list.size - 1)
                        }
                        when (selResId) {
                            R.string.heart_rate -> {
                                // position - 1 is the equipment type roller, so home or facility
                                // is read from it. This is the mirror of the position + 1 lookup
                                // used when the equipment type itself changes.
                                if ((list[position - 1] as RollerItem).selectionTextResource == R.string.home) {
                                    // Same even 24-way split of the header total as in the
                                    // equipment type case, for example 720 seconds gives 30
                                    // seconds per interval.
                                    val totalTimeInSeconds = (list[list.size - 1] as IntervalHeaderItem).totalTimeInSeconds / 24
                                    for (i in 1..24) {
                                        list.add(PresetItemFactory.cardioInterval(currentUnit, R.string.heart_rate, i, true, totalTimeInSeconds))
                                    }
                                } else if ((list[position - 1] as RollerItem).selectionTextResource == R.string.facility) {
                                    list.add(PresetItemFactory.cardioInterval(currentUnit, R.string.heart_rate, 1))
                                }
                            }
                            R.string.level -> {
                                if ((list[position - 1] as RollerItem).selectionTextResource == R.string.home) {
                                    val totalTimeInSeconds = (list[list.size - 1] as IntervalHeaderItem).totalTimeInSeconds / 24
                                    for (i in 1..24) {
                                        list.add(PresetItemFactory.cardioInterval(currentUnit, R.string.level, i, true, totalTimeInSeconds))
                                    }
                                } else if ((list[position - 1] as RollerItem).selectionTextResource == R.string.facility) {
                                    list.add(PresetItemFactory.cardioInterval(currentUnit, R.string.level, 1))
                                }
                            }
                        }
                    }
                    // Changing the goal rebuilds everything after the row below the goal roller.
                    // Interval rows and any other trailing rows are dropped first, then the rows
                    // for the new goal are inserted.
                    R.string.goal -> {
                        // Drop trailing items until the last edit text is last.
                        while (list[list.size - 1] !is EditTextItem) {
                            list.removeAt(list.size - 1);
                        }
                        // This removes list.size - position - 3 rows at position + 2. It keeps the
                        // goal roller, the row after it and the last EditTextItem. For example,
                        // size 10 at position 3 removes 4 rows, leaving 6. When the count is zero
                        // or negative the range is empty and nothing is removed.
                        for (i in 1..(list.size - position - 3)) {
                            list.removeAt(position + 2);
                        }
                        // Each add at position + 2 pushes earlier inserts down, so rows appear in
                        // the reverse of call order. For intervals the result is equipment type
                        // roller, interval type roller, time input.
                        when (selResId) {
                            R.string.intervals -> {
                                PresetItemFactory.let {
                                    list.add(position + 2, it.timeInput());
                                    list.add(position + 2, it.bikeIntervalTypeRoller(0));
                                    list.add(position + 2, it.equipmentTypeRoller(0));
                                    // The interval section is appended at the end, after the last
                                    // EditTextItem: a section header, the interval header, then
                                    // one level interval. That is the facility layout the
                                    // equipment type roller starts with at index 0.
                                    list.add(SectionHeaderItem(R.string.interval_details));
                                    list.add(it.intervalHeader());
                                    list.add(it.cardioInterval(currentUnit, R.string.level, 1));
                                }
                            }
                            // Time, distance and calories goals each insert a goal input, a
                            // terrain roller and a level input starting at "1", in that order.
                            R.string.time -> {
                                PresetItemFactory.let {
                                    list.add(position + 2, it.levelInput("1"));
                                    list.add(position + 2, it.terrainRoller(0));
                                    list.add(position + 2, it.timeInput());
                                }
                            }
                            R.string.distance -> {
                                PresetItemFactory.let {
                                    list.add(position + 2, it.levelInput("1"));
                                    list.add(position + 2, it.terrainRoller(0));
                                    list.add(position + 2, it.distanceInput(currentUnit));
                                }
                            }
                            R.string.calories -> {
                                PresetItemFactory.let {
                                    list.add(position + 2, it.levelInput("1"));
                                    list.add(position + 2, it.terrainRoller(0));
                                    list.add(position + 2, it.caloriesInput());
                                }
                            }
                            // The heart-rate goal inserts, top to bottom, a bike heart-rate
                            // roller, a time input, a heart-rate mode roller, a heart-rate input
                            // starting at "117" and a level input.
                            R.string.heart_rate -> {
                                PresetItemFactory.let {
                                    list.add(position + 2, it.levelInput("1"));
                                    list.add(position + 2, it.heartRateInput("117"));
                                    list.add(position + 2, it.heartRateModeRoller(0));
                                    list.add(position + 2, it.timeInput());
                                    list.add(position + 2, it.bikeHeartRateRoller(0));
                                }
                            }
                        }
                    }
                }
            }
            // The climber branch uses climb goals, floors or steps, and climber intervals, which
            // take no unit.
            R.string.power_mill_climber -> {
                when (textResId) {
                    // The climb type roller replaces the goal input below it. Floors pass false
                    // and steps pass true as the first climbGoalInput argument.
                    R.string.climb_type -> {
                        list.removeAt(position + 1);
                        when (selResId) {
                            R.string.floors -> list.add(position + 1, PresetItemFactory.climbGoalInput(false, null));
                            R.string.steps -> list.add(position + 1, PresetItemFactory.climbGoalInput(true, null));
                        }
                    }
                    // Same trim as the other equipment type branches: remove rows from the end
                    // until the interval header is last.
                    R.string.equipment_type -> {
                        while (list[list.size - 1] !is IntervalHeaderItem) { list.removeAt(list.size - 1); }
                        when (selResId) {
                            R.string.home -> {
                                // Home mode again splits the header total into 24 equal integer
                                // shares, for example 2400 seconds gives 100 seconds per climber
                                // interval.
                                val totalTimeInSeconds: Int = (list[list.size - 1] as IntervalHeaderItem).totalTimeInSeconds / 24;
                                for (i in 1..24) {
                                    list.add(PresetItemFactory.climberInterval(i, true, totalTimeInSeconds));
                                }
                            }
                            // Facility mode adds a single climber interval numbered 1.
                            R.string.facility ->
                                list.add(PresetItemFactory.climberInterval(1));
                        }
                    }
                    // Changing terrain replaces every row between this roller and the last row
                    // with one input that matches the terrain.
                    R.string.terrain -> {
                        // Removes list.size - position - 2 rows at position + 1, keeping the
                        // roller and the final row. For example, size 8 at position 4 removes 2
                        // rows, leaving 6.
                        for (i in 1..(list.size - position - 2)) {
                            list.removeAt(position + 1);
                        }
                        when (selResId) {
                            R.string.flat -> {
                                // Flat terrain gets a speed field with default text 20 and the
                                // steps-per-minute unit label.
                                val value: String = "20";

                                val it = EditTextItem(R.string.speed, value, R.string.speed_spm_unit, true, false, 182.9f, 10.0f);
                                val index = position + 1;
                                list.add(index, it);
                            }
                            // Hill and random terrain get a level field with default text 1 and no
                            // unit label.
                            R.string.hill, R.string.random -> {
                                val value: String = "1";

                                val it = EditTextItem(R.string.level, value, null, false, true, 20.0f, 1.0f);
                                val index = position + 1;
                                list.add(index, it);
                            }
                        }
                    }
                    // Goal type changes here may have to remove a two-row block, because the climb
                    // goal adds both a climb type roller and a climb goal input.
                    R.string.goal_type -> {
                        list.removeAt(position + 1);
                        // After the first removal, the next row is also removed unless it is a
                        // RollerItem. Switching away from climb therefore drops both the climb
                        // type roller and its input, while a single time or calories input is
                        // replaced alone.
                        if (list[position + 1] !is RollerItem) { list.removeAt(position + 1); }
                        when (selResId) {
                            R.string.time, R.string.time_in_zone -> {
                                val value: String = "30";

                                val it = EditTextItem(R.string.time, value, R.string.unit_min, false, true, 99.0f, 10.0f);
                                val index = position + 1;
                                list.add(index, it);
                            }
                            // Two inserts at position + 1 leave the climb type roller above the
                            // climb goal input.
                            R.string.climb -> {
                                PresetItemFactory.let {
                                    list.add(position + 1, it.climbGoalInput(false, null));
                                    list.add(position + 1, it.climbTypeRoller(0));
                                }
                            }
                            R.string.calories -> {
                                val value: String = "100";
                                Timber.d(value);

                                list.add(position + 1, EditTextItem(R.string.calories, value, R.string.unit_cal, false, true, 2000.0f, 100.0f));
                            }
                        }
                    }
                    // Same trim as the cardio goal branch: rows are removed from the end until an
                    // EditTextItem is last, then everything between position + 2 and that last row
                    // is dropped.
                    R.string.goal -> {
                        while (list[list.size - 1] !is EditTextItem) { list.removeAt(list.size - 1) }
                        // The count is list.size - position - 3; for example, size 9 at position 2
                        // removes 4 rows.
                        for (i in 1..(list.size - position - 3)) {
                            list.removeAt(position + 2);
                        }
                        when (selResId) {
                            R.string.time -> {
                                PresetItemFactory.let {
                                    list.add(position + 2, it.climberSpeedInput("20"));
                                    list.add(position + 2, it.terrainRoller(0));
                                    list.add(position + 2, it.timeInput());
                                }
                            }
                            R.string.climb -> {
                                PresetItemFactory.let {
                                    list.add(position + 2, it.climberSpeedInput("20"));
                                    list.add(position + 2, it.terrainRoller(0));
                                    list.add(position + 2, it.climbGoalInput(false, null));
                                    list.add(position + 2, it.climbTypeRoller(0));
                                }
                            }
                            R.string.calories -> {
                                PresetItemFactory.let {
                                    list.add(position + 2, it.climberSpeedInput("20"));
                                    list.add(position + 2, it.terrainRoller(0));
                                    list.add(position + 2, it.caloriesInput());
                                }
                            }
                            // Climber intervals insert an equipment type roller and a time input,
                            // with no interval type roller. The climber interval rows depend only
                            // on home or facility.
                            R.string.intervals -> {
                                PresetItemFactory.let {
                                    list.add(position + 2, it.timeInput());
                                    list.add(position + 2, it.equipmentTypeRoller(0));
                                    list.add(SectionHeaderItem(R.string.interval_details));
                                    list.add(it.intervalHeader());
                                    list.add(it.climberInterval(1));
                                }
                            }
                            // Same heart-rate block as the cardio branch, but it starts with the
                            // climber heart-rate roller.
                            R.string.heart_rate -> {
                                PresetItemFactory.let {
                                    list.add(position + 2, it.levelInput("1"));
                                    list.add(position + 2, it.heartRateInput("117"));
                                    list.add(position + 2, it.heartRateModeRoller(0));
                                    list.add(position + 2, it.timeInput());
                                    list.add(position + 2, it.climberHeartRateRoller(0));
                                }
                            }
                        }
                    }
                }
            }
            // The treadmill branch uses speed and heart-rate intervals and adds terrain-elevation
            // and incline inputs.
            R.string.treadmill -> {
                when (textResId) {
                    R.string.equipment_type -> {
                        while (list[list.size - 1] !is IntervalHeaderItem) { list.removeAt(list.size - 1) }
                        when (selResId) {
                            // The treadmill interval type roller offers speed or heart rate. Any
                            // other selection adds no interval.
                            R.string.facility -> {
                                if ((list[position + 1] as RollerItem).selectionTextResource == R.string.speed) {
                                    list.add(PresetItemFactory.treadmillInterval(currentUnit, R.string.speed, 1));
                                } else if ((list[position + 1] as RollerItem).selectionTextResource == R.string.heart_rate) {
                                    list.add(PresetItemFactory.treadmillInterval(currentUnit, R.string.heart_rate, 1));
                                }
                            }
                            R.string.home -> {
                                // Even 24-way split of the header total, for example 1200 seconds
                                // gives 50 seconds per treadmill interval.
                                val totalTimeInSeconds: Int = (list[list.size - 1] as IntervalHeaderItem).totalTimeInSeconds / 24;
                                if ((list[position + 1] as RollerItem).selectionTextResource == R.string.speed) {
                                    for (i in 1..24) {
                                        list.add(PresetItemFactory.treadmillInterval(currentUnit, R.string.speed, i, true, totalTimeInSeconds));
                                    }
                                } else if ((list[position + 1] as RollerItem).selectionTextResource == R.string.heart_rate) {
                                    for (i in 1..24) {
                                        list.add(PresetItemFactory.treadmillInterval(currentUnit, R.string.heart_rate, i, true, totalTimeInSeconds));
                                    }
                                }
                            }
                        }
                    }
                    // Terrain elevation keeps the roller and the final row, and rebuilds the rows
                    // between them.
                    R.string.terrain_elevation -> {
                        for (i in 1..(list.size - position - 2)) {
                            list.removeAt(position + 1);
                        }
                        when (selResId) {
                            // Adds are reversed, so flat terrain shows an incline input starting
                            // at "0.0" above the speed input.
                            R.string.flat -> {
                                PresetItemFactory.let {
                                    list.add(position + 1, it.speedInput(currentUnit, null));
                                    list.add(position + 1, it.inclineInput("0.0"));
                                }
                            }
                            // Hill and random show a level input starting at "1" above the speed
                            // input.
                            R.string.hill, R.string.random -> {
                                PresetItemFactory.let {
                                   list.add(position + 1, it.speedInput(currentUnit, null));
                                   list.add(position + 1, it.levelInput("1"));
                                }
                            }
                        }
                    }
                    // Plain terrain uses the same trim count as terrain elevation. Flat adds only
                    // a speed input, while hill and random add a level input and a speed input.
                    R.string.terrain -> {
                        for (i in 1..(list.size - position - 2)) {
                            list.removeAt(position + 1);
                        }
                        when (selResId) {
                            // Unlike terrain elevation, flat terrain here shows no incline input.
                            R.string.flat -> list.add(position + 1, PresetItemFactory.speedInput(currentUnit, null))
                            R.string.hill, R.string.random -> {
                                PresetItemFactory.let {
                                    list.add(position + 1, it.speedInput(currentUnit, null));
                                    list.add(position + 1, it.levelInput("1"));
                                }
                            }
                        }
                    }
                    // Same single-row swap as the cardio goal type branch, plus a climb option.
                    R.string.goal_type -> {
                        list.removeAt(position + 1);
                        when (selResId) {
                            R.string.distance -> list.add(position + 1, PresetItemFactory.distanceInput(currentUnit));
                            R.string.time, R.string.time_in_zone -> {
                                val value: String = "30";

                                val it = EditTextItem(R.string.time, value, R.string.unit_min, false, true, 99.0f, 10.0f);
                                val index = position + 1;
                                list.add(index, it);
                            }
                            // The climb goal type takes an elevation goal input in the current
                            // unit.
                            R.string.climb -> list.add(position + 1, PresetItemFactory.elevationGoalInput(currentUnit, null));
                            R.string.calories -> {
                                val value: String = "100";
                                Timber.d(value);

                                val it = EditTextItem(R.string.calories, value, R.string.unit_cal, false, true, 2000.0f, 100.0f);
                                val index = position + 1;
                                list.add(index, it);
                            }
                        }
                    }
                    // Rows after the row below the goal roller are cleared with the same two-step
                    // trim, then rebuilt for the new treadmill goal.
                    R.string.goal -> {
                        while (list[list.size - 1] !is EditTextItem) { list.removeAt(list.size - 1) }
                        for (i in 1..(list.size - position - 3)) {
                            list.removeAt(position + 2);
                        }
                        when (selResId) {
                            R.string.time -> {
                                PresetItemFactory.let {
                                    list.add(position + 2, it.speedInput(currentUnit, null));
                                    list.add(position + 2, it.terrainRoller(0));
                                    list.add(position + 2, it.timeInput());
                                }
                            }
                            // The climb goal inserts, top to bottom, an elevation goal input, a
                            // terrain elevation roller, an incline input starting at "0.0" and a
                            // speed input.
                            R.string.climb -> {
                                PresetItemFactory.let {
                                    list.add(position + 2, it.speedInput(currentUnit, null));
                                    list.add(position + 2, it.inclineInput("0.0"));
                                    list.add(position + 2, it.terrainElevationRoller(0));
                                    list.add(position + 2, it.elevationGoalInput(currentUnit, null));
                                }
                            }
                            R.string.calories -> {
                                PresetItemFactory.let {
                                    list.add(position + 2, it.speedInput(currentUnit, null));
                                    list.add(position + 2, it.terrainRoller(0));
                                    list.add(position + 2, it.caloriesInput());
                                }
                            }
                            // The treadmill interval layout is equipment type roller, treadmill
                            // interval type roller and time input. A single speed interval is
                            // appended after the interval header.
                            R.string.intervals -> {
                                PresetItemFactory.let {
                                    list.add(position + 2, it.timeInput());
                                    list.add(position + 2, it.treadmillIntervalTypeRoller(0));
                                    list.add(position + 2, it.equipmentTypeRoller(0));
                                    list.add(SectionHeaderItem(R.string.interval_details));
                                    list.add(it.intervalHeader());
                                    list.add(it.treadmillInterval(currentUnit, R.string.speed, 1));
                                }
                            }
                            R.string.distance -> {
                                PresetItemFactory.let {
                                    list.add(position + 2, it.speedInput(currentUnit, null));
                                    list.add(position + 2, it.terrainRoller(0));
                                    list.add(position + 2, it.distanceInput(currentUnit));
                                }
                            }
                            // The heart-rate goal uses the treadmill heart-rate roller and ends
                            // with a speed input instead of a level input.
                            R.string.heart_rate -> {
                                PresetItemFactory.let {
                                    list.add(position + 2, it.speedInput(currentUnit, null));
                                    list.add(position + 2, it.heartRateInput("117"));
                                    list.add(position + 2, it.heartRateModeRoller(0));
                                    list.add(position + 2, it.timeInput());
                                    list.add(position + 2, it.treadmillHeartRateRoller(0));
                                }
                            }
                        }
                    }
                    // The trailing intervals are rebuilt for the new treadmill interval type. The
                    // row right below this roller also changes between the two types.
                    R.string.interval_type -> {
                        while (list[list.size - 1] !is IntervalHeaderItem) { list.removeAt(list.size - 1) }
                        when (selResId) {
                            R.string.heart_rate -> {
                                // Heart-rate intervals get an extra speed input just below the
                                // interval type roller. It is inserted after the trim, so it does
                                // not shift the trailing interval rows.
                                list.add(position + 1, PresetItemFactory.speedInput(currentUnit, null));

                                if ((list[position - 1] as RollerItem).selectionTextResource == R.string.home) {
                                    val totalTimeInSeconds: Int = (list[list.size - 1] as IntervalHeaderItem).totalTimeInSeconds / 24;
                                    for (i in 1..24) {
                                        list.add(PresetItemFactory.treadmillInterval(currentUnit, R.string.heart_rate, i, true, totalTimeInSeconds));
                                    }
                                } else if ((list[position - 1] as RollerItem).selectionTextResource == R.string.facility) {
                                    list.add(PresetItemFactory.treadmillInterval(currentUnit, R.string.heart_rate, 1));
                                }
                            }
                            // Speed intervals remove the row below the roller, the speed input a
                            // heart-rate selection added. This assumes the previous selection was
                            // heart rate; otherwise the row removed is whatever sits there.
                            R.string.speed -> {
                                // Running this removal before the position - 1 lookup is harmless,
                                // because only rows after position shift.
                                list.removeAt(position + 1);
                                if ((list[position - 1] as RollerItem).selectionTextResource == R.string.home) {
                                    val totalTimeInSeconds: Int = (list[list.size - 1] as IntervalHeaderItem).totalTimeInSeconds / 24;
                                    for (i in 1..24) {
                                        list.add(PresetItemFactory.treadmillInterval(currentUnit, R.string.speed, i, true, totalTimeInSeconds));
                                    }
                                } else if ((list[position - 1] as RollerItem).selectionTextResource == R.string.facility) {
                                    list.add(PresetItemFactory.treadmillInterval(currentUnit, R.string.speed, 1));
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Any other equipment type replaces the form with a new empty list. The header
                // scan below then finds nothing.
                list = ArrayList();
            }
        }
        // The edited list, or the new empty one, is passed back through items.k.
        viewModel.items.k(list);

        // The header is recalculated only when one of the interval flags passed true earlier.
        if (viewModel.customIntervals.d() == true || viewModel.homeIntervals.d() == true) {
            val list: ArrayList<DataItem?> = viewModel.items.value as ArrayList<DataItem?>;
            val size: Int = list.size - 1;
            var total = 0;
            // One pass over all rows records where the interval header sits and adds up the time
            // of every IntervalItem. If several headers existed, the last one found would win.
            if (0 <= size) {
                var index = 0;
                while (true) {
                    val dataItem: DataItem? = list.get(index);
                    // The first interval is assumed to follow the header directly, at index + 1.
                    if (dataItem is IntervalHeaderItem) {
                        viewModel.intervalHeaderPosition.k(index);
                        viewModel.firstIntervalPosition.k(index + 1);
                    } else if (dataItem is IntervalItem) {
                        // For example, intervals of 60, 120 and 30 seconds give a total of 210.
                        total += dataItem.timeInSeconds;
                    }
                    // The loop ends only after it has handled the last index, so every row is
                    // visited once.
                    if (index == size) { break; }
                    index++;
                }
            }

            // Home mode shows the header's own total time, since its 24 intervals were sized from
            // it. Custom intervals show the summed interval times instead. Either path needs
            // intervalHeaderPosition to already hold a value.
            if (viewModel.homeIntervals.d() == true) {
                val header = (viewModel.items.value!! as List<DataItem>)[(viewModel.intervalHeaderPosition.d()!! as Number).toInt()] as IntervalHeaderItem
                header.setRemainingText(((viewModel.items.value!! as List<DataItem>)[(viewModel.intervalHeaderPosition.d()!! as Number).toInt()] as IntervalHeaderItem).totalTimeInSeconds)
            } else {
                ((viewModel.items.value!! as List<DataItem>)[(viewModel.intervalHeaderPosition.d()!! as Number).toInt()] as IntervalHeaderItem).setRemainingText(total)
            }
        }
        // Event(Done) is passed to the view model's actions after the list and header are updated.
        viewModel.actions.k(Event(Done))

        // Only the changed roller row is refreshed, with a payload string. The adapter is not
        // notified here about rows added or removed by the code above.
        fragment.adapter.notifyItemRangeChanged(position, 1, "PAYLOAD_ROLLER_NAME");
    }

    /**
     * Reads the dropped-event table inside one database transaction and returns the MetricsReport
     * that DroppedEventsReader builds from the rows.
     */
    override fun execute(): Any? {
        val store = target as EventStore

        // The builder and the map are passed to the reader, which fills them while it walks the
        // cursor.
        val builder = MetricsBuilder(8);
        val callback = HashMap<Any?, Any?>();

        val database: SQLiteDatabase = store.getDatabase();
        // The transaction is opened before the try, so endTransaction in finally always pairs with
        // it.
        database.beginTransaction();


        try
        {

            // tryWithCursor gets the raw query's cursor and the reader, and its result is cast to
            // MetricsReport. A different result type would throw here, inside the try.
            val report = EventStore.tryWithCursor(
                database
                    .rawQuery(
                        "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                        arrayOf<String>()
                    ),
                DroppedEventsReader(store, callback, builder)
            ) as MetricsReport

            // The transaction is marked successful only after the report is built. If the query or
            // the reader throws, endTransaction runs without it and SQLite rolls the transaction
            // back.
            database.setTransactionSuccessful();
            return report;


        } finally
        {

            // This runs on both the return and the exception path, so no transaction is left open
            // on this database.
            database.endTransaction();

        }

    }

    /**
     * Handles a value or error for the consumer kinds. Each branch casts t to what its source
     * delivers, so a mismatched value throws ClassCastException.
     */
    override fun accept(t: Any?) {
        when (kind)
        {
            // Kind 10 receives a Throwable and records the ERROR presets state in the shared
            // ObjectRef. Code holding the same ref sees the change.
            10 -> {
                val presetsFetched = target as Ref.ObjectRef<Any?>
                val it = t as Throwable
                presetsFetched.element = LFOpenDataSource.FirestorePresetsState.ERROR
                Timber.d(it.localizedMessage)
                return
            }
            // Kind 12 checks that the value is a WorkoutResult, then stops the service. The result
            // itself is not used.
            12 -> {
                val service = target as CardioEquipmentConnectionService
                t as WorkoutResult
                service.stopSelf()
                return
            }
            // Kind 14 logs the error message, or an empty string when there is none, and sends
            // SetLoadingAction(false) to the QR login view model's actions.
            14 -> {
                val viewModel = target as QrCodeLoginViewModel
                val it = t as Throwable
                Timber.d(it.localizedMessage ?: "")
                viewModel.actions.k(Event(SetLoadingAction(false)))
                return
            }
            // Kind 18 calls the stored failure lambda with no arguments, after checking that t is
            // a Throwable.
            18 -> {
                val onFailed = target as () -> Unit
                t as Throwable
                onFailed.invoke()
                return
            }
            // Kind 19 always passes the Result, which may be null, to result.k.
            19 -> {
                val viewModel = target as WeeklyGoalViewModel
                val it = t as Result<*>?
                viewModel.result.k(it)
                // data.k is called only for a non-null result with no error.
                if (it != null && it.error == null)
                {
                    viewModel.data.k(it.data)
                }
                return
            }
            // Kind 20 loads weekly goal settings. Each goal is first defaulted when it is zero and
            // then capped at a maximum, before the values are pushed to the view model.
            20 -> {
                val viewModel = target as WeeklyGoalSettingsViewModel
                val it = t as Result<*>
                if (it.isSuccess())
                {
                    val weeklyGoal: WeeklyGoal? = it.data as WeeklyGoal?
                    if (weeklyGoal != null) {
                        // Zero means no calorie goal yet, so 2500 is used. The cap check that
                        // follows cannot undo that default.
                        if (weeklyGoal.getCalorieGoal() == 0)
                        {
                            weeklyGoal.setCalorieGoal(2500)
                        }
                        // Calorie goals above 20000 are clamped to 20000; for example, 25000
                        // becomes 20000.
                        if (weeklyGoal.getCalorieGoal() > 20000)
                        {
                            weeklyGoal.setCalorieGoal(20000)
                        }
                        // Distance default and cap come from the view model rather than fixed
                        // constants here.
                        if (weeklyGoal.getDistanceGoal() == 0.0f)
                        {
                            weeklyGoal.setDistanceGoal(viewModel.defaultDistanceGoal())
                        }
                        // The cap is read again for the comparison and again for the assignment,
                        // so maxDistanceGoal is called twice when clamping.
                        if (weeklyGoal.getDistanceGoal() > viewModel.maxDistanceGoal())
                        {
                            weeklyGoal.setDistanceGoal(viewModel.maxDistanceGoal())
                        }
                        // Time goal 0 becomes 5400, and anything above 359940 is clamped to
                        // 359940.
                        if (weeklyGoal.getTimeGoal() == 0)
                        {
                            weeklyGoal.setTimeGoal(5400)
                        }
                        if (weeklyGoal.getTimeGoal() > 359940)
                        {
                            weeklyGoal.setTimeGoal(359940)
                        }
                        // The clamped goal object and each enabled flag and value are pushed
                        // separately. The distance goal is formatted to text with
                        // FormatUtils.formatDecimal.
                        viewModel.weeklyGoal.k(weeklyGoal)
                        viewModel.caloriesEnabled.k(weeklyGoal.getCaloriesGoalEnabled())
                        viewModel.calorieGoal.value = weeklyGoal.getCalorieGoal()
                        viewModel.timeEnabled.k(weeklyGoal.getTimeGoalEnabled())
                        viewModel.timeGoal.postValue(weeklyGoal.getTimeGoal())
                        viewModel.distanceEnabled.k(weeklyGoal.getDistanceGoalEnabled())
                        viewModel.distanceGoal.value = FormatUtils.formatDecimal(weeklyGoal.getDistanceGoal())
                    }
                }
                return
            }
            // Kind 23 appends one page of exercisers.
            23 -> {
                val viewModel = target as ExercisersViewModel
                val it = t as Result<*>
                val exercisers = it.data as ExercisersPage?
                if (exercisers != null
                    && exercisers.exercisers.isNotEmpty()
                )
                {
                    // A missing current list counts as empty.
                    val current: List<Any?> = viewModel.exercisers.d() as List<Any?>? ?: emptyList()
                    // union keeps the existing items in order, adds the new page after them and
                    // drops duplicates by equality. For example, [a, b] union [b, c] gives [a, b,
                    // c].
                    viewModel.exercisers.k((current union exercisers.exercisers).toList())
                    // The next page is advanced only when the page had items, so an empty page
                    // leaves nextPage unchanged.
                    viewModel.nextPage = exercisers.nextPage
                }
                // Loading is cleared for every result, including empty or missing pages.
                viewModel.setLoading(false)
                return
            }
            // Kind 24 passes the result to PresetsViewModel.onPresetsResult.
            24 -> {
                PresetsViewModel.onPresetsResult(target as PresetsViewModel, t as Result<*>)
                return
            }
            else -> {
                // Every other kind, including 25, is treated as an error reported to a
                // LoadingViewModel: the message is logged and loading is cleared.
                val viewModel = target as LoadingViewModel
                val it = t as Throwable
                Timber.d(it.localizedMessage)
                viewModel.setLoading(false)
                return
            }
        }
    }

    /**
     * Walks every remaining cursor row and records each one as a dropped event with reason
     * MAX_RETRIES_REACHED. It returns null.
     */
    override fun apply(t: Any?): Any? {
        val store: EventStore = target as EventStore;
        val cursor: Cursor = t as Cursor

        // moveToNext starts before the first row, so each row is read exactly once, and an empty
        // cursor records nothing.
        while (cursor.moveToNext()) {
            val droppedCount = cursor.getInt(0);
            val logSource = cursor.getString(1);
            // The integer comes from column 0 and the source string from column 1 of the cursor
            // passed in.
            store.recordLogEventDropped(droppedCount, LogEventDropped.Reason.MAX_RETRIES_REACHED, logSource);
        }
        // Nothing is returned; the rows are consumed only for their side effects on the store.
        return null;
    }

    /**
     * Stores the new text in the EditTextItem at position. A null text throws at the non-null
     * assertion.
     */
    override fun onTextChanged(item: Any?, position: Int, text: String?) {
        val viewModel = target as EditPresetViewModel
        ((viewModel.items.value as MutableList<DataItem>?)?.get(position) as EditTextItem).inputText = text!!
        if (((viewModel.items.value as MutableList<DataItem>?)?.get(position) as EditTextItem).textResource == R.string.name_label)
        {
            // Only the name field affects validity, and any non-empty text counts as valid, even a
            // single space.
            viewModel.nameValid.k(text.length > 0)
        }
        // Setting the same list back through value notifies observers even though the list object
        // has not changed. This is how in-place edits reach the UI.
        viewModel.items.value = viewModel.items.value
    }

    /**
     * Turns content committed by an input method into a content-info payload and hands it to the
     * target view. It returns false only when the permission request fails.
     */
    fun commitContent(content: InputContentWrapper, flags: Int, opts: Bundle?): Boolean {
        val view: View = target as View;
        var extras = opts;

        // On API 25 and above, with bit 0 of flags set, read permission is requested before
        // anything else.
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                (content.impl as InputContentDelegate).requestPermission();
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed", e
                )
                // Without the permission the content is not passed on at all.
                return false;
            }
            val info = (content.impl as InputContentDelegate).unwrap() as InputContentInfo
            // The caller's Bundle is copied rather than changed, and a new one is created when
            // none was given. The InputContentInfo is then added under the androidx extra key.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                info
            );
        }

        // The clip pairs the content's description with a single item holding its content URI.
        val clip: ClipData = ClipData((content.impl as InputContentDelegate).getDescription(), ClipData.Item((content.impl as InputContentDelegate).getContentUri()));

        // The link URI and extras are set on the builder's implementation before build. On older
        // APIs, or without the flag, the extras are the caller's original bundle.
        val builder: ContentInfoBuilder = ContentInfoBuilder(clip, 2);
        (builder.impl as ContentBuilderImpl).setLinkUri((content.impl as InputContentDelegate).getLinkUri() as Uri?);
        (builder.impl as ContentBuilderImpl).setExtras(extras)

        // True means performReceiveContent returned null. Any non-null return yields false.
        return ViewContentCompat.performReceiveContent(view, builder.build()) == null;
    }

    /**
     * Kind 17 updates a strength adjustment. Every other kind is routed to the preset form rebuild
     * in onItemRange.
     */
    override fun onRollerChanged(item: Any?, position: Int, selection: Int) {
        when (kind) {
            17 -> {
                val viewModel = target as CalvaViaAdjustmentsViewModel
                // Position -1 is ignored, so the callback does nothing for it.
                if (position != -1) {
                    // adjustmentMode 0 edits the primary adjustments list, and any other mode
                    // edits secondaryAdjustments. Both follow the same steps.
                    if (viewModel.adjustmentMode == 0) {
                        val list = viewModel.adjustments.d() as List<*>?
                        if (list != null) {
                            val adjustment = list[position] as CalvaViaAdjustmentItem?
                            if (adjustment != null && adjustment.value != selection) {
                                adjustment.value = selection
                                // ItemChangedAction is sent only when the value actually changed,
                                // so reselecting the same value emits nothing.
                                viewModel.actions.k(Event(ItemChangedAction(position)))
                            }
                        }
                    } else {
                        // A null list, or a null entry at position, is skipped without error.
                        val list = viewModel.secondaryAdjustments.d() as List<*>?
                        if (list != null) {
                            val adjustment = list[position] as CalvaViaAdjustmentItem?
                            if (adjustment != null && adjustment.value != selection) {
                                adjustment.value = selection
                                viewModel.actions.k(Event(ItemChangedAction(position)))
                            }
                        }
                    }
                }
                return
            }
            else -> onItemRange(null, position, selection)
        }
    }

    /**
     * Opens the store's database through the helper's writableDatabase property and returns it.
     */
    override fun produce(): Any? {
        val helper: StoreOpenHelper = target as StoreOpenHelper;
        return helper.writableDatabase;
    }

    /**
     * Keeps the largest tab position configured so far. For example, configuring positions 0, 2
     * and then 1 leaves highestPosition at 2.
     */
    override fun configureTab(tab: TabLayout.Tab, position: Int) {
        val tracker = target as TabTracker;
        tracker.highestPosition = Math.max(position, tracker.highestPosition);
    }

    /**
     * Delivers one player callback to a listener. Kind 6 sends playback parameters, kind 7 sends
     * media metadata, and any other kind treats the target as the cue list.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            6 -> {
                val state = target as PlaybackState
                val eventListener = listener as PlayerEvents.Listener
                eventListener.onPlaybackParametersChanged(state.playbackParameters)
            }
            7 -> {
                val metadata = target as com.google.android.exoplayer2.e_2
                val eventListener = listener as PlayerEvents.Listener
                eventListener.onMediaMetadataChanged(metadata)
            }
            else -> {
                // The target must be a list, as set by the List constructor, or this cast fails.
                val cues = target as List<Nothing>
                val eventListener: PlayerEvents.Listener = listener as PlayerEvents.Listener
                eventListener.onCues(cues)
            }
        }
    }

    /**
     * Kind 1 passes the picked URI, possibly null, to the crop activity. Any other kind handles an
     * ActivityResult for the image source picker.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            1 -> {
                val activity = target as CropImageActivity

                val uri = result as Uri?

                activity.o(uri)
            }
            else -> {
                val picker = target as ImageSourcePicker
                val it = result as ActivityResult

                // -1 is Activity.RESULT_OK. Any other result code takes the else branch.
                if (it.resultCode == -1)
                {
                    val intent: Intent? = it.data
                    // A URI in the returned intent is preferred. Without one, the picker's
                    // cameraImageUri is used, which may itself be null.
                    val uri: Uri? = if (intent != null && intent.data != null) {
                        intent.data
                    } else {
                        picker.cameraImageUri
                    }

                    (picker.callback as ImageSourceCallback).activity.o(uri)
                }
                else
                {
                    (picker.callback as ImageSourceCallback).activity.q()
                }
            }
        }
    }

    /**
     * Task continuation that forwards a failed task's exception to the Rx emitter as onError and
     * logs it. It returns Unit.
     */
    override fun then(task: Task<Any?>): Any? {
        val emitter = target as Emitter
        // A successful task emits nothing here. A failed task with a null exception is also
        // ignored.
        if (!task.isSuccessful) {
            val exception: Exception? = task.exception
            if (exception != null) {
                (emitter as io.reactivex.rxjava3.core.ObservableEmitter<*>).onError(exception)
                Timber.e(exception)
            }
        }
        // The task's own result is dropped. Only Unit is returned to the next continuation step.
        return Unit;
    }

    /**
     * Each constructor fixes kind by the argument's declared type, which is resolved when the code
     * is compiled. Kind then decides the branch taken in accept, invoke, onActivityResult and
     * onRollerChanged. Kinds 0, 3, 4, 5, 9 and 11 reach their behaviour only through the interface
     * methods that cast the target directly.
     */
    constructor(view: View) : this(0, view)
    constructor(playbackState: PlaybackState) : this(6, playbackState)
    constructor(activity: CropImageActivity) : this(1, activity)
    constructor(metadata: com.google.android.exoplayer2.e_2) : this(7, metadata)
    constructor(service: CardioEquipmentConnectionService) : this(12, service)
    constructor(activity: MainActivity) : this(13, activity)
    constructor(viewModel: QrCodeLoginViewModel) : this(14, viewModel)
    constructor(fragment: EditProfileFragment) : this(16, fragment)
    constructor(viewModel: CalvaViaAdjustmentsViewModel) : this(17, viewModel)
    constructor(fragment: CardioCreateEditPresetFragment) : this(21, fragment)
    constructor(viewModel: PresetsViewModel) : this(24, viewModel)
    constructor(viewModel: LoadingViewModel) : this(25, viewModel)
    constructor(emitter: Emitter) : this(11, emitter)
    constructor(tracker: TabTracker) : this(15, tracker)
    constructor(metadata: FlacMetadata) : this(9, metadata)
    /**
     * The cue list is stored as given, and kind 8 reaches the else branch of invoke.
     */
    constructor(cues: List<*>) : this(8, cues)
    constructor(viewModel: WeeklyGoalViewModel) : this(19, viewModel)
    constructor(viewModel: WeeklyGoalSettingsViewModel) : this(20, viewModel)
    constructor(presetsFetched: Ref.ObjectRef<*>) : this(10, presetsFetched)
    constructor(picker: ImageSourcePicker) : this(2, picker)
    constructor(viewModel: EditPresetViewModel) : this(22, viewModel)
    constructor(viewModel: ExercisersViewModel) : this(23, viewModel)
    /**
     * Any zero-argument lambda returning Unit picks kind 18 and is called by accept on error.
     */
    constructor(onFailed: () -> Unit) : this(18, onFailed)
    constructor(store: MetricsStore) : this(3, store)
    constructor(store: EventStore) : this(5, store)
    constructor(helper: StoreOpenHelper) : this(4, helper)

    /**
     * Converts a time in microseconds to a sample number through the FLAC metadata. A
     * non-FlacMetadata target makes the cast throw.
     */
    override fun toTargetTime(timeUs: Long): Long {
        return (target as FlacMetadata).getSampleNumber(timeUs)
    }
}
