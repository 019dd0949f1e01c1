/*
 * Fills a CalvaViaModel for a machine that is not connected and passes it to a callback. The work
 * starts in a GlobalScope coroutine on the IO dispatcher. There it reads the stored strength
 * settings for the model's machine type, then fetches the machine definition as an Rx stream on
 * the IO scheduler and applies it on the main thread. The callback runs only on success. An error
 * is printed and the callback is not called.
 */
package com.lf.lfvtandroid.ui.shared.delegates

import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.domain.exerciser.GetStrengthSettingsUseCase
import com.lf.lfvtandroid.domain.machines.GetCalvaViaByTypeUseCase
import com.lf.lfvtandroid.utils.StrengthModelHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object GetNonConnectedFullInfoMachine {

    // Loads the stored settings, then fills the model from the machine definition before handing it back
    @JvmStatic
    fun getNonConnectedMachine(
        model: CalvaViaModel,
        callback: OnNonConnectedMachineReadyCallback
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val machineType = model.machineType
            val machineName = model.type
            // A null type name is looked up as an empty string rather than failing here.
            val strengthType = CalvaVia.Type.fromName(machineName ?: "")

            // This runs synchronously on the IO thread before the subscription, so the settings
            // are ready when the adjustment items are built.
            val allMachineSettings =
                GetStrengthSettingsUseCase.execute(machineType, strengthType)

            GetCalvaViaByTypeUseCase.execute(machineType ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ calvaVia ->
                    model.machineSettings = calvaVia.machineSettings
                    // This runs before model.type is overwritten, so getAdjustmentItems still sees
                    // the model's original type name.
                    model.machineAdjustments = StrengthModelHelper.getAdjustmentItems(model, allMachineSettings)
                    model.activityIds = calvaVia.activityIds
                    // The original name is replaced by the definition's own type name.
                    model.type = calvaVia.type.name
                    callback.machineReady(model)
                }, { error -> error.printStackTrace() })
        }
    }

    /**
     * Called on the main thread with the same model instance that was passed in, now updated in
     * place.
     */
    interface OnNonConnectedMachineReadyCallback {
        fun machineReady(calvaViaModel: CalvaViaModel)
    }
}
