/*
 * Turns coach video ids and difficulty text into enums, and builds the ordered rows of a workout
 * summary. buildSummaryItems looks the activity id up in EquipmentCatalog.equipmentTypeMap and
 * picks a fixed list of PresetsItem rows by the type code it finds. Code 1015 splits on rower type
 * and can fall back to buildLevelItems. initialWorkoutSummary drops null rows from that list for
 * machine workouts, while createManualCardioWorkoutList builds shorter lists for manually logged
 * ones. Every function sits in a companion object, keeps no state and reads only its arguments
 * plus strings from LFApplication.
 */
package com.lf.lfvtandroid.utils.workoutSummary

import com.lf.lfvtandroid.utils.orDefault
import com.lf.lfvtandroid.utils.orDefaultNotAvailable
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.data.model.history.WorkoutSummaryHelperModel
import com.lf.lfvtandroid.data.model.presets.PresetsItem
import app.equipment.EquipmentCatalog
import app.preset.items.PresetItems

/**
 * Serves as a namespace: every member shown is a nested enum or a companion function, so no
 * instance is needed to call them.
 */
abstract class WorkoutSummaryHelper {
    /**
     * Broad equipment category of a coach video; several base type ids fold into one constant,
     * unlike CoachEquipmentBaseType, which keeps one per id.
     */
    enum class CoachType {
        TREADMILL_RUN,
        STATIONARY_BIKE,
        ELLIPTICAL,
        CARDIO,
        OTHERS;

        companion object {
            /**
             * The coach type of a video's equipment base type id; several ids share a type and an
             * id not listed gives OTHERS.
             */
            fun getCoachTypeFromStrapiBaseTypeId(baseTypeId: String): CoachType {
                // Example: "9" gives TREADMILL_RUN here but MYLES in CoachEquipmentBaseType, and
                // "10" gives OTHERS here but TREADMILL there, so the two mappings can disagree for
                // the same id.
                return when (baseTypeId) {
                    "1", "9" -> TREADMILL_RUN
                    "3", "4" -> STATIONARY_BIKE
                    "2", "5", "6", "8" -> ELLIPTICAL
                    "7" -> CARDIO
                    else -> OTHERS
                }
            }
        }
    }

    /**
     * Coach video difficulty, read from free text by the companion function below.
     */
    enum class CoachDifficulty {
        BEGINNER,
        INTERMEDIATE,
        ADVANCED;

        companion object {
            /**
             * The difficulty a video's text names, tested in order as a case-sensitive substring;
             * text naming none gives BEGINNER.
             */
            fun getCoachDifficultyFromStrapiDifficulty(difficulty: String): CoachDifficulty =
                when {
                    // Order decides mixed text: "Intermediate to Advanced" gives INTERMEDIATE
                    // because that test runs before the Advanced one. Lowercase "advanced" matches
                    // nothing and ends as BEGINNER.
                    difficulty.contains("Beginner") -> BEGINNER
                    difficulty.contains("Intermediate") -> INTERMEDIATE
                    difficulty.contains("Advanced") -> ADVANCED
                    else -> BEGINNER
                }
        }
    }

    /**
     * Constants follow the numeric base type ids handled by getCoachEquipmentBaseTypeFromStrapiBaseTypeId: "1" is TREADMILL and
     * "9" is MYLES.
     */
    enum class CoachEquipmentBaseType {
        /**
         * Declared in id order, so each ordinal is the base type id minus one, e.g. ordinal 8 for
         * MYLES from "9"; the mapping below matches by string, not by ordinal.
         */
        TREADMILL, CROSS_TRAINER, UPRIGHT_BIKE, RECUMBENT_BIKE, FLEX_STRIDER, ARC_TRAINER, POWERMILL, GSC_TRAINER, MYLES;

        companion object {
            fun getCoachEquipmentBaseTypeFromStrapiBaseTypeId(baseTypeId: String): CoachEquipmentBaseType {
                // Any id outside "1" to "9" falls back to TREADMILL, never to an unknown value, so
                // a bad id cannot be told apart from a real treadmill.
                return when (baseTypeId) {
                    "1" -> TREADMILL
                    "2" -> CROSS_TRAINER
                    "3" -> UPRIGHT_BIKE
                    "4" -> RECUMBENT_BIKE
                    "5" -> FLEX_STRIDER
                    "6" -> ARC_TRAINER
                    "7" -> POWERMILL
                    "8" -> GSC_TRAINER
                    "9" -> MYLES
                    else -> TREADMILL
                }
            }

        }


    }

    companion object {
        /**
         * Takes an activity id, not a type code; the code comes from the catalogue map below. Rows
         * are typed nullable, and initialWorkoutSummary filters the nulls out. units reaches only
         * the distance, speed, pace and elevation rows.
         */
        fun buildSummaryItems(
            equipmentType: Int,
            units: Exerciser.Units?,
            workoutSummaryModel: WorkoutSummaryHelperModel
        ): ArrayList<PresetsItem?> {
            // An id missing from the map yields null, which matches no numeric branch and so gets
            // the generic else list of seven rows.
            val equipmentTypeCode = EquipmentCatalog.equipmentTypeMap[equipmentType]
            return when (equipmentTypeCode) {
                // These five codes get ten rows: the generic seven plus average incline, METs and
                // watts. Incline is formatted with one decimal in the default locale, e.g. 3.14
                // gives "3.1", with a comma separator in some locales. METs uses toString with no
                // rounding. A null value in either shows the orDefaultNotAvailable text.
                1000,
                1005,
                1006,
                1008,
                1011 -> arrayListOf<PresetsItem?>(
                    PresetItems.createTimeItem(
                        workoutSummaryModel.time
                    ),
                    PresetItems.createDistanceItem(workoutSummaryModel.distance, units),
                    PresetItems.createCaloriesItem(workoutSummaryModel.calorie),
                    PresetItems.createSpeedItem(workoutSummaryModel.averageSpeed, units),
                    PresetsItem(
                        R.string.avg_incline,
                        R.drawable.ic_icon_incline_s,
                        (
                            workoutSummaryModel.averageIncline?.let { "%.1f".format(it) }
                        ).orDefaultNotAvailable(),
                        " " + LFApplication.getInstance().getString(R.string.percent),
                        false
                    ),

                    PresetItems.createHeartRateItem(workoutSummaryModel.averageHeartRate),
                    PresetItems.createPaceItem(workoutSummaryModel.pace, units),
                    PresetItems.createElevationItem(
                        workoutSummaryModel.distanceClimbed,
                        units
                    ),
                    PresetsItem(
                        R.string.mets,
                        R.drawable.ic_icon_mets_s,
                        (workoutSummaryModel.mets?.toString()).orDefaultNotAvailable(),
                        "",
                        false
                    ),
                    PresetItems.createWattsItem(workoutSummaryModel.watts)
                )

                // These codes get six rows with no distance. Speed is converted, e.g. 0.06096 /
                // 2.54e-5 = 2400, then / 60 = 40, then / 8 = 5.0, shown as "5.0" with the
                // speed_spm_unit label. Floors are the climbed distance / 17, truncated: 100 gives
                // 5.88, then 5. A null distance is first replaced by orDefault's value. The steps
                // row gets the raw climbed distance.
                1010,
                1013,
                1009 -> arrayListOf(
                    PresetItems.createTimeItem(workoutSummaryModel.time),
                    PresetItems.createCaloriesItem(workoutSummaryModel.calorie),
                    PresetsItem(
                        R.string.avg_speed,
                        R.drawable.ic_icon_speed_s,
                        (
                            workoutSummaryModel.averageSpeed?.let {
                                "%.1f".format(it.toDouble() / 2.54e-5 / 60.0 / 8.0)
                            }
                        ).orDefaultNotAvailable(),
                        " " + LFApplication.getInstance().getString(R.string.speed_spm_unit),
                        false
                    ),
                    PresetItems.createHeartRateItem(workoutSummaryModel.averageHeartRate),
                    PresetItems.createFloorsItem((workoutSummaryModel.distanceClimbed.orDefault() / 17.0).toInt()),
                    PresetItems.createStepsItem(workoutSummaryModel.distanceClimbed)
                )

                // Only HEAT_ROWER gets the twelve-row list below; any other rowerType, null
                // included, gets the six buildLevelItems rows. The fourth heat-rower row has an
                // empty label resource, no icon and an empty value and unit, so every row after it
                // sits one place later.
                1015 -> if (workoutSummaryModel.rowerType == WorkoutResult.RowerType.HEAT_ROWER) {
                    // Max strokes uses one decimal like incline, e.g. 27 gives "27.0"; max watts
                    // uses toString. Both show the orDefaultNotAvailable text when null.
                    arrayListOf(
                        PresetItems.createTimeItem(workoutSummaryModel.time),
                        PresetItems.createMetersDistanceItem(workoutSummaryModel.distance),
                        PresetItems.createCaloriesItem(workoutSummaryModel.calorie),
                        PresetsItem(
                            R.string.unit_empty,
                            null,
                            "",
                            "",
                            false
                        ),
                        PresetItems.createStrokesItem(workoutSummaryModel.strokePerMinute),
                        PresetsItem(
                            R.string.strokes_max,
                            R.drawable.ic_icon_heart_rate_s,
                            (workoutSummaryModel.strokePerMinuteMax?.toDouble()?.let { "%.1f".format(it) }).orDefaultNotAvailable(),
                            " " + LFApplication.getInstance().getString(R.string.spm)
                        ),
                        PresetItems.createSplitTimeItem(workoutSummaryModel.splitTime),
                        PresetsItem(
                            R.string.split_time_max,
                            R.drawable.ic_icon_pace_s,
                            (
                                workoutSummaryModel.splitTimeMax?.toInt()?.let {
                                    // Max split time is truncated to whole seconds and then split
                                    // into minutes and seconds: 125.7 gives 125, shown as "02:05".
                                    // Minutes are not capped, so 3725 gives "62:05".
                                    String.format(
                                        "%02d:%02d",
                                        it / 60,
                                        it % 60
                                    )
                                }
                            ).orDefaultNotAvailable(),
                            LFApplication.getInstance().getString(R.string.label_split_500_m)
                        ),
                        PresetItems.createWattsItem(workoutSummaryModel.watts),
                        PresetsItem(
                            R.string.max_watts,
                            R.drawable.ic_icon_watts_l,
                            (workoutSummaryModel.maxWatts?.toString()).orDefaultNotAvailable(),
                            "",
                            false
                        ),

                        PresetItems.createHeartRateItem(workoutSummaryModel.averageHeartRate),
                        PresetItems.createMaxHeartRateItem(workoutSummaryModel.maxHr)
                    )
                } else buildLevelItems(workoutSummaryModel)

                else -> arrayListOf(
                    PresetItems.createTimeItem(workoutSummaryModel.time),
                    PresetItems.createDistanceItem(workoutSummaryModel.distance, units),
                    PresetItems.createCaloriesItem(workoutSummaryModel.calorie),
                    PresetItems.createSpeedItem(workoutSummaryModel.averageSpeed, units),
                    PresetItems.createHeartRateItem(workoutSummaryModel.averageHeartRate),
                    PresetItems.createPaceItem(workoutSummaryModel.pace, units),
                    PresetItems.createElevationItem(
                        workoutSummaryModel.distanceClimbed,
                        units
                    )
                )
            }
        }

        /** The summary items of a machine workout, as [buildSummaryItems] lists them. */
        fun initialWorkoutSummary(
            workoutActivityId: Int,
            currentUnit: Exerciser.Units?,
            workoutResult: WorkoutSummaryHelperModel
        ): List<PresetsItem> = buildSummaryItems(workoutActivityId, currentUnit, workoutResult).filterNotNull()

        /**
         * The summary items of a manually logged cardio workout: rowers (code 1015) get the level
         * items, climbers time, floors (climbed distance / 17, truncated), steps and calories, and
         * every other activity time, distance in the user's units and calories.
         */
        fun createManualCardioWorkoutList(
            activityId: Int,
            result: WorkoutSummaryHelperModel,
            units: Exerciser.Units?
        ): List<PresetsItem> = when {
            // Tested first, so a rower id gets the level rows even if isClimberType would also
            // accept it. Manual rower entries never get the heat-rower list, whatever the rower
            // type.
            EquipmentCatalog.equipmentTypeMap[activityId] == 1015 -> buildLevelItems(result).filterNotNull()
            // The climber check takes the activity id itself, not the mapped code. Floors use the
            // same divide-by-17 truncation as codes 1009, 1010 and 1013, e.g. 50 gives 2.
            EquipmentCatalog.INSTANCE.isClimberType(activityId) -> listOf(
                PresetItems.createTimeItem(result.time),
                PresetItems.createFloorsItem((result.distanceClimbed.orDefault() / 17.0).toInt()),
                PresetItems.createStepsItem(result.distanceClimbed),
                PresetItems.createCaloriesItem(result.calorie)
            )
            else -> listOf(
                PresetItems.createTimeItem(result.time),
                PresetItems.createDistanceItem(result.distance, units),
                PresetItems.createCaloriesItem(result.calorie)
            )
        }

        /**
         * The label of a partner activity type, matched ignoring case; any other type gives the
         * "others" label.
         */
        fun getPearStringResourcesFromPearKey(activityType: String): Int =
            when (activityType.uppercase()) {
                "ROWING" -> R.string.pear_rowing
                "STRENGTH" -> R.string.pear_strength
                "MEDITATION" -> R.string.pear_meditation
                "TREADMILL_WALK" -> R.string.pear_treadmill_walk
                "STRETCHING" -> R.string.pear_stretching
                "RUN" -> R.string.pear_run
                "BIKE" -> R.string.pear_bike
                "HIIT" -> R.string.pear_hiit
                "WALK" -> R.string.pear_walk
                "YOGA" -> R.string.pear_yoga
                "TREADMILL_RUN" -> R.string.pear_treadmill_run
                "PADDLE_SPORTS" -> R.string.pear_paddle_sports
                "SWIMMING" -> R.string.pear_swimming
                "STATIONARY_BIKE" -> R.string.pear_stationary_bike
                "ELLIPTICAL" -> R.string.pear_elliptical
                "CARDIO" -> R.string.pear_cardio
                else -> R.string.pear_others
            }

        /**
         * Six rows shared by non-heat rowers in buildSummaryItems and by rower entries in
         * createManualCardioWorkoutList. Level is shown with toString, or the
         * orDefaultNotAvailable text when null.
         */
        fun buildLevelItems(workoutSummaryModel: WorkoutSummaryHelperModel): ArrayList<PresetsItem?> = arrayListOf(
            PresetItems.createTimeItem(workoutSummaryModel.time),
            PresetItems.createMetersDistanceItem(workoutSummaryModel.distance),
            PresetItems.createCaloriesItem(workoutSummaryModel.calorie),
            PresetItems.createStrokesItem(workoutSummaryModel.strokePerMinute),
            PresetsItem(
                R.string.level,
                R.drawable.ic_level,
                (workoutSummaryModel.level?.toString()).orDefaultNotAvailable(),
                ""
            ),
            PresetItems.createSplitTimeItem(workoutSummaryModel.splitTime)
        )

    }
}
