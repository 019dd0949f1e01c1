/*
 * Binds the cardio manual-entry screen to a WorkoutDetailsViewModel and turns its two buttons into
 * actions. Changes reach the views through dirty bits in mDirtyFlags. setVariable, invalidateAll
 * and the two observed live values (loading state and canSubmit) set bits, and executeBindings
 * clears them and refreshes only the view groups whose masks match. Both buttons share onItemClick
 * through ClickListener instances tagged 1 (close) and 2 (submit). Submitting reads the form
 * items, builds a CardioManualSummary and hands an upload chain to the view model's disposables;
 * closing compares the form with its live copy to choose between a change notice and a cancel
 * event.
 */
package app.databinding

import androidx.databinding.ViewDataBinding.IncludedLayouts

import android.app.Application
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import analytics.CardioSaveAction
import analytics.ImageLoader
import analyticsevents.AnalyticsEventLambda
import app.callbacks.GoalMapper
import app.cardio.navigation.NotifyAllChanged
import app.cardio.navigation.WorkoutDetailsViewModel
import app.databinding.clicks.ClickHandler
import app.databinding.clicks.ClickListener
import app.equipment.ViewBindingsKt
import app.equipment.Event
import app.equipment.UiText
import app.health.FitnessSyncHelper
import app.health.SamsungHealthWriter
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import app.remote.WorkoutResultsRepository
import app.upload.WorkoutResultUpload
import com.google.firebase.Timestamp
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.results.CardioManualSummary
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DateItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HourTimeItem
import com.lf.lfvtandroid.utils.Result
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import java.util.Date

/**
 * Each cast picks a fixed slot of the array that mapBindings fills. Slots 7 to 11 come from
 * sViewsWithIds and slot 6 from the overlay_progress include in sIncludes, so a layout edit must
 * keep these indexes and view types in step.
 */
class CardioManualEntryBinding private constructor(
    bindingComponent: DataBindingComponent,
    root: View,
    bindings: Array<Any?>
) : ListScreenBinding(
    bindingComponent,
    root,
    2,
    bindings[9] as Guideline,
    bindings[10] as Guideline,
    bindings[11] as Guideline,
    bindings[4] as ImageView,
    bindings[7] as LinearLayout,
    bindings[8] as RecyclerView,
    bindings[1] as TextView,
    bindings[2] as TextView,
    bindings[5] as TextView,
    bindings[3] as TextView
), ClickHandler {
    /**
     * Binding of the included overlay_progress layout from slot 6. It is registered as a contained
     * binding, and invalidation, pending checks and the lifecycle owner are forwarded to it by
     * hand below.
     */
    val overlayProgressBinding: AbstractToggleBinding?
    val mCallback2: View.OnClickListener
    val mCallback1: View.OnClickListener
    /**
     * Bit set of pending work: 1 means the loading state changed, 2 means canSubmit changed, 4
     * means the view model was replaced, and 8 means a full invalidation. Starting at -1 sets
     * every bit, so the first executeBindings refreshes all views and attaches the click
     * listeners.
     */
    var mDirtyFlags = -1L

    /**
     * Maps the 12 slots of root using the companion's include and id tables, then delegates to the
     * primary constructor.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
    )

    init {
        // mapBindings has already used these views' tags to place them in slots, so the tags are
        // cleared. The root is then tagged with this binding under R.id.dataBinding.
        icon.setTag(null as Any?)
        (bindings[0] as ConstraintLayout).setTag(null as Any?)
        overlayProgressBinding = bindings[6] as AbstractToggleBinding?
        setContainedBinding(overlayProgressBinding)
        closeButton.setTag(null as Any?)
        submitButton.setTag(null as Any?)
        activityName.setTag(null as Any?)
        titleLabel.setTag(null as Any?)
        root.setTag(R.id.dataBinding, this as ViewDataBinding)
        mCallback2 = ClickListener(
            this as ClickHandler,
            2
        )
        mCallback1 = ClickListener(
            this as ClickHandler,
            1
        )
        i()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 8 alone is enough here. Every refresh mask in executeBindings (0xc, 0xd, 0xe and
            // 8) includes it, so all view groups and the click listeners are rebound on the next
            // pass.
            mDirtyFlags = 8L
        }
        // The overlay keeps its own dirty state, so it has to be invalidated separately.
        overlayProgressBinding?.invalidateAll()
        p()
    }

    /**
     * Pending work exists if this binding has any dirty bit or the contained overlay reports
     * pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (overlayProgressBinding?.hasPendingBindings() == true) {
            return true
        }
        return false
    }

    /**
     * localFieldId 0 matches the loadingState passed as updateLiveDataRegistration(0, ...) in c(), and 1 matches canSubmit
     * passed as updateLiveDataRegistration(1, ...). Only fieldId 0 marks them dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Any other localFieldId or fieldId returns false and leaves the flags unchanged, so no
        // rebind is requested.
        when (localFieldId) {
            0 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags =
                        mDirtyFlags or 1L
                }
                return true
            }

            1 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags =
                        mDirtyFlags or 2L
                }
                return true
            }
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner)
        overlayProgressBinding?.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, `object`: Any?): Boolean {
        var variableSet = true
        // Only variable id 129 is accepted. It stores the view model and sets bit 4, which matches
        // masks 0xc, 0xd and 0xe, so the title, icon, loading overlay and submit state all
        // refresh. Any other id returns false without touching state.
        if (129 == variableId) {
            viewModel = `object` as WorkoutDetailsViewModel?
            synchronized(this) {
                mDirtyFlags =
                    mDirtyFlags or 4L
            }
            b(129)
            p()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        // The flags are read and zeroed in one locked step. Bits set by a change that lands while
        // binding runs are therefore kept for the next pass.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = this.viewModel
        var isLoading = false
        var textColor = 0
        var isValid = false
        var string: String? = null
        var drawable: Drawable? = null
        var title: UiText? = null
        // 0xf covers bits 1 to 8. Values are computed first and applied to the views further down,
        // and each apply step is gated by the same mask as its compute step.
        if ((dirtyFlags and 0xfL) != 0L) {
            if ((dirtyFlags and 0xcL) != 0L) {
                // With no view model, isEditing is false, so the title reads log_activity. The
                // icon and name then come from a null activity, with drawableRes falling back to
                // 0.
                val isEditing = viewModel?.isEditing ?: false
                val loadingActivity = viewModel?.activity
                dirtyFlags = dirtyFlags or if (isEditing) 32L else 16L
                string = titleLabel.resources.getString(
                    if (isEditing) R.string.profile_btn_edit else R.string.log_activity
                )
                val drawableRes = loadingActivity?.drawableRes ?: 0
                title = loadingActivity?.name
                drawable = root.context.getDrawable(drawableRes)
            }
            // 0xd means bits 1, 4 and 8. The loading state is re-registered under id 0, so a later
            // change calls onFieldChange and sets bit 1. A null value unboxes to false.
            if ((dirtyFlags and 0xdL) != 0L) {
                val loadingState = viewModel?.loadingState
                updateLiveDataRegistration(0, loadingState)
                isLoading = ViewDataBinding.safeUnbox(loadingState?.value)
            }
            // 0xe means bits 2, 4 and 8, and canSubmit is registered under id 1. For example, true
            // gives an enabled button coloured primary, while false or null gives a disabled
            // button in the disabled colour.
            if ((dirtyFlags and 0xeL) != 0L) {
                val canSubmit = viewModel?.canSubmit
                updateLiveDataRegistration(1, canSubmit)
                isValid = ViewDataBinding.safeUnbox(canSubmit?.value)
                dirtyFlags = dirtyFlags or if (isValid) 128L else 64L
                textColor = ViewDataBinding.getColorFromResource(
                    submitButton,
                    if (isValid) R.color.primary else R.color.iconDisabled_and_textPrimaryDisabled
                )
            }
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            icon.setImageDrawable(drawable)
            ViewBindingsKt.setTextFromSource(activityName, title)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleLabel, string)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            overlayProgressBinding?.setChecked(isLoading)
        }
        // Bit 8 is set only by the initial -1 and by invalidateAll. The debounced click listeners
        // are therefore attached at those points and not on every data change.
        if ((dirtyFlags and 8L) != 0L) {
            ViewBindingsKt.setDebouncedClickListener(closeButton, mCallback1)
            ViewBindingsKt.setDebouncedClickListener(submitButton, mCallback2)
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            submitButton.setEnabled(isValid)
            submitButton.setTextColor(textColor)
        }
        overlayProgressBinding?.value
    }

    override fun onItemClick(viewId: Int, view: View?) {
        var cardioManualEntryViewModel: WorkoutDetailsViewModel?
        var cardioManualEntryViewModel4: WorkoutDetailsViewModel?
        when (viewId) {
            // Close emits the dismiss event first. The form counts as unchanged only when items
            // and the live list have the same size and every pair passes deepEquals. A null live
            // list counts as empty, so three items against null count as changed, and
            // NotifyAllChanged is posted instead of the cancel event.
            1 -> {
                cardioManualEntryViewModel4 = viewModel
                if (cardioManualEntryViewModel4 != null) {
                    cardioManualEntryViewModel4.emitDismissEvent()
                    val items = cardioManualEntryViewModel4.items
                    val values = cardioManualEntryViewModel4.itemsLiveData.value ?: listOf()
                    val areItemsTheSame = items.size == values.size && items.indices.all { items[it].deepEquals(values[it]) }
                    if (!areItemsTheSame) {
                        cardioManualEntryViewModel4.messageState.k(
                            Event(NotifyAllChanged)
                        )
                    } else {
                        cardioManualEntryViewModel4.emitCancelEvent()
                    }
                }
            }

            // Submit does nothing without a view model. Otherwise the loading overlay is switched
            // on before any work starts.
            2 -> {
                cardioManualEntryViewModel = viewModel
                if (cardioManualEntryViewModel == null) {
                    return
                }

                cardioManualEntryViewModel.setLoadingState(true)
                val dataSubject = cardioManualEntryViewModel.disposables
                val context = cardioManualEntryViewModel.getApplication<Application>()
                val activity = cardioManualEntryViewModel.activity
                val items =
                    cardioManualEntryViewModel.itemsLiveData.value
                val now = Timestamp.now()

                var workoutResultId: String? = null
                var createdTimestamp: Timestamp? = null
                // In edit mode, a missing stored result gives an empty id and a creation time of
                // now. An empty id later sends the save down the new-result path.
                if (cardioManualEntryViewModel.isEditing) {
                    workoutResultId = cardioManualEntryViewModel.workoutResult?.documentId.orEmpty()
                    createdTimestamp = cardioManualEntryViewModel.workoutResult?.createdAt ?: Timestamp.now()
                }

                val userId = FirebaseDataSource.instance.getUserId()
                val observable: ee.c_2<Result<String>>
                // Without a signed-in user, no form data is read and the chain starts from an
                // error Result. That chain still goes through the same final steps below.
                if (userId == null) {
                    observable = io.reactivex.rxjava3.internal.operators.observable.b_2(
                        Result.error("Not authenticated", "FirebaseNotAuthenticated")
                    )
                } else {
                    val exerciser = ExerciserRepository.instance.authState.value
                    val isMetric = Exerciser.Units.METRIC == exerciser?.currentUnit
                    var date = Date()
                    var activityName = LFApplication.getInstance().getString(activity.nameRes)
                    var distance = 0.0
                    var calories = 0.0
                    var totalClimb = 0
                    var duration = 0
                    // Each item kind overwrites one field, so if two items of the same kind
                    // appear, the later one wins. Any EditTextItem other than climb, distance or
                    // name is read as calories.
                    for (item in items!!) {
                        when (item) {
                            is DateItem -> {
                                date = item.selectedDate
                            }
                            is HourTimeItem -> {
                                duration = item.timeInSeconds
                            }
                            is EditTextItem -> {
                                when (item.textResource) {
                                    R.string.climb -> {
                                        // Example: a climb input of 10 gives 10 * 17.0 = 170,
                                        // truncated to Int.
                                        totalClimb = (ImageLoader.toNumericText(item.inputText).toDouble() * 17.0).toInt()
                                    }
                                    R.string.distance -> {
                                        // Example: an input of 5 gives 5000.0 when metric and
                                        // 8046.7 otherwise.
                                        distance = if (isMetric) {
                                            ImageLoader.toNumericText(item.inputText).toDouble() * 1000.0
                                        } else {
                                            ImageLoader.toNumericText(item.inputText).toDouble() * 1609.34
                                        }
                                    }
                                    R.string.name_label -> {
                                        activityName = item.inputText
                                    }
                                    else -> {
                                        calories = ImageLoader.toNumericText(item.inputText).toDouble()
                                    }
                                }
                            }
                        }
                    }
                    // Maps the activity's name resource to a numeric photo type; any activity not
                    // listed gets 0.
                    val activityType = when (activity.nameRes) {
                        R.string.arc_trainer -> 19
                        R.string.bikes -> 2
                        R.string.cross_trainer -> 4
                        R.string.custom_cardio -> 10000
                        R.string.flex_strider -> 15
                        R.string.gsc_trainer -> 18
                        R.string.power_mill_climber -> 16
                        R.string.rower -> 17
                        R.string.treadmill -> 1
                        else -> 0
                    }
                    // A new result is stamped with now. An edit keeps its stored creation time,
                    // while lastModified is always now.
                    val resultCreatedTimestamp = if (workoutResultId.isNullOrEmpty() || createdTimestamp == null) {
                        now
                    } else {
                        createdTimestamp
                    }

                    val newWorkoutResult = CardioManualSummary(
                        name = activityName,
                        photoType = activityType,
                        activityType = "CARDIO_MANUAL",
                        date = date,
                        distance = distance,
                        calories = calories,
                        time = duration,
                        gymName = "",
                        ascentFeet = totalClimb,
                        created = resultCreatedTimestamp,
                        lastModified = now,
                    )

                    // Computed with the same table as activityType and passed to the analytics
                    // action attached to the upload.
                    val activityName2 = when (activity.nameRes) {
                        R.string.arc_trainer -> 19
                        R.string.bikes -> 2
                        R.string.cross_trainer -> 4
                        R.string.custom_cardio -> 10000
                        R.string.flex_strider -> 15
                        R.string.gsc_trainer -> 18
                        R.string.power_mill_climber -> 16
                        R.string.rower -> 17
                        R.string.treadmill -> 1
                        else -> 0
                    }

                    // For a new result, the health sync calls run at once with the summary, then
                    // an upload chain is built with CardioSaveAction. The edit branch skips health
                    // sync and builds its upload from the existing id with AnalyticsEventLambda.
                    if (workoutResultId.isNullOrEmpty()) {
                        FitnessSyncHelper.getInstance().syncWorkout(
                            context,
                            3,
                            null,
                            newWorkoutResult,
                            null,
                            null, null, null
                        )
                        SamsungHealthWriter.writeWorkout(
                            3,
                            cardioSummary = newWorkoutResult
                        )
                        observable = ObservableCreate(
                            WorkoutResultUpload(newWorkoutResult, userId, WorkoutResultsRepository.instance)
                        ).k(
                            me.e_2.b)
                            .e(
                                CardioSaveAction(
                                    activityName2,
                                    activityName
                                )
                            )
                    } else {
                        observable = ObservableCreate(
                            WorkoutResultUpload(userId, workoutResultId, newWorkoutResult)
                        ).k(
                            me.e_2.b)
                            .e(
                                AnalyticsEventLambda(
                                    activityName2,
                                    activityName,
                                    workoutResultId
                                )
                            )
                    }
                }
                // Every branch, including the error one, gets the same f and g steps with handlers
                // built from the view model. The result is then passed to the view model's
                // disposables.
                dataSubject.a(
                    observable.f(
                        de.b_2.b())
                        .g(androidx.fragment.app.f0_2(cardioManualEntryViewModel), GoalMapper(cardioManualEntryViewModel)))
            }
        }
    }

    companion object {
        @JvmField
        val sIncludes = IncludedLayouts(12)

        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * These tables are read by mapBindings in the public constructor. overlay_progress fills
         * slot 6 and the listed ids fill slots 7 to 11, matching the casts in the primary
         * constructor.
         */
        init {
            sIncludes.setIncludes(0, arrayOf("overlay_progress"), intArrayOf(6), intArrayOf(R.layout.overlay_progress))
            sViewsWithIds.put(R.id.ll_equiqment, 7)
            sViewsWithIds.put(R.id.rv_selection_list, 8)
            sViewsWithIds.put(R.id.guideline_end, 9)
            sViewsWithIds.put(R.id.guideline_start, 10)
            sViewsWithIds.put(R.id.guideline_top, 11)
        }
    }
}
