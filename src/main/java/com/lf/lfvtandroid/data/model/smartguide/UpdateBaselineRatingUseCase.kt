/*
 * Forwards a baseline rating update to SmartGuideFirebaseSource, passing the weight, reps,
 * backrest and grinding values through unchanged.
 */
package com.lf.lfvtandroid.data.model.smartguide

import com.lf.lfvtandroid.data.remote.SmartGuideFirebaseSource

object UpdateBaselineRatingUseCase {

    suspend fun execute(
        actSmMostUsedWeight: Int,
        baselineWeight: String?,
        baselineReps: String?,
        backrestRecommended: Int,
        baselineRepsGrinding: Boolean
    ) {
        // A null baseline weight or reps value is sent as an empty string instead.
        SmartGuideFirebaseSource.updateBaselineRating(
            actSmMostUsedWeight,
            baselineWeight.orEmpty(),
            baselineReps.orEmpty(),
            backrestRecommended,
            baselineRepsGrinding
        )
    }
}
