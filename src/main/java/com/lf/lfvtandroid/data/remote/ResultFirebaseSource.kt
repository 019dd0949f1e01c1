package com.lf.lfvtandroid.data.remote

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.data.model.presets.Intensity
import com.lf.lfvtandroid.data.model.presets.mapToModel
import com.lf.lfvtandroid.data.model.results.StrengthSummary
import com.lf.lfvtandroid.data.model.results.SummaryResults
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.handleStatusObservable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import timber.log.Timber

/**
 * Container for performing Firebase operations related to results data.
 */
object ResultFirebaseSource : BaseFirebaseSource() {
    private const val COLLECTION_RESULT = "results"

    private const val FIELD_ACTIVITY_ID = "activityId"

    /**
     * Helper method that provides firestore collection specific for result management.
     */
    private fun getUserResultsCollection(userId: String) =
        Firebase.firestore.collection("Exerciser")
            .document(userId)
            .collection(COLLECTION_RESULT)

    /**
     * Save result to given subcollection of given exerciser.
     * Will generate new unique document name to identify workout result.
     */
    fun createResults(userId: String, data: SummaryResults) =
        Observable.create<String>{ emitter ->
            getUserResultsCollection(userId)
                .add( if (data is StrengthSummary) data.mapToModel() else data)
                .addOnSuccessListener {
                    // The id is the one Firestore generated for the new document. A
                    // StrengthSummary is stored in its mapped form, not as passed in.
                    emitter.onNext(it.id)
                }
                .addOnFailureListener {
                    emitter.onError(it)
                }
                .addOnCanceledListener {
                    Timber.e("Task $this is canceled")
                    // On cancellation subscribers get an empty id instead of an error, so an empty
                    // string must be read as "not saved".
                    emitter.onNext("")
                }
        }.subscribeOn(Schedulers.io())


    /**
     * Save [data] to given subcollection of exerciser with given [userId].
     * Generated document name will be filled with [documentId].
     */
    fun createResultsWithDocumentId(userId: String, documentId: String, data: SummaryResults) =
        Observable.create<String>{ emitter ->
            getUserResultsCollection(userId)
                .document(documentId)
                .set(data, SetOptions.merge())
                .addOnSuccessListener {
                    // Merge keeps fields of an existing document that data does not carry. On
                    // success the caller's documentId is returned instead of one read from
                    // Firestore.
                    emitter.onNext(documentId)
                }
                .addOnFailureListener {
                    emitter.onError(it)
                }
                .addOnCanceledListener {
                    Timber.e("Task $this is canceled")
                    emitter.onNext("")
                }
        }.subscribeOn(Schedulers.io())

    /**
     * Observable that provides specific workout result for given [userId] with exact [guid].
     */
   fun getWorkoutResultForGuid(userId: String, guid: String) =
        Observable.create<WorkoutResult>{ emitter ->
            getUserResultsCollection(userId)
                .whereEqualTo("guid", guid)
                .get()
                .addOnSuccessListener {
                    if (it.isEmpty)
                        emitter.onNext(null)
                    else {
                        // Only the first match is used if several documents share the same guid.
                        emitter.onNext(WorkoutResult(it.first().data, it.first().id))
                    }
                }
                .addOnFailureListener {
                    emitter.onError(it)
                }
                .addOnCanceledListener {
                    Timber.e("Task $this is canceled")
                    emitter.onError(null)
                }
        }.subscribeOn(Schedulers.io())

    /**
     * Observable that provides wo Result for given [userId] with exact [guid].
     */
    fun checkResultGuid(userId: String, guid: String) =
        Observable.create<String>{ emitter ->
            getUserResultsCollection(userId)
                .whereEqualTo("guid", guid)
                .get()
                .addOnSuccessListener {
                    // A missing guid is reported through onError. A found one yields the id of the
                    // first matching document.
                    if (it.isEmpty)
                        emitter.onError(null)
                    else {
                        emitter.onNext(it.first().id)
                    }
                }
                .addOnFailureListener {
                    emitter.onError(it)
                }
                .addOnCanceledListener {
                    Timber.e("Task $this is canceled")
                    emitter.onError(null)
                }
        }.subscribeOn(Schedulers.io())

    /**
     * Observable that provides workout results for given [userId], sorted by date, ascending.
     * If no result lies between [from] and [to], an error result is emitted.
     * If [limit] is set, list will have elements of [limit] size at most.
     * Will provide live update.
     */
    fun getResultsWithin(userId: String, from: Date, to: Date, limit: Long?) =
        Observable.create<Result<List<WorkoutResult>>> { emitter ->
            var query: Query = getUserResultsCollection(userId)
                    .whereGreaterThanOrEqualTo(WorkoutResult.Keys.date.name, Timestamp(from))
                    .whereLessThanOrEqualTo(WorkoutResult.Keys.date.name, Timestamp(to))

            // With only range filters on date, Firestore orders by date ascending, so a limit
            // keeps the earliest results in the range.
            if (limit != null)
                query = query.limit(limit)

            // The snapshot listener fires again on every change to the matching documents, so this
            // stream can emit many times and never completes on its own.
            query.addSnapshotListener { snapshot, e ->
                if (e != null) {
                    emitter.onError(e)
                    return@addSnapshotListener
                }
                val workouts = snapshot?.map {
                    WorkoutResult(it.data, it.id)
                } ?: emptyList()
                // No match is reported as an error Result value, not as a stream error. The
                // listener stays attached, and a later matching write arrives as a success.
                if (workouts.isNotEmpty())
                    emitter.onNext(Result.success(workouts))
                else
                    emitter.onNext(Result.error("Error", "0"))
            }.makeRemovable()
        }.subscribeOn(Schedulers.io())

    /**
     * Observable that provides workout results for given [userId], sorted by date, descending.
     * Provides [count] elements back.
     * Will provide live update.
     */
    fun getLastResults(userId: String, count: Int) =
        Observable.create<Result<List<WorkoutResult>>> { emitter ->
            getUserResultsCollection(userId)
                .orderBy(WorkoutResult.Keys.date.name, Query.Direction.DESCENDING)
                .limit(count.toLong())
                .addSnapshotListener { snapshot, e ->
                    if (e != null) {
                        emitter.onError(e)
                        return@addSnapshotListener
                    }
                    val workouts = snapshot?.map {
                        WorkoutResult(it.data, it.id)
                    } ?: emptyList()
                    // Unlike getResultsWithin, an empty list is still emitted as a success.
                    emitter.onNext(Result.success(workouts))
                }.makeRemovable()
        }.subscribeOn(Schedulers.io())

    /**
     * Get a list of results of activity type [WorkoutResult.ActivityType.CARDIO_MACHINE]
     * that are not yet synced to any Fitness app.
     * */
    fun getFitnessAppResults(userId: String) =
        Observable.create<List<WorkoutResult>> { emitter ->
            getUserResultsCollection(userId)
                .whereEqualTo(WorkoutResult.Keys.activityType.name, WorkoutResult.ActivityType.CARDIO_MACHINE.name)
                .whereEqualTo(WorkoutResult.Keys.synchedToFitnessApps.name, false)
                .get()
                .addOnSuccessListener {
                    // Equality on false does not match documents that lack the
                    // synchedToFitnessApps field, so those are never returned.
                    val workouts = it?.map { result ->
                        WorkoutResult(result.data, result.id)
                    } ?: emptyList()
                    emitter.onNext(workouts)
                }
                .addOnFailureListener {
                    emitter.onError(it)
                }
                .addOnCanceledListener {
                    Timber.e("Task $this is canceled")
                    emitter.onError(null)
                }
        }.subscribeOn(Schedulers.io())

    /**
     * Mark each result document of [documentIds] as synced to Fitness apps.
     * Emits true once all updates have been issued.
     * */
    fun updateFitnessAppResultsFlag(userId: String, documentIds: List<String>) =
        Observable.create<Boolean> { emitter ->
            documentIds.forEach {
                // Each update is a separate write, not a batch. A failure on one document is
                // neither reported nor stops the others.
                getUserResultsCollection(userId)
                    .document(it)
                    .update(mapOf(WorkoutResult.Keys.synchedToFitnessApps.name to true))
            }
            // True is emitted as soon as the updates are issued, without waiting for any of them
            // to finish or checking how they ended.
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())

    /**
     * Retrieve Custom workout results from Firestore, i.e. results with activityId 10000,
     * newest first, starting after [lastVisible] when given.
     * @param userId the user's id
     * @param activityType workout types to include
     */
    fun getCustomWorkoutResult(
        userId: String,
        activityType: List<String>,
        lastVisible: DocumentSnapshot?,
        limit: Long
    ) = Observable.create<QuerySnapshot> { emitter ->
        val activityId = 10000
        // The two branches build the same filters and order and differ only in the cursor.
        // lastVisible should be the last document of the previous page of this same query.
        val nextQuery: Query = if (lastVisible != null) {
            getUserResultsCollection(userId)
                .whereEqualTo(WorkoutResult.Keys.activityId.name, activityId)
                .whereIn(WorkoutResult.Keys.activityType.name, activityType)
                .orderBy(
                    WorkoutResult.Keys.createdAt.name,
                    Query.Direction.DESCENDING
                ).startAfter(lastVisible)
                .limit(limit)
        } else {
            getUserResultsCollection(userId)
                .whereEqualTo(WorkoutResult.Keys.activityId.name, activityId)
                .whereIn(WorkoutResult.Keys.activityType.name, activityType)
                .orderBy(WorkoutResult.Keys.createdAt.name, Query.Direction.DESCENDING)
                .limit(limit)
        }
        // Firestore does not accept an empty list for whereIn, so activityType must hold at least
        // one value.
        nextQuery.get()
            .addOnSuccessListener {
                // An empty page is signalled through onError, so running past the last page ends
                // the stream with an error, not an empty emission.
                if (!it.isEmpty)
                    emitter.onNext(it)
                else
                    emitter.onError(null)
            }.addOnFailureListener {
                emitter.onError(it)
            }
            .addOnCanceledListener {
                Timber.e("Task $this is canceled")
                emitter.onError(null)
            }
    }.subscribeOn(Schedulers.io())

    /**
     * Delete [WorkoutResult] from Firestore
     * @param userId the user's id
     * @param documentId document id of the [WorkoutResult] that will be deleted
     */
    fun deleteResults(userId: String, documentId: String) =
        Observable.create<Boolean> { emitter ->
            getUserResultsCollection(userId)
                .document(documentId)
                .delete()
                .handleStatusObservable(emitter)
        }.subscribeOn(Schedulers.io())

    /**
     * Update [WorkoutResult] intensity
     * @param userId the user's id
     * @param documentId document id of the [WorkoutResult] to update
     */
    fun updateIntensity(userId: String, documentId: String, intensity: Intensity)=
        Observable.create<Boolean> { emitter ->
        getUserResultsCollection(userId)
            .document(documentId)
            .update(
                mapOf(
                    "intensity" to intensity
                )
            )
            .handleStatusObservable(emitter)
    }.subscribeOn(Schedulers.io())

    fun updateManualResult(userId: String, documentId: String, data: SummaryResults) =
            Observable.create<Boolean> { emitter ->
                getUserResultsCollection(userId)
                    .document(documentId)
                    .set(data)
                // Set without merge replaces the whole document, so fields absent from data are
                // dropped. As with the other updates, true does not wait for the write.
                emitter.onNext(true)
            }.subscribeOn(Schedulers.io())


    /**
     * Listens for the newest result with this activityId, ordered by date, limited to one
     * document.
     */
    fun fetchResultWithActivityId(userId: String, activityId: Int): Observable<Result<List<WorkoutResult>>> =
        Observable.create<Result<List<WorkoutResult>>> { emitter ->
            val query = getUserResultsCollection(userId)
                .whereEqualTo(FIELD_ACTIVITY_ID, activityId)
                .orderBy(WorkoutResult.Keys.date.name, Query.Direction.DESCENDING)
                .limit(1)

            query.addSnapshotListener { snapshot, e ->
                if (e != null) {
                    emitter.onError(e)
                    return@addSnapshotListener
                }
                val workouts = snapshot?.map {
                    WorkoutResult(it.data, it.id)
                } ?: emptyList()
                // An empty match emits an error Result, as in getResultsWithin, and the listener
                // keeps waiting for a matching document.
                if (workouts.isNotEmpty())
                    emitter.onNext(Result.success(workouts))
                else
                    emitter.onNext(Result.error("Error", "0"))
            }.makeRemovable()
        }.subscribeOn(Schedulers.io())
}
