/*
 * Models a labelled picker whose options are string resource IDs, with selection holding the index
 * of the chosen one and showRoller tracking whether the picker is shown.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders.models

import android.content.Context
import androidx.annotation.StringRes
import java.util.Locale

class RollerItem(
    @param:StringRes val textResource: Int,
    private val listResource: List<Int>,
    var selection: Int,
    var showRoller: Boolean
) : DataItem() {

    /**
     * Throws if selection is outside 0 until getListSize().
     */
    val selectionTextResource: Int get() = listResource[selection]

    fun getListSize() = listResource.size

    /**
     * Keeps list order, so an index into this array matches selection.
     */
    fun getArrayItemToString(context: Context) =
        listResource.map { context.getString(it).uppercase(Locale.ROOT) }.toTypedArray()

    override fun deepEquals(other: Any?): Boolean {
        return (equals(other) && other is RollerItem
                && textResource == other.textResource
                && listResource == other.listResource
                && selection == other.selection
                && showRoller == other.showRoller)
    }
}
