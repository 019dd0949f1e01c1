package com.norvedex.shapesense_communicator.regression

import Jama.Matrix
import kotlin.math.pow

// y = b_0 + b_1*x + b_2*x^2 ...
data class MultipleLinearRegression(val betas: List<Double>) {
    /**
     * Sums betas[i] * value^i, so betas[0] is the constant term.
     */
    fun predict(value: Double): Double {
        return betas.foldIndexed(0.0) { i, acc, beta ->
            acc + beta * value.pow(i)
        }
    }

    companion object {
        /**
         * Fits a polynomial of the given degree; needs at least degree + 1 points.
         */
        fun solve(predictor: List<Double>, response: List<Double>, degree: Int): MultipleLinearRegression {
            if (predictor.size != response.size) {
                throw IllegalArgumentException("Predictor and Response must be same size but got ${predictor.size} and ${response.size} respectively")
            }
            if (predictor.size <= degree) {
                throw IllegalArgumentException("Predictor and Response must be greater than the degree but got size: ${predictor.size} and degree: ${degree}")
            }

            /* If our degree is 1 -> A_1 * beta = y */
            val columns = mutableListOf<Double>()
            // ones
            columns.addAll(MutableList(predictor.size) { 1.0 })
            // linear
            columns.addAll(predictor)

            /* Fill in the pows */
            (2..degree).forEach { power ->
                columns.addAll(
                    predictor.map { it.pow(power) }
                )
            }

            /* solve for our beta matrix */
            val a = Matrix(columns.toDoubleArray(), predictor.size)
            val b = Matrix(response.toDoubleArray(), response.size)
            // Square (degree + 1 points): the exact solution; more points: the least-squares fit.
            val betas = a.solve(b)

            // Row i of the solution is the coefficient of x^i.
            return MultipleLinearRegression(betas = (0..degree).map { beta -> betas[beta, 0] })
        }
    }
}
