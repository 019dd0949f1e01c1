/*
 * Reads and updates the preferred activityId kept on documents in the current user's
 * selectedActivities collection. Documents are matched either by document id or by machineModel
 * equal to a machine type. Lookups suspend until Firestore answers and return -1 when nothing is
 * found. Single-document updates and the benchmark flag are sent without waiting.
 */
package com.lf.lfvtandroid.data.remote

import com.lf.lfvtandroid.utils.awaitTask
import com.google.firebase.firestore.FirebaseFirestore

@Suppress("UNCHECKED_CAST")
object UserAdjustmentsDataSource  {

    suspend fun fetchPreferredActivityByType(
        machineType: String?
    ) : Int {
        val snapshot = (
            FirebaseFirestore.getInstance()
                .collection("Exerciser")
                .document(FirebaseDataSource.getInstance().userId)
                .collection("selectedActivities")
                .whereEqualTo("machineModel", machineType)
                .get()
        ).awaitTask()

        // Only the first matching document counts. Its activityId must be present and stored as an
        // integer, or the cast to Long fails.
        return if (snapshot.documents.isEmpty()) {
            -1
        } else {
            (snapshot.documents.first()["activityId"] as Long).toInt()
        }
    }

    /**
     * The path is built on each call, so it uses whatever user id is current at that moment.
     */
    private fun selectedActivities() = FirebaseFirestore.getInstance()
        .collection("Exerciser")
        .document(FirebaseDataSource.getInstance().userId)
        .collection("selectedActivities")

    /**
     * Keeps activityId as the preferred activity of every selected activity of this machine type.
     */
    suspend fun writePreferredActivityByType(machineType: String?, activityId: Int) {
        val snapshot = selectedActivities().whereEqualTo("machineModel", machineType).get().awaitTask()
        // Each update is issued without being awaited, so this returns once the query finishes,
        // not once the writes do.
        snapshot.documents.forEach { it.reference.update("activityId", activityId.toLong()) }
    }

    fun writePreferredActivityByDocumentId(documentId: String, activityId: Int) {
        selectedActivities().document(documentId).update("activityId", activityId.toLong())
    }

    fun markDocumentAsBenchmark(documentId: String) {
        selectedActivities().document(documentId).update("isBenchmark", true)
    }

    /**
     * The preferred activity of one selected activity; -1 when it has none.
     */
    suspend fun fetchPreferredActivityById(selectedActivityId: String?): Int {
        if (selectedActivityId.isNullOrEmpty()) return -1
        val snapshot = selectedActivities().document(selectedActivityId).get().awaitTask()
        // Casting to Number accepts any numeric storage type. A missing or non-numeric field also
        // yields -1.
        return (snapshot["activityId"] as? Number)?.toInt() ?: -1
    }

}
