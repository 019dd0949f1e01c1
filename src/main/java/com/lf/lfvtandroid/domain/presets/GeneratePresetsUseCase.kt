/*
 * Turns fetched cardio preset details into WorkoutPreset objects that carry the preset XML and the
 * workout name. Each object takes its list index as workoutId, so ids run 0, 1, 2 in input order.
 * A detail whose conversion throws is printed and skipped, which leaves a gap in the ids.
 */
package com.lf.lfvtandroid.domain.presets

import com.lf.api.models.WorkoutPreset
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails

object GeneratePresetsUseCase {
    fun execute(
        connectedDeviceType: Int,
        presetsDetails: ArrayList<CardioPresetsDetails>
    ): List<WorkoutPreset> {
        val presetList: MutableList<WorkoutPreset> = ArrayList()
        presetsDetails.forEachIndexed { index, _ ->
            try {
                val fetchedPreset = WorkoutPreset()
                fetchedPreset.presetXMLString = presetsDetails[index].presetXml
                fetchedPreset.workoutName = presetsDetails[index].workoutName
                fetchedPreset.workoutId = index
                presetList.add(fetchedPreset)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return presetList
    }
}
