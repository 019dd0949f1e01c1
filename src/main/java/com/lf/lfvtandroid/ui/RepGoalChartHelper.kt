/*
 * Drives a ring chart of three sectors (done, current and remaining) that tracks reps against a
 * goal. initPie configures the chart, fills the shared color lists and seeds the entries, and
 * setRep and updateRep then resize those sectors by index. updateRep also animates through a
 * Handler. At or under the goal it steps the current sector through grays; past the goal it fades
 * the whole chart and its number out and back in. The color lists live in this object, so every
 * chart uses the lists filled by the latest initPie.
 */
package com.lf.lfvtandroid.ui

import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.widget.TextView
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.lf.lfvtandroid.R

object RepGoalChartHelper {

    /**
     * These lists are filled only by configureChart, so using any of them before initPie throws
     * because they are lateinit. Each list holds colors for done, current and remaining, in entry
     * order.
     */
    private lateinit var chartColors: ArrayList<Int>
    private lateinit var sectorFlicker1Colors: ArrayList<Int>
    private lateinit var sectorFlicker2Colors: ArrayList<Int>
    private lateinit var sectorFlicker3Colors: ArrayList<Int>

    fun initPie(chart: PieChart, smallSize: Boolean = false) {
        configureChart(chart, smallSize)

        val sets = ArrayList<PieEntry>().apply {
            add(PieEntry(0F, "Done"))
            add(PieEntry(0F, "Current"))
            // Starting at 0, 0, 1 fills the whole ring with the remaining color.
            add(PieEntry(1F, "Goal"))
        }

        val ds = PieDataSet(sets, "").apply {
            colors = chartColors
        }

        chart.data = PieData(ds).apply {
            setDrawValues(false)
        }
        chart.invalidate()
    }

    // set up chart to static values to match regular visual of goal check
    fun setRep(
        chart: PieChart,
        number: Int,
        goal: Int
    ) {
        // Does nothing until initPie has given the chart data.
        chart.data ?: return

        val done = chart.data.dataSet.getEntryForIndex(0)
        val flicker = chart.data.dataSet.getEntryForIndex(1)
        val goalY = chart.data.dataSet.getEntryForIndex(2)

        // The sectors sum to the goal: number 3 and goal 10 give done 2, current 1 and remaining
        // 7.
        goalY.y = (goal - number).toFloat()
        flicker.y = 1f
        done.y = number.toFloat() - 1
        (chart.data.dataSet as PieDataSet).apply {
            // chartColors shows done and current in the same dark gray, so no flicker is visible.
            colors = chartColors
        }
        chart.notifyDataSetChanged()
        chart.invalidate()
    }

    fun updateRep(
        chart: PieChart,
        tvNumber: TextView,
        number: Int,
        goal: Int,
        animationHandler: Handler
    ) {
        chart.data ?: return

        tvNumber.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        // At or under the goal the current sector moves forward. Above the goal the ring stops
        // changing and the whole chart pulses instead.
        if (number <= goal) {
            // move position of flickering sector
            val done = chart.data.dataSet.getEntryForIndex(0)
            val flicker = chart.data.dataSet.getEntryForIndex(1)
            val goalY = chart.data.dataSet.getEntryForIndex(2)
            goalY.y = (goal - number).toFloat()
            flicker.y = 1f
            done.y = number.toFloat() - 1
            (chart.data.dataSet as PieDataSet).apply {
                // This is the first flicker frame. The text below updates at once, the next two
                // frames follow at 75 ms and 150 ms, and chartColors returns at 225 ms.
                colors = sectorFlicker1Colors
            }

            chart.notifyDataSetChanged()
            chart.invalidate()
            // update in middle of chart
            tvNumber.text = number.toString()

            // make center point stronger
            animationHandler.postDelayed({
                (chart.data.dataSet as PieDataSet).apply {
                    colors = sectorFlicker2Colors
                }
                chart.notifyDataSetChanged()
                chart.invalidate()
            }, 75)

            animationHandler.postDelayed({
                (chart.data.dataSet as PieDataSet).apply {
                    colors = sectorFlicker3Colors
                }
                chart.notifyDataSetChanged()
                chart.invalidate()
            }, 75 * 2)

            animationHandler.postDelayed({
                (chart.data.dataSet as PieDataSet).apply {
                    colors = chartColors
                }
                chart.notifyDataSetChanged()
                chart.invalidate()
            }, 75 * 3)

        } else {
            // remove flickering sector
            val flicker = chart.data.dataSet.getEntryForIndex(1)
            // Done and remaining keep their last values, so with current at 0 only those two
            // sectors remain.
            flicker.y = 0f
            (chart.data.dataSet as PieDataSet).apply {
                colors = chartColors
            }

            chart.notifyDataSetChanged()
            chart.invalidate()

            // flicker entire chart, also keep text in sync

            // Done, Flicker, Goal

            // to off
            animationHandler.apply {
                // Alpha drops by 0.15 every 70 ms: 0.85, 0.7, 0.55, 0.4, then 0.25 at 350 ms.
                postDelayed({
                    chart.alpha = .85f
                    tvNumber.alpha = .85f
                }, 70)
                postDelayed({
                    chart.alpha = .7f
                    tvNumber.alpha = .7f
                }, 70 * 2)
                postDelayed({
                    chart.alpha = .55f
                    tvNumber.alpha = .55f
                }, 70 * 3)
                postDelayed({
                    chart.alpha = .4f
                    tvNumber.alpha = .4f
                }, 70 * 4)
                postDelayed({
                    chart.alpha = .25f

                    // Update text AND chart
                    tvNumber.alpha = .25f
                    // The number changes at the faintest frame, 0.25.
                    tvNumber.text = number.toString()
                }, 70 * 5)

                // back to full
                postDelayed({
                    // Alpha climbs back in the same steps, reaching full opacity at 700 ms.
                    chart.alpha = .4f
                    tvNumber.alpha = .4f
                }, 70 * 6)
                postDelayed({
                    chart.alpha = .55f
                    tvNumber.alpha = .55f
                }, (70 * 7))
                postDelayed({
                    chart.alpha = .7f
                    tvNumber.alpha = .7f
                }, (70 * 8))
                postDelayed({
                    chart.alpha = .85f
                    tvNumber.alpha = .85f
                }, (70 * 9))
                postDelayed({
                    chart.alpha = 1f
                    tvNumber.alpha = 1f
                }, (70 * 10))
            }
        }

    }

    /**
     * Sets up a non-interactive ring with no labels or legend, then fills the four color lists
     * from the chart's context.
     */
    private fun configureChart(chart: PieChart, smallSize: Boolean) {
        chart.setNoDataText("")
        chart.setDrawEntryLabels(false)
        chart.legend.isEnabled = false
        chart.setTouchEnabled(false)
        chart.setHoleColor(Color.TRANSPARENT)
        chart.isRotationEnabled = false
        chart.description.isEnabled = false

        chart.rotationAngle = 90f

        if (smallSize) {
            // The hole radius is scaled from the transparent-circle radius, so the larger factor
            // for small charts leaves a thinner ring.
            chart.holeRadius = chart.transparentCircleRadius * 1.6f
        } else {
            chart.holeRadius = chart.transparentCircleRadius * 1.4f
        }

        val context = chart.context

        val sectorGray1 = context.getColor(R.color.repsChartGrayDark)
        val sectorGray2 = context.getColor(R.color.repsChartGrayMid1)
        val sectorGray3 = context.getColor(R.color.repsChartGrayMid2)
        val sectorGray4 = context.getColor(R.color.repsChartGrayMid3)
        val sectorGray5 = context.getColor(R.color.repsChartGrayLight)

        // Only the middle color differs across the lists, so a flicker changes the current sector
        // alone while done stays repsChartGrayDark and remaining stays repsChartGrayLight.
        chartColors = arrayListOf(sectorGray1, sectorGray1, sectorGray5)
        sectorFlicker1Colors = arrayListOf(sectorGray1, sectorGray2, sectorGray5)
        sectorFlicker2Colors = arrayListOf(sectorGray1, sectorGray3, sectorGray5)
        sectorFlicker3Colors = arrayListOf(sectorGray1, sectorGray4, sectorGray5)

    }


}
