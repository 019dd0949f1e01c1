/*
 * Draws a scrolling line chart with no axes, legend or touch highlighting, and marks its newest
 * point with a circle. initChart builds the chart from an optional list of values and must run
 * first, because addYValue reads the two data sets it attaches. Each addYValue call appends one
 * point past the current largest x, moves the circle to that point and scrolls the view to the
 * end.
 */
package com.lf.lfvtandroid.ui

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.lf.lfvtandroid.R

object LiveChartHelper {
    private const val MIN_X_VISIBLE_RANGE = 100F
    private const val MAX_X_VISIBLE_RANGE = 200F
    private const val MAX_X_VISIBLE_RANGE_WORKOUT = 100F


    fun initChart(chart: LineChart, yList: List<Int>? = null) {
        val ySet = ArrayList<Entry>()
        // A null or empty list leaves the line empty. Otherwise x starts at 1, so [5, 7] becomes
        // (1, 5) and (2, 7).
        if (!yList.isNullOrEmpty()) {
            yList.forEachIndexed { index, y -> ySet.add(Entry(index + 1F, y.toFloat())) }
        }
        liveChartSetup(chart, LineDataSet(ySet, null))
    }

    fun addYValue(chart: LineChart, newY: Int) {

        // Index 0 is the line set that liveChartSetup attaches first. On an empty set the new x is
        // 1; otherwise it is one past the largest x, so after [5, 7] the next value lands at x =
        // 3.
        val dataSet = chart.data.dataSets[0]
        val entry = Entry(if (dataSet.entryCount == 0) 1F else dataSet.xMax + 1, newY.toFloat())
        dataSet.addEntry(entry)
        chart.setVisibleXRangeMinimum(MIN_X_VISIBLE_RANGE)
        chart.setVisibleXRangeMaximum(MIN_X_VISIBLE_RANGE)
        // Index 1 is the circle set. Clearing it first leaves only the newest entry circled.
        val pointDataSet = chart.data.dataSets.getOrNull(1)
        if (pointDataSet != null) {
            pointDataSet.clear()
            pointDataSet.addEntry(entry)
        }
        // Recalculates the data bounds and then the chart, so that xMax and the view include the
        // new entry before scrolling.
        chart.data.notifyDataChanged()
        chart.notifyDataSetChanged()
        chart.moveViewToX(dataSet.xMax)

    }

    private fun liveChartSetup(chart: LineChart, ds: LineDataSet) {
        chart.isHighlightPerDragEnabled = false
        chart.isHighlightPerTapEnabled = false

        chart.isDragEnabled = true
        chart.setTouchEnabled(true)
        chart.setPinchZoom(false)
        chart.description = null
        chart.legend.isEnabled = false

        chart.setDrawGridBackground(false)
        chart.setNoDataText("")

        // disable axes/labels/grid
        chart.axisLeft.setDrawLabels(false)
        chart.axisLeft.setDrawGridLines(false)
        chart.axisLeft.isInverted = true
        chart.axisLeft.setEnabled(false)
        chart.axisRight.setEnabled(false)
        chart.xAxis.setEnabled(false)
        chart.setVisibleXRangeMinimum(MIN_X_VISIBLE_RANGE)
        chart.setVisibleXRangeMaximum(MAX_X_VISIBLE_RANGE)

        // style second line point highlight
        val pointDataSet = LineDataSet(ArrayList<Entry>(), null)
        pointDataSet.setDrawCircles(true)
        pointDataSet.setCircleColor(ContextCompat.getColor(chart.context, R.color.primaryDisabled))
        pointDataSet.setCircleHoleColor(Color.WHITE)
        pointDataSet.setCircleHoleRadius(5f)
        pointDataSet.setCircleRadius(12f)

        // Order matters: addYValue reads the line at index 0 and the circle set at index 1.
        chart.data = LineData(ds, pointDataSet)

        ds.setDrawCircles(false)
        ds.setDrawValues(false)
        ds.setDrawIcons(true)

        ds.setColor(ContextCompat.getColor(chart.context, R.color.primary))
        ds.lineWidth = 8f
        ds.mode = LineDataSet.Mode.CUBIC_BEZIER
        chart.invalidate() // refresh

        chart.setVisibleXRangeMinimum(MIN_X_VISIBLE_RANGE)
        chart.setVisibleXRangeMaximum(MAX_X_VISIBLE_RANGE)
        chart.moveViewToX(ds.xMax)

    }
}
