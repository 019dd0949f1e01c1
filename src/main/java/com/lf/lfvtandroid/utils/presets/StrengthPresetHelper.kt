/*
 * Builds the ordered row lists for a strength workout form: section headers, the name, date, time
 * and intensity components, then one row per set. Each public builder starts from a skeleton,
 * either a plain preset, a manual log or a non-connected log, and appends set rows taken from a
 * preset, from a summary or from a single default set. The skeleton functions return a new mutable
 * list on each call, so the appends that follow change only that list. Set rows are sorted by
 * their position. Adjustment rows keep the order they arrive in.
 */
package com.lf.lfvtandroid.utils.presets

import com.google.firebase.Timestamp
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R.string
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.data.model.presets.Intensity
import com.lf.lfvtandroid.data.model.presets.StrengthPreset
import com.lf.lfvtandroid.data.model.results.StrengthSummary
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.PreviousPresetSetItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.CalvaViaAdjustmentItem
import com.lf.lfvtandroid.utils.DateUtils
import com.lf.lfvtandroid.utils.asIntOrDefault
import com.lf.lfvtandroid.utils.orDefault
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.DEFAULT_TIME_VALUE_SECONDS
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentDate
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentIntensity
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentName
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentSetDefault
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentTimeManualLog

object StrengthPresetHelper {
    /**
     * Selector positions returned by getIntensity. Light, at index 0, is the fallback for any
     * missing or unmatched intensity.
     */
    private const val INDEX_INTENSITY_LIGHT = 0
    private const val INDEX_INTENSITY_MODERATE = 1
    private const val INDEX_INTENSITY_VIGOROUS = 2
    private const val INDEX_INTENSITY_EXTREME = 3
    const val MAX_SET_COUNT = 99

    /**
     * The plain preset skeleton holds the workout header, the name and the set header, so any set
     * rows added later land after the set header.
     */
    private fun createEmptyPreset(initialName: String): MutableList<DataItem> {
        return mutableListOf(
            SectionHeaderItem(string.workout_details),
            componentName(initialName, false),
            SectionHeaderItem(string.title_set_details),
        )
    }

    /**
     * The log skeleton puts the date before the workout header and puts time and intensity before
     * the name, which is a different order from createNonConnectedLogPreset.
     */
    private fun createLogEmptyPreset(initialName: String): MutableList<DataItem> {
        return mutableListOf(
            componentDate(),
            SectionHeaderItem(string.workout_details),
            componentTimeManualLog(),
            componentIntensity(),
            componentName(initialName, false),
            SectionHeaderItem(string.title_set_details),
        )
    }

    /**
     * With no summary, the time falls back to DEFAULT_TIME_VALUE_SECONDS and the intensity falls
     * back to index 0, light. A summary with intensity VIGOROUS selects index 2.
     */
    fun createNonConnectedLogPreset(
        initialName: String,
        strengthSummary: StrengthSummary? = null
    ): MutableList<DataItem> {
        return mutableListOf(
            SectionHeaderItem(string.workout_details),
            componentName(initialName, false),
            componentDate(),
            componentTimeManualLog(value = strengthSummary?.duration.orDefault(DEFAULT_TIME_VALUE_SECONDS)),
            componentIntensity(getIntensity(strengthSummary?.intensity)),
            SectionHeaderItem(string.title_set_details),
        )
    }

    private fun createNonConnectedLogFirstHeaderPreset(): MutableList<DataItem> {
        return mutableListOf(
            SectionHeaderItem(string.equipment_adjustments_header)
        )
    }

    private fun createNonConnectedLogSecondHeaderPreset(date: String): MutableList<DataItem> {
        return mutableListOf(
            SectionHeaderItem(string.previous_workout_details_header, date)
        )
    }

    /**
     * A new preset starts with exactly one default set row.
     */
    fun createInitialPreset(initialName: String): List<DataItem> = createEmptyPreset(initialName).also { items ->
        items.add(componentSetDefault())
    }

    fun createItemsFromPreset(preset: StrengthPreset): List<DataItem> = createEmptyPreset(preset.workoutName).also { items ->
        appendSetItems(items, preset.sets)
    }

    /**
     * No summary is passed here, so the form shows the default duration and light intensity
     * whatever the preset held.
     */
    fun createItemsForEditHistoryPreset(preset: StrengthPreset): List<DataItem> = createNonConnectedLogPreset(preset.workoutName).also { items ->
        appendSetItems(items, preset.sets)
    }

    fun createInitialLogItems(initialName: String): List<DataItem> = createLogEmptyPreset(initialName).also {
        it.add(componentSetDefault())
    }

    /**
     * Rows come out in this order: the adjustments block if the list is not empty, then either the
     * previous-workout block plus a form prefilled from the summary, or a blank form with one
     * default set.
     */
    fun createNonConnectedInitialLogItems(
        initialName: String,
        list: List<CalvaViaAdjustmentItem>,
        previousSummary: StrengthSummary?
    ): List<DataItem> {
        val items = mutableListOf<DataItem>()
        if (list.isNotEmpty()) {
            appendSetAdjustmentItems(
                createNonConnectedLogFirstHeaderPreset(),
                list
            ).also {
                items.addAll(it)
            }
        }

        // A null summary or one with null sets gives an empty list, so both cases go to the else
        // branch.
        if (getStrengthSummarySets(previousSummary).isNotEmpty()) {
            appendPreviousSetItems(
                createNonConnectedLogSecondHeaderPreset(getStrengthSummaryDate(previousSummary)),
                getStrengthSummarySets(previousSummary)
            ).also {
                items.addAll(it)
            }

            // The previous sets appear twice: once as PreviousPresetSetItem rows under the dated
            // header, and again as SetItem rows in the new form, whose time and intensity also
            // come from the summary.
            appendSummarySetItems(
                createNonConnectedLogPreset(initialName, previousSummary),
                getStrengthSummarySets(previousSummary)
            ).also {
                items.addAll(it)
            }
        } else {
            items.addAll(createNonConnectedLogPreset(initialName))
            items.add(componentSetDefault())
        }

        return items
    }

    fun createInitialCustomLogItems(workoutResult: WorkoutResult?): List<DataItem> {
        // If the result is null or has no name, the name is the localized custom strength string.
        val name = workoutResult?.name.orDefault(LFApplication.mInstance.getString(string.custom_strength))
        return mutableListOf(
            componentDate(),
            SectionHeaderItem(string.workout_details),
            componentTimeManualLog(value = workoutResult?.duration.asIntOrDefault(DEFAULT_TIME_VALUE_SECONDS)),
            componentIntensity(getIntensity(workoutResult?.intensity)),
            componentName(name, false),
            SectionHeaderItem(string.title_set_details)
        ).also {
            // A null result or a result with no converted sets still yields one default set row.
            appendSetItemsFromSummary(it, workoutResult?.strengthSetsConverted.orEmpty())
        }
    }

    private fun appendSetItemsFromSummary(
        items: MutableList<DataItem>,
        sets: List<StrengthSummary.Set>
    ): MutableList<DataItem> {
        // This append adds a default set when the list is empty, which appendSetItems and
        // appendSummarySetItems do not do.
        if (sets.isEmpty()) items.add(componentSetDefault())
        else items.addAll(sets.mapIndexed { _, set -> SetItem(set.setNo, set.rep, set.resistance) }
            .sortedBy { it.position })
        return items
    }

    fun createLogItemsFromPreset(preset: StrengthPreset): List<DataItem> = createLogEmptyPreset(preset.workoutName).also { items ->
        appendSetItems(items, preset.sets)
    }

    private fun appendSetItems(
        items: MutableList<DataItem>,
        sets: List<StrengthPreset.Set>
    ): MutableList<DataItem> {
        // If the preset has no sets, nothing is added, so the form ends at the set header with no
        // set rows.
        items.addAll(sets.mapIndexed { _, set -> SetItem(set.setNo, set.rep, set.resistance) }
            .sortedBy { it.position })
        return items
    }

    fun appendSummarySetItems(
        items: MutableList<DataItem>,
        sets: List<StrengthSummary.Set>,
    ): MutableList<DataItem> {
        // Public counterpart of appendSetItems for summary sets. It adds nothing when the list is
        // empty.
        items.addAll(sets.mapIndexed { _, set -> SetItem(set.setNo, set.rep, set.resistance) }
            .sortedBy { it.position })
        return items
    }

    private fun appendPreviousSetItems(
        items: MutableList<DataItem>,
        sets: List<StrengthSummary.Set>,
    ): MutableList<DataItem> {
        items.addAll(sets.mapIndexed { _, set -> PreviousPresetSetItem(set.setNo, set.rep, set.resistance) }
            .sortedBy { it.position })
        return items
    }

    private fun appendSetAdjustmentItems(
        items: MutableList<DataItem>,
        sets: List<CalvaViaAdjustmentItem> ,
    ): MutableList<DataItem> {
        // Builds a new item for each adjustment from its fields and keeps the input order, since
        // no sort is applied.
        items.addAll(sets.mapIndexed { _, set -> CalvaViaAdjustmentItem(set.itemId, set.listResource, set.selectedIndex, set.selected, set.name) })
        return items
    }

    // Maps an intensity to its selector index; a missing intensity falls back to light.
    private fun getIntensity(intensity: Intensity?): Int {
        // For example, null gives 0 and EXTREME gives 3.
        return when (intensity) {
            Intensity.MODERATE -> INDEX_INTENSITY_MODERATE
            Intensity.VIGOROUS -> INDEX_INTENSITY_VIGOROUS
            Intensity.EXTREME -> INDEX_INTENSITY_EXTREME
            else -> INDEX_INTENSITY_LIGHT
        }
    }

    private fun getStrengthSummarySets(strengthSummary: StrengthSummary?): List<StrengthSummary.Set> {
        return strengthSummary?.sets.orEmpty()
    }

    /**
     * If the summary or its createdAt is missing, the current time is formatted instead. In
     * practice this is reached only when the summary has sets, so the null-summary fallback does
     * not come into play here.
     */
    private fun getStrengthSummaryDate(strengthSummary: StrengthSummary?): String {
        return DateUtils.convertTimestampToDateString(
            strengthSummary?.createdAt.orDefault(Timestamp.now())
        )
    }
}
