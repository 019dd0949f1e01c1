package com.lf.lfvtandroid.data.remote

import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.lf.lfvtandroid.data.model.presets.RemoteActivity
import com.lf.lfvtandroid.data.model.presets.RemoteActivityModel
import com.lf.lfvtandroid.utils.addDefaultOnFailureListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Remote activities data source
 * Fetches the activities from the remote Firebase collection
 */
object ActivitiesFirebaseSource {
    private const val COLLECTION_ACTIVITIES = "Activities"
    private const val FIELD_ACTIVITY_ID = "activityId"
    private const val FIELD_ACTIVITY_NAME = "name"

    /**
     * Built once when the object is first used, then reused by every query below.
     */
    private val activitiesCollection = Firebase.firestore.collection(COLLECTION_ACTIVITIES)

    /**
     * Fetch activities
     */
    fun fetchActivities(): Observable<List<RemoteActivity>> = Observable.create<List<RemoteActivity>> { emitter ->
        activitiesCollection.get()
            .addOnSuccessListener { snapshot ->
                snapshot.toObjects(RemoteActivityModel::class.java)
                    .map(RemoteActivityModel::toDomainModel)
                    .also(emitter::onNext)
            }
            .addDefaultOnFailureListener(emitter)
    }.subscribeOn(Schedulers.io())

    /**
     * Fetch remote activity by id
     */
    fun fetchRemoteActivityById(activityId: Int): Observable<RemoteActivity> =
        Observable.create<RemoteActivity> { emitter ->
            activitiesCollection.whereEqualTo(FIELD_ACTIVITY_ID, activityId).get()
                .addOnSuccessListener { snapshot ->
                    snapshot.toObjects(RemoteActivityModel::class.java)
                        .map(RemoteActivityModel::toDomainModel)
                        .let {
                            // An empty match is reported as an error, not as an empty emission, so
                            // subscribers must handle a NullPointerException to tell "not found"
                            // apart from a success.
                            if (it.isEmpty()) {
                                emitter.onError(NullPointerException())
                            } else {
                                // If several documents carry the same activityId, only the first
                                // one in snapshot order is emitted.
                                emitter.onNext(it.first())
                            }
                        }
                }
                .addDefaultOnFailureListener(emitter)
        }.subscribeOn(Schedulers.io())


    /**
     * Works like fetchRemoteActivityById but filters on the name field. The match is exact
     * equality, so "Run" does not find "run".
     */
    fun fetchRemoteActivityByName(name: String): Observable<RemoteActivity> =
        Observable.create<RemoteActivity> { emitter ->
            activitiesCollection.whereEqualTo(FIELD_ACTIVITY_NAME, name).get()
                .addOnSuccessListener { snapshot ->
                    snapshot.toObjects(RemoteActivityModel::class.java)
                        .map(RemoteActivityModel::toDomainModel)
                        .let {
                            if (it.isEmpty()) {
                                emitter.onError(NullPointerException())
                            } else {
                                emitter.onNext(it.first())
                            }
                        }
                }
                .addDefaultOnFailureListener(emitter)
        }.subscribeOn(Schedulers.io())
}
