/*
 * Holds one exercise set's state for a list item: its position, reps, weight and unit, plus a
 * collapse flag and realtime chart data that can change after creation. deepEquals gives a
 * stricter content comparison, and the weight helpers format the value or convert it to kilograms
 * for totals.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders.models

import app.barcode.datamatrix.AppUtils

data class SetItem(
    var position: Int,
    var repetitions: Int,
    var weight: Float,
    var totalTimeUnderTension: Int = 0,
    var weightUnit: String = "",
    var isCollapsed: Boolean = false,
    val numberGrade: Int = 0,
    var documentId: String? = null,
    var realTimeChart: List<Int>? = null,
    var chartState: SetResultItem.ChartState = SetResultItem.ChartState.LOADING,
    val isSmartGuideEnabled: Boolean = false
) : DataItem() {
    /**
     * True only when other is a SetItem equal under data-class equality, which compares every
     * constructor property, including isCollapsed and chartState.
     */
    override fun deepEquals(other: Any?): Boolean =
        this == other && other is SetItem &&
                repetitions == other.repetitions &&
                position == other.position &&
                weight == other.weight &&
                totalTimeUnderTension == other.totalTimeUnderTension &&
                weightUnit == other.weightUnit

    fun getWeightFormatted() = AppUtils.formatNumber(weight.toDouble())

    // Pounds are converted to kilograms unless the weight is already in kilograms
    fun getWeightInKg(isKg: Boolean) = if (isKg) weight else (weight / 2.20462).toFloat()

    /**
     * Toggles collapse in place, so two calls restore the original state.
     */
    fun inverseVisibility() {
        isCollapsed = !isCollapsed
    }
}
