package com.norvedex.shapesense_bluetooth.data

class WeightEstimator {

    /**
     * Because this is a data class, FixedPreAdjustment(-12.8) equals IGNORE. A real adjustment at
     * MIN_VALUE cannot be told apart from the ignore marker.
     */
    data class FixedPreAdjustment(val value: Double) {
        init {
            // Both bounds are inclusive. NaN fails the check, so it throws
            // IllegalArgumentException like any out-of-range value.
            require(value in MIN_VALUE..MAX_VALUE) { "value must be between $MIN_VALUE and $MAX_VALUE but was $value" }
        }

        companion object {
            /**
             * Minimum value supported by [FixedPreAdjustment]
             */
            const val MIN_VALUE: Double = -12.8

            /**
             * Maximum value supported by [FixedPreAdjustment]
             */
            const val MAX_VALUE: Double = 12.7

            /**
             * Value to ignore the adjustment
             */
            val IGNORE: FixedPreAdjustment = FixedPreAdjustment(MIN_VALUE)

            /**
             * The default value that does not adjust the weight
             */
            val DEFAULT: FixedPreAdjustment = FixedPreAdjustment(0.0)
        }
    }

    /**
     * IGNORE is MAX_VALUE, so ScalingFactor(2.55) == IGNORE by data class equality. DEFAULT of 1.0
     * stays distinct.
     */
    data class ScalingFactor(val value: Double) {
        init {
            // Inclusive range 0.0..2.55. A factor of 0.0 is accepted, and NaN is rejected.
            require(value in MIN_VALUE..MAX_VALUE) { "value must be between $MIN_VALUE and $MAX_VALUE but was $value" }
        }

        companion object {
            /**
             * Minimum value supported by [ScalingFactor]
             */
            const val MIN_VALUE: Double = 0.0

            /**
             * Maximum value supported by [ScalingFactor]
             */
            const val MAX_VALUE: Double = 2.55

            /**
             * Value to ignore the adjustment
             */
            val IGNORE: ScalingFactor = ScalingFactor(MAX_VALUE)

            /**
             * The default value that does not adjust the weight
             */
            val DEFAULT: ScalingFactor = ScalingFactor(1.0)
        }
    }

    /**
     * As with FixedPreAdjustment, a value of -12.8 equals IGNORE, since IGNORE uses MIN_VALUE.
     */
    data class FixedPostAdjustment(val value: Double) {
        init {
            require(value in MIN_VALUE..MAX_VALUE) { "value must be between $MIN_VALUE and $MAX_VALUE but was $value" }
        }

        companion object {
            /**
             * Minimum value supported by [FixedPostAdjustment]
             */
            const val MIN_VALUE: Double = -12.8

            /**
             * Maximum value supported by [FixedPostAdjustment]
             */
            const val MAX_VALUE: Double = 12.7

            /**
             * Value to ignore the adjustment
             */
            val IGNORE: FixedPostAdjustment = FixedPostAdjustment(MIN_VALUE)

            /**
             * The default value that does not adjust the weight
             */
            val DEFAULT: FixedPostAdjustment = FixedPostAdjustment(0.0)
        }
    }

    /**
     * Stack rounding configuration options
     */
    enum class StackRounding {
        /**
         * 1lbs rounding
         */
        ONE_LB,

        /**
         * 5lbs rounding
         */
        FIVE_LB,

        /**
         * 7.5lbs rounding
         */
        SEVEN_POINT_FIVE_LB,

        /**
         * 15lbs rounding
         */
        FIFTEEN_LB,

        /**
         * 0.1lbs rounding
         */
        POINT_ONE_LB,

        /**
         * Stack rounding is ignored
         */
        IGNORE,

        /**
         * This semicolon ends the entry list. Kotlin needs it before the companion object.
         */
        ;

        companion object {
            /**
             * This weight option will round the values every 5lbs as a default
             */
            val DEFAULT: StackRounding = FIVE_LB
        }
    }
}
