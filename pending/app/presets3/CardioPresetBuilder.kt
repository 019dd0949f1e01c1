/*
 * Turns the rows of a cardio preset editor into a saved workout preset. savePreset walks the
 * DataItem list once. It fills a fields map keyed by preset names and builds a list of machine
 * Parameter objects, while interval rows feed IntervalSegment lists that become up to two extra
 * parameters. The parameters go to WorkoutPresetManager, which builds an XML preset; that XML is
 * Base64-encoded and stored with the fields in a CardioPreset, which ExercisesRepository saves on
 * the io scheduler. Local variables set by earlier rows are read by later ones, so the order of
 * rows in the list matters.
 */
package app.presets3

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
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.presets.CardioPreset
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalHeaderItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.RollerItem
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

import app.remote.ExercisesRepository
import com.lf.lfvtandroid.data.remote.FirebaseDataSource

import app.text.normalizeNumber
import app.units.weightForExerciserUnit

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import presets.PresetItems

/**
 * Holds no fields of its own; all work happens inside savePreset, so separate calls share nothing.
 */
object CardioPresetBuilder {


    /**
     * Builds and saves the preset for the signed-in user. equipmentTypeResource is a string
     * resource id that picks the exercise type. units decides whether values are treated as
     * metric. presetUid is passed to the repository with the preset, and when it is null or empty
     * the preset gets timestamp as both its creation and update time. The returned Observable
     * emits the repository's result, or a single Result.error when no user id is available.
     */
    fun savePreset(
        dataItems: List<DataItem>?,
        equipmentTypeResource: Int,
        units: Exerciser.Units?,
        timestamp: Timestamp,
        updatedAt: Timestamp,
        presetUid: String?
    ): Observable<Any> {

        // Without a user id nothing is logged or saved; the caller gets one Result.error item
        // rather than an error signal.
        val userId = FirebaseDataSource.getInstance()
            .userId ?: return Observable.just(
            Result.error(
                "Not authenticated",
                "FirebaseNotAuthenticated"
            )
        )

        // Blank counts as new here, for the analytics event only; the timestamp choice further
        // down tests for empty instead.
        val isNewPreset = presetUid.isNullOrBlank()
        if (isNewPreset) {
            AnalyticsHelper.logEvent("workout_create_started")
        } else {
            AnalyticsHelper.logEvent("workout_edited")
        }

        val exerciseType: Int
        val fields: MutableMap<String, Any> = HashMap()
        var presetName = ""
        // True only for METRIC; null or any other unit gives false. It is passed to every
        // convertUnits call and, in most cases, to buildXmlPreset.
        var isApplicable = Exerciser.Units.METRIC == units

        // Read once here; its weight is needed when the XML is built, and a null exerciser or
        // weight throws NullPointerException at that point.
        val exerciser = ExerciserRepository.getInstance().authState.value

        // exerciseType is fixed before the row loop because convertUnits reads it for every
        // numeric row; unlisted equipment falls back to 0. Example: R.string.bikes gives 2.
        when(equipmentTypeResource) {
            R.string.treadmill -> {
                exerciseType = 1
            }
            R.string.bikes -> {
                exerciseType = 2
            }
            R.string.cross_trainer -> {
                exerciseType = 4
            }
            R.string.arc_trainer -> {
                exerciseType = 19
            }
            R.string.gsc_trainer -> {
                exerciseType = 18
            }
            R.string.flex_strider -> {
                exerciseType = 15
            }
            R.string.power_mill_climber -> {
                exerciseType = 16
            }
            else -> {
                exerciseType = 0
            }
        }

        // Holds one map per IntervalItem with its duration and one or two converted values; these
        // are attached to fields only if an interval header row was seen.
        val intervals: MutableList<Map<String, *>> = ArrayList()

        var hasInterval = false
        var equipmentIsHome = false
        // Set by a goal or goal-type row and read by later rows, so a time, distance, calories or
        // climb row placed before the goal row gets its goal flag built as false.
        var userSelectedGoal = 0
        var intervalParameters: MutableList<Parameter> = ArrayList()
        var isHeartRateGoal = false
        var firstIntervalSegments: MutableList<IntervalSegment> = ArrayList()
        var secondIntervalSegments= ArrayList<IntervalSegment>()
        // Defaults to 1 and changes only with an interval-type row; goal 29 together with type 1
        // stops plain numeric rows from adding parameters.
        var intervalTypeId = 1
        // Numbers interval segments from 1 in row order; for a dual-input row, both segment lists
        // get the same id.
        var segmentId = 1
        var isCycles = false
        var timeInZone = false

        // These keep the value kind of the last interval row, and that kind alone decides the
        // parameter id of each segment list.
        var firstIntervalStepResource = 0
        var secondIntervalStepResource = 0

        // Parameters are appended in row order; the interval parameters are added after the loop.
        var parameters: MutableList<Parameter> = ArrayList()
        // A null list throws NullPointerException here. Row types other than the four handled
        // below are ignored.
        for (dataItem in dataItems!!) {
            if (dataItem is RollerItem) {

                // Maps the row label to its fields key; unlisted labels get an empty key, so
                // several such rows overwrite one entry.
                val type = when (dataItem.textResource) {
                    R.string.intervals -> "intervals"
                    R.string.goal -> "selectedGoal"
                    R.string.equipment_type -> "equipmentType"
                    R.string.level -> "level"
                    R.string.time -> "time"
                    R.string.goal_type -> "goalType"
                    R.string.interval_type -> "intervalType"
                    R.string.preset_workout -> "workout"
                    R.string.distance -> "distance"
                    R.string.climb -> "climb"
                    R.string.heart_rate -> "heartRate"
                    R.string.duration -> "duration"
                    R.string.speed -> "speed"
                    R.string.calories -> "calories"
                    R.string.incline -> "incline"
                    R.string.terrain_elevation, R.string.terrain -> "terrain"
                    R.string.climb_type -> "climbType"
                    else -> ""
                }

                // The chosen option as stored text; an unlisted option stores an empty string.
                val value = when (dataItem.selectionTextResource) {
                    R.string.time -> "TIME"
                    R.string.distance -> "DISTANCE"
                    R.string.calories -> "CALORIES"
                    R.string.hill -> "HILL"
                    R.string.random -> "RANDOM"
                    R.string.flat -> "FLAT"
                    R.string.intervals -> "INTERVALS"
                    R.string.heart_rate -> "HEART_RATE"
                    R.string.steps -> "STEPS"
                    R.string.time_in_zone -> "TIME_IN_ZONE"
                    R.string.climb -> "CLIMB"
                    R.string.home -> "HOME"
                    R.string.facility -> "FACILITY"
                    R.string.floors -> "FLOORS"

                    //Intervals
                    R.string.fixed_time_interval -> "FIXED_TIME_INTERVAL"
                    R.string.variable_time_interval -> "VARIABLE_TIME_INTERVAL"

                    //Workouts
                    R.string.moderate_burn -> "MODERATE_BURN"
                    R.string.vigorous_burn -> "VIGOROUS_BURN"

                    R.string.level -> "LEVEL"
                    R.string.speed -> "SPEED"
                    else -> ""
                }

                // Every roller row writes here before its machine-specific handling below; a later
                // row with the same key replaces an earlier one.
                fields[type] = value

                when (dataItem.textResource) {
                    R.string.goal, R.string.goal_type ->

                        when (dataItem.selectionTextResource) {
                            // Time in zone is sent with the time goal code 1 and a flag; the goal
                            // type is rewritten in the XML afterwards.
                            R.string.time -> userSelectedGoal = 1
                            R.string.distance -> userSelectedGoal = 2
                            R.string.calories -> userSelectedGoal = 3
                            R.string.time_in_zone -> {
                                userSelectedGoal = 1
                                timeInZone = true
                            }
                            R.string.heart_rate -> {
                                isHeartRateGoal = true
                                userSelectedGoal = 15
                            }
                            R.string.climb -> {
                                userSelectedGoal = 6
                            }
                            R.string.intervals -> userSelectedGoal = 29
                            else -> userSelectedGoal = 0
                        }
                    // Floors as the climb type changes the unit flag passed for climb goals on
                    // exercise type 16; see the XML call.
                    R.string.climb_type -> if (dataItem.selectionTextResource == R.string.floors) {
                        isCycles = true
                    }
                    R.string.equipment_type -> if (dataItem.selectionTextResource == R.string.home) {
                        equipmentIsHome = true
                    }
                    // Terrain and terrain-elevation rows both produce one Choices parameter with
                    // id 40; an unlisted option still adds it, with value 0.
                    R.string.terrain_elevation, R.string.terrain -> {
                        val parameter: Parameter = ProgramParameter()
                        parameter.setParameterId(40)
                        parameter.setValue(
                            when (dataItem.selectionTextResource) {
                                R.string.flat -> 4
                                R.string.hill -> 2
                                R.string.random -> 3
                                else -> 0
                            }
                        )
                        parameter.setParameterType(EParameterType.Choices)
                        parameters.add(parameter)
                    }
                    // Any other selection sets 0, not the default 1. The result sets the preset's
                    // interval type and feeds the goal-29 check on numeric rows.
                    R.string.interval_type -> {
                        intervalTypeId = when (dataItem.selectionTextResource) {
                            R.string.speed -> 1
                            R.string.level -> 3
                            R.string.heart_rate -> 2
                            else -> 0
                        }
                    }

                    // An unlisted workout option still adds a parameter, with value 0.
                    R.string.preset_workout -> {
                        val parameter: Parameter = ProgramParameter()
                        parameter.setParameterId(41)
                        parameter.setParameterType(EParameterType.Choices)
                        var programId = 0
                        when (dataItem.selectionTextResource) {
                            R.string.moderate_burn -> {
                                programId = 5
                            }
                            R.string.vigorous_burn -> {
                                programId = 6
                            }
                            R.string.fixed_time_interval -> {
                                programId = 7
                            }
                            R.string.variable_time_interval -> {
                                programId = 8
                            }
                        }
                        parameter.setValue(programId)
                        parameters.add(parameter)
                    }
                }

            } else if (dataItem is EditTextItem) {

                // The name row only sets presetName; it adds no field and no parameter.
                if (dataItem.textResource == R.string.name_label) {
                    presetName = dataItem.inputText
                } else {

                    // This branch only runs for the time row, so the key lookup below always
                    // yields "time". Example: "30" stores 1800 in fields and 30.0 as parameter 7.
                    // Text that is not an integer throws NumberFormatException.
                    if (dataItem.textResource == R.string.time) {
                        val key = when (dataItem.textResource) {
                            R.string.intervals -> "intervals"
                            R.string.goal -> "selectedGoal"
                            R.string.equipment_type -> "equipmentType"
                            R.string.level -> "level"
                            R.string.time -> "time"
                            R.string.goal_type -> "goalType"
                            R.string.interval_type -> "intervalType"
                            R.string.preset_workout -> "workout"
                            R.string.distance -> "distance"
                            R.string.climb -> "climb"
                            R.string.heart_rate -> "heartRate"
                            R.string.duration -> "duration"
                            R.string.speed -> "speed"
                            R.string.calories -> "calories"
                            R.string.incline -> "incline"
                            R.string.terrain_elevation, R.string.terrain -> "terrain"
                            R.string.climb_type -> "climbType"
                            else -> ""
                        }
                        // Minutes entered by the user are stored as seconds
                        fields[key] = dataItem.inputText.toInt() * 60

                        val parameter: Parameter = NumberParameter()
                        parameter.setParameterId(7)
                        parameter.setValue(dataItem.inputText.toDouble())
                        parameter.setParameterType(EParameterType.Text)
                        // Time becomes the goal parameter for the time and intervals goal codes,
                        // judged by the goal rows already processed.
                        parameter.setGoal(userSelectedGoal == 1 || userSelectedGoal == 29)
                        parameters.add(parameter)
                    } else {
                        // fields gets the value after normalizeNumber() and unit conversion. The
                        // parameter at 318 gets the entered text after normalizeNumber(), with no
                        // unit conversion.
                        val text = PresetItems
                            .convertUnits(
                                dataItem.textResource,
                                dataItem.inputText.normalizeNumber().toDouble(),
                                isApplicable,
                                exerciseType
                            )

                        fields[PresetItems.getPresetKey(dataItem.textResource)] = text
                        // With the intervals goal and interval type 1, a numeric row adds only its
                        // field value and no parameter. Goal 29 with interval type 3 still adds
                        // parameters.
                        if (userSelectedGoal != 29 || intervalTypeId != 1) {
                            val parameter: Parameter = NumberParameter()

                            // Unlisted labels get parameter id 0 rather than being skipped.
                            when (dataItem.textResource) {
                                R.string.calories -> {
                                    parameter.setParameterId(5)
                                }
                                R.string.speed -> {
                                    parameter.setParameterId(14)
                                }
                                R.string.level -> {
                                    parameter.setParameterId(12)
                                }
                                R.string.heart_rate -> {
                                    parameter.setParameterId(13)
                                }
                                R.string.distance -> {
                                    parameter.setParameterId(4)
                                }
                                R.string.incline -> parameter.setParameterId(11)
                                R.string.climb -> {
                                    parameter.setParameterId(21)
                                }
                                else -> parameter.setParameterId(0)
                            }

                            parameter.setValue(dataItem.inputText.normalizeNumber().toDouble())
                            parameter.setParameterType(EParameterType.Text)
                            // Distance, calories or climb is flagged as the goal only when it
                            // matches the selected goal code; speed, level, heart rate and incline
                            // never are.
                            parameter.setGoal(when (dataItem.textResource) {
                                R.string.distance -> userSelectedGoal == 2
                                R.string.calories -> userSelectedGoal == 3
                                R.string.climb -> userSelectedGoal == 6
                                else -> false
                            })
                            parameters.add(parameter)
                        }
                    }

                }

            } else if (dataItem is IntervalHeaderItem) {
                // The header row only marks that intervals exist; without it the interval maps and
                // segments are built but never used.
                hasInterval = true
            } else if (dataItem is IntervalItem) {
                // Each interval row adds one map and one segment per value. Segment values are the
                // normalized numbers as entered, while the map holds unit-converted ones.
                run {
                    var interval = HashMap<String, Any>()
                    interval[PresetItems.getPresetKey(R.string.duration)] = dataItem.timeInSeconds
                    interval[PresetItems.getPresetKey(dataItem.firstValueTextResource)] = PresetItems
                        .convertUnits(
                            dataItem.firstValueTextResource,
                            dataItem.firstValue.normalizeNumber().toDouble(), isApplicable, exerciseType
                        )

                    firstIntervalSegments.add(
                        IntervalSegment(
                            segmentId,
                            dataItem.timeInSeconds,
                            dataItem.firstValue.normalizeNumber().toDouble()
                        )
                    )
                    firstIntervalStepResource = dataItem.firstValueTextResource

                    // Single-input rows add nothing to the second list, so the two lists can
                    // differ. Example: rows that are dual, single, dual give first ids 1, 2, 3 and
                    // second ids 1, 3.
                    if (dataItem.isDualInput) {
                        interval[PresetItems.getPresetKey(dataItem.secondValueTextResource)] =
                            PresetItems
                                .convertUnits(
                                    dataItem.secondValueTextResource,
                                    dataItem.secondValue.normalizeNumber().toDouble(), isApplicable, exerciseType
                                )
                        secondIntervalSegments.add(
                            IntervalSegment(
                                segmentId,
                                dataItem.timeInSeconds,
                                dataItem.secondValue.normalizeNumber().toDouble()
                            )
                        )

                        secondIntervalStepResource = dataItem.secondValueTextResource

                    }

                    intervals.add(interval)
                    // Incremented for every interval row, dual or not.
                    segmentId++
                }
            }
        }

        // The interval maps are stored under "intervals" only here, replacing any value an
        // intervals roller row stored under that key.
        if (hasInterval) {
            fields["intervals"] = intervals

            // The first-value parameter starts at the first segment's value and carries every
            // segment. Its id follows the last interval row's first value kind: speed 14, level
            // 12, heart rate 13, anything else 0.
            if(firstIntervalSegments.isNotEmpty()) {
                val parameter = NumberParameter()

                when (firstIntervalStepResource) {

                    R.string.speed -> {
                        parameter.setParameterId(14)
                    }
                    R.string.level -> {
                        parameter.setParameterId(12)
                    }
                    R.string.heart_rate -> {
                        parameter.setParameterId(13)
                    }

                    else -> {
                        parameter.setParameterId(0)
                    }
                }

                //Set the initial value
                parameter.setValue(firstIntervalSegments[0].value)
                parameter.setParameterType(EParameterType.Text)
                parameter.paramIntervalInfo = firstIntervalSegments

                // unitEn is "spm" only on the power mill climber; other equipment gets an empty
                // string.
                parameter.unitEn = when(equipmentTypeResource) {
                    R.string.power_mill_climber -> {
                        "spm"
                    }
                    else -> ""
                }

                parameters.add(parameter)
                intervalParameters.add(parameter)
            }


            // For second values only incline maps to a real id, 11; any other kind uses 0.
            if(secondIntervalSegments.isNotEmpty()) {
                val parameter = NumberParameter()
                when (secondIntervalStepResource) {
                    R.string.incline -> {
                        parameter.setParameterId(11)
                    }

                    else -> {
                        parameter.setParameterId(0)
                    }
                }

                parameter.setValue(secondIntervalSegments[0].value)
                parameter.setParameterType(EParameterType.Text)
                parameter.paramIntervalInfo = secondIntervalSegments

                parameters.add(parameter)
                intervalParameters.add(parameter)
            }

        }

        // The preset template is chosen by exercise type and goal code. The collected parameters
        // replace its list, and the interval type and interval parameters are set only when a
        // header row was seen.
        val workoutPreset = WorkoutPresetManager
            .getInstance()
            .getWorkoutPreset(exerciseType, userSelectedGoal)
        workoutPreset.parameters = parameters
        if (hasInterval) {
            workoutPreset.selectedIntervalType =
                IntervalType().apply { setIntervalTypeId(intervalTypeId) }
            workoutPreset.intervalParameters =
                intervalParameters
        }

        // The second argument is the unit flag, overridden for exercise type 16. Time or calories
        // goals pass true unless a heart-rate goal was seen, and climb goals pass true unless the
        // climb type is floors. Example: type 16, goal 6 and floors give false even in metric. The
        // weight is converted to the user's unit before it is passed.
        var xmlPreset =
            WorkoutPresetManager
                .getInstance()
                .buildXmlPreset(workoutPreset,
                    when(exerciseType)  {

                        16 -> when(userSelectedGoal){

                            1, 3 -> {
                                if (!isHeartRateGoal) true else isApplicable
                            }
                            6 -> {
                                !isCycles
                            }
                            else -> isApplicable
                        }
                        else -> isApplicable

                    },

                    weightForExerciserUnit(units, exerciser?.weight!!).toDouble(),
                    equipmentIsHome)


        // Requires the XML to contain a goal-type element; if indexOf returns -1 the substring
        // call throws. The whole element is swapped, tags included, and replace acts on every
        // identical copy.
        if(timeInZone) {

            //Change the goal type to Time in Zone
            val startIndex = xmlPreset.indexOf("<goal-type>")
            val endIndex = xmlPreset.indexOf("</goal-type>")
            xmlPreset = xmlPreset.replace(xmlPreset.substring(startIndex, endIndex + "</goal-type>".length), "<goal-type>4</goal-type>")

        }

        // Writes each parameter as JSON, then the full XML, to the debug log.
        for (param in parameters.indices) {
            Log.d("AAA", parameters[param].toJson())
        }

        Log.d("AAA", xmlPreset)

        // NO_WRAP keeps the Base64 text on one line with no inserted line breaks.
        val xmlPresetBase64 = Base64.encodeToString(
            xmlPreset.toByteArray(Charsets.UTF_8),
            Base64.NO_WRAP
        )

        // New presets use timestamp for both createdAt and updatedAt; edits keep timestamp as
        // createdAt and take updatedAt. exerciserLevel is fixed at 2 in both cases.
        val cardioPreset = if (presetUid.isNullOrEmpty()) {
            CardioPreset(
                name = presetName,
                platform = "CARDIO_MACHINE",
                exerciseType = exerciseType,
                exerciserLevel = 2,
                fields = fields,
                createdAt = timestamp,
                updatedAt = timestamp,
                xmlPreset = xmlPresetBase64
            )
        } else {
            CardioPreset(
                name = presetName,
                platform = "CARDIO_MACHINE",
                exerciseType = exerciseType,
                exerciserLevel = 2,
                fields = fields,
                createdAt = timestamp,
                updatedAt = updatedAt,
                xmlPreset = xmlPresetBase64
            )
        }

        // subscribeOn moves the save onto the io scheduler. The map runs only for emitted results,
        // so a save that ends in an error logs no event.
        return ExercisesRepository.savePreset(userId, cardioPreset, presetUid)
            .subscribeOn(Schedulers.io())
            .map { result ->
                val goal = when (userSelectedGoal) {
                    1 -> "TIME"
                    2 -> "DISTANCE"
                    3 -> "CALORIES"
                    6 -> "CLIMB"
                    15 -> "HEART_RATE"
                    29 -> "INTERVALS"
                    else -> ""
                }

                // The same "workout_created" event is logged for new and edited presets.
                AnalyticsHelper.logEvent(
                    "workout_created",
                    hashMapOf<String, Any>(
                        "exercise_type" to exerciseType,
                        "goal" to goal,
                        "name" to presetName
                    )
                )
                // The repository result passes through unchanged.
                result
            }
    }

}
