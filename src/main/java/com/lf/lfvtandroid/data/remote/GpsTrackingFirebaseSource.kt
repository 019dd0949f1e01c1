/*
 * Keeps one GPS tracking document per user at Exerciser/<userId>/gpsTracking/GpsTrackingId and
 * exposes write, read and delete as Observables on the IO scheduler. Writes use set, which
 * replaces the whole document. Write and delete report their outcome through
 * handleStatusObservable. A read of a document that is missing or empty is emitted as an error
 * Result and does not terminate the stream.
 */
package com.lf.lfvtandroid.data.remote

import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.lf.lfvtandroid.data.model.GpsTracking
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.addDefaultOnFailureListener
import com.lf.lfvtandroid.utils.handleStatusObservable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

object GpsTrackingFirebaseSource: BaseFirebaseSource() {
    private const val COLLECTION_GPS_TRACKING = "gpsTracking"
    /**
     * With a fixed document id, each user has at most one tracking document, and each write
     * overwrites the last.
     */
    private const val FIREBASE_GPS_DOCUMENT_ID = "GpsTrackingId"

    private fun getUserGpsTrackingCollection(userId: String) = Firebase.firestore
        .collection("Exerciser")
        .document(userId)
        .collection(COLLECTION_GPS_TRACKING)

    //Create one document in firebase
    fun createOrUpdateGpsTracking(userId: String, data: GpsTracking): Observable<Boolean> =
        Observable.create<Boolean> { emitter ->
            getUserGpsTrackingCollection(userId).document(FIREBASE_GPS_DOCUMENT_ID)
                .set(data)
                .handleStatusObservable(emitter)

        }.subscribeOn(Schedulers.io())

    //get this one user document
    fun getGpsTrackingDocument(userId: String): Observable<Result<GpsTracking>> =
        Observable.create<Result<GpsTracking>> { emitter ->
            getUserGpsTrackingCollection(userId).document(FIREBASE_GPS_DOCUMENT_ID)
                .get()
                .addOnSuccessListener { documentSnapshot ->
                    documentSnapshot.data?.let {
                        // GpsTracking is built straight from the raw field map of the snapshot.
                        GpsTracking(it)
                    }?.run {
                        // When the snapshot has no data, the elvis branch emits
                        // Result.error("Error", "") as a normal value, so subscribers must check
                        // the Result and not rely on onError.
                        emitter.onNext(Result.success(this))
                    } ?: emitter.onNext(Result.error("Error", ""))
                }.addDefaultOnFailureListener(emitter)
        }.subscribeOn(Schedulers.io())

    /**
     * Deletes the same single fixed-id document that createOrUpdateGpsTracking writes.
     */
    fun deleteGpsTrackingDocument(userId: String): Observable<Boolean> =
        Observable.create<Boolean> { emitter ->
            getUserGpsTrackingCollection(userId).document(FIREBASE_GPS_DOCUMENT_ID)
                .delete()
                .handleStatusObservable(emitter)
        }.subscribeOn(Schedulers.io())
}
