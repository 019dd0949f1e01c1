/*
 * Loads all presets of the signed-in user, or emits a single error Result when nobody is signed
 * in. When the app uses imperial units, strength presets have their set weights converted to
 * imperial in place. Null entries are removed before the list is emitted.
 */
package com.lf.lfvtandroid.domain.presets

import com.lf.lfvtandroid.data.model.presets.Preset
import com.lf.lfvtandroid.data.model.presets.StrengthPreset
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.PresetsRepository
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.Units
import io.reactivex.rxjava3.core.Observable

object GetPresetsUseCase {
    fun execute(): Observable<Result<List<Preset>>> {
        val userId = FirebaseDataSource.getInstance().userId
        return if (userId == null) {
            Observable.just(Result.error("Not authenticated", "FirebaseNotAuthenticated"))
        } else {
            PresetsRepository.getPresets(uid = userId).map { result ->
                result.map { presets ->
                    for (preset in presets) {
                        if (preset is StrengthPreset) {
                            if (Units.isImperialUnits()) preset.convertSetWeightsToImperial()
                        }
                    }
                    presets.filterNotNull()
                }
            }
        }
    }
}
