/*
 * Gathers the data shown for a non-connected strength machine and delivers it through a callback.
 * One asynchronous chain reads workout results for the chosen activity ID and fills the summary. A
 * second chain resolves full machine info, then the remote activity, and fills the activity, video
 * URL and enriched model. The local flags summaryDone and activityReady, set from main-thread
 * observers, make deliverWhenReady invoke the callback only once both chains have finished.
 */
package com.lf.lfvtandroid.domain.strength

import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.data.model.strength.NonConnectedStrengthModel
import com.lf.lfvtandroid.domain.activities.GetRemoteActivityByIdUseCase
import com.lf.lfvtandroid.domain.workouthistory.GetWorkoutResultWithActivityIdUseCase
import com.lf.lfvtandroid.ui.shared.delegates.GetNonConnectedFullInfoMachine
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import timber.log.Timber

object GetNonConnectedStrengthUseCase {
    @JvmStatic
    fun execute(machine: CalvaVia, onStrengthSuccess: (NonConnectedStrengthModel) -> Unit, position: Int = -1) {
        val nonConnectedStrengthHelperModel = com.lf.lfvtandroid.data.model.strength.NonConnectedStrengthModel()
        // The default position of -1 selects the first activity ID; any other value is used as an
        // index, so it must lie within activityIds, and an empty activityIds throws from first().
        val activityId: Int = if (position != -1)
            machine.activityIds[position].toInt()
        else
            machine.activityIds.first().toInt()
        // Copies the machine's identity and its four settings into the model that
        // GetNonConnectedFullInfoMachine enriches and hands back to machineReady.
        val model = CalvaViaModel(
            machineType = machine.machineType,
            name = machine.name,
            type = machine.type.name,
            machineSettings = com.lf.lfvtandroid.data.model.machines.MachineSettings(
                machine.machineSettings.seatPosition,
                machine.machineSettings.bodyPosition,
                machine.machineSettings.rangeOfMotion,
                machine.machineSettings.shinPad)
        )
        var summaryDone = false
        var activityReady = false
        fun deliverWhenReady() {
            if (summaryDone && activityReady) {
                // Resetting this flag lets later summary emissions pass through without calling
                // back again; only a new remote-activity emission can re-arm it.
                activityReady = false
                onStrengthSuccess(nonConnectedStrengthHelperModel)
            }
        }
        // This lookup and the machine lookup below run independently; the callback waits for
        // both to finish. Later snapshots of this lookup update the model without calling back.
        GetWorkoutResultWithActivityIdUseCase.execute(activityId)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ strengthValue ->
                val strengthValueData = strengthValue.data
                // Only the first workout result feeds the summary; a null or empty list leaves
                // strengthSummary unset yet still marks the summary as done.
                if (!strengthValueData.isNullOrEmpty()) {
                    nonConnectedStrengthHelperModel.strengthSummary =
                        strengthValueData[0].let { it ->
                            com.lf.lfvtandroid.data.model.results.StrengthSummary.fromWorkoutResult(
                                it
                            )
                        }
                } else {
                    Timber.d("nonConnectedStrengthHelperModel summary is null or empty")
                }
                summaryDone = true
                deliverWhenReady()
            }, { error ->
                Timber.e(error.localizedMessage)
                // Errors also mark the summary done so delivery is not blocked, and when the
                // lookup returns no stream at all, the elvis branch marks it done at once.
                summaryDone = true
                deliverWhenReady()
            }) ?: run { summaryDone = true }

        GetNonConnectedFullInfoMachine.getNonConnectedMachine(model,
            object :
                GetNonConnectedFullInfoMachine.OnNonConnectedMachineReadyCallback {
                override fun machineReady(calvaViaModel: CalvaViaModel) {

                    GetRemoteActivityByIdUseCase.execute(activityId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                // The display name is resolved with the application instance as
                                // the context for getString.
                                calvaViaModel.activityNameToDisplay =
                                    it.name.getString(LFApplication.mInstance)
                                val videoUrl = if (machine.videos.isEmpty()) ""
                                else machine.videos.first().url

                                nonConnectedStrengthHelperModel.remoteActivity = it
                                nonConnectedStrengthHelperModel.videoUrl = videoUrl
                                nonConnectedStrengthHelperModel.model = calvaViaModel

                                // Called only after the remote activity and the summary lookup finish.
                                // Remote activity failures are logged and the callback is never invoked.
                                activityReady = true
                                deliverWhenReady()
                            },
                            {
                                Timber.e(it.localizedMessage)
                            },
                        )

                }
            })
    }

}
