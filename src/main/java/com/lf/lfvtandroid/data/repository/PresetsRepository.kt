/*
 * Creates, reads and deletes a user's presets through PresetsFirebaseSource, keyed by uid.
 * detachListeners stops whatever listeners the source has attached.
 */
package com.lf.lfvtandroid.data.repository

import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails
import com.lf.lfvtandroid.data.model.presets.Preset
import com.lf.lfvtandroid.data.remote.PresetsFirebaseSource
import com.lf.lfvtandroid.utils.Result
import io.reactivex.rxjava3.core.Observable

object PresetsRepository {

    /**
     * documentId defaults to null and is passed through, so the source decides how a preset
     * without an id is stored.
     */
    fun createPresets(uid: String, preset: Preset, documentId: String? = null): Observable<Boolean> =
        PresetsFirebaseSource.createPreset(uid, preset, documentId)

    /**
     * The list type allows null entries, so callers must skip or handle null presets.
     */
    fun getPresets(uid: String): Observable<Result<List<Preset?>>> =
        PresetsFirebaseSource.fetchPresets(uid)

    fun getPresetsWithActivityId(uid: String, activityId: Int): Observable<Result<List<CardioPresetsDetails>>> =
        PresetsFirebaseSource.fetchPresetsWithActivityId(uid, activityId)

    fun deletePresets(uid: String, documentId: String): Observable<Boolean> =
        PresetsFirebaseSource.deletePresets(uid, documentId)

    fun detachListeners() {
        PresetsFirebaseSource.detachListeners()
    }
}
