package app.ble

import com.lf.ble.wahoo.WahooProtocol
import timber.log.Timber

/**
 * Follows a write to an LF Open 2 console (a start preset or sensor data) in the log only; the
 * connection itself goes on whatever the outcome.
 */
class PresetWriteLogger : WahooProtocol.WahooPresetWriteEventCallback {

    override fun onSucesss(byteUploaded: Int) {
        Timber.d("preset write: %d bytes", byteUploaded)
    }

    override fun onUploadCompleted() {
        Timber.d("preset write completed")
    }

    override fun onEquipmentBusy(msg: String?) {
        Timber.w("preset write: equipment busy %s", msg)
    }

    override fun onInvalidFormat(msg: String?) {
        Timber.w("preset write: invalid format %s", msg)
    }

    override fun onUploadNotPermittedInvalidState(msg: String?) {
        Timber.w("preset write: not permitted %s", msg)
    }

    override fun onGeneralException(msg: String?) {
        Timber.e("preset write failed: %s", msg)
    }

    override fun progressEvent(percentage: Float) {
        Timber.d("preset write: %.0f%%", percentage)
    }
}
