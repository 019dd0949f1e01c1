/*
 * Marks whether a chart is still loading or ready to show.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders.models

enum class ChartState {
    LOADING,
    READY
}
