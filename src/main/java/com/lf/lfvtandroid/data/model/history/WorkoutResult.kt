/*
 * WorkoutResult wraps one stored workout as a raw field map plus its document id, and turns those
 * fields into typed values, flags and display strings. Each getter reads `data` again through the
 * conversion helpers from the utils package, so nothing is cached and derived values such as
 * `activityType` or `isStrengthActivity` come from the same map entries. The formatting methods
 * combine those values with app string resources and the current unit setting. A WorkoutResult
 * moves between components as a Parcelable: `writeToParcel` writes the entry count, each key/value
 * pair and then the id, and `Creator` must read them back in exactly that order. The nested enums
 * classify free-form type strings by substring matching.
 */
package com.lf.lfvtandroid.data.model.history

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.equipment.EquipmentCatalog
import com.lf.lfvtandroid.utils.*
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails
import com.lf.lfvtandroid.data.model.presets.Intensity
import com.lf.lfvtandroid.data.model.presets.StrengthPreset
import com.lf.lfvtandroid.data.model.results.StrengthSummary
import com.lf.lfvtandroid.utils.DateUtils2
import java.util.Objects

/**
 * Most getters look up an entry named after a `Keys` constant, so a field whose key is absent
 * yields null, a default or an empty string rather than an exception.
 */
class WorkoutResult(val data: Map<String, Any?>, val documentId: String) : Parcelable {

    /**
     * A present name is only trimmed, so a blank stored name becomes an empty string; the
     * formatted date is used only when the entry is missing or null.
     */
    val name: String
        get() = data[Keys.NAME]?.toString()?.trim() ?: DateUtils2.formatTimestampDate(date)

    /**
     * Unlike `ActivityType.getActivityTypeFromString`, these checks match the raw `type` string
     * case-sensitively, so a lowercase stored type is not treated as strength or editable here.
     */
    val isStrengthActivity get() = type.contains(ActivityType.STRENGTH_MANUAL.name) || type.contains(ActivityType.STRENGTH_MACHINE.name)
    val isEditable get() = type.contains(ActivityType.STRENGTH_MANUAL.name) || type.contains(ActivityType.CARDIO_MANUAL.name)
    /**
     * Activity id 17 is also the id that `machineImage` maps to the rower icon, and
     * `getDistanceWithUnit` uses this flag to show whole meters.
     */
    val isRower get() = (activityId == 17)
    val isCoach get() = activityType == ActivityType.COACH
    val isCoachPowerMill get() = isPowermillWorkout
    val isGps get() = (activityType == ActivityType.GPS)
    val isCardioManual get() = (activityType == ActivityType.CARDIO_MANUAL)
    /**
     * Unchecked cast of the sets entry; the only caller, `getTotalNumberSetsWithUnit`, reads it
     * after `checkIfSets` has confirmed the entry is non-null.
     */
    private val totalNumberSets get() = (data[Keys.sets.name] as List<*>).size
    /**
     * A missing or non-map `baseType` gives null, which never equals COACH_POWERMILL_ID, so the
     * result is false.
     */
    private fun checkIsCoachPowerMill() = coachBaseType?.let { it[Keys.COACH_ID].asIntOrNull() } == Keys.COACH_POWERMILL_ID
    /**
     * True when the coach base type matches or when the equipment catalog reports the activity id
     * as a climber type.
     */
    private val isPowermillWorkout get() = checkIsCoachPowerMill() || EquipmentCatalog.INSTANCE.isClimberType(activityId)
    private val coachBaseType get() = (data[Keys.BASE_TYPE] as? Map<*, *>)
    val savedByApp get() = data[Keys.savedByApp.name].asBooleanOrDefault()
    val exerciserId get() = data[Keys.exerciserId.name].asStringOrNa()
    val guid get() = data[Keys.guid.name].asStringOrNa()
    val activityId get() = data[Keys.activityId.name].asIntOrDefault()
    /**
     * An absent entry becomes the empty string, which contains none of the enum names and so
     * resolves to `ActivityType.OTHERS`.
     */
    val activityTypeString get() = data[Keys.activityType.name].asStringOrNull() ?: ""
    val activityType get() = ActivityType.getActivityTypeFromString(activityTypeString)
    val machineType get() = data[Keys.machineType.name].asStringOrNa()
    val rowerTypeString get() = data[Keys.rowerType.name].asStringOrNull() ?: ""
    val rowerType get() = RowerType.getRowerTypeFromString(rowerTypeString)
    val incline get() = data[Keys.incline.name].asIntOrNull()
    val coachVideoTitle get() = data[Keys.coachVideoTitle.name].asStringOrNull()
    val coachInstructorName get() = data[Keys.coachInstructorName.name].asStringOrNull()
    val coachLanguage get() = data[Keys.coachLanguage.name].asStringOrNull()
    val coachVideoLength get() = data[Keys.coachVideoLength.name].asIntOrNull()
    val coachVideoThumbnailUrl get() = data[Keys.coachVideoThumbnailUrl.name].asStringOrNull()
    val iconUrl get() = data[Keys.activityIconUrl.name].asStringOrNull() ?: ""
    val intensity get() = Intensity.fromName(data[Keys.intensity.name].asStringOrNa())
    val createdAt get() = data[Keys.createdAt.name].asTimestampOrNow()
    val updatedAt get() = data[Keys.updatedAt.name].asTimestampOrNow()
    val date get() = data[Keys.date.name].asTimestampOrNow()
    val dateString get() = DateUtils2.formatTimestampDateTime(date, isTelsato = true)
    /**
     * Reads the same entry as `activityTypeString` but through a different fallback helper; the
     * string checks at the top of the class use this one.
     */
    val type get() = data[Keys.activityType.name].asStringOrNa()
    val calories get() = data[Keys.calories.name].asIntOrNull()
    /**
     * The checkIf functions test only that the raw entry is non-null. A present value that the
     * typed getter cannot convert still counts as present.
     */
    fun checkIfCalories() = (data[Keys.calories.name] != null)
    val met get() = data[Keys.averageMet.name].asDoubleOrNull()
    val distance get() = data[Keys.distance.name].asDoubleOrNull()
    fun checkIfDistance() = (data[Keys.distance.name] != null)
    val duration get() = data[Keys.duration.name].asDoubleOrNull()
    fun checkIfDuration() = (data[Keys.duration.name] != null)
    val speed get() = data[Keys.averageSpeed.name].asDoubleOrNull()
    private fun checkIfSpeed() = (data[Keys.averageSpeed.name] != null)
    val pace get() = data[Keys.averagePace.name].asStringOrNull()
    val maxHeartRate get() = data[Keys.maxHr.name].asIntOrNull()
    val minHeartRate get() = data[Keys.minHr.name].asIntOrNull()
    val watt get() = data[Keys.averageWatt.name].asIntOrNull()
    val maxWatt get() = data[Keys.maxWatt.name].asIntOrNull()
    val level get() = data[Keys.averageLevel.name].asIntOrNull()
    val rpm get() = data[Keys.averageRpm.name].asDoubleOrNull()
    val steps get() = data[Keys.steps.name].asIntOrDefault()
    val strokePerMinute get() = data[Keys.strokePerMinute.name].asDoubleOrNull()
    val strokePerMinuteMax get() = data[Keys.strokePerMinuteMax.name].asDoubleOrNull()
    val csafeId get() = data[Keys.csafeId.name].asIntOrDefault()
    val note get() = data[Keys.note.name].asStringOrNa()
    /**
     * Ids 18 and 19 share one icon, and any id not listed falls back to the heart-rate icon.
     */
    val machineImage get() =
            when (activityId) {
                1 -> R.drawable.ic_treamill_s
                2 -> R.drawable.ic_bikes_upright_and_recumbent
                4 -> R.drawable.ic_cross_trainer_s
                10000 -> R.drawable.ic_other_icon_svg
                15 -> R.drawable.ic_flexstriders
                16 -> R.drawable.ic_powermills
                17 -> R.drawable.ic_icon_rower
                18 -> R.drawable.ic_gsctrainers
                19 -> R.drawable.ic_gsctrainers
                else -> R.drawable.ic_icon_heart_rate_s
            }

    /**
     * Two-step lookup: activity id to machine, then machine to its string resource.
     */
    val machineNameResource get() = CardioPresetsDetails.Machine.getStringResourceFromMachine(
            CardioPresetsDetails.Machine.getMachineFromActivityId(activityId))

    val distanceClimbed get() = data[Keys.distanceClimbed.name].asDoubleOrNull()
    fun checkIfDistanceClimbed() = (data[Keys.distanceClimbed.name] != null)
    val averageIncline get() = data[Keys.averageIncline.name].asDoubleOrNull()
    val averageLevel get() = data[Keys.averageLevel.name].asDoubleOrNull()
    val splitTime get() = data[Keys.splitTime.name].asIntOrNull()
    val splitTimeMax get() = data[Keys.splitTimeMax.name].asIntOrNull()
    fun checkIfHeartRate() = (data[Keys.averageHr.name] != null)
    fun checkIfPace() = (data[Keys.averagePace.name] != null)
    fun checkIfRpm() = (data[Keys.averageRpm.name] != null)
    fun checkIfSteps() = (data[Keys.steps.name] != null)
    fun checkIfSpm() = (data[Keys.averageStridePerMinute.name] != null)
    private fun checkIfSets() = (data[Keys.sets.name] != null)
    fun checkIfTotalWeightLifted() = (data[Keys.weightLifted.name] != null)
    /**
     * True only for a list with at least one element. A missing entry, a non-list value or an
     * empty list all give false.
     */
    fun checkIfGpsPoints() = (data[Keys.gpsPoints.name] as? List<*>)?.isEmpty()?.not() ?: false
    private fun checkIfIncline() = (data[Keys.incline.name] != null)
    val heartRate get() = data[Keys.averageHr.name].asIntOrNull()
    val paceString get() = data[Keys.averagePace.name].asStringOrNa()
    /**
     * Expects the stored pace as two colon-separated integers, minutes then seconds. For example
     * "5:30" gives 5 * 60 + 30 = 330 seconds. A missing pace falls through to `orDefault`.
     */
    val paceInSeconds
        get() = data[Keys.averagePace.name]?.toString()?.split(":")?.run { this[0].toInt() * 60 + this[1].toInt() }.orDefault()

    /**
     * Rower distances are truncated to whole meters and labelled in meters. Other distances are
     * converted for the given units, or the current units when none are given. `withPadding` adds
     * SPACE_BIG after the label and has no effect without `withUnit`.
     */
    fun getDistanceWithUnit(units: Exerciser.Units? = null, withUnit: Boolean = false, withPadding: Boolean = false) =
            distance?.toDouble()?.let { "${if (isRower) "${it.toInt()}" else Units.distanceForExerciserUnit(units ?: Units.getCurrentUnits(), distance)}${if (withUnit) (if (withPadding) " ${LFApplication.appResources.getString(if (isRower) R.string.unit_meter else Units.getCurrentDistanceUnitsStringRes())}$SPACE_BIG" else " ${LFApplication.appResources.getString(if (isRower) R.string.unit_meter else Units.getCurrentDistanceUnitsStringRes())}") else ""}" }.orDefault()


    /**
     * Treats duration as whole seconds, truncated to Int, and formats it as hh:mm:ss with zero
     * padding. For example, 3725 gives h = 1 and a remainder of 125, which splits into m = 2 and s
     * = 5, so the result is "01:02:05". Three-digit hours print as-is. Returns "" when the entry
     * is absent.
     */
    fun getDurationWithUnit(withPadding: Boolean = false): String {
        return if (checkIfDuration())
            if (withPadding) "${(duration?.toInt() ?: 0).let {
                val     h = it / 3_600
                val    hm = it - (h * 3_600)
                val    m = hm / 60
                val   mh = hm - (m * 60)
                "${if (h < 10) "0$h" else h}:${if (m < 10) "0$m" else m}:${if (mh < 10) "0$mh" else mh}$SPACE_BIG"
            }}" else "${(duration?.toInt() ?: 0).let {
                val     h = it / 3_600
                val    hm = it - (h * 3_600)
                val    m = hm / 60
                val   mh = hm - (m * 60)
                "${if (h < 10) "0$h" else h}:${if (m < 10) "0$m" else m}:${if (mh < 10) "0$mh" else mh}"
            }}"
        else ""
    }

    /**
     * Returns "" when calories are missing or not convertible.
     */
    fun getCaloriesWithUnit(withUnit: Boolean = false) = calories?.let { "$it${if (withUnit) " ${LFApplication.appResources.getString(R.string.unit_cal)}" else ""}" } ?: ""

    // Steps are shown as floors, 17 steps to a floor
    fun getStepsWithUnit(withUnit: Boolean = false, withPadding: Boolean = false) = "${(data[Keys.steps.name].asDoubleOrDefault() / 17).run { this.toInt() }}${if (withUnit) (if (withPadding) " ${LFApplication.appResources.getString(R.string.floors)}$SPACE_BIG" else " ${LFApplication.appResources.getString(R.string.floors)}") else ""}".orDefault()
    /**
     * Returns "" when there is no sets entry; the count is the list length, not a stored set
     * number.
     */
    fun getTotalNumberSetsWithUnit(withUnit: Boolean = false) = if (checkIfSets())  if (withUnit) "$totalNumberSets ${LFApplication.appResources.getString(R.string.sets)}" else totalNumberSets.toString() else ""
    /**
     * Formats with two decimals using the default locale, so the decimal separator follows the
     * device locale. The unit label is added only when `withUnit` is true.
     */
    fun getTotalWeightLiftedWithUnit(context: Context, withUnit: Boolean = false) = "${String.format("%.2f", weightLiftedConverted)} ${if (withUnit) context.getString(Units.getCurrentWeightUnitsStringRes()) else ""}"

    /**
     * Uses the last set's time under tension and is null when there are no sets.
     * `strengthSetsConverted` numbers sets by list position (index + 1) and ignores any stored
     * setNo.
     */
    val totalTime get() = strengthSetsConverted.lastOrNull()?.totalTimeUnderTension
    /**
     * Sums time under tension over all converted sets; an empty or missing list gives 0.
     */
    val totalTimeUnderTension get(): Int = strengthSetsConverted.sumOf { set -> set.totalTimeUnderTension }
    val weightLifted get() = data[Keys.weightLifted.name].asDoubleOrDefault()
    /**
     * Gives 0 when the entry is absent. Otherwise the value is in kilograms for metric users and
     * converted with `kgToPounds` for everyone else.
     */
    val weightLiftedConverted get() = ((data[Keys.weightLifted.name] as Number?)?.toFloat() ?: 0.0f).run { if (checkIfTotalWeightLifted()) if (!Units.isMetricUnits()) kgToPounds() else this else 0.0f }


    /**
     * Every non-GPS activity reads `coachType`, including cardio and strength workouts.
     */
    val gpsOrCoachType get() = if (activityType == ActivityType.GPS) data[Keys.gpsType.name].asStringOrNa() else data[Keys.coachType.name].asStringOrNa()
    /**
     * Null unless the stored value is specifically an ArrayList.
     */
    val gpsPoints get() = data[Keys.gpsPoints.name] as? ArrayList<*>
    val heartRateValue get() = heartRate.heartRateToStringOrNa()
    /**
     * Unlike `strengthSetsConverted`, this keeps each stored setNo and converts every set with
     * `kgToPounds` when units are non-metric. Each list element must be a map, and missing numeric
     * fields default to 0.
     */
    val strengthSetsConvertedPreset get() = (data[Keys.sets.name] as? List<*>)?.map { StrengthPreset.Set(rep = ((it as Map<*, *>)[Keys.SET_REPS] as? Number)?.toInt() ?: 0, resistance = ((it[Keys.SET_RESISTANCE] as? Number)?.toFloat() ?: 0.0f).run { if (!Units.isMetricUnits()) (kgToPounds()) else this }, setNo = (it[Keys.SET_NO] as? Number)?.toInt() ?: 0, totalTimeUnderTension = (it[Keys.TOTAL_TIME_UNDER_TENSION] as Number?)?.toInt() ?: 0) }.orEmpty()
    // Non-metric: strength machines use the pound conversion, other sets are scaled from kilograms
    val strengthSetsConverted get() = (data[Keys.sets.name] as? List<*>)?.mapIndexed { index, item -> StrengthSummary.Set(rep = ((item as Map<*, *>)[Keys.SET_REPS] as? Number)?.toInt() ?: 0,
                                                                                                                            resistance = ((item[Keys.SET_RESISTANCE] as? Number)?.toFloat() ?: 0.0f).run { if (!Units.isMetricUnits()) (if (activityType == ActivityType.STRENGTH_MACHINE) kgToPounds() else (this * 2.20462).toFloat()) else this },
                                                                                                                            setNo = index + 1,
                                                                                                                            defaultRating = (item[Keys.DEFAULT_RATING] as? Number)?.toInt() ?: 0,
                                                                                                                            selectedActivitiesId = item[Keys.SELECTED_ACTIVITIES_ID] as? String,
                                                                                                                            totalTimeUnderTension = (item[Keys.TOTAL_TIME_UNDER_TENSION] as? Number)?.toInt() ?: 0) }.orEmpty()

    /**
     * Equal only to another WorkoutResult with the same documentId and an equal data map.
     * `hashCode` uses just the id, which stays consistent because equal objects share it.
     */
    override fun equals(other: Any?) = documentId
            .takeIf { other is WorkoutResult && (other.documentId == documentId && other.data == data) } != null
    override fun hashCode() = Objects.hash(documentId)

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents() = 0
    /**
     * Write order is fixed as count, key/value pairs, then documentId, and must match
     * `Creator.createFromParcel`. Each value has to be a type `Parcel.writeValue` accepts, or the
     * write throws.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(data.size)
        data.forEach {
            out.writeString(it.key)
            out.writeValue(it.value)
        }
        out.writeString(documentId)
    }

    enum class ActivityType {
        CARDIO_MACHINE,
        CARDIO_MANUAL,
        STRENGTH_MACHINE,
        STRENGTH_MANUAL,
        COACH,
        GPS,
        OTHERS;

        companion object {
            /**
             * The checks run in order on the uppercased input and match substrings, so
             * "cardio_manual_entry" gives CARDIO_MANUAL. COACH and GPS are tested first and win
             * whenever either appears anywhere in the string.
             */
            fun getActivityTypeFromString(type: String) =
                    if (type.uppercase().contains(COACH.name)) COACH
                    else if (type.uppercase().contains(GPS.name)) GPS
                    else if (type.uppercase().contains(CARDIO_MACHINE.name)) CARDIO_MACHINE
                    else if (type.uppercase().contains(CARDIO_MANUAL.name)) CARDIO_MANUAL
                    else if (type.uppercase().contains(STRENGTH_MACHINE.name)) STRENGTH_MACHINE
                    else if (type.uppercase().contains(STRENGTH_MANUAL.name)) STRENGTH_MANUAL
                    else OTHERS

        }
    }


    enum class RowerType {
        HEAT_ROWER,
        ROWER_GX,
        OTHERS;

        companion object {
            /**
             * HEAT_ROWER matches its own enum name, while ROWER_GX matches the literal "GX_ROWER"
             * with the words reversed.
             */
            fun getRowerTypeFromString(type: String) =
                    if (type.uppercase().contains(HEAT_ROWER.name)) HEAT_ROWER
                    else if (type.uppercase().contains("GX_ROWER")) ROWER_GX
                    else OTHERS
        }
    }

    /**
     * Entries are used through `.name` as map keys, so renaming an entry changes which stored
     * field it reads. The companion constants are keys inside each set map and the `baseType` map,
     * plus the top-level name key.
     */
    enum class Keys {
        date,
        activityType,
        calories,
        distance,
        duration,
        sets,
        createdAt,
        updatedAt,
        activityId,
        speed,
        averageSpeed,
        averagePace,
        distanceClimbed,
        steps,
        averageHr,
        averageMet,
        averageWatt,
        elevation,
        incline,
        weightLifted,
        averageRpm,
        averageStridePerMinute,
        maxHr,
        minHr,
        gpsType,
        coachType,
        gpsPoints,
        latitude,
        longitude,
        altitude,
        exerciserId,
        guid,
        intensity,
        machineType,
        note,
        activityIconUrl,
        averageIncline,
        averageLevel,
        splitTime,
        splitTimeMax,
        rowerType,
        strokePerMinute,
        strokePerMinuteMax,
        synchedToFitnessApps,
        totalTime,
        csafeId,
        savedByApp,
        maxWatt,
        coachVideoThumbnailUrl,
        coachInstructorName,
        coachVideoLength,
        coachLanguage,
        coachVideoTitle;

        companion object {
            const val SELECTED_ACTIVITIES_ID = "selectedActivitiesId"
            const val DEFAULT_RATING = "defaultRating"
            const val SET_RESISTANCE = "resistance"
            const val SET_NO = "setNo"
            const val SET_REPS = "rep"
            const val TOTAL_TIME_UNDER_TENSION = "totalTimeUnderTension"
            const val COACH_DISPLAY_NAME = "displayName"
            const val COACH_ID = "id"
            /**
             * Compared as an Int against the `id` read from the `baseType` map.
             */
            const val COACH_POWERMILL_ID = 7
            const val BASE_TYPE = "baseType"
            const val INTENSITY = "intensity"
            const val NAME = "name"
         }
    }

    companion object {
        private const val SPACE_SMALL = " "
        /**
         * SPACE_BIG is appended after a value and its unit when a formatter is called with
         * `withPadding`.
         */
        private const val SPACE_BIG = "   "

        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutResult> = Creator()
    }

    class Creator : Parcelable.Creator<WorkoutResult> {
        override fun createFromParcel(parcel: Parcel): WorkoutResult {
            // Reads the entry count first so it knows how many key/value pairs follow.
            val size = parcel.readInt()
            // A LinkedHashMap keeps entries in the order they were written. A null key or id in
            // the parcel makes `!!` throw.
            return WorkoutResult(LinkedHashMap<String, Any?>(size).also {
                repeat(size) { _ -> it[parcel.readString()!!] = parcel.readValue(WorkoutResult::class.java.classLoader) }
            }, parcel.readString()!!)
        }

        /**
         * Returns an array of nulls of the requested size, as `Parcelable.Creator` expects.
         */
        override fun newArray(size: Int): Array<WorkoutResult?> = arrayOfNulls(size)
    }
}
