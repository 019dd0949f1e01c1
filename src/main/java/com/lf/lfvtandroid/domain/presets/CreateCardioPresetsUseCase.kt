/*
 * Turns the rows of a cardio preset form into a saved workout preset. The single execute method
 * makes one pass over the form's DataItem list and fills two outputs side by side: a key/value map
 * of converted values and a list of workout-library Parameter objects with interval segments.
 * After the pass, it asks the workout library for a base preset for the machine and goal, attaches
 * the parameters, builds the preset XML and Base64-encodes it. The map and the encoded XML are
 * then stored through PresetsRepository, and analytics events are logged when the save starts and
 * when each save result arrives.
 */
package com.lf.lfvtandroid.domain.presets

import android.util.Base64
import android.util.Log

import com.google.firebase.Timestamp
import com.lf.api.workout.WorkoutPresetManager
import com.lf.api.workout.model.EParameterType
import com.lf.api.workout.model.IntervalSegment
import com.lf.api.workout.model.IntervalType
import com.lf.api.workout.model.NumberParameter
import com.lf.api.workout.model.Parameter
import com.lf.api.workout.model.ProgramParameter
import com.lf.api.workout.model.WorkoutPreset
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.presets.CardioPreset
import com.lf.lfvtandroid.data.model.presets.Preset
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.data.repository.PresetsRepository
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalHeaderItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.RollerItem
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.replaceCommaToDot
import com.lf.lfvtandroid.utils.Units
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsParametersHelper
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.ACTIVITY_ID_ARC_TRAINER
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.ACTIVITY_ID_BIKES
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.ACTIVITY_ID_CROSS_TRAINER
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.ACTIVITY_ID_CUSTOM
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.ACTIVITY_ID_FLEX_STRIDER
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.ACTIVITY_ID_GSC_TRAINER
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.ACTIVITY_ID_POWERMILL_CLIMBER
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.ACTIVITY_ID_TREADMILL
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.GOAL_TYPE_CALORIES
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.GOAL_TYPE_CLIMB
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.GOAL_TYPE_DISTANCE
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.GOAL_TYPE_HEAR_RATE
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.GOAL_TYPE_INTERVAL
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.GOAL_TYPE_TIME
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.GOAL_TYPE_TIME_IN_ZONE
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.INTERVAL_TYPE_HEART_RATE
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.INTERVAL_TYPE_LEVEL
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.INTERVAL_TYPE_SPEED
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.PARAMETER_ID_CALORIES
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.PARAMETER_ID_CLIMB
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.PARAMETER_ID_DISTANCE
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.PARAMETER_ID_HEARTRATE
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.PARAMETER_ID_INCLINE
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.PARAMETER_ID_LEVEL
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.PARAMETER_ID_SPEED
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.PARAMETER_ID_TERRAIN
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.PARAMETER_ID_TIME
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.PARAMETER_ID_WORKOUT
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.PROGRAM_TYPE_FIXED
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.PROGRAM_TYPE_FLAT
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.PROGRAM_TYPE_HILL
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.PROGRAM_TYPE_MODERATE
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.PROGRAM_TYPE_RANDOM
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.PROGRAM_TYPE_VARIABLE
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.PROGRAM_TYPE_VIGROUS

import io.reactivex.rxjava3.core.Observable

import java.util.Locale

/**
 * Stateless singleton: every piece of working state lives in locals of execute, so calls do not
 * share data.
 */
object CreateCardioPresetsUseCase {

    /**
     * Category string passed as the second CardioPreset argument for every preset built here.
     */
    private const val CARDIO_MACHINE = "CARDIO_MACHINE"
    /**
     * Opening and closing tags used to find and rewrite the goal-type element in the generated XML
     * when the goal is time in zone.
     */
    private const val GOAL_TYPE_START_TAG = "<goal-type>"
    private const val GOAL_TYPE_END_TAG = "</goal-type>"

    /**
     * Returns an Observable with a single error Result when no user is signed in, and otherwise
     * the repository save mapped to success. Passing a non-blank documentId edits an existing
     * preset and uses updatedAt. Without one, a new preset is created and timestamp is used as
     * both dates.
     */
    fun execute(
        value: List<DataItem>?,
        machineType: Int,
        exerciserUnit: Exerciser.Units?,
        timestamp: Timestamp,
        updatedAt: Timestamp = Timestamp.now(),
        documentId: String? = null
    ): Observable<Result<Boolean>> {
        val userID = FirebaseDataSource.getInstance().userId

        if (userID == null) {
            // Returns before any analytics event is logged or any form row is read.
            return Observable.just(Result.error("Not authenticated", "FirebaseNotAuthenticated"))
        }

        // Blank ids, including whitespace-only ones, count as a new workout here, while the
        // timestamp choice further down only checks for null or empty.
        if(documentId.isNullOrBlank()) AnalyticsHelper.logAnalyticsEvent("workout_create_started")
        else AnalyticsHelper.logAnalyticsEvent("workout_edited")

        var presetGoalString = ""
        val presetsMap = HashMap<String, Any>()
        // Declared var because the PowerMill climber rules below can force metric output for the
        // XML. Values converted during the loop still use the exerciser's own unit.
        var isMetric = Exerciser.Units.METRIC == exerciserUnit
        // Needed for the exerciser's weight when the XML is built. That call uses !!, so a null
        // exerciser or weight throws a NullPointerException at that point.
        val exerciser = ExerciserRepository.getInstance().currentExerciser.value
        // Machine type id used by the workout preset library
        val madcatzMachineType = when (machineType) {
            R.string.arc_trainer -> ACTIVITY_ID_ARC_TRAINER
            R.string.bikes -> ACTIVITY_ID_BIKES
            R.string.cross_trainer -> ACTIVITY_ID_CROSS_TRAINER
            R.string.flex_strider -> ACTIVITY_ID_FLEX_STRIDER
            R.string.gsc_trainer -> ACTIVITY_ID_GSC_TRAINER
            R.string.power_mill_climber -> ACTIVITY_ID_POWERMILL_CLIMBER
            R.string.treadmill -> ACTIVITY_ID_TREADMILL
            else -> 0
        }
        val intervals = ArrayList<HashMap<String, Any>>()
        // Read while EditTextItems are handled, so a goal roller that appears after the value
        // fields in the list leaves those fields seeing 0 here.
        var goalTypeId = 0
        val selectedParameters = ArrayList<Parameter>()
        val intervalParameters = ArrayList<Parameter>()
        val intervalsFirst = ArrayList<IntervalSegment>()
        val intervalsSecond = ArrayList<IntervalSegment>()
        // One-based step number given to each IntervalSegment and advanced once per IntervalItem.
        var stepInterval = 1
        // Defaults to speed, so a form without an interval type roller behaves as a speed interval
        // in the parameter filter below.
        var intervalTypeId = INTERVAL_TYPE_SPEED
        // Both resource holders keep only the last IntervalItem's labels. They later pick the
        // parameter ids for the two interval series.
        var intervalTypeResource = 0
        var secondIntervalResource = 0
        // These Int flags only ever hold 0 or 1.
        var hasIntervals = 0
        var isFloors = 0
        var isHeartRateGoal = 0
        var isHomeEquipment = false
        var isTimeInZone = 0

        // A null list throws here. An empty list leaves goal 0, no parameters and an empty map,
        // and the preset is still built and saved.
        for (dataItem in value!!) {
            if (dataItem is RollerItem) {
                // Every roller row is copied into the map by key, whatever it is, before any of
                // the special handling below.
                presetsMap[CardioPresetEquipmentHelper.getKeyFromStringResources(dataItem.textResource)] =
                    CardioPresetEquipmentHelper.getValueFromStringResources(dataItem.selectionTextResource)

                if (dataItem.textResource == R.string.equipment_type) {
                    if (dataItem.selectionTextResource == R.string.home) {
                        isHomeEquipment = true
                    }
                }

                // Workout, terrain, goal, interval type and climb type are mutually exclusive
                // branches. Each roller row feeds at most one of them.
                if (dataItem.textResource == R.string.preset_workout) {
                    // A selection not listed here becomes program value 0 instead of being left
                    // out.
                    val programParameter = ProgramParameter()
                    programParameter.parameterId = PARAMETER_ID_WORKOUT
                    when (dataItem.selectionTextResource) {
                        R.string.moderate_burn -> {
                            programParameter.value = PROGRAM_TYPE_MODERATE
                        }
                        R.string.vigorous_burn -> {
                            programParameter.value = PROGRAM_TYPE_VIGROUS
                        }
                        R.string.fixed_time_interval -> {
                            programParameter.value = PROGRAM_TYPE_FIXED
                        }
                        R.string.variable_time_interval -> {
                            programParameter.value = PROGRAM_TYPE_VARIABLE
                        }
                        else -> programParameter.value = 0
                    }
                    programParameter.parameterType = EParameterType.Choices
                    selectedParameters.add(programParameter)
                } else if (dataItem.textResource == R.string.terrain || dataItem.textResource == R.string.terrain_elevation) {
                    val programParameter = ProgramParameter()
                    programParameter.parameterId = PARAMETER_ID_TERRAIN
                    when (dataItem.selectionTextResource) {
                        R.string.flat -> {
                            programParameter.value = PROGRAM_TYPE_FLAT
                        }
                        R.string.hill -> {
                            programParameter.value = PROGRAM_TYPE_HILL
                        }
                        R.string.random -> {
                            programParameter.value = PROGRAM_TYPE_RANDOM
                        }
                        else -> programParameter.value = 0
                    }
                    programParameter.parameterType = EParameterType.Choices
                    selectedParameters.add(programParameter)
                } else if (dataItem.textResource == R.string.goal_type || dataItem.textResource == R.string.goal) {
                    goalTypeId = when (dataItem.selectionTextResource) {
                        R.string.time -> {
                            GOAL_TYPE_TIME
                        }
                        R.string.distance -> {
                            GOAL_TYPE_DISTANCE
                        }
                        R.string.calories -> {
                            GOAL_TYPE_CALORIES
                        }
                        R.string.intervals -> {
                            GOAL_TYPE_INTERVAL
                        }
                        R.string.climb -> {
                            GOAL_TYPE_CLIMB
                        }
                        R.string.heart_rate -> {
                            isHeartRateGoal = 1
                            GOAL_TYPE_HEAR_RATE
                        }
                        // Time in zone is handled as a time goal for the library. The flag makes
                        // the goal-type tag in the finished XML be replaced with
                        // GOAL_TYPE_TIME_IN_ZONE.
                        R.string.time_in_zone -> {
                            isTimeInZone = 1
                            GOAL_TYPE_TIME
                        }
                        else -> {
                            0
                        }
                    }
                } else if (dataItem.textResource == R.string.interval_type) {
                    // Selections other than speed, heart rate or level set 0, not the speed
                    // default.
                    intervalTypeId =
                        when (dataItem.selectionTextResource) {
                            R.string.speed -> {
                                INTERVAL_TYPE_SPEED
                            }
                            R.string.heart_rate -> {
                                INTERVAL_TYPE_HEART_RATE
                            }
                            R.string.level -> {
                                INTERVAL_TYPE_LEVEL
                            }
                            else -> {
                                0
                            }
                        }
                } else if (dataItem.textResource == R.string.climb_type) {
                    // Only a floors selection sets the flag, and nothing clears it later. That
                    // flag decides the PowerMill climb unit further down.
                    if (dataItem.selectionTextResource == R.string.floors) {
                        isFloors = 1
                    }
                }
            } else if (dataItem is EditTextItem) {
                if (dataItem.textResource == R.string.name_label) {
                    // Becomes the saved preset's name and, for custom activities, the custom_name
                    // analytics value.
                    presetGoalString = dataItem.inputText
                } else {
                    // Time is entered in minutes. The map stores seconds while the parameter keeps
                    // minutes, so an input of 30 stores 1800 in the map and 30.0 in the parameter.
                    // Unlike the other fields, no comma-to-dot step is applied, and toInt throws
                    // on non-integer text.
                    if (dataItem.textResource == R.string.time) {

                        presetsMap[CardioPresetEquipmentHelper.getKeyFromStringResources(
                            dataItem.textResource
                        )] = dataItem.inputText.toInt() * 60

                        val numberParameter = NumberParameter()
                        numberParameter.parameterId = PARAMETER_ID_TIME
                        numberParameter.value = dataItem.inputText.toDouble()
                        numberParameter.parameterType = EParameterType.Text

                        // Time is the goal parameter for time goals, which includes time in zone,
                        // and for interval goals.
                        numberParameter.setGoal(
                            goalTypeId == GOAL_TYPE_TIME || goalTypeId == GOAL_TYPE_INTERVAL
                        )
                        selectedParameters.add(numberParameter)
                    } else {
                        // The map gets the value converted by the helper for this field, unit and
                        // machine. The NumberParameter built below gets the raw typed number.
                        val computedValue = CardioPresetEquipmentHelper.computePresetsValue(
                            dataItem.textResource,
                            replaceCommaToDot(dataItem.inputText).toDouble(),
                            isMetric,
                            madcatzMachineType
                        )
                        presetsMap[
                            CardioPresetEquipmentHelper.getKeyFromStringResources(
                                dataItem.textResource
                            )
                        ] = computedValue

                        // The parameter is dropped only when the goal is interval and the interval
                        // type is speed. For example, a distance field with a distance goal is
                        // always added, and a speed field under a speed interval goal only reaches
                        // the map.
                        if (goalTypeId != GOAL_TYPE_INTERVAL || intervalTypeId != INTERVAL_TYPE_SPEED) {
                            val numberParameter = NumberParameter()
                            when (dataItem.textResource) {
                                R.string.speed -> {
                                    numberParameter.parameterId = PARAMETER_ID_SPEED
                                }
                                R.string.calories -> {
                                    numberParameter.parameterId = PARAMETER_ID_CALORIES
                                }
                                R.string.level -> {
                                    numberParameter.parameterId = PARAMETER_ID_LEVEL
                                }
                                R.string.distance -> {
                                    numberParameter.parameterId = PARAMETER_ID_DISTANCE
                                }
                                R.string.climb -> {
                                    numberParameter.parameterId = PARAMETER_ID_CLIMB
                                }
                                R.string.incline -> {
                                    numberParameter.parameterId = PARAMETER_ID_INCLINE
                                }
                                R.string.heart_rate -> {
                                    numberParameter.parameterId = PARAMETER_ID_HEARTRATE
                                }
                                else -> {
                                    // An unlisted field label still adds a parameter, with id 0.
                                    numberParameter.parameterId = 0
                                }
                            }
                            numberParameter.value = replaceCommaToDot(dataItem.inputText).toDouble()
                            numberParameter.parameterType = EParameterType.Text

                            // At most one value field is marked as the goal, the one whose label
                            // matches the chosen distance, calories or climb goal.
                            numberParameter.setGoal(
                                (goalTypeId == GOAL_TYPE_DISTANCE && dataItem.textResource == R.string.distance)
                                        || (goalTypeId == GOAL_TYPE_CALORIES && dataItem.textResource == R.string.calories)
                                        || (goalTypeId == GOAL_TYPE_CLIMB && dataItem.textResource == R.string.climb)
                            )

                            selectedParameters.add(numberParameter)
                        }
                    }
                }
            } else if (dataItem is IntervalHeaderItem) {
                // Interval rows are gathered even without this header, but the map entry, interval
                // parameters and interval type are only attached when a header row was seen.
                hasIntervals = 1
            } else if (dataItem is IntervalItem) {
                // Each interval row yields one map entry holding its duration in seconds and its
                // converted value or values.
                val intervalMap = HashMap<String, Any>()
                intervalMap[CardioPresetEquipmentHelper.getKeyFromStringResources(R.string.duration)] =
                    dataItem.timeInSeconds

                intervalMap[CardioPresetEquipmentHelper.getKeyFromStringResources(
                    dataItem.firstValueTextResource
                )] =
                    CardioPresetEquipmentHelper.computePresetsValue(
                        dataItem.firstValueTextResource,
                        replaceCommaToDot(dataItem.firstValue).toDouble(),
                        isMetric,
                        madcatzMachineType
                    )

                // Segments keep the raw typed value, not the converted one that goes into the map.
                intervalsFirst.add(
                    IntervalSegment(
                        stepInterval,
                        dataItem.timeInSeconds,
                        replaceCommaToDot(dataItem.firstValue).toDouble()
                    )
                )
                intervalTypeResource = dataItem.firstValueTextResource

                // A second value series is only filled by dual-input rows. In mixed rows, step
                // numbers in the second series skip the single-input steps.
                if (dataItem.isDualInput) {
                    intervalMap[CardioPresetEquipmentHelper.getKeyFromStringResources(dataItem.secondValueTextResource)] =
                        CardioPresetEquipmentHelper.computePresetsValue(
                            dataItem.secondValueTextResource,
                            replaceCommaToDot(dataItem.secondValue).toDouble(),
                            isMetric,
                            madcatzMachineType
                        )

                    intervalsSecond.add(
                        IntervalSegment(
                            stepInterval,
                            dataItem.timeInSeconds,
                            replaceCommaToDot(dataItem.secondValue).toDouble()
                        )
                    )
                    secondIntervalResource = dataItem.secondValueTextResource
                }

                // Advanced for every interval row, so three rows get steps 1, 2 and 3 in both
                // series.
                stepInterval++

                intervals.add(intervalMap)
            }
        }

        if (hasIntervals == 1) {
            // The list of per-row maps is stored under the intervals key, in form order.
            presetsMap[CardioPresetEquipmentHelper.getKeyFromStringResources(R.string.intervals)] =
                intervals

            if (intervalsFirst.isNotEmpty()) {
                val numberParameter = NumberParameter()
                // The id comes from the last row's first label. Speed, level and heart rate are
                // mapped, and anything else gives 0.
                numberParameter.parameterId = when (intervalTypeResource) {
                    R.string.speed -> PARAMETER_ID_SPEED
                    R.string.level -> PARAMETER_ID_LEVEL
                    R.string.heart_rate -> PARAMETER_ID_HEARTRATE
                    else -> 0
                }
                // The parameter's own value is the first step's value. The full series is attached
                // as its interval info.
                numberParameter.value = intervalsFirst[0].value
                numberParameter.parameterType = EParameterType.Text
                numberParameter.setParamIntervalInfo(intervalsFirst)
                // The PowerMill climber gets the English unit spm, and every other machine gets an
                // empty unit.
                if (madcatzMachineType == ACTIVITY_ID_POWERMILL_CLIMBER)
                    numberParameter.setUnitEn("spm")
                else
                    numberParameter.setUnitEn("")
                selectedParameters.add(numberParameter)
                intervalParameters.add(numberParameter)
            }

            if (intervalsSecond.isNotEmpty()) {
                val numberParameter = NumberParameter()
                // Only incline is known for the second series. Any other label gives id 0.
                numberParameter.parameterId = when (secondIntervalResource) {
                    R.string.incline -> PARAMETER_ID_INCLINE
                    else -> 0
                }
                numberParameter.value = intervalsSecond[0].value
                numberParameter.parameterType = EParameterType.Text
                numberParameter.setParamIntervalInfo(intervalsSecond)
                selectedParameters.add(numberParameter)
                intervalParameters.add(numberParameter)
            }
        }

        // The library supplies a base preset for the machine and goal ids. The parameters gathered
        // above then replace its parameter list as a whole.
        val preset: WorkoutPreset =
            WorkoutPresetManager.getInstance()
                .getWorkoutPreset(madcatzMachineType, goalTypeId)

        preset.parameters = selectedParameters

        // The interval type and interval parameters are attached only when a header row was seen,
        // using the last interval type chosen.
        if (hasIntervals == 1) {
            val intervalType = IntervalType()
            intervalType.intervalTypeId = intervalTypeId
            preset.selectedIntervalType = intervalType
            preset.intervalParameters = intervalParameters
        }

        val workoutPresetManager = WorkoutPresetManager.getInstance()

        // For the PowerMill climber, the XML unit flag is overridden. Time or calorie goals
        // without the heart rate flag become metric. Climb goals are metric unless floors was
        // chosen, so a floors climb goal is built with isMetric false.
        if (madcatzMachineType == ACTIVITY_ID_POWERMILL_CLIMBER)
            when (goalTypeId) {
                GOAL_TYPE_TIME, GOAL_TYPE_CALORIES -> {
                    if (isHeartRateGoal == 0) {
                        isMetric = true
                    }
                }
                GOAL_TYPE_CLIMB -> {
                    isMetric = isFloors == 0
                }
            }

        // The weight is converted into the exerciser's unit before it goes into the XML.
        var presetXML = workoutPresetManager.buildXmlPreset(
            preset,
            isMetric,
            Units.weightForExerciserUnit(exerciserUnit, exerciser?.weight!!).toDouble(),
            isHomeEquipment
        )

        // Time in zone presets are stored with goal type 4
        if (isTimeInZone != 0) {
            // Both tags must be present. If the start tag were missing, indexOf would give -1 and
            // substring would throw.
            val start = presetXML.indexOf(GOAL_TYPE_START_TAG)
            val end = presetXML.indexOf(GOAL_TYPE_END_TAG) + GOAL_TYPE_END_TAG.length
            val subString = presetXML.substring(start, end)

            // Every occurrence of the matched goal-type element text is swapped for one carrying
            // the time-in-zone goal type.
            presetXML = presetXML.replace(
                subString,
                GOAL_TYPE_START_TAG + GOAL_TYPE_TIME_IN_ZONE + GOAL_TYPE_END_TAG
            )
        }

        // Writes each parameter's JSON and then the full XML to the debug log before encoding.
        for (i in 0..selectedParameters.size - 1) {
            Log.d("AAA", selectedParameters.get(i).toJson())
        }

        Log.d("AAA", presetXML)

        // Stored as one line of Base64 over the XML's bytes, which Kotlin's toByteArray takes as
        // UTF-8 by default.
        presetXML = Base64.encodeToString(presetXML.toByteArray(), Base64.NO_WRAP)

        // A new preset uses timestamp for both dates, while an edit keeps timestamp and passes
        // updatedAt as the second date. This check treats only null or empty ids as new.
        val cardioPreset: Preset = if (documentId == null || documentId.isEmpty())
            CardioPreset(presetGoalString, CARDIO_MACHINE, madcatzMachineType, 2, presetsMap, timestamp, timestamp, presetXML)
        else
            CardioPreset(presetGoalString, CARDIO_MACHINE, madcatzMachineType, 2, presetsMap, timestamp, updatedAt, presetXML)

        // Each emission from the repository logs a saved event and is wrapped in Result.success.
        // Errors from the repository Observable pass through map unchanged and are not turned into
        // an error Result here.
        return PresetsRepository.createPresets(userID, cardioPreset, documentId).map {
            // Only custom activities add custom_name, which is the preset name upper-cased with
            // the English locale.
            val params = if(madcatzMachineType == ACTIVITY_ID_CUSTOM) mapOf(
                "activity_name" to AnalyticsParametersHelper.getCardioActivityNameFromActivityId(madcatzMachineType),
                "goal" to AnalyticsParametersHelper.getWorkoutGoalFromGoalId(goalTypeId),
                "custom_name" to presetGoalString.uppercase(Locale.ENGLISH)
            ) else mapOf(
                "activity_name" to AnalyticsParametersHelper.getCardioActivityNameFromActivityId(madcatzMachineType),
                "goal" to AnalyticsParametersHelper.getWorkoutGoalFromGoalId(goalTypeId)
            )

            AnalyticsHelper.logAnalyticsEvent("workout_cardio_saved", params)
            Result.success(it)
        }
    }
}
