/*
 * Gathers workout result operations behind one object. Remote reads, writes and deletes go to
 * ResultFirebaseSource, while the selected history period and clearing it go to
 * HistoryLocalSource. Every method delegates in a single call with its arguments unchanged, so
 * behaviour on empty ids, nulls or failures is whatever those sources do. Remote methods return
 * Observables, and DetachListenersUseCase calls detachListeners.
 */
package com.lf.lfvtandroid.data.repository

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.lf.lfvtandroid.data.local.HistoryLocalSource
import com.lf.lfvtandroid.data.model.history.SelectedHistoryParameters
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.data.model.presets.Intensity
import com.lf.lfvtandroid.data.model.results.SummaryResults
import com.lf.lfvtandroid.data.remote.ResultFirebaseSource
import com.lf.lfvtandroid.utils.Result

import io.reactivex.rxjava3.core.Observable

import java.util.Date

object WorkoutResultRepository {

    /**
     * The limit is nullable and is passed on as it is, so null leaves the choice to the source.
     */
    fun getResultsWithin(
        userId: String,
        from: Date,
        to: Date,
        limit: Long?
    ): Observable<Result<List<WorkoutResult>>> =
        ResultFirebaseSource.getResultsWithin(userId, from, to, limit)

    fun deleteResults(userId: String, documentId: String): Observable<Boolean> =
        ResultFirebaseSource.deleteResults(userId, documentId)

    /**
     * Emits the String the source produces, while createResultsWithDocumentId below takes the
     * document id from the caller instead.
     */
    fun createResults(userId: String, data: SummaryResults): Observable<String> =
        ResultFirebaseSource.createResults(userId, data)

    fun createResultsWithDocumentId(
        userId: String,
        documentId: String,
        data: SummaryResults
    ): Observable<String> = ResultFirebaseSource.createResultsWithDocumentId(
        userId,
        documentId,
        data
    )

    fun getLastResults(userId: String, count: Int): Observable<Result<List<WorkoutResult>>> =
        ResultFirebaseSource.getLastResults(userId, count)

    /**
     * The emitted WorkoutResult is nullable, so subscribers must handle a null value.
     */
    fun getWorkoutResultForGuid(userId: String, guid: String): Observable<WorkoutResult?> =
        ResultFirebaseSource.getWorkoutResultForGuid(userId, guid)

    fun getFitnessAppResults(userId: String): Observable<List<WorkoutResult>> =
        ResultFirebaseSource.getFitnessAppResults(userId)

    fun updateFitnessAppResultsFlag(
        userId: String,
        documentIds: List<String>
    ): Observable<Boolean> = ResultFirebaseSource.updateFitnessAppResultsFlag(userId, documentIds)

    /**
     * The nullable String is passed through unchanged, and callers decide what null means.
     */
    fun checkResultGuid(userId: String, guid: String): Observable<String?> =
        ResultFirebaseSource.checkResultGuid(
            userId,
            guid
        )

    /**
     * This is local, not remote: it stores the parameters through HistoryLocalSource, and
     * getSelectedHistoryParameters reads them back.
     */
    fun saveSelectedHistoryPeriod(period: SelectedHistoryParameters) =
        HistoryLocalSource.saveSelectedHistoryParameters(period)

    fun updateIntensity(
        userId: String,
        documentId: String,
        intensity: Intensity
    ): Observable<Boolean> = ResultFirebaseSource.updateIntensity(userId, documentId, intensity)

    fun updateManualResult(
        userId: String,
        documentId: String,
        data: SummaryResults
    ): Observable<Boolean> = ResultFirebaseSource.updateManualResult(userId, documentId, data)

    fun fetchResultWithActivityId(
        userId: String,
        activityId: Int
    ): Observable<Result<List<WorkoutResult>>> =
        ResultFirebaseSource.fetchResultWithActivityId(userId, activityId)

    /**
     * Unlike the other queries, this returns the raw QuerySnapshot, so callers map the documents
     * themselves. The nullable lastVisible and the limit reach the source unchanged.
     */
    fun getCustomWorkoutResult(
        userId: String,
        activityType: List<String>,
        lastVisible: DocumentSnapshot?,
        limit: Long
    ): Observable<QuerySnapshot> =
        ResultFirebaseSource.getCustomWorkoutResult(userId, activityType, lastVisible, limit)

    fun getSelectedHistoryParameters() = HistoryLocalSource.getSelectedHistoryParameters()

    /**
     * Clears only HistoryLocalSource data and leaves remote results untouched.
     */
    fun clearHistoryData() = HistoryLocalSource.clearData()

    fun detachListeners() = ResultFirebaseSource.detachListeners()
}
