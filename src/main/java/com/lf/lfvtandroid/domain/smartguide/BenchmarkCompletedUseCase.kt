package com.lf.lfvtandroid.domain.smartguide

import com.lf.lfvtandroid.data.repository.SmartGuideRepository
import java.util.Locale

/**
 * UseCase to mark a smartguide baseline as completed or not
 */
object BenchmarkCompletedUseCase {
    /**
     * Locale.ROOT keeps the key the same in every device language, e.g. "treadmill" and 7 give
     * "TREADMILL-7".
     */
    fun execute(machineType: String, activityId: Int, completed: Boolean) =
        // Key is the upper-cased machine type followed by the activity id
        SmartGuideRepository.updateBaselineCompleted("${machineType.uppercase(Locale.ROOT)}-$activityId", completed)
}
