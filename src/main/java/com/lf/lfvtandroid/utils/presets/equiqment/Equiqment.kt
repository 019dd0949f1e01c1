/*
 * Declares the operations for building and editing a preset as a flat ArrayList of DataItem rows:
 * a list is created, then passed to the interval and update methods, each returning a list that
 * may be null.
 */
package com.lf.lfvtandroid.utils.presets.equiqment

import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem

import java.util.ArrayList
import java.util.HashMap

interface Equiqment {
    /**
     * Builds a starting list from a weight unit, which may be null, and a code string.
     */
    fun initialPresets(weightUnit : Exerciser.Units?,code:String): ArrayList<DataItem>?
    fun addInterval(
        list: ArrayList<DataItem>, weightUnit : Exerciser.Units?,intervalHeaderPosition:Int): ArrayList<DataItem>?
    fun deleteInterval(
        list: ArrayList<DataItem>, position:Int, intervalHeaderPosition :Int): ArrayList<DataItem>?
    fun updatePresets(
        list: ArrayList<DataItem>,
        type: Int, selectionType: Int, position: Int,
        weightUnit : Exerciser.Units?, intervalHistory: HashMap<Int, HashMap<Int, Any>>
    ): ArrayList<DataItem>?
    fun matchPresets(weightUnit : Exerciser.Units?,details: CardioPresetsDetails): ArrayList<DataItem>?
}
