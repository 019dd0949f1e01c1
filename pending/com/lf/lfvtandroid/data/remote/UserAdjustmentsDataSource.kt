package com.lf.lfvtandroid.data.remote

import equipment.awaitTask
import app.remote.FirebaseDataSource
import com.google.firebase.firestore.FirebaseFirestore

@Suppress("UNCHECKED_CAST")
object UserAdjustmentsDataSource  {

    suspend fun fetchPreferredActivityByType(
        machineType: String
    ) : Int {
        val snapshot = awaitTask(
            FirebaseFirestore.getInstance()
                .collection("Exerciser")
                .document(FirebaseDataSource.getInstance().userId)
                .collection("selectedActivities")
                .whereEqualTo("machineModel", machineType)
                .get()
        )

        // -1 signals no match. Only the first document counts, its activityId must be a Long, and
        // values beyond Int range are truncated.
        return if (snapshot.documents.isEmpty()) {
            -1
        } else {
            (snapshot.documents.first()["activityId"] as Long).toInt()
        }
    }

}
