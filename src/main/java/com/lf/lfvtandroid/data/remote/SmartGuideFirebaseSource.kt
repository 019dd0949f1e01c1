/*
 * Reads and writes the signed-in exerciser's Smart Guide data in Cloud Firestore, all under the
 * Exerciser document keyed by FirebaseDataSource's user id. The enabled flag and onboarding step
 * live on the first document of the smartGuide subcollection, and the setters create that document
 * with add() when the subcollection is empty. Selected activities, recommendations and baselines
 * are looked up by document id. getRecommendations keeps one live snapshot listener in
 * listenerRegistration and replaces it on each call, and the short functions at the end only
 * forward to the named ones.
 */
package com.lf.lfvtandroid.data.remote

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.lf.lfvtandroid.data.model.smartguide.SmartGuideRecommendations
import com.lf.lfvtandroid.ui.workouts.exerciseResults.SmartGuideKey.SmartGuideStatus
import com.lf.lfvtandroid.utils.awaitTask
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException
import java.util.Locale

object SmartGuideFirebaseSource : BaseFirebaseSource() {

    /**
     * These are the collection and field names as stored in Firestore; renaming any of them points
     * reads and writes at different data.
     */
    private const val EXERCISER = "Exerciser"
    private const val SMART_GUIDE = "smartGuide"
    private const val SELECTED_ACTIVITIES = "selectedActivities"
    private const val SMART_GUIDE_RECOMMENDATIONS = "strengthRecommendations"
    private const val BASELINES = "baseLines"
    private const val IS_SMART_GUIDE_ENABLED = "isEnabled"
    private const val CURRENT_STEP = "currentStep"

    /**
     * Only the first document of the subcollection counts. With [{isEnabled: true}] the result is
     * ENABLED, a first document that lacks isEnabled or holds false gives DISABLED, and no
     * documents at all gives UNKNOWN.
     */
    suspend fun fetchIsSmartGuideEnabled(): SmartGuideStatus {
        return FirebaseFirestore.getInstance()
                .collection(EXERCISER)
                .document(FirebaseDataSource.getInstance().getUserId())
                .collection(SMART_GUIDE)
                .get()
                .awaitTask().documents.let { objectList ->
            when {
                objectList.isEmpty() -> SmartGuideStatus.UNKNOWN
                objectList.first().getBoolean(IS_SMART_GUIDE_ENABLED) == true -> SmartGuideStatus.ENABLED
                else -> SmartGuideStatus.DISABLED
            }
        }
    }

    /**
     * This gives "Unknown" both when the subcollection is empty and when the first document has no
     * string currentStep.
     */
    suspend fun getCurrentStep(): String {
        FirebaseFirestore.getInstance()
                .collection(EXERCISER)
                .document(FirebaseDataSource.getInstance().getUserId())
                .collection(SMART_GUIDE)
                .get()
                .awaitTask().documents.let { objectList ->
            return if (objectList.isEmpty()) "Unknown"
            else objectList.first().getString(CURRENT_STEP) ?: "Unknown"
        }
    }

    /**
     * The subcollection is read first so that the flag lands on the existing first document; only
     * an empty subcollection gets a new auto-id document holding just isEnabled.
     */
    suspend fun setSmartGuideEnabled(enabled: Boolean) {
        val collection = FirebaseFirestore.getInstance()
            .collection(EXERCISER)
            .document(FirebaseDataSource.getInstance().getUserId())
            .collection(SMART_GUIDE)
        collection.get().awaitTask().documents.let { objectList ->
            if (objectList.isEmpty()) {
                collection.add(mapOf(IS_SMART_GUIDE_ENABLED to enabled))
            } else {
                collection.document(objectList.first().id).update(IS_SMART_GUIDE_ENABLED, enabled)
            }
        }
    }

    /**
     * This follows the same read-then-write pattern as setSmartGuideEnabled, so once a document
     * exists both fields are kept on that same first document.
     */
    suspend fun setCurrentStep(currentStep: String) {
        val collection = FirebaseFirestore.getInstance()
            .collection(EXERCISER)
            .document(FirebaseDataSource.getInstance().getUserId())
            .collection(SMART_GUIDE)
        collection.get().awaitTask().documents.let { objectList ->
            if (objectList.isEmpty()) {
                collection.add(mapOf(CURRENT_STEP to currentStep))
            } else {
                collection.document(objectList.first().id)
                    .update(CURRENT_STEP, currentStep)
            }
        }
    }

    suspend fun getMachineTypeAndActivityIdBySelectedActivityId(
        machineType: String,
        selectedActivityId: String
    ): String {
        // The get() callbacks resume this continuation either with the stored activityId or with
        // the read's exception.
        val activityId = suspendCancellableCoroutine<Long> { cont ->
            FirebaseFirestore.getInstance()
                .collection(EXERCISER)
                .document(FirebaseDataSource.getInstance().getUserId())
                .collection(SELECTED_ACTIVITIES)
                .document(selectedActivityId)
                .get()
                .addOnSuccessListener { documentSnapshot ->
                    // The document must hold activityId as a Long; a document without data gives -1.
                    cont.resume(if (documentSnapshot.data != null) documentSnapshot.data?.get("activityId") as Long else -1L) { }
                }
                .addOnFailureListener { cont.resumeWithException(it) }
        }
        // Locale.ROOT keeps the uppercasing independent of the device language. For machineType
        // "leg_press" and activityId 42 this yields "LEG_PRESS-42", and a missing document yields
        // "LEG_PRESS--1".
        return "${machineType.uppercase(Locale.ROOT)}-${activityId}"
    }

    /**
     * onUpdate gets the recommendations again each time the document changes.
     */
    suspend fun getRecommendations(
        machineType: String,
        activityId: Int,
        onUpdate: (SmartGuideRecommendations) -> Unit
    ): SmartGuideRecommendations {
        // The document id joins machineType and activityId with a dash exactly as given, with no
        // case change, so "LEG_PRESS" and 42 read "LEG_PRESS-42".
        val objectReference = FirebaseFirestore.getInstance()
            .collection(EXERCISER)
            .document(FirebaseDataSource.getInstance().getUserId())
            .collection(SMART_GUIDE_RECOMMENDATIONS)
            .document("$machineType-$activityId")

        // Removing the old registration first keeps at most one listener alive, so only the latest
        // onUpdate keeps receiving changes.
        listenerRegistration?.remove()
        // Listener errors are dropped and a null snapshot is skipped. Firestore also fires this
        // once with the current state, so onUpdate may receive the same data that the return value
        // carries.
        listenerRegistration = objectReference.addSnapshotListener { snapshot, _ ->
            snapshot?.let { onUpdate(it.toRecommendations()) }
        }

        // A separate one-shot read supplies the return value, independent of the listener.
        return objectReference.get().awaitTask().toRecommendations()
    }

    private fun DocumentSnapshot.toRecommendations(): SmartGuideRecommendations {
        val result = this
        // config is a nested map. seatPosition is turned into text from whatever Number Firestore
        // stored, so a Long 5 becomes "5" and a Double 5.5 becomes "5.5". The other fields come
        // back null when absent.
        val configMap: Map<String, Any>? = result["config"] as Map<String, Any>?

        return SmartGuideRecommendations(
            seatPosition = (configMap?.get("seatPosition") as? Number)?.toString(),
            weight = result.getDouble("weight"),
            reps = result.getLong("reps"),
            valid = result.getBoolean("validRecommendation"),
            strengthRecs = result["se_recs"] as List<HashMap<Any, Any>>?
        )
    }

    suspend fun updateBaselineRating(
        rating: Int,
        workoutGuid: String,
        machineType: String,
        activityId: Int,
        isCompleted: Boolean
    ) {
        val collection = FirebaseFirestore.getInstance()
            .collection(EXERCISER)
            .document(FirebaseDataSource.getInstance().getUserId())
            .collection(BASELINES)
        // Baselines are keyed by machineType-activityId, so each machine and activity pair has one
        // document.
        val snapshot = collection.document("$machineType-$activityId").get().awaitTask()

        // An existing baseline only has rating and isCompleted changed, keeping its stored
        // workoutGUID and machineType; a new one is written with all four fields.
        if (snapshot.exists()) {
            collection
                .document(snapshot.id)
                .update(
                    mapOf(
                        "rating" to rating,
                        "isCompleted" to isCompleted
                    )
                )
        } else {
            collection
                .document("$machineType-$activityId")
                .set(
                    mapOf(
                        "rating" to rating,
                        "workoutGUID" to workoutGuid,
                        "machineType" to machineType,
                        "isCompleted" to isCompleted
                    )
                )
        }
    }

    /**
     * This holds the live recommendations listener shared across getRecommendations calls, and
     * stays null until the first call.
     */
    private var listenerRegistration: ListenerRegistration? = null

    /**
     * Reads the whole exerciser document and yields defaultValue when it, or the key, is missing
     * or the value is not a String.
     */
    suspend fun getStringValue(key: String, defaultValue: String?): String? =
        suspendCancellableCoroutine { cont ->
            Firebase.firestore.collection(EXERCISER)
                .document(FirebaseDataSource.getInstance().getUserId())
                .get()
                .addOnSuccessListener { snapshot ->
                    cont.resume(snapshot.data?.get(key) as? String ?: defaultValue) {}
                }
                .addOnFailureListener { cont.resumeWithException(it) }
        }

    /**
     * SetOptions.merge() writes only this field and leaves the rest of the exerciser document
     * untouched, creating the document if it is absent. A null value stores an explicit null
     * field.
     */
    fun setExerciserField(field: String, value: String?) {
        Firebase.firestore.collection(EXERCISER)
            .document(FirebaseDataSource.getInstance().getUserId())
            .set(
                mapOf(
                    field to value
                ), SetOptions.merge()
            )
    }

    // The names the screens call these by.
    suspend fun getSmartGuideStatus() = fetchIsSmartGuideEnabled()
    suspend fun fetchSmartGuideStatus() = fetchIsSmartGuideEnabled()
    suspend fun setEnabled(enabled: Boolean) = setSmartGuideEnabled(enabled)
    suspend fun setEnableSmartGuide(enabled: Boolean) = setSmartGuideEnabled(enabled)
    /**
     * This returns the onboarding step string, not a status enum.
     */
    suspend fun getOnboardingStatus() = getCurrentStep()
    suspend fun updateStep(currentStep: String) = setCurrentStep(currentStep)
    /**
     * Despite its name, this writes the onboarding step rather than reading data.
     */
    suspend fun fetchData(currentStep: String) = setCurrentStep(currentStep)
    fun updateField(field: String, value: String?) = setExerciserField(field, value)
    fun saveData(field: String, value: String?) = setExerciserField(field, value)
    suspend fun readString(key: String, defaultValue: String?) = getStringValue(key, defaultValue)
    suspend fun getFieldValue(key: String, defaultValue: String?) = getStringValue(key, defaultValue)
    suspend fun getBaselineKey(machineType: String, selectedActivityId: String) =
        getMachineTypeAndActivityIdBySelectedActivityId(machineType, selectedActivityId)
    suspend fun fetchRecommendations(machineType: String, activityId: Int, onUpdate: (SmartGuideRecommendations) -> Unit) =
        getRecommendations(machineType, activityId, onUpdate)
}
