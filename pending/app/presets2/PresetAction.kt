/*
 * Handles the save, exit and video-play actions of the preset screens by working on one of two
 * view models, a rower one or a strength one. Each ActionHandler method switches on mode, casts
 * target to the matching view model and reads that screen's item lists from it. Saving turns those
 * items into a preset or a workout summary and wraps the write in an RxJava Observable subscribed
 * on the io scheduler. Its Result goes to callbacks held by the view model; if no user is signed
 * in, one error Result is emitted instead. Exit compares the shown items with the stored adapter
 * items to choose between a close event and a plain cancel.
 */
package app.presets2

import android.app.Application
import analyticsevents.AnalyticsEventLambda
import app.callbacks.GoalMapper
import app.dispatch3.CaseDispatchCallback
import app.equipment.Assertions
import app.equipment.ImageUrl
import app.health.FitnessSyncHelper
import app.health.SamsungHealthWriter
import app.locale.EnglishLabels
import timber.log.Timber
import app.mappers.ResultMappers
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import app.remote.WorkoutQueryActions
import app.remote.WorkoutResultsRepository
import app.strength.AdjustmentChangeListener
import app.strength.CloseEvent
import app.strength.RequestOrientation
import app.strength.RollerChangeListener
import app.strength.StrengthPresetSaveCallbacks
import app.strength.StrengthPresetTimeCallbacks
import com.lf.lfvtandroid.utils.asTimestampOrNow
import com.lf.lfvtandroid.utils.orDefault as doubleOrDefault
import com.lf.lfvtandroid.utils.toIntOrDefault as parseIntOrDefault
import com.lf.lfvtandroid.utils.orDefault as unboxIntOr
import com.google.firebase.Timestamp
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.ActivityType
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.data.model.presets.CardioPreset
import com.lf.lfvtandroid.data.model.presets.StrengthPreset
import com.lf.lfvtandroid.data.model.results.RowerSummary
import com.lf.lfvtandroid.data.model.results.StrengthSummary
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.ui.base.ScreenOrientation
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DateItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HourTimeItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.calculateTotalWeightInKg
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.UploadLogResultCallback
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.UploadPresetCallback
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetViewModel
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.presets.equiqment.RowerPresetGoal
import com.lf.lfvtandroid.utils.presets.equiqment.RowerPresetHelper
import exercise.adapter.ActionHandler
import app.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import java.util.Locale

/**
 * Routes ActionHandler calls to whichever view model it was built with. The constructor is
 * private, so mode and the runtime type of target always agree, and every method depends on this
 * for its unchecked cast.
 */
class PresetAction private constructor(
    val mode: Int, // 0 for RowerPresetViewModel, 1 for StrengthCreateEditPresetViewModel
    val target: Any
) : ActionHandler {

    /**
     * The two public constructors are the only way to set mode, which ties 0 to a rower view model
     * and 1 to a strength view model.
     */
    constructor(viewModel: RowerPresetViewModel) : this(0, viewModel)
    constructor(model: StrengthCreateEditPresetViewModel) : this(1, model)

    /**
     * For the rower screen, exit closes at once with no check for changes; for the strength screen
     * it first checks for edits.
     */
    override fun confirmExit() {
        when (mode) {
            0 -> {
                val vm = target as RowerPresetViewModel
                vm.close()
            }
            else -> {
                val vm = target as StrengthCreateEditPresetViewModel
                // A difference in size counts as a change straight away. Only lists of equal
                // length are compared item by item, so newList[i] cannot run past its end inside
                // the loop.
                val hasChanges = if (vm.adapterItems.size == (vm.visibleItems.value ?: ArrayList()).size) {
                    var changed = false
                    val oldList = vm.adapterItems
                    val newList = vm.visibleItems.value?.toList() ?: emptyList()
                    
                    // In the non-connected log flow only items from the workout details section on are compared
                    var startIndex = 0
                    if (vm.presetFlow is StrengthPresetFlow.LogNewNonConnectedStrengthActivity) {
                        val allItems = vm.items.value ?: emptyList()
                        // The start index is the position of the workout details header in the
                        // full items list, not in the visible list, and comparison begins at the
                        // header itself.
                        startIndex = allItems.indexOfFirst {
                            it is SectionHeaderItem && it.textResource == R.string.workout_details
                        }
                    }

                    // Stops at the first item whose deepEquals fails, so one differing item is
                    // enough to mark the screen as edited.
                    for (i in startIndex until oldList.size) {
                        if (!oldList[i].deepEquals(newList[i])) {
                            changed = true
                            break
                        }
                    }
                    changed
                } else {
                    true
                }

                // Edits send a CloseEvent, so the screen can ask before discarding; an unchanged
                // screen cancels without asking.
                if (hasChanges) {
                    StrengthCreateEditPresetViewModel.sendEvent(vm, CloseEvent)
                } else {
                    vm.emitCancelEvent()
                }
            }
        }
    }


    /**
     * Validates where needed, builds the data to store, and subscribes to the write. Each branch
     * first checks for a signed-in Firebase user and falls back to a single error Result when
     * there is none.
     */
    override fun save() {
        when (mode) {
            0 -> {
                val vm = target as RowerPresetViewModel
                when (val flow = vm.flow) {
                    is RowerPresetFlow.CreateEditPreset -> {
                        // The preset name is the first item's input text, or an empty string when
                        // the first item is not an EditTextItem.
                        val name = (vm.items.value?.firstOrNull() as? EditTextItem)?.inputText ?: ""
                        // A null goal selection becomes 0, so the first goal is the default. The
                        // selection must be a valid index into RowerPresetGoal.values(), or the
                        // array lookup throws.
                        val selectedGoal = RowerPresetGoal.values()[vm.getGoalItem()?.selection.unboxIntOr(0)]

                        // Goals with ordinal 0 or 1 read their value from the item at index 3;
                        // ordinal 2 reads the time field; any other ordinal throws.
                        val goalValue = when (selectedGoal.ordinal) {
                            0, 1 -> (vm.itemsData.value?.getOrNull(3) as? EditTextItem)?.inputText ?: ""
                            2 -> {
                                // The time input is entered in minutes and stored in seconds
                                val item = vm.itemsData.value?.firstOrNull { it is EditTextItem && it.textResource == R.string.time } as? EditTextItem
                                // runCatching catches both the missing-item case and non-numeric
                                // text, so either becomes "0". For example, "15" becomes 15 * 60 =
                                // 900, stored as "900".
                                runCatching { item!!.inputText.toInt() * 60 }.getOrDefault(0).toString()
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }

                        vm.showLoading()
                        val presetOptions = vm.presetOptions
                        // Kept from the existing preset options, so an edit keeps its original
                        // creation time while its update time is always now.
                        val createdAt = presetOptions?.createdAt
                        val documentId = presetOptions?.documentId
                        val firebaseDataSource = FirebaseDataSource.getInstance()
                        val userId = firebaseDataSource.getUserId()
                        // With no user id no write is built; the error Result flows to the same
                        // callback as a real upload result.
                        val firestore = if (userId == null) {
                            Observable.just(
                                    Result.error<Any>(
                                        "Not authenticated",
                                        "FirebaseNotAuthenticated"
                                    )
                                )
                        } else {
                            if (documentId.isNullOrBlank()) {
                                AnalyticsHelper.logEvent("workout_edited")
                            } else {
                                AnalyticsHelper.logEvent("workout_create_started")
                            }
                            // Maps the goal's label resource to the field name stored in the goal
                            // map; an unlisted resource gives an empty key.
                            val goalKey = selectedGoal.labelRes.let { res ->
                                when (res) {
                                    R.string.time -> "time"
                                    R.string.distance -> "distance"
                                    R.string.duration -> "duration"
                                    R.string.calories -> "calories"
                                    R.string.heart_rate -> "heartRate"
                                    R.string.speed -> "speed"
                                    R.string.preset_workout -> "workout"
                                    R.string.level -> "level"
                                    R.string.intervals -> "intervals"
                                    R.string.interval_type -> "intervalType"
                                    R.string.incline -> "incline"
                                    R.string.climb -> "climb"
                                    R.string.goal -> "selectedGoal"
                                    R.string.goal_type -> "goalType"
                                    R.string.equipment_type -> "equipmentType"
                                    R.string.climb_type -> "climbType"
                                    R.string.terrain, R.string.terrain_elevation -> "terrain"
                                    else -> ""
                                }
                            }
                            // Both entries are built with mapOf, where a later equal key replaces
                            // an earlier one. When the goal label is R.string.goal, goalKey is
                            // also "selectedGoal", so the numeric value replaces the goal name.
                            val goalData = mapOf(
                                "selectedGoal" to selectedGoal.name,
                                goalKey to goalValue.parseIntOrDefault()
                            )
                            // createdAt falls back to the current time for a new preset; updatedAt
                            // is always the current time.
                            val preset = CardioPreset(
                                name, ActivityType.CARDIO_MACHINE.name,
                                17, 0, goalData,
                                createdAt ?: Timestamp.now(), Timestamp.now(), ""
                            )
                            // The preset, document id and user id go to CaseDispatchCallback as
                            // the Observable's source. Subscribing on io keeps that work off the
                            // caller's thread, and GoalMapper then maps each emission using the
                            // selected goal.
                            ObservableCreate(
                                CaseDispatchCallback(preset, documentId, userId)
                            ).subscribeOn(Schedulers.io()).map(GoalMapper(selectedGoal))
                        }
                        // The view model subscribes and reports results and errors through
                        // UploadPresetCallback.
                        vm.subscribeWithErrors(firestore, UploadPresetCallback(vm))
                    }
                    // Logs a finished rower session, which needs no range checks.
                    RowerPresetFlow.LogActivity -> {
                        vm.showLoading()
                        val application = vm.getApplication<Application>()
                        // The device name is upper-cased with Locale.ROOT, so the stored text does
                        // not depend on the phone's language rules.
                        val deviceName = vm.getApplication<Application>().getString(R.string.rower)
                        val calories = vm.findInputText(RowerPresetHelper.RowerLogActivityItem.CALORIES).toInt()
                        val splitSeconds = vm.getTimeSecondsFor(RowerPresetHelper.RowerLogActivityItem.SPLIT_TIME)
                        val level = vm.findInputText(RowerPresetHelper.RowerLogActivityItem.LEVEL).toInt()
                        val spm = vm.findInputText(RowerPresetHelper.RowerLogActivityItem.STROKE_PER_MINUTE).toDouble()
                        val distance = vm.findInputText(RowerPresetHelper.RowerLogActivityItem.DISTANCE).toInt()
                        val totalSeconds = vm.getTimeSecondsFor(RowerPresetHelper.RowerLogActivityItem.TIME)
                        // The session date comes from the last item when it is a DateItem;
                        // otherwise the current time is used.
                        val selectedDate = (vm.items.value?.lastOrNull() as? DateItem)?.selectedDate ?: Date()
                        val firebaseDataSource = FirebaseDataSource.getInstance()
                        val userId = firebaseDataSource.getUserId()
                        val firestore = if (userId == null) {
                            Observable.just(
                                    Result.error<Any>(
                                        "Not authenticated",
                                        "FirebaseNotAuthenticated"
                                    )
                                )
                        } else {
                            val activityName = EnglishLabels.getCardioName(17)
                            AnalyticsHelper.logEvent(
                                "log_cardio_saved",
                                mapOf(Pair("activity_name", activityName))
                            )
                            // Creation and update times are both now, while selectedDate records
                            // when the session took place; the user id falls back to an empty
                            // string when the auth state has none.
                            val rowerSummary = RowerSummary(
                                Timestamp.now(),
                                Timestamp.now(),
                                selectedDate,
                                deviceName.uppercase(Locale.ROOT),
                                calories, totalSeconds, distance,
                                splitSeconds, level, spm,
                                ExerciserRepository.getInstance().authState.value?.userId ?: ""
                            )
                            // The health syncs run right away while the Observable is built,
                            // before the upload is subscribed, so they happen whatever the
                            // upload's result.
                            FitnessSyncHelper.getInstance().syncWorkout(
                                application, 5, null, null, null, rowerSummary, null, null
                            )
                            SamsungHealthWriter.writeWorkout(
                                workoutType = 5,
                                rowerSummary = rowerSummary
                            )
                            // The summary, user id and results repository form the source of the
                            // log upload; ResultMappers.logResult maps its emissions before
                            // UploadLogResultCallback receives them.
                            ObservableCreate(
                                CaseDispatchCallback(
                                    rowerSummary, userId, WorkoutResultsRepository.instance
                                )
                            ).subscribeOn(Schedulers.io()).map(ResultMappers.logResult)
                        }
                        vm.subscribeWithErrors(firestore, UploadLogResultCallback(vm))
                    }
                }
            }
            else -> {
                // The strength save validates every set and input field first, then either logs an
                // activity or saves a preset.
                val vm = target as StrengthCreateEditPresetViewModel
                val setItems: List<DataItem> = vm.getSetItems()

                // Every set needs valid repetitions or weight, and every numeric field must be in range
                val isValid = setItems.all { item ->
                    when (item) {
                        is SetItem -> {
                            // Both bounds are inclusive: 1 and 99 repetitions pass, and 100 fails.
                            val inputFilter = item.repetitions
                            val weight = item.weight
                            (1 <= inputFilter && inputFilter <= 99) || (1f <= weight && weight <= 999.75f)
                        }
                        is EditTextItem -> {
                            when (item.textResource) {
                                R.string.calories -> {
                                    val inputText = item.inputText
                                    // Calories must be a whole number from 100 to 2000; text that
                                    // does not parse fails rather than throwing.
                                    if (inputText.toIntOrNull() != null) {
                                        inputText.toInt() in 100..2000
                                    } else {
                                        false
                                    }
                                }
                                R.string.distance -> {
                                    val inputText = item.inputText
                                    // Only the text before the first space is read, so "5.5 km" is
                                    // checked as 5.5 and unit text after it is ignored.
                                    val value = inputText.split(' ')[0]
                                    val isMetric = Assertions.isMetricUnits()
                                    if (value.toDoubleOrNull() == null) false else {
                                        val d = value.toDouble()
                                        val minDist = if (isMetric) 0.1 else 0.1
                                        // The upper limit depends on the unit setting: 5.5 passes
                                        // in both systems, while 75 passes only when units are
                                        // metric.
                                        val maxDist = if (isMetric) 100.0 else 50.0
                                        d in minDist..maxDist
                                    }
                                }
                                R.string.level -> {
                                    val inputText = item.inputText
                                    if (inputText.toIntOrNull() != null) {
                                        // Level must be a whole number from 1 to 20.
                                        inputText.toInt() in 1..20
                                    } else {
                                        false
                                    }
                                }
                                R.string.stroke_per_minute -> {
                                    val inputText = item.inputText
                                    if (inputText.toDoubleOrNull() == null) {
                                        false
                                    } else {
                                        // Strokes per minute may have decimals and must lie in
                                        // 10.0..182.9, so 182.9 passes and 183 fails.
                                        inputText.toDouble() in 10.0..182.9
                                    }
                                }
                                else -> true
                            }
                        }
                        else -> true
                    }
                }

                if (isValid) {
                    val vm2 = target as StrengthCreateEditPresetViewModel
                    // isLogActivity chooses between storing a finished workout summary and saving
                    // a reusable preset.
                    if (vm2.isLogActivity) {
                        vm2.setLoadingState(true)
                        val application = vm2.getApplication<Application>()
                        val name = vm2.findNameItem().inputText
                        val activityId = vm2.activityId
                        val primaryMuscle = vm2.machineType ?: ""
                        val items = vm2.getSetItems()
                        val intensity = vm2.intensity
                        // The cast to HourTimeItem is not a safe cast, so this path requires the
                        // items list to contain an HourTimeItem.
                        val timeSeconds = (vm2.items.value?.firstOrNull { it is HourTimeItem } as HourTimeItem).timeInSeconds
                        val imageUrl = (vm2.icon as? ImageUrl)?.url
                        // The workout date comes from the visible items, with the current time
                        // when no DateItem is shown.
                        val date = (vm2.visibleItems.value?.firstOrNull { it is DateItem } as? DateItem)?.selectedDate ?: Date()
                        // A document id is kept only when editing from history; it decides below
                        // between creating a new result and updating the existing one.
                        val documentId = if (vm2.isEditFromHistory) vm2.documentId else null
                        // When editing from history, the stored creation time is kept through
                        // asTimestampOrNow; otherwise the current time is used.
                        val timestamp = if (vm2.isEditFromHistory) vm2.createdAt.asTimestampOrNow() else Timestamp.now()

                        val firebaseDataSource = FirebaseDataSource.getInstance()
                        val userId = firebaseDataSource.getUserId()
                        val firestore = if (userId == null) {
                            Observable.just(
                                    Result.error<Any>(
                                        "Not authenticated",
                                        "FirebaseNotAuthenticated"
                                    )
                                )
                        } else {
                            val isMetric = Assertions.getUnits() == Exerciser.Units.METRIC
                            // The body weight comes from the signed-in exerciser's auth state,
                            // with doubleOrDefault covering a missing value.
                            val weightKg = ExerciserRepository.getInstance().authState.value?.weight.doubleOrDefault()
                            val totalWeight = items.calculateTotalWeightInKg(isMetric)
                            // The calorie rate is truncated to a whole number before it is scaled
                            // by time. With metLevel 5, 70 kg and 1800 seconds: 5 * 300 * 70 * 3.5
                            // / 1000 = 367.5, truncated to 367, then 367 * 1800 / 3600, about half
                            // of it.
                            val caloriesBurned = (intensity.metLevel * 300 * weightKg * 3.5 / 1000).toInt() * timeSeconds / 3600

                            val strengthSummary = StrengthSummary(
                                activityId,
                                ActivityType.STRENGTH_MANUAL.title,
                                if (documentId.isNullOrEmpty()) Timestamp.now() else timestamp,
                                Timestamp.now(),
                                name,
                                ExerciserRepository.getInstance().authState.value?.userId ?: "",
                                primaryMuscle,
                                items.map {
                                    // Each set stores its weight converted to kilograms for the
                                    // current unit setting, and keeps its position and document id
                                    // so an edit can match existing sets.
                                    StrengthSummary.Set(it.repetitions, it.getWeightInKg(isMetric), it.position, documentId = it.documentId)
                                },
                                totalWeight, caloriesBurned, intensity, timeSeconds,
                                "NONE", Timestamp(date),
                                imageUrl ?: ""
                            )

                            // Only a new log is sent to the fitness sync and Samsung Health
                            // writers, so editing a logged workout does not write it there again.
                            if (documentId.isNullOrEmpty()) {
                                FitnessSyncHelper.getInstance().syncWorkout(
                                    application, 4, null, null, strengthSummary, null, null, null
                                )
                                SamsungHealthWriter.writeWorkout(
                                    workoutType = 4,
                                    strengthSummary = strengthSummary
                                )

                                // A new result goes through CaseDispatchCallback with the results
                                // repository; WorkoutQueryActions then maps the emission using the
                                // activity id, name and 4.
                                ObservableCreate(
                                    CaseDispatchCallback(
                                        strengthSummary, userId,
                                        WorkoutResultsRepository.instance
                                    )
                                ).subscribeOn(Schedulers.io()).map(
                                        WorkoutQueryActions(activityId, name, 4)
                                )
                            } else {
                                // An edit passes the user id and document id together with the
                                // summary, and AnalyticsEventLambda maps the emission.
                                ObservableCreate(
                                    CaseDispatchCallback(
                                        userId, documentId,
                                        strengthSummary
                                    )
                                ).subscribeOn(Schedulers.io()).map(
                                        AnalyticsEventLambda(
                                            activityId, name, documentId
                                        )
                                    )
                            }
                        }
                        // Results are delivered on the main thread: the first consumer takes
                        // emitted values, and the second takes errors.
                        firestore.observeOn(AndroidSchedulers.mainThread()).subscribe(StrengthPresetSaveCallbacks(vm2, 2), AdjustmentChangeListener(vm2, 1))
                    } else {
                        // Saving a reusable strength preset; the document id exists only in the
                        // EditPreset flow, and its absence means a new preset.
                        val vm3 = target as StrengthCreateEditPresetViewModel
                        vm3.setLoadingState(true)
                        val items = vm3.getSetItems()
                        val activityId = vm2.activityId
                        val name = vm2.findNameItem().inputText
                        val defaultName = vm2.initialName
                        val imageUrl = (vm2.icon as? ImageUrl)?.url
                        val documentId = (vm2.presetFlow as? StrengthPresetFlow.EditPreset)?.preset?.documentId

                        val firebaseDataSource = FirebaseDataSource.getInstance()
                        val userId = firebaseDataSource.getUserId()
                        val firestore = if (userId == null) {
                            Observable.just(
                                    Result.error<Any>(
                                        "Not authenticated",
                                        "FirebaseNotAuthenticated"
                                    )
                                )
                        } else {
                            if (documentId.isNullOrBlank()) {
                                AnalyticsHelper.logEvent("workout_edited")
                            } else {
                                AnalyticsHelper.logEvent("workout_create_started")
                            }
                            // Creation and update times are both set to now on every save,
                            // including edits.
                            val createdAt = Timestamp.now()
                            val updatedAt = Timestamp.now()
                            val isMetric = Assertions.isMetricUnits()
                            // Set weights are converted to kilograms using the current unit
                            // setting, and the total weight is computed the same way.
                            val sets = items.map {
                                StrengthPreset.Set(it.repetitions, it.getWeightInKg(isMetric), it.position, documentId = it.documentId)
                            }
                            // initialName is passed together with the current name from the name
                            // item, so both are kept on the preset.
                            val strengthPreset = StrengthPreset(
                                activityId, defaultName,
                                createdAt, updatedAt,
                                sets,
                                items.calculateTotalWeightInKg(Assertions.isMetricUnits()),
                                WorkoutResult.ActivityType.STRENGTH_MACHINE.name, name,
                                imageUrl ?: ""
                            )

                            // The preset, an optional document id and the user id form the write
                            // source; its emission is mapped by WorkoutQueryActions with 3.
                            ObservableCreate(
                                CaseDispatchCallback(
                                    strengthPreset, documentId, userId
                                )
                            ).subscribeOn(Schedulers.io()).map(
                                    WorkoutQueryActions(activityId, name, 3)
                            )
                        }
                        // As with logging, results come back on the main thread, with separate
                        // consumers for values and errors.
                        firestore.observeOn(AndroidSchedulers.mainThread()).subscribe(StrengthPresetTimeCallbacks(vm3, 2), RollerChangeListener(vm3, 1))
                    }
                } else {
                    val vm3 = target as StrengthCreateEditPresetViewModel
                    // Any failed field or set stops the save, and only this toast is shown; no
                    // loading state is set.
                    vm3.emitToast(R.string.msg_reps_weight_validate_failed, 1)
                }
            }
        }
    }


    /**
     * For the strength screen, plays the exercise video only in the two flows that carry a video
     * URL.
     */
    override fun playVideo() {
        when (mode) {
            0 -> TODO("Not yet implemented")
            else -> {
                // UNSPECIFIED is sent with the RequestOrientation event before playback starts.
                val orientation = ScreenOrientation.UNSPECIFIED
                val vm = target as StrengthCreateEditPresetViewModel
                val presetFlow = vm.presetFlow
                // Both logging flows show the player, mark the video state active and request the
                // orientation in the same order; only the source of the URL differs.
                if (presetFlow is StrengthPresetFlow.LogNewActivity) {
                    vm.showVideoPlayer.value = true
                    vm.videoState.setActive(true)
                    StrengthCreateEditPresetViewModel.sendEvent(vm, RequestOrientation(orientation))
                    val videoPlayerCallback = vm.getPlayerManager()
                    videoPlayerCallback.play(presetFlow.videoUrl)
                } else if (presetFlow is StrengthPresetFlow.LogNewNonConnectedStrengthActivity) {
                    vm.showVideoPlayer.value = true
                    vm.videoState.setActive(true)
                    StrengthCreateEditPresetViewModel.sendEvent(vm, RequestOrientation(orientation))
                    val videoPlayerCallback = vm.getPlayerManager()
                    videoPlayerCallback.play(presetFlow.nonConnectedStrength.videoUrl)
                } else {
                    // Any other flow plays nothing and only writes a debug log.
                    Timber.d("try to play video in wrong flow")
                }
            }
        }

    }
}
