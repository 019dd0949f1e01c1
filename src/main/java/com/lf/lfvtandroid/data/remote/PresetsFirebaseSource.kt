package com.lf.lfvtandroid.data.remote

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails
import com.lf.lfvtandroid.data.model.presets.Preset
import com.lf.lfvtandroid.data.model.presets.StrengthPreset
import com.lf.lfvtandroid.data.model.presets.StrengthPresetModel
import com.lf.lfvtandroid.data.model.presets.StrengthPresetModel.Companion.toFirebaseModel
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.handleStatusObservable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * The exerciser's saved workouts (cardio and strength presets) in Exerciser/{userId}/exercises.
 * The full list keeps listening, so the lists update as presets are saved or deleted, until
 * detachListeners.
 */
object PresetsFirebaseSource : BaseFirebaseSource() {
    private const val COLLECTION_PRESETS = "exercises"
    private const val FIELD_ACTIVITY_ID = "activityId"
    private const val FIELD_SETS = "sets"
    private const val FIELD_CREATED_AT = "createdAt"
    private const val FIELD_UPDATED_AT = "updatedAt"

    private fun getUserPresetsCollection(userId: String) = Firebase.firestore
        .collection(FirebaseDataSource.COLLECTION_EXERCISER)
        .document(userId)
        .collection(COLLECTION_PRESETS)

    /**
     * A given documentId rewrites that preset; without one a new document is made. Strength
     * presets are stored in their Firestore form.
     */
    fun createPreset(userId: String, data: Preset, documentId: String? = null): Observable<Boolean> =
        Observable.create<Boolean> { emitter ->
            val collection = getUserPresetsCollection(userId)
            val document = if (documentId.isNullOrEmpty()) collection.document() else collection.document(documentId)
            val value: Any = if (data is StrengthPreset) data.toFirebaseModel().also { it.documentId = document.id } else data
            document.set(value).handleStatusObservable(emitter)
        }.subscribeOn(Schedulers.io())

    /**
     * Every preset, newest first (an edit keeps its place). A document that cannot be read is left out as null.
     */
    fun fetchPresets(userId: String): Observable<Result<List<Preset?>>> =
        Observable.create<Result<List<Preset?>>> { emitter ->
            getUserPresetsCollection(userId)
                .orderBy(FIELD_CREATED_AT, Query.Direction.DESCENDING)
                .addSnapshotListener { snapshot, error ->
                    if (error != null || snapshot == null) {
                        emitter.onNext(Result.error(error?.localizedMessage ?: "Error", "FirebaseGenericError"))
                        return@addSnapshotListener
                    }
                    emitter.onNext(Result.success(snapshot.documents.map { toPreset(it) }))
                }.makeRemovable()
        }.subscribeOn(Schedulers.io())

    /**
     * The 12 most recently updated cardio presets made for one machine type, read once.
     */
    fun fetchPresetsWithActivityId(userId: String, activityId: Int): Observable<Result<List<CardioPresetsDetails>>> =
        Observable.create<Result<List<CardioPresetsDetails>>> { emitter ->
            getUserPresetsCollection(userId)
                .whereEqualTo(FIELD_ACTIVITY_ID, activityId)
                .orderBy(FIELD_UPDATED_AT, Query.Direction.DESCENDING)
                .limit(12)
                .get()
                .addOnSuccessListener { snapshot ->
                    emitter.onNext(Result.success(snapshot.documents.mapNotNull { toPreset(it) as? CardioPresetsDetails }))
                }
                .addOnFailureListener { emitter.onError(it) }
                .addOnCanceledListener { Timber.d("Task $this is canceled") }
        }.subscribeOn(Schedulers.io())

    fun deletePresets(userId: String, documentId: String): Observable<Boolean> =
        Observable.create<Boolean> { emitter ->
            getUserPresetsCollection(userId).document(documentId)
                .delete()
                .handleStatusObservable(emitter)
        }.subscribeOn(Schedulers.io())

    /**
     * Strength presets carry their sets; every other preset is a cardio one.
     */
    private fun toPreset(document: DocumentSnapshot): Preset? = try {
        val data = document.data ?: emptyMap()
        if (data.containsKey(FIELD_SETS)) {
            document.toObject(StrengthPresetModel::class.java)?.also { it.documentId = document.id }?.mapToDomain()
        } else {
            @Suppress("UNCHECKED_CAST")
            CardioPresetsDetails(data as Map<String, Any>, document.id)
        }
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}
