/*
 * Passes activity preferences and benchmark marks straight to UserAdjustmentsDataSource without
 * caching or changing them. Lookups, and saving by machine type, suspend and need a coroutine; the
 * document-id write and benchmark mark are plain calls that hand back the data source's own return
 * value.
 */
package com.lf.lfvtandroid.data.repository

import com.lf.lfvtandroid.data.remote.UserAdjustmentsDataSource

object UserAdjustmentsRepository {
    suspend fun getPreferredActivityByType(machineType: String?) =
        UserAdjustmentsDataSource.fetchPreferredActivityByType(machineType)

    /**
     * The block body makes this return Unit, so any value the data source write produces is
     * discarded.
     */
    suspend fun savePreferredActivityByType(
        machineType: String?,
        activityId: Int,
    ) {
        UserAdjustmentsDataSource.writePreferredActivityByType(
            machineType,
            activityId
        )
    }

    fun savePreferredActivityByDocumentId(documentId: String, activityId: Int) =
        UserAdjustmentsDataSource.writePreferredActivityByDocumentId(
            documentId,
            activityId
        )


    fun markDocumentAsBenchmark(documentId: String) =
        UserAdjustmentsDataSource.markDocumentAsBenchmark(documentId)

    suspend fun getPreferredActivityByActivityId(selectedActivityId: String?) =
        UserAdjustmentsDataSource.fetchPreferredActivityById(selectedActivityId)


}
