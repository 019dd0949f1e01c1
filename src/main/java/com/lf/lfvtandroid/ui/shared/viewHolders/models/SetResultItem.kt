/*
 * Holds one set's result for a list item, with string getters for binding and a mutable collapse
 * flag; chart data starts in LOADING.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders.models

data class SetResultItem(
    val id: Int,
    val setNumber: Int = 0,
    val title: String = "",
    val subTitle: String = "",
    val type: String = "",
    val numberGrade: String = "",
    val wordGrade: String = "",
    val weight: Double = 0.0,
    val totalReps: Int = 0,
    val unit: String = "",
    var isCollapsed: Boolean = false,
    var documentId: String? = null,
    var realTimeChart: List<Int>? = null,
    var chartState: ChartState = ChartState.LOADING,
    var isSmartGuideEnabled: Boolean? = null
) {
    /**
     * LOADING is the default chartState here and in SetItem.
     */
    enum class ChartState {
        LOADING, READY
    }

    fun totalRepsString() = totalReps.toString()

    /**
     * Uses Double.toString, so a weight of 100 renders as "100.0".
     */
    fun weightString() = weight.toString()

    fun inverseVisibility() {
        isCollapsed = !isCollapsed
    }
}
