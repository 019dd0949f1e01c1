/*
 * Reads and writes weekly goals in Firestore and hands them to RxJava as Observables whose source
 * block runs on the io scheduler. The single-week read and the history read register snapshot
 * listeners, which emit again on every change and are registered for later removal through
 * makeRemovable. The setup read and the write use one-shot tasks and emit once. Failures never
 * reach onError: reads emit an error Result with a code string, and the write emits false.
 */
package com.lf.lfvtandroid.data.remote

import com.google.firebase.Timestamp
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.lf.lfvtandroid.data.model.WeeklyGoal
import com.lf.lfvtandroid.utils.Result
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The exerciser's weekly goals in Exerciser/{userId}/weeklyGoals, one document a week named by
 * WeeklyGoal.documentId (year and week). Reads keep listening until detachListeners.
 */
object WeeklyGoalFirebaseSource : BaseFirebaseSource() {
    private const val COLLECTION_WEEKLY_GOALS = "weeklyGoals"

    /**
     * Each call builds the reference from userId, so one object serves any exerciser passed in.
     */
    private fun getUserWeeklyGoalsCollection(userId: String) = Firebase.firestore
        .collection(FirebaseDataSource.COLLECTION_EXERCISER)
        .document(userId)
        .collection(COLLECTION_WEEKLY_GOALS)

    /**
     * The goal of one week; a week without a goal gives an error result.
     */
    fun getSpecificWeeklyGoal(userId: String, weekNum: Short, year: Int): Observable<Result<WeeklyGoal>> =
        Observable.create<Result<WeeklyGoal>> { emitter ->
            val documentId = "${year}${String.format("%02d", weekNum)}"
            // The id is the year followed by the week padded to two digits, for example the year
            // digits then "07" for week 7 or "42" for week 42. Every week of a year therefore gets
            // an id of the same length.
            getUserWeeklyGoalsCollection(userId).document(documentId)
                .addSnapshotListener { snapshot, error ->
                    val data = snapshot?.data
                    if (error != null || data == null) {
                        // A week with no document arrives as a snapshot with null data, not as an
                        // error, and is reported the same way as a listener error. The message is
                        // "Error" when Firestore gave no error.
                        emitter.onNext(Result.error(error?.localizedMessage ?: "Error", "WeeklyGoalNotFound"))
                    } else {
                        emitter.onNext(Result.success(WeeklyGoal(data)))
                    }
                }.makeRemovable()
        }.subscribeOn(Schedulers.io())

    /**
     * Saving a goal for a week that has one replaces it.
     */
    fun setWeeklyGoal(userId: String, data: WeeklyGoal): Observable<Boolean> =
        Observable.create<Boolean> { emitter ->
            getUserWeeklyGoalsCollection(userId).document(data.documentId)
                .set(data.toMap() + mapOf(
                    WeeklyGoal.Keys.caloriesGoalEnabled.name to data.caloriesGoalEnabled,
                    WeeklyGoal.Keys.timeGoalEnabled.name to data.timeGoalEnabled,
                    WeeklyGoal.Keys.distanceGoalEnabled.name to data.distanceGoalEnabled
                ))
                .addOnSuccessListener { emitter.onNext(true) }
                .addOnFailureListener { emitter.onNext(false) }
                .addOnCanceledListener { emitter.onNext(false) }
        }.subscribeOn(Schedulers.io())

    /**
     * Goals created strictly between from and to, newest first, at most limit of them.
     */
    fun fetchHistoryGoal(userId: String, from: Timestamp, to: Timestamp, limit: Long): Observable<Result<List<WeeklyGoal>>> =
        Observable.create<Result<List<WeeklyGoal>>> { emitter ->
            getUserWeeklyGoalsCollection(userId)
                .whereGreaterThan(WeeklyGoal.Keys.createdAt.name, from)
                .whereLessThan(WeeklyGoal.Keys.createdAt.name, to)
                .orderBy(WeeklyGoal.Keys.createdAt.name, Query.Direction.DESCENDING)
                .limit(limit)
                .addSnapshotListener { snapshot, error ->
                    if (error != null || snapshot == null) {
                        emitter.onNext(Result.error(error?.localizedMessage ?: "Error", "FirebaseGenericError"))
                    } else {
                        // Each snapshot re-emits the whole list, already newest first and capped
                        // at limit by the query. Filtering and ordering on the same createdAt
                        // field is what lets Firestore run the range together with that order.
                        emitter.onNext(Result.success(snapshot.map { WeeklyGoal(it.data) }))
                    }
                }.makeRemovable()
        }.subscribeOn(Schedulers.io())

    /**
     * The latest goal, whose targets a new week's setup starts from; an empty list when there is
     * none yet.
     */
    fun fetchWeeklyGoalForSetup(userId: String): Observable<Result<List<WeeklyGoal>>> =
        Observable.create<Result<List<WeeklyGoal>>> { emitter ->
            getUserWeeklyGoalsCollection(userId)
                .orderBy(WeeklyGoal.Keys.createdAt.name, Query.Direction.DESCENDING)
                .limit(1)
                .get()
                .addOnSuccessListener { snapshot ->
                    emitter.onNext(Result.success(snapshot.map { WeeklyGoal(it.data) }))
                }
                .addOnFailureListener { emitter.onNext(Result.error(it.localizedMessage ?: "Error", "FirebaseGenericError")) }
        }.subscribeOn(Schedulers.io())
}
