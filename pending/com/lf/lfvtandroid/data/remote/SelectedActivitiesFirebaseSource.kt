package com.lf.lfvtandroid.data.remote

import equipment.awaitTask
import app.remote.FirebaseDataSource
import com.google.firebase.firestore.FirebaseFirestore

@Suppress("UNCHECKED_CAST")
object SelectedActivitiesFirebaseSource {
    suspend fun getChartDataFromDocument(documentId: String): MutableList<Long>? {
        val docSnapshot = awaitTask(
            FirebaseFirestore.getInstance()
                .collection("Exerciser")
                .document(FirebaseDataSource.getInstance().userId)
                .collection("selectedActivities")
                .document(documentId)
                .get()
        )
        // Missing field gives null. The cast is unchecked, so a non-Long element fails only when
        // it is read.
        return docSnapshot["chartData"] as MutableList<Long>?
    }
}
