/*
 * Looks up and stores per-machine strength adjustment settings under
 * Exerciser/{userId}/strengthSettings, in documents identified by their activityId and machineType
 * fields. When the caller gives no activity id, getActivityIdByMachineType resolves one. For MULTI
 * machines it first tries the user's preferred activity from UserAdjustmentsDataSource, then falls
 * back to the activityIds of the QrCodes document for that machine type. The getters wrap
 * Firestore's callback Tasks in suspendCancellableCoroutine. The save methods suspend only while
 * resolving the id, then issue the query and write without awaiting them, and only log failures.
 */
package com.lf.lfvtandroid.data.remote

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.CalvaViaAdjustmentItem
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resumeWithException

object StrengthSettingsFirebaseSource : BaseFirebaseSource() {

    suspend fun getActivityIdByMachineType(machineType: String, machineCategory: CalvaVia.Type?): Long? {
        // Only MULTI machines consult the user's preferred activity. A result of -1 means none was
        // found, so the shared QrCodes mapping is used instead.
        if (machineCategory == CalvaVia.Type.MULTI) {
            val activityId = UserAdjustmentsDataSource.fetchPreferredActivityByType(machineType)
            if (activityId != -1) return activityId.toLong()
        }

        return suspendCancellableCoroutine { continuation ->
            Firebase.firestore
                .collection("QrCodes")
                .whereEqualTo("machineType", machineType)
                .limit(1)
                .get()
                .addOnSuccessListener { snapshot ->
                    val activityIds = snapshot.firstOrNull()?.data?.get("activityIds") as? List<Long> ?: emptyList()
                    // The empty onCancellation lambda means nothing is undone if the coroutine was
                    // cancelled meanwhile.
                    continuation.resume(activityIds.firstOrNull()) { }
                }
                .addOnFailureListener { continuation.resumeWithException(it) }
        }
    }

    suspend fun getStrengthSettings(
        userId: String,
        machineType: String,
        machineCategory: CalvaVia.Type?,
        activityId: String?
    ): Map<String, Any> {
        // An explicit id string takes precedence and must parse as a Long, otherwise toLong
        // throws. If the lookup returns null, the query below looks for activityId equal to null.
        val finalActivityId = activityId?.toLong() ?: getActivityIdByMachineType(machineType, machineCategory)

        return suspendCancellableCoroutine { continuation ->
            getSettingsCollection(userId)
                .whereEqualTo("activityId", finalActivityId)
                .whereEqualTo("machineType", machineType)
                .get()
                .addOnSuccessListener { snapshot ->
                    val data = snapshot.firstOrNull()?.data ?: emptyMap()
                    continuation.resume(data) { }
                }
                .addOnFailureListener { continuation.resumeWithException(it) }
        }
    }


    /**
     * The read and both save methods build their paths here, so they always address the same
     * collection.
     */
    fun getSettingsCollection(userId: String): CollectionReference = Firebase.firestore
        .collection("Exerciser")
        .document(userId)
        .collection("strengthSettings")

    suspend fun saveStrengthSettings(
        userId: String,
        machineType: String,
        machineCategory: CalvaVia.Type?,
        adjustmentItems: List<CalvaViaAdjustmentItem>?,
        activityId: Int,
    ) {
        // 0 means no id was given. If the lookup then returns null, both the query and any new
        // document use a null activityId.
        val finalActivityId = if (activityId != 0) activityId else getActivityIdByMachineType(machineType, machineCategory)

        // The query and write run in Task callbacks, so this function returns before they finish
        // and callers cannot observe the outcome.
        getSettingsCollection(userId)
            .whereEqualTo("activityId", finalActivityId)
            .whereEqualTo("machineType", machineType)
            .limit(1)
            .get()
            .addOnSuccessListener { querySnapshot ->
                if (querySnapshot.isEmpty) {
                    // A new document stores every item, blank selections included, next to the two
                    // identifying fields.
                    val settings = mutableMapOf<String, Any?>("activityId" to finalActivityId, "machineType" to machineType)
                    // adjustmentItems must be non-null here. Each item's name becomes a field that
                    // holds its selected option.
                    adjustmentItems!!.forEach { settings[it.name] = it.getSelectedOption() }
                    getSettingsCollection(userId).add(settings)
                    return@addOnSuccessListener
                }
                // With an existing document, only non-empty selections are merged, so a blank
                // selection leaves the stored value unchanged.
                val settings = HashMap<String, Any?>()
                adjustmentItems!!.forEach {
                    if (it.getSelectedOption().isNotEmpty()) settings[it.name] = it.getSelectedOption()
                }
                // Merging keeps any stored fields that are absent from this map, so other settings
                // survive.
                getSettingsCollection(userId).document(querySnapshot.first().id).set(settings, SetOptions.merge())
            }
            .addOnFailureListener { Timber.e(it) }
    }

    /**
     * This variant writes a single setting to the same document, which is located by activityId
     * and machineType.
     */
    suspend fun saveStrengthSettings(
        userId: String,
        machineType: String,
        machineCategory: CalvaVia.Type?,
        settingName: String,
        selectedOption: String?,
        activityId: Int
    ) {
        val finalActivityId = if (activityId != 0) activityId else getActivityIdByMachineType(machineType, machineCategory)

        getSettingsCollection(userId)
            .whereEqualTo("activityId", finalActivityId)
            .whereEqualTo("machineType", machineType)
            .limit(1)
            .get()
            .addOnSuccessListener { querySnapshot ->
                // No document yet: a new one is added with activityId, machineType and the single
                // selection; otherwise only the selection field is merged.
                if (querySnapshot.isEmpty) {
                    getSettingsCollection(userId).add(mutableMapOf("activityId" to finalActivityId, "machineType" to machineType, settingName to selectedOption))
                } else {
                    // A null selectedOption is written as a null field, whereas the list variant
                    // skips blank selections.
                    getSettingsCollection(userId).document(querySnapshot.first().id).set(mutableMapOf(settingName to selectedOption), SetOptions.merge())
                }
            }
            .addOnFailureListener { Timber.e(it) }
    }

}
