package app.ble

import com.lf.ble.wahoo.WahooProtocol
import timber.log.Timber

/**
 * Follows a preset written to an LF Open 2 console: each step of the upload is only logged.
 */
class PresetWriteLogger : WahooProtocol.WahooPresetWriteEventCallback {
    override fun onSucesss(byteUploaded: Int) = Timber.d("preset bytes uploaded: %d", byteUploaded)
    override fun onUploadCompleted() = Timber.d("preset upload completed")
    override fun onEquipmentBusy(msg: String) = Timber.d("preset not written, console busy: %s", msg)
    override fun onInvalidFormat(msg: String) = Timber.d("preset not written, invalid format: %s", msg)
    override fun onUploadNotPermittedInvalidState(msg: String) = Timber.d("preset not written, console state: %s", msg)
    override fun onGeneralException(msg: String) = Timber.d("preset not written: %s", msg)
    override fun progressEvent(percentage: Float) = Timber.d("preset upload progress: %s", percentage)
}
