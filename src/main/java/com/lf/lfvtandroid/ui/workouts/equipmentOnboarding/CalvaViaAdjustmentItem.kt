/*
 * Parcelable list row holding a named adjustment's option strings and the chosen index, where -1
 * means none chosen and the getter then returns an empty string.
 */
package com.lf.lfvtandroid.ui.workouts.equipmentOnboarding

import android.os.Parcelable
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import kotlinx.android.parcel.Parcelize

@Parcelize
class CalvaViaAdjustmentItem(
    val itemId: Int,
    val listResource: List<String>,
    var selectedIndex: Int = -1,
    var selected: Boolean = false,
    val name: String
) : DataItem(), Parcelable {
    fun getSelectedOption() = if (selectedIndex >= 0) listResource[selectedIndex] else ""

    /**
     * No match or a null option gives -1; with duplicate options the last matching index wins.
     */
    fun selectOption(option: String?) {
        selectedIndex = -1
        listResource.forEachIndexed { i, o ->
            if (o == option) {
                selectedIndex = i
            }
        }
    }
}
