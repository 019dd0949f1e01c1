/*
 * Reads and writes chart values for a selected activities document through
 * SelectedActivitiesFirebaseSource.
 */
package com.lf.lfvtandroid.data.repository

import com.lf.lfvtandroid.data.remote.SelectedActivitiesFirebaseSource

object SelectedActivitiesRepository {

    /**
     * Must run in a coroutine. A null documentId, or a null result from the source, yields an
     * empty list, and each value is converted with toInt().
     */
    suspend fun getChartDataFromDocument(documentId: String?): List<Int> =
        documentId?.let { SelectedActivitiesFirebaseSource.getChartDataFromDocument(it) }?.map { it.toInt() }.orEmpty()

    fun writeChartDataToDocument(documentId: String, chartData: List<Int>) {
        SelectedActivitiesFirebaseSource.writeChartDataToDocument(documentId, chartData)
    }
}
