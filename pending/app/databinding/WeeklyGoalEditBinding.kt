/*
 * Binds a weekly-goal editor layout for calorie, time and distance goals to a
 * CruWeeklyGoalViewModel held as editorState, using the usual data-binding cycle. Setters and
 * LiveData callbacks set bits in mDirtyFlags, and executeBindings takes and clears those bits,
 * re-registers the affected LiveData slots and pushes values and enabled or checked states into
 * the views. Clicks arrive at onItemClick with the numeric id given to each ClickListener. Id 2
 * refills the fields from the current goal or defaults, id 3 builds or updates a WeeklyGoal from
 * the fields and writes it for the AuthSession uid, and id 4 queues sample-goal writes. The
 * included overlay binding in slot 15 is invalidated, given the lifecycle owner and executed along
 * with this binding.
 */
package app.databinding

import androidx.databinding.ViewDataBinding.IncludedLayouts

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.Timestamp
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.WeeklyGoal
import com.lf.lfvtandroid.ui.shared.controls.HourShortTimeEditText
import com.lf.lfvtandroid.ui.shared.controls.PresetEditorEditText
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import gps.ui.GpsStateMapper
import bindings.BindingAdapters
import bindings.BindingHelpers
import combiners.ResultCombiners
import app.filters.InputValidator
import app.filters.ItemPredicate
import firestore.WeeklyGoalWrite
import listeners.CheckedChangeHandler
import app.listeners.CheckedChangeListener
import listeners.ClickHandler
import listeners.ClickListener
import app.equipment.ViewBindingsKt
import app.password.ValidationMapper
import remote.AuthSession
import results.ResultConsumers
import results.ResultFunctions
import text.DecimalText
import app.util.ValueUtils
import weeklygoal.CalorieRangeValidator
import weeklygoal.CruWeeklyGoalViewModel
import weeklygoal.GoalTimeMapper
import weeklygoal.WeeklyGoalFieldValidator
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import io.reactivex.rxjava3.internal.operators.observable.ObservableZip
import kotlin.text.Regex

/**
 * The 12 passed to the superclass is the number of local LiveData slots, matching ids 0 to 11 in
 * onFieldChange. Each cast picks a view by its slot in the 29-entry array built by mapBindings, so
 * the order of arguments must follow the superclass parameters, not the slot numbers.
 */
open class WeeklyGoalEditBinding private constructor(
    bindingComponent: DataBindingComponent, root: View,
    bindings: Array<Any?>
) : PresetEditorBinding3(
    bindingComponent, root, 12,
    bindings[1] as Button?,
    bindings[4] as Button?,
    bindings[5] as Button?,
    bindings[3] as Button?,
    bindings[8] as TextView?,
    bindings[23] as ConstraintLayout?,
    bindings[6] as SwitchCompat?,
    bindings[19] as ConstraintLayout?,
    bindings[13] as PresetEditorEditText?,
    bindings[27] as ConstraintLayout?,
    bindings[12] as SwitchCompat?,
    bindings[14] as TextView?,
    bindings[21] as ImageView?,
    bindings[22] as LinearLayout?,
    bindings[24] as TextView?,
    bindings[28] as TextView?,
    bindings[26] as TextView?,
    bindings[7] as TextInputEditText?,
    bindings[10] as HourShortTimeEditText?,
    bindings[25] as ConstraintLayout?,
    bindings[9] as SwitchCompat?,
    bindings[11] as TextView?,
    bindings[16] as MaterialToolbar?,
    bindings[18] as TextView?,
    bindings[2] as TextView?,
    bindings[20] as TextView?,
    bindings[17] as TextView?
), CheckedChangeHandler, ClickHandler {


    /**
     * Public entry point: mapBindings walks the root view and fills 29 slots, using sIncludes for
     * the included overlay and sViewsWithIds for views found by id, then hands the array to the
     * private constructor.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) :
            this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds)
            )

    /**
     * These inverse listeners are attached to the calorie and time edit texts as text watchers
     * only on a full rebind (bit 0x8000) in executeBindings.
     */
    var etCaloriesInverseListener: InverseBindingListener = PasswordTextWatcher(this)
    var etTimeInverseListener: InverseBindingListener = EmailTextWatcher(this)

    // Bits 0x1..0x800 mark the observed LiveData fields, 0x2000 and 0x4000 the variables, 0x8000 a full rebind.
    var mDirtyFlags: Long = -1L

    /**
     * May be null if slot 15 was not mapped; several later methods use !! on it, so they assume
     * the overlay include is present.
     */
    val overlayProgress: AbstractToggleBinding?
    val caloriesCheckedListener: CompoundButton.OnCheckedChangeListener
    /**
     * The listener names do not match their ids in onItemClick: save is id 2, time is id 3,
     * distance is id 4 and cancel is id 1.
     */
    val saveClickListener: View.OnClickListener
    val timeCheckedListener: CompoundButton.OnCheckedChangeListener
    val cancelClickListener: View.OnClickListener
    val distanceClickListener: View.OnClickListener
    val distanceCheckedListener: CompoundButton.OnCheckedChangeListener
    val timeClickListener: View.OnClickListener

    /**
     * Runs once after the superclass has stored the views; listeners are created before i() is
     * called.
     */
    init {
        // Clears the binding tags on views that were located through those tags during mapping.
        cancelButton.tag = null
        timeButton.tag = null
        distanceButton.tag = null
        saveButton.tag = null
        caloriesLabel.tag = null
        timeRow.tag = null
        distanceEditText.tag = null
        caloriesRow.tag = null
        distanceCapLabel.tag = null
        (bindings[0] as ConstraintLayout?)!!.tag = null
        overlayProgress = bindings[15] as AbstractToggleBinding?
        if (overlayProgress != null) {
            setContainedBinding(overlayProgress)
        }
        caloriesEditText.tag = null
        timeEditText.tag = null
        distanceSwitch.tag = null
        timeEditLabel.tag = null
        recommendedGoalText.tag = null
        // Stores this binding on the root view under R.id.dataBinding so the binding can be found
        // again from the view.
        root.setTag(R.id.dataBinding, this)
        // The second argument is the id that comes back to this class when the listener fires; ids
        // 1 to 4 are clicks and 5 to 7 are checked changes.
        caloriesCheckedListener = CheckedChangeListener(this, 7)
        saveClickListener = ClickListener(this, 2)
        timeCheckedListener = CheckedChangeListener(this, 5)
        cancelClickListener = ClickListener(this, 1)
        distanceClickListener = ClickListener(this, 4)
        distanceCheckedListener = CheckedChangeListener(this, 6)
        timeClickListener = ClickListener(this, 3)
        i()
    }

    /**
     * Dispatches a click by source id; every branch returns without doing anything when
     * editorState is null, and any id other than 1 to 4 is ignored.
     */
    final override fun onItemClick(sourceId: Int, callbackArg0: View) {
        // Id 1 (cancelClickListener) only passes true to the model's overlayVisible.
        if (sourceId == 1) {
            val state = editorState
            if (state != null) {
                state.overlayVisible.k(true)
            }
        } else if (sourceId == 2) {
            val state = editorState
            if (state != null) {
                // Calorie value falls back to 2500 when the goal or its calorieGoal is null.
                val calorieGoalData = state.calorieGoal
                val goal = state.weeklyGoal.value as WeeklyGoal?
                calorieGoalData.k(ValueUtils.orDefault(goal?.calorieGoal, 2500))
                val timeGoalData = state.timeGoalStatus
                val goal1 = state.weeklyGoal.value as WeeklyGoal?
                timeGoalData.k(ValueUtils.orDefault(goal1?.timeGoal, 5400))
                val distanceGoalData = state.distanceGoal
                val goal2 = state.weeklyGoal.value as WeeklyGoal?
                val distanceText: String
                // Distance text is the goal's distance formatted by formatDecimal; without a
                // stored distance it formats the model's defaultDistanceGoal().
                if (goal2?.distanceGoal != null) {
                    val goal3 = state.weeklyGoal.value as WeeklyGoal?
                    distanceText = BindingHelpers.formatDecimal(goal3?.distanceGoal)
                } else {
                    distanceText = BindingHelpers.formatDecimal(state.defaultDistanceGoal())
                }
                distanceGoalData.k(distanceText)
            }
        } else if (sourceId == 3) {
            val state = editorState
            if (state != null) {
                // The saving flag and a loading result are set before the write starts; the
                // subscriber built from state, not shown here, is left to handle later results.
                state.isSaving.l(true)
                state.saveResult.k(Result.loading())
                AnalyticsHelper.logEvent("weekly_goal_edited")
                // With no goal yet, a new WeeklyGoal is built from the field LiveData; otherwise
                // the existing object is changed in place and stamped with updatedAt.
                if (state.weeklyGoal.value == null) {
                    // Every field value is read with !!, so a null calorie, time, distance or
                    // enabled value throws here before anything is written.
                    val calorieGoals: Int = (state.calorieGoal.value as Number?)!!.toInt()

                    val timeStr: String = (state.timeGoalSeconds.value as String?)!!

                    // timeStr is parsed as colon-separated segments; segment 0 counts hours and
                    // segment 1 minutes, and a string with fewer than two segments throws on index
                    // 1.
                    val timeSegs: Array<String> = Regex(":").c(timeStr, 0).toTypedArray()
                    // Worked example: segments "1" and "30" give 1*3600 + 30*60 = 5400, so the
                    // stored timeGoal is in seconds.
                    var timeGoals: Int = 0 + (timeSegs[0].toInt()) * 3600
                    timeGoals += (timeSegs[1].toInt()) * 60

                    val distValue: String = (state.distanceGoal.value as String?)!!

                    // The distance text is normalized, parsed, turned back into decimal text,
                    // normalized and parsed again, and the float is then passed through the
                    // model's distanceGoalValue; a text that does not parse throws
                    // NumberFormatException.
                    var newDistValue: Float = state.distanceGoalValue(
                        DecimalText.normalize(
                            ValueUtils.toDecimalString(DecimalText.normalize(distValue).toFloat())
                        ).toFloat()
                    )

                    val calEnabled: Boolean = (state.caloriesEnabled.value as Boolean?)!!

                    val timeEnabled: Boolean = (state.timeEnabled.value as Boolean?)!!

                    val distEnabled: Boolean = (state.distanceEnabled.value as Boolean?)!!

                    // The new goal is stored in weeklyGoal so the write step below reads it back
                    // from the same LiveData.
                    state.weeklyGoal.k(
                        WeeklyGoal(
                            calorieGoal = calorieGoals, timeGoal = timeGoals,
                            distanceGoal = newDistValue, caloriesGoalEnabled = calEnabled,
                            timeGoalEnabled = timeEnabled, distanceGoalEnabled = distEnabled
                        )
                    )
                } else {
                    (state.weeklyGoal.value as WeeklyGoal?)!!.calorieGoal =
                        (state.calorieGoal.value as Number?)!!.toInt()

                    // Same parsing as the new-goal branch; the time and distance fields of the
                    // existing goal are overwritten with the converted values.
                    val timeGoalTarget = (state.weeklyGoal.value as WeeklyGoal?)!!
                    val timeStr: String = (state.timeGoalSeconds.value as String?)!!

                    val timeSegs: Array<String> = Regex(":").c(timeStr, 0).toTypedArray()
                    var timeGoals: Int = 0 + (timeSegs[0].toInt()) * 3600
                    timeGoals += (timeSegs[1].toInt()) * 60

                    // Only hours and minutes count; any seconds segment in timeStr is ignored.
                    timeGoalTarget.timeGoal = timeGoals

                    val distanceGoalTarget = (state.weeklyGoal.value as WeeklyGoal?)!!
                    val distValue: String = (state.distanceGoal.value as String?)!!

                    var newDistValue: Float = state.distanceGoalValue(
                        DecimalText.normalize(
                            ValueUtils.toDecimalString(DecimalText.normalize(distValue).toFloat())
                        ).toFloat()
                    )

                    distanceGoalTarget.distanceGoal = newDistValue

                    (state.weeklyGoal.value as WeeklyGoal?)!!.caloriesGoalEnabled =
                        (state.caloriesEnabled.value as Boolean?)!!

                    (state.weeklyGoal.value as WeeklyGoal?)!!.timeGoalEnabled =
                        (state.timeEnabled.value as Boolean?)!!

                    (state.weeklyGoal.value as WeeklyGoal?)!!.distanceGoalEnabled =
                        (state.distanceEnabled.value as Boolean?)!!

                    (state.weeklyGoal.value as WeeklyGoal?)!!.updatedAt = Timestamp.now()

                }

                // Re-reads weeklyGoal so that both branches reach the write step through the same
                // object.
                val goal = state.weeklyGoal.value as WeeklyGoal?
                if (goal != null) {
                    val disposables = state.disposables
                    val uid = AuthSession.getInstance().getUid()
                    // Without a uid the source is built from an error result marked
                    // "FirebaseNotAuthenticated" and nothing is written.
                    val saveObservable = if (uid == null) {
                        val result = Result.error("Not authenticated", "FirebaseNotAuthenticated")
                        io.reactivex.rxjava3.internal.operators.observable.b_2(result)
                    } else {
                        // A calorie goal of exactly 0 is replaced by 5000 just before the write;
                        // this changes the object held in weeklyGoal too.
                        if (goal.calorieGoal == 0) {
                            goal.calorieGoal = 5000
                        }
                        // WeeklyGoalWrite is given the uid and the goal, and the source it feeds
                        // is mapped through saveResultMapper into a Result.
                        val writeObservable = ObservableCreate(WeeklyGoalWrite(uid, goal)).k(me.e_2.b)
                        io.reactivex.rxjava3.internal.operators.observable.d_2(
                            writeObservable,
                            ResultFunctions.saveResultMapper
                        )
                    }
                    // The chain passes 3 seconds and a source built from Result.success(true) to
                    // m, subscribes with a consumer built from state, and hands the subscription
                    // to state.disposables so the model keeps hold of it.
                    val observedSave = saveObservable.f(de.b_2.b())
                    val result = Result.success(true)
                    disposables.a(
                        observedSave.m(
                            3L, TimeUnit.SECONDS,
                            io.reactivex.rxjava3.internal.operators.observable.b_2(result),
                            me.e_2.a
                        ).h(androidx.fragment.app.f0_2(state), Functions.d, Functions.b)
                    )
                }
            }
        } else if (sourceId == 4) {
            // Id 4 (distanceClickListener) builds one upload per week and subscribes to all of
            // them together.
            val state = editorState
            if (state != null) {
                // Uploads a sample goal for each of the first 40 weeks of 2020.
                val goalUploads = ArrayList<ee.c_2<*>>()
                // week runs from 1 to 40 inclusive; each pass takes the Monday of that week as the
                // goal's timestamp.
                for (week in 1 until 41) {
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.YEAR, 2020)
                    calendar.set(Calendar.WEEK_OF_YEAR, week)
                    calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                    val time: Date = calendar.time
                    val timestamp = Timestamp(time)
                    val goal = WeeklyGoal(
                        5100, 16, 2500.0f, true, true, true, 310, 7, 16000.0f,
                        2020, week, timestamp
                    )
                    // uid is read again on each pass, and each upload uses the same
                    // unauthenticated-error and zero-calorie rules as the save path.
                    val uid = AuthSession.getInstance().getUid()
                    val goalUpload = if (uid == null) {
                        val result = Result.error("Not authenticated", "FirebaseNotAuthenticated")
                        io.reactivex.rxjava3.internal.operators.observable.b_2(result)
                    } else {
                        if (goal.calorieGoal == 0) {
                            goal.calorieGoal = 5000
                        }
                        val writeObservable = ObservableCreate(WeeklyGoalWrite(uid, goal)).k(me.e_2.b)
                        io.reactivex.rxjava3.internal.operators.observable.d_2(
                            writeObservable,
                            ResultFunctions.saveResultMapper
                        )
                    }
                    goalUploads.add(goalUpload)
                }
                // ObservableZip combines all uploads with resultsZipper and hands the combined
                // result to zipResultConsumer; this subscription is not added to
                // state.disposables.
                ObservableZip(null, goalUploads, ResultCombiners.resultsZipper, ee.a_2.a, false)
                    .f(me.e_2.b)
                    .h(ResultConsumers.zipResultConsumer, Functions.d, Functions.b)
            }
        }
    }

    /**
     * Applies every pending change to the views; only parts whose dirty bits are set are
     * recomputed, and the initial flags of -1 make the first run apply everything.
     */
    override fun executeBindings() {
        var flags: Long
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are updated sets a new bit and triggers a new pass instead of being lost.
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val selIdx: Int? = selectedIndex
        val state: CruWeeklyGoalViewModel? = editorState
        // 0xa000 is the selectedIndex bit 0x2000 plus the full-rebind bit 0x8000; only the
        // recommended-goal highlight depends on it.
        val selectionFlags: Long = flags and 0xa000L
        var distanceFieldsEnabled = false
        var calorieGoalText: String? = null
        var distanceGoalVal: String? = null
        var saveEnabled = false
        var caloriesFieldsEnabled = false
        var timeFieldsEnabled = false
        var isSaving = false
        var distanceCapText: String? = null
        var timeRowChecked = false
        var timeButtonEnabled = false
        var distanceSwitchChecked = false
        var timeGoalVal: String? = null
        // 0xcfff covers the twelve LiveData bits plus 0x4000 (editorState) and 0x8000 (full
        // rebind); every per-field mask below includes 0xc000, so a new model or a full rebind
        // recomputes every field.
        if ((flags and 0xcfffL) != 0L) {
            // Each slot n pairs with bit 1 shl n: updateLiveDataRegistration(n, ...) observes that
            // LiveData, and onFieldChange sets the same bit when it changes, e.g. slot 6 maps to
            // 0x40 and the mask 0xc040.
            if ((flags and 0xc001L) != 0L) {
                val distanceData = state?.distanceGoal
                updateLiveDataRegistration(0, distanceData)
                distanceGoalVal = distanceData?.value as String?
            }
            if ((flags and 0xc002L) != 0L) {
                val timeData = state?.timeGoalSeconds
                updateLiveDataRegistration(1, timeData)
                timeGoalVal = timeData?.value as String?
            }
            if ((flags and 0xc004L) != 0L) {
                val calorieData = state?.calorieGoal
                updateLiveDataRegistration(2, calorieData)
                calorieGoalText = com.lf.lfvtandroid.utils.BindingAdapters.formatNumber(calorieData?.value as Int?)
            }
            // Save enablement comes from combinedValid over three mapped validators, and safeUnbox
            // turns a null value into false, so the button is disabled until the combined LiveData
            // reports true.
            if ((flags and 0xc008L) != 0L) {
                val saveValidData = if (state != null) {
                    state.combinedValid(
                        listOf(
                            ViewBindingsKt.map(state.calorieGoal, WeeklyGoalFieldValidator(state, 1)),
                            ViewBindingsKt.map(state.timeGoalSeconds, GoalTimeMapper(state, 0)),
                            ViewBindingsKt.map(state.distanceGoal, WeeklyGoalFieldValidator(state, 0))
                        ), false
                    )
                } else {
                    null
                }
                // A null model registers null, which stops observing whatever LiveData was in slot
                // 3 before.
                updateLiveDataRegistration(3, saveValidData)
                saveEnabled = ViewDataBinding.safeUnbox(saveValidData?.value as Boolean?)
            }
            if ((flags and 0xc010L) != 0L) {
                val timeFieldsData = if (state != null) {
                    ViewBindingsKt.map(state.timeEnabled, GpsStateMapper(state))
                } else {
                    null
                }
                updateLiveDataRegistration(4, timeFieldsData)
                timeFieldsEnabled = ViewDataBinding.safeUnbox(timeFieldsData?.value as Boolean?)
            }
            if ((flags and 0xc020L) != 0L) {
                val savingData = state?.isSaving
                updateLiveDataRegistration(5, savingData)
                isSaving = ViewDataBinding.safeUnbox(savingData?.value as Boolean?)
            }
            // A second combinedValid over the range validators, called with true, decides whether
            // timeButton (the save path) is enabled.
            if ((flags and 0xc040L) != 0L) {
                val rangeValidData = if (state != null) {
                    state.combinedValid(
                        listOf(
                            ViewBindingsKt.map(state.calorieGoal, CalorieRangeValidator.INSTANCE),
                            ViewBindingsKt.map(state.distanceGoal, InputValidator.weightValidator),
                            ViewBindingsKt.map(state.timeGoalSeconds, ItemPredicate.withinTimeRange)
                        ), true
                    )
                } else {
                    null
                }
                updateLiveDataRegistration(6, rangeValidData)
                timeButtonEnabled = ViewDataBinding.safeUnbox(rangeValidData?.value as Boolean?)
            }
            if ((flags and 0xc080L) != 0L) {
                // timeGoalStatus is observed in slot 7, so a change to it sets 0x80 and moves the
                // time field's cursor to the end.
                val timeGoalData = state?.timeGoalStatus
                updateLiveDataRegistration(7, timeGoalData)
                if (timeGoalData != null) {
                    timeGoalData.value as Int?
                }
            }
            if ((flags and 0xc100L) != 0L) {
                val distanceFieldsData = if (state != null) {
                    ViewBindingsKt.map(state.distanceEnabled, GoalTimeMapper(state, 1))
                } else {
                    null
                }
                updateLiveDataRegistration(8, distanceFieldsData)
                distanceFieldsEnabled = ViewDataBinding.safeUnbox(distanceFieldsData?.value as Boolean?)
            }
            if ((flags and 0xc200L) != 0L) {
                val distanceSwitchData = if (state != null) {
                    ViewBindingsKt.map(state.timeEnabled, GpsStateMapper(state))
                } else {
                    null
                }
                updateLiveDataRegistration(9, distanceSwitchData)
                distanceSwitchChecked = ViewDataBinding.safeUnbox(distanceSwitchData?.value as Boolean?)
            }
            if ((flags and 0xc400L) != 0L) {
                val caloriesFieldsData = if (state != null) {
                    ViewBindingsKt.map(state.caloriesEnabled, ValidationMapper(state))
                } else {
                    null
                }
                updateLiveDataRegistration(10, caloriesFieldsData)
                caloriesFieldsEnabled = ViewDataBinding.safeUnbox(caloriesFieldsData?.value as Boolean?)
            }
            if ((flags and 0xc800L) != 0L) {
                val timeRowData = if (state != null) {
                    ViewBindingsKt.map(state.caloriesEnabled, ValidationMapper(state))
                } else {
                    null
                }
                updateLiveDataRegistration(11, timeRowData)
                timeRowChecked = ViewDataBinding.safeUnbox(timeRowData?.value as Boolean?)
            }
            // Distance units are chosen when the model is set or on a full rebind, not when any
            // single LiveData changes.
            if ((flags and 0xc000L) != 0L && state != null) {
                val useImperialDistance: Boolean = BindingHelpers.isImperialUnits()
                if (useImperialDistance) {
                    distanceCapText = LFApplication.instance.getString(R.string.distance_cap_imp)
                } else {
                    distanceCapText = LFApplication.instance.getString(R.string.distance_cap)
                }
            }
        }
        // Listeners, text watchers and input settings are attached only on a full rebind, which
        // happens first through the initial -1 flags and later through invalidateAll.
        if ((flags and 0x8000L) != 0L) {
            cancelButton.setOnClickListener(cancelClickListener)
            timeButton.setOnClickListener(timeClickListener)
            distanceButton.setOnClickListener(distanceClickListener)
            saveButton.setOnClickListener(saveClickListener)
            BindingHelpers.setCheckedListener(timeRow, timeCheckedListener, null)
            BindingAdapters.setInputFlag(distanceEditText, true)
            BindingAdapters.setInputRestriction(distanceEditText, false)
            BindingHelpers.setCheckedListener(caloriesRow, caloriesCheckedListener, null)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(caloriesEditText, null, null, null, etCaloriesInverseListener)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(timeEditText, null, null, null, etTimeInverseListener)
            BindingHelpers.setCheckedListener(distanceSwitch, distanceCheckedListener, null)
        }
        // View updates below use the same masks as the computations above, so a view is only
        // touched when its value was recomputed.
        if ((flags and 0xc040L) != 0L) {
            timeButton.isEnabled = timeButtonEnabled
        }
        if ((flags and 0xc008L) != 0L) {
            saveButton.isEnabled = saveEnabled
        }
        if ((flags and 0xc400L) != 0L) {
            caloriesLabel.isEnabled = caloriesFieldsEnabled
            caloriesEditText.isEnabled = caloriesFieldsEnabled
        }
        if ((flags and 0xc800L) != 0L) {
            BindingHelpers.setChecked(timeRow, timeRowChecked)
        }
        if ((flags and 0xc001L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(distanceEditText, distanceGoalVal)
        }
        if ((flags and 0xc100L) != 0L) {
            distanceEditText.isEnabled = distanceFieldsEnabled
            BindingHelpers.setChecked(caloriesRow, distanceFieldsEnabled)
            distanceCapLabel.isEnabled = distanceFieldsEnabled
        }
        if ((flags and 0xc000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(distanceCapLabel, distanceCapText)
        }
        if ((flags and 0xc020L) != 0L) {
            // The included overlay shows progress while isSaving is true.
            overlayProgress!!.setShow(isSaving)
        }
        if ((flags and 0xc004L) != 0L) {
            // The cursor is moved to the end of the current text before the new calorie text is
            // set.
            caloriesEditText.setSelection(caloriesEditText.text!!.length)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(caloriesEditText, calorieGoalText)
        }
        if ((flags and 0xc080L) != 0L) {
            timeEditText.setSelection(timeEditText.text!!.length)
        }
        if ((flags and 0xc010L) != 0L) {
            timeEditText.isEnabled = timeFieldsEnabled
            timeEditLabel.isEnabled = timeFieldsEnabled
        }
        if ((flags and 0xc002L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(timeEditText, timeGoalVal)
        }
        if ((flags and 0xc200L) != 0L) {
            BindingHelpers.setChecked(distanceSwitch, distanceSwitchChecked)
        }
        // selIdx is passed on even when null; setHighlightIndex decides what a null index means.
        if (selectionFlags != 0L) {
            BindingAdapters.setHighlightIndex(recommendedGoalText, selIdx)
        }
        // The included overlay's pending bindings are applied after this binding's own views.
        executeBindingsOn(overlayProgress!!)
    }

    /**
     * Reports pending work if this binding has dirty bits or the included overlay has pending
     * bindings of its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (overlayProgress!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Setting only 0x8000 is enough, since every field mask includes it; the overlay is
     * invalidated as well before p() is called.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8000L
        }
        overlayProgress!!.invalidateAll()
        p()
    }

    /**
     * Called when an observed LiveData changes: localFieldId is the slot registered in
     * executeBindings, and the matching bit 1 shl id is set in mDirtyFlags.
     */
    override fun onFieldChange(localFieldId: Int, callback: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                // Only fieldId 0 marks the slot dirty; any other fieldId returns false and leaves
                // the flags unchanged.
                callback as MutableLiveData<*>?
                return if (fieldId != 0) false
                else {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
                    true
                }
            }

            1 -> {
                callback as MutableLiveData<*>?
                return if (fieldId != 0) false
                else {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
                    true
                }
            }

            2 -> {
                callback as MutableLiveData<*>?
                return if (fieldId != 0) false
                else {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
                    true
                }
            }

            3 -> {
                callback as LiveData<*>?
                return if (fieldId != 0) false
                else {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
                    true
                }
            }

            4 -> {
                callback as LiveData<*>?
                return if (fieldId != 0) false
                else {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
                    true
                }
            }

            5 -> {
                callback as MutableLiveData<*>?
                return if (fieldId != 0) false
                else {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
                    true
                }
            }

            6 -> {
                callback as LiveData<*>?
                return if (fieldId != 0) false
                else {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
                    true
                }
            }

            7 -> {
                callback as MutableLiveData<*>?
                return if (fieldId != 0) false
                else {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80L }
                    true
                }
            }

            8 -> {
                callback as LiveData<*>?
                return if (fieldId != 0) false
                else {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100L }
                    true
                }
            }

            9 -> {
                callback as LiveData<*>?
                return if (fieldId != 0) false
                else {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x200L }
                    true
                }
            }

            10 -> {
                callback as LiveData<*>?
                return if (fieldId != 0) false
                else {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x400L }
                    true
                }
            }

            11 -> {
                callback as LiveData<*>?
                return if (fieldId != 0) false
                else {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x800L }
                    true
                }
            }
        }
        // Unknown slot ids are not handled and report no change.
        return false
    }

    /**
     * The owner is passed on to the overlay so that LiveData used inside it is observed with the
     * same lifecycle.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        overlayProgress!!.setLifecycleOwner(owner)
    }

    /**
     * Returns true for ids 106, 132 and 129 and false for any other id; 132 sets selectedIndex and
     * 129 sets editorState.
     */
    override fun setVariable(variableId: Int, tag: Any?): Boolean {
        if (106 == variableId) {
            tag as Boolean?
        } else if (132 == variableId) {
            setSelectedIndex(tag as Int?)
        } else {
            if (129 != variableId) {
                return false
            }
            setEditorState(tag as CruWeeklyGoalViewModel?)
        }
        return true
    }

    /**
     * Bit 0x4000 makes the next executeBindings re-register all twelve LiveData slots against the
     * new model, or clear them when it is null.
     */
    override fun setEditorState(editorState1: CruWeeklyGoalViewModel?) {
        this.editorState = editorState1
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4000L
        }
        b(129)
        p()
    }

    /**
     * Bit 0x2000 only triggers the recommended-goal highlight, through the 0xa000 mask.
     */
    override fun setSelectedIndex(selectedIndex: Int?) {
        this.selectedIndex = selectedIndex
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        b(132)
        p()
    }

    /**
     * Static tables read by mapBindings in the public constructor; their slot numbers must match
     * the indices used in the constructor and init.
     */
    companion object {
        @JvmField
        val sIncludes = IncludedLayouts(29).apply {
            U(
                0, arrayOf("overlay_progress"),
                intArrayOf(15), intArrayOf(R.layout.overlay_progress)
            )
        }

        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.toolbar, 16)
            put(R.id.tv_title, 17)
            put(R.id.tv_cru_weeklygoal_subtitle, 18)
            put(R.id.current_goals_layout, 19)
            put(R.id.tv_recommended_goal, 20)
            put(R.id.iv_info, 21)
            put(R.id.ll_button, 22)
            put(R.id.calories_goals_layout, 23)
            put(R.id.textView, 24)
            put(R.id.time_goals_layout, 25)
            put(R.id.text_view_time, 26)
            put(R.id.distance_goals_layout, 27)
            put(R.id.text_view_distance, 28)
        }
    }

}
