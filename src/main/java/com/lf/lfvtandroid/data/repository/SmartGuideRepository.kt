package com.lf.lfvtandroid.data.repository

import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.lf.lfvtandroid.data.remote.FetchSmartGuideEnabledCancellationHandler
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.remote.SmartGuideFirebaseSource
import com.lf.lfvtandroid.ui.workouts.exerciseResults.SmartGuideKey.SmartGuideStatus
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The smart guide (strength recommendations): whether it is on for the exerciser and for one
 * selected activity, the exerciser's goal and experience level, and the baseline workouts done.
 */
object SmartGuideRepository {
    private const val SELECTED_ACTIVITIES = "selectedActivities"
    private const val BASELINES = "baseLines"
    private const val IS_COMPLETED = "isCompleted"
    private const val GOAL = "goal"
    private const val EXPERIENCE_LEVEL = "experienceLevel"

    private fun exerciserDocument() = Firebase.firestore
        .collection(FirebaseDataSource.COLLECTION_EXERCISER)
        .document(FirebaseDataSource.getInstance().userId)

    /**
     * Whether the smart guide is on for the selected activity documentId; false when unknown or
     * unreadable.
     */
    suspend fun fetchSmartGuideEnabled(documentId: String): Boolean =
        suspendCancellableCoroutine { continuation ->
            exerciserDocument().collection(SELECTED_ACTIVITIES).document(documentId).get()
                .addOnSuccessListener {
                    continuation.resume(it.getBoolean(FirebaseDataSource.SMART_GUIDE_KEY) == true, FetchSmartGuideEnabledCancellationHandler)
                }
                .addOnFailureListener {
                    continuation.resume(false, FetchSmartGuideEnabledCancellationHandler)
                }
        }

    suspend fun getIsSmartGuideEnabled(): SmartGuideStatus = SmartGuideFirebaseSource.fetchIsSmartGuideEnabled()

    suspend fun setSmartGuideEnabled(enabled: Boolean) = SmartGuideFirebaseSource.setSmartGuideEnabled(enabled)

    suspend fun setGoalValue(goal: String) = SmartGuideFirebaseSource.setExerciserField(GOAL, goal)

    suspend fun setExperienceValue(experienceLevel: String) = SmartGuideFirebaseSource.setExerciserField(EXPERIENCE_LEVEL, experienceLevel)

    /**
     * Marks the baseline of one machine ("MACHINETYPE-activityId") done or not done.
     */
    fun updateBaselineCompleted(documentId: String, completed: Boolean) {
        exerciserDocument().collection(BASELINES).document(documentId)
            .set(mapOf(IS_COMPLETED to completed), SetOptions.merge())
    }
}
