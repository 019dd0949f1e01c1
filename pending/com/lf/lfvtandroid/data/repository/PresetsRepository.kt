package com.lf.lfvtandroid.data.repository

import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails
import com.lf.lfvtandroid.data.model.presets.Preset
import com.lf.lfvtandroid.data.remote.PresetsFirebaseSource
import com.lf.lfvtandroid.utils.Result
import io.reactivex.rxjava3.core.Observable

object PresetsRepository {

    /**
     * documentId is optional and is forwarded exactly as given.
     */
    fun createPresets(userId: String, data: Preset, documentId: String? = null): Observable<Boolean> =
        PresetsFirebaseSource.createPreset(userId, data, documentId)

    /**
     * The list inside Result has nullable entries, so callers must skip null presets.
     */
    fun getPresets(userId: String): Observable<Result<List<Preset?>>> =
        PresetsFirebaseSource.fetchPresets(userId)

    fun getPresetsWithActivityId(userId: String, activityId: Int): Observable<Result<List<CardioPresetsDetails?>>> =
        PresetsFirebaseSource.fetchPresetsWithActivityId(userId, activityId)

    fun deletePresets(userId: String, documentId: String): Observable<Boolean> =
        PresetsFirebaseSource.deletePresets(userId, documentId)

    /**
     * Detaches the listeners held by PresetsFirebaseSource. Call it once results are no longer
     * wanted.
     */
    fun detachListeners() {
        PresetsFirebaseSource.detachListeners()
    }
}
