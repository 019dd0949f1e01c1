/*
 * Reads and writes the chartData array on one document in the current user's selectedActivities
 * collection in Firestore. The read suspends until the fetch completes. The write is sent without
 * waiting for a result.
 */
package com.lf.lfvtandroid.data.remote

import com.lf.lfvtandroid.utils.awaitTask
import com.google.firebase.firestore.FirebaseFirestore

@Suppress("UNCHECKED_CAST")
object SelectedActivitiesFirebaseSource {
    suspend fun getChartDataFromDocument(documentId: String): MutableList<Long>? {
        val docSnapshot = (
            FirebaseFirestore.getInstance()
                .collection("Exerciser")
                .document(FirebaseDataSource.getInstance().userId)
                .collection("selectedActivities")
                .document(documentId)
                .get()
        ).awaitTask()
        // A missing chartData field gives null. The cast is unchecked, so the element types are
        // not verified here.
        return docSnapshot["chartData"] as MutableList<Long>?
    }

    fun writeChartDataToDocument(documentId: String, chartData: List<Int>) {
        FirebaseFirestore.getInstance()
            .collection("Exerciser")
            .document(FirebaseDataSource.getInstance().userId)
            .collection("selectedActivities")
            .document(documentId)
            .update("chartData", chartData)
    }
}
