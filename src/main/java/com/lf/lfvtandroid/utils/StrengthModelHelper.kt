/*
 * Builds the adjustment rows shown for a strength machine: seat position, body position, range of
 * motion and shin pad, in that order. A row is added only when machineSettings is present and
 * returns a non-empty option list for it. Each row's selection comes from savedSettings, looked up
 * by the row's name. Only the seat position falls back to a computed default when nothing is
 * saved. That default reads the current exerciser's height from ExerciserRepository and matches it
 * against the height keys of the model's config.
 */
package com.lf.lfvtandroid.utils

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.CalvaViaAdjustmentItem

object StrengthModelHelper {

    fun getAdjustmentItems(
        calvaViaModel: CalvaViaModel,
        savedSettings: Map<String, String?>
    ): MutableList<CalvaViaAdjustmentItem> {
        val list = mutableListOf<CalvaViaAdjustmentItem>()
        // The option list is passed unchanged into the item; an empty list skips the row entirely
        // rather than adding a row with no choices.
        calvaViaModel.machineSettings?.seatPositionList()?.let { strList ->
            if (strList.isNotEmpty()) {
                val item = CalvaViaAdjustmentItem(R.string.seat_position, strList, name = "seatPosition")
                val savedValue = savedSettings[item.name]
                if (savedValue == null) {
                    // Pick a default seat position from the exerciser's height, clamped to the configured range
                    val height =
                        ExerciserRepository.getInstance().currentExerciser.value?.height?.cmToInches()?.toInt()
                    // Config keys are height strings, sorted as strings; the first and last are
                    // then read as the lower and upper bounds.
                    val minMaxHeightList = calvaViaModel.config?.keys?.toList()?.sorted()
                    // A missing or zero height, or an absent or empty config, leaves the seat row
                    // with no default selection.
                    if (height != null && height != 0 && !minMaxHeightList.isNullOrEmpty()) {
                        // A height above the top key is clamped to it. For example, height 80 with
                        // keys "60" to "76" selects the seat position from config["76"].
                        if (height > minMaxHeightList.last().toInt()) {
                            item.selectOption(
                                calvaViaModel.config?.get(minMaxHeightList.last())?.seatPosition.toString()
                            )
                        } else if (height < minMaxHeightList.first().toInt()) {
                            item.selectOption(
                                calvaViaModel.config?.get(minMaxHeightList.first())?.seatPosition.toString()
                            )
                        } else {
                            // Within range, the height itself, as a string, is the lookup key.
                            item.selectOption(
                                calvaViaModel.config?.get(height.toString())?.seatPosition.toString()
                            )
                        }
                    } else {
                        item.selectOption(null)
                    }
                } else {
                    item.selectOption(savedValue)
                }
                list.add(item)
            }
        }
        calvaViaModel.machineSettings?.bodyPositionList()?.let {
            if (it.isNotEmpty()) {
                val item = CalvaViaAdjustmentItem(R.string.body_position, it, name = "bodyPosition")
                // Body position, range of motion and shin pad get no computed default; a missing
                // saved value is passed on as null.
                item.selectOption(savedSettings[item.name])
                list.add(item)
            }
        }
        calvaViaModel.machineSettings?.rangeOfMotionList()?.let {
            if (it.isNotEmpty()) {
                val item =
                    CalvaViaAdjustmentItem(R.string.range_of_motion, it, name = "rangeOfMotion")
                item.selectOption(savedSettings[item.name])
                list.add(item)
            }
        }
        calvaViaModel.machineSettings?.shinPadList()?.let {
            if (it.isNotEmpty()) {
                val item = CalvaViaAdjustmentItem(R.string.shin_pad, it, name = "shinPad")
                item.selectOption(savedSettings[item.name])
                list.add(item)
            }
        }
        return list
    }

}
