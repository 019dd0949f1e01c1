/*
 * Fits a least-squares line to paired samples. solve takes the slope as the mean of x·y minus the
 * product of means, over the mean of x² minus the mean of x squared, then the intercept from the
 * means. predict evaluates that line.
 */
package com.norvedex.shapesense_communicator.regression

import kotlin.math.pow

/* y(x) = a + (b * x) */
class LinearRegression private constructor(val intercept: Double, val slope: Double) {
    fun predict(value: Double): Double = intercept + (value * slope)

    companion object {
        fun solve(xValues: List<Double>, yValues: List<Double>): LinearRegression {
            val predictorAverage = average(xValues)
            val responseAverage = average(yValues)

            // Example: x=[1,2,3] and y=[2,4,6] give slope (28/3-8)/(14/3-4)=2 and intercept 0. If
            // every x is equal, this divides by zero.
            val slope = (average(xValues.multiply(yValues)) - (predictorAverage * responseAverage)) /
                    (average(xValues.multiply(xValues)) - predictorAverage.pow(2))

            return LinearRegression(
                intercept = responseAverage - (predictorAverage * slope),
                slope = slope
            )
        }
    }
}

private fun average(values: List<Double>): Double = values.average()

/* element-wise product of two equally long lists */
private fun List<Double>.multiply(other: List<Double>): List<Double> = zip(other) { a, b -> a * b }
