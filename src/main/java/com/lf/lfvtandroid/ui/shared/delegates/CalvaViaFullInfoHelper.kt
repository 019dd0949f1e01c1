/*
 * Fills a CalvaViaModel in place with machine config, settings, adjustments, activity ids, type
 * and preferred activity, then reports through a callback. getCalvaVia starts an IO coroutine that
 * loads strength settings and then subscribes to the machine lookup, observed on the main thread.
 * On success it copies the machine fields into the model and starts a second coroutine for the
 * preferred-activity lookup. machineReady is reached only from that second lookup's success
 * handler, while an error from either lookup goes to errorHappened.
 */
package com.lf.lfvtandroid.ui.shared.delegates

import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.domain.exerciser.GetPreferredActivityBySAIDUseCase
import com.lf.lfvtandroid.domain.exerciser.GetStrengthSettingsUseCase
import com.lf.lfvtandroid.domain.machines.GetCalvaViaByTypeUseCase
import com.lf.lfvtandroid.utils.StrengthModelHelper
import com.lf.lfvtandroid.utils.defaultCoroutineExceptionHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Strength Machine Helper object that fills a strength machine model with its settings, adjustments and
 * preferred activity.
 *
 */
object CalvaViaFullInfoHelper {

    @JvmStatic
    fun getCalvaVia(model: CalvaViaModel, callback: OnMachineReadyCallback) {
        GlobalScope.launch(Dispatchers.IO) {
            // Settings are loaded synchronously before the machine lookup starts, so they are
            // ready when the adjustments are built; a null type is passed to fromName as an empty
            // string.
            val calvaViaSettings = GetStrengthSettingsUseCase.execute(
                model.machineType,
                CalvaVia.Type.fromName(model.type ?: "")
            )
            GetCalvaViaByTypeUseCase.execute(model.machineType ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    model.run {
                        //Required method calls to convert local strength machine model to Strength Mode that
                        //contains all required info to work on ROM screens.
                        config = it.config
                        machineSettings = it.machineSettings
                        // The helper receives the model itself, which at this point already holds
                        // the new config and machineSettings but not yet the new activityIds or
                        // type.
                        machineAdjustments = StrengthModelHelper.getAdjustmentItems(
                            model,
                            calvaViaSettings
                        )
                        activityIds = it.activityIds
                        type = it.type.name
                    }
                    // If activityIds is empty, first() throws here before any subscription, so the
                    // coroutine exception handler receives the error and the callback is not
                    // called.
                    GlobalScope.launch(Dispatchers.IO + defaultCoroutineExceptionHandler) {
                        GetPreferredActivityBySAIDUseCase.execute(
                            model.selectedActivityDocumentId ?: "",
                            it.activityIds.first()
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ preferredActivity ->
                                model.run {
                                    // The activity name is resolved against the application
                                    // instance rather than an activity context.
                                    activityNameToDisplay =
                                        preferredActivity.name.getString(LFApplication.mInstance)
                                    preferredActivityId = preferredActivity.activityId
                                }
                                callback.machineReady(model)
                            }, { error ->
                                callback.errorHappened(error)
                            })
                    }
                }, { error ->
                    callback.errorHappened(error)
                })
        }
    }

    //Callback interface for getting response from Strength Machine Helper methods
    interface OnMachineReadyCallback {
        /**
         * Called with failures from the machine and preferred-activity lookups.
         */
        fun errorHappened(error: Throwable)
        /**
         * Receives the same model instance that was passed to getCalvaVia, now filled in.
         */
        fun machineReady(calvaViaModel: CalvaViaModel)
    }

}
