/*
 * Turns a scanned strength-machine URL into a machine definition and routes it by type. The
 * machine type is the text after a delimiter, with "&e=" replaced by "-". An empty result fails at
 * once without a lookup. The lookup result is observed on the main thread, and both a null result
 * and an error go to onFailed.
 */
package com.lf.lfvtandroid.ui.shared.delegates

import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.data.model.strength.NonConnectedStrengthModel
import com.lf.lfvtandroid.domain.machines.GetCalvaViaByTypeUseCase
import com.lf.lfvtandroid.domain.strength.GetNonConnectedStrengthUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

object StrengthBarcodeUrlHandlerHelper {
    const val blueSkyQRDelimiter: String = "com/"

    const val strengthQRDelimiter: String = "m="

    private const val strengthQRExtensionReplacePattern: String = "&e="

    fun handleStrengthScannedUrl(
        url: String,
        onFailed: () -> Unit,
        onSingleStrengthSuccess: (model: NonConnectedStrengthModel) -> Unit,
        onMultiStrengthSuccess: (machine: CalvaVia) -> Unit,
        onSynrgyStrengthSuccess: (machine: CalvaVia) -> Unit
    ) {
        loadCalvaViaFromUrl(strengthQRDelimiter, url, onFailed) { machine ->
            when (machine.type) {
                CalvaVia.Type.MULTI -> onMultiStrengthSuccess(machine)
                // A single machine passes through the use case, which is what calls
                // onSingleStrengthSuccess.
                CalvaVia.Type.SINGLE -> GetNonConnectedStrengthUseCase.execute(
                    machine,
                    onSingleStrengthSuccess
                )

                // Any other type calls neither a success nor the failure callback.
                CalvaVia.Type.SYNRGY -> onSynrgyStrengthSuccess(machine)
                else -> {}
            }
        }
    }

    fun loadCalvaViaFromUrl(
        delimiter: String,
        url: String,
        onFailed: () -> Unit,
        onSuccess: (machine: CalvaVia) -> Unit
    ) {
        // For example, "…?m=ABC&e=2" gives "ABC-2". A URL without the delimiter gives an empty
        // string.
        val machineType =
            url.substringAfter(delimiter, "").replace(strengthQRExtensionReplacePattern, "-")
        if (machineType.isEmpty()) {
            onFailed()
            return
        }
        GetCalvaViaByTypeUseCase.execute(machineType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null definition counts as a failure, the same as a stream error.
                if (it != null) {
                    onSuccess(it)
                } else {
                    onFailed()
                }
            }, { error -> onFailed() })
    }
}
