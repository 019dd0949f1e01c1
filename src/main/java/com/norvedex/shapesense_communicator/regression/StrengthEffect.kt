package com.norvedex.shapesense_communicator.regression

/**
 * Strength effect derived from the decline of max power over the reps, clamped to 1.0..10.0.
 */
class StrengthEffect private constructor(val strengthEffect: Double) {
    companion object {
        fun generate(reps: List<Double>, repMaxPowers: List<Double>): StrengthEffect {
            val mutableReps = reps.toMutableList()
            val mutableRepMaxPowers = repMaxPowers.toMutableList()

            /* remove the first rep and repMaxPower */
            mutableReps.removeAt(0)
            mutableRepMaxPowers.removeAt(0)

            val regression = LinearRegression.solve(mutableReps, mutableRepMaxPowers)

            // Max-power decline per rep as a percentage of the intercept, scaled by the full rep
            // count over 3. Example: intercept 500, slope -10, 6 reps gives 2 * 6 / 3 = 4.0.
            // Rising power gives a negative value, clamped to 1.0.
            val strength = ((-100 * regression.slope/regression.intercept) * reps.size / 3).let { initialStrengthCalc ->
                when {
                    initialStrengthCalc > 10 -> 10.0
                    initialStrengthCalc < 1 -> 1.0
                    else -> initialStrengthCalc
                }
            }

            return StrengthEffect(strength)
        }
    }
}
