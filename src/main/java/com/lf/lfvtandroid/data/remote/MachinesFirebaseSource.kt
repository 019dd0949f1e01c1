/*
 * Reads strength machine records from the Firestore QrCodes collection and exposes them as RxJava
 * Observables. Both methods wrap the asynchronous Firestore get in Observable.create, map each
 * stored CalvaViaModel to its domain form through mapToDomain, and push the result to the emitter
 * from the success listener.
 */
package com.lf.lfvtandroid.data.remote

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.utils.addDefaultOnFailureListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

object MachinesFirebaseSource {

    private const val COLLECTION_STRENGTH_MACHINES = "QrCodes"
    private const val FIELD_MACHINE_TYPE = "machineType"

    private fun getStrengthMachinesCollection(): CollectionReference = Firebase
        .firestore
        .collection(COLLECTION_STRENGTH_MACHINES)

    fun fetchStrengthMachines(): Observable<List<CalvaVia>> {
        // Emits the whole collection as one list; failures are logged and passed on through
        // onError.
        return Observable.create<List<CalvaVia>> { emitter ->
            getStrengthMachinesCollection()
                .get()
                .addOnSuccessListener { result ->
                    emitter.onNext(
                        result.toObjects(CalvaViaModel::class.java)
                            .map {
                                it.mapToDomain()
                            })
                }
                .addOnFailureListener { exception ->
                    Timber.e(exception)
                    emitter.onError(exception)
                }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * The machine type is upper-cased before matching, so "abc" queries for "ABC".
     */
    fun fetchCalvaViaByMachineType(machineType: String): Observable<CalvaVia?> {
        return Observable.create<CalvaVia?> { emitter ->
            getStrengthMachinesCollection()
                .whereEqualTo(FIELD_MACHINE_TYPE, machineType.uppercase())
                .get()
                .addOnSuccessListener { result ->
                    val machines = result.toObjects(CalvaViaModel::class.java)
                        .map { it.mapToDomain() }
                    // Only the first matching document is used; with no match, null is passed to
                    // onNext.
                    emitter.onNext(machines.firstOrNull())
                }
                .addDefaultOnFailureListener(emitter)
        }.observeOn(Schedulers.io())
    }

}
