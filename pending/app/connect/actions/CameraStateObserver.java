/*
 * Reacts to Boolean LiveData values on the QR login screen by pausing or resuming the camera's
 * repeating scan and keeping the view model's processing flag in step. Kind 0 acts only on true:
 * it resumes scanning and writes FALSE back to the connect machine view model's
 * scanResetRequested. Any other kind treats true as busy, setting processing and stopping the
 * repeating capture, and treats false as idle, clearing processing and resuming the scan. A null
 * value fails the not-null check before any state changes.
 */
package app.connect.actions;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;

import androidx.lifecycle.Observer;

import com.lf.lfvtandroid.ui.connect.QrCodeLoginFragment;
import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;

import app.ble.characteristics.CollectionUtilsKt;

public final class CameraStateObserver implements Observer {
    public final int kind;
    public final QrCodeLoginViewModel viewModel;
    public final QrCodeLoginFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        QrCodeLoginViewModel qrCodeLoginViewModel;
        // Kind 0 ignores false entirely and leaves processing and the camera untouched.
        switch (kind) {
            case 0:
                qrCodeLoginViewModel = viewModel;
                QrCodeLoginFragment qrCodeLoginFragment = fragment;
                Boolean valueOf = (Boolean) obj;
                int requestCodeUnset = QrCodeLoginFragment.REQUEST_CODE_UNSET;
                CollectionUtilsKt.checkNotNullParameter(qrCodeLoginViewModel, "$viewModel");
                CollectionUtilsKt.checkNotNullParameter(qrCodeLoginFragment, "this$0");
                CollectionUtilsKt.checkNotNullExpressionValue(valueOf, "it");
                if (valueOf.booleanValue()) {
                    qrCodeLoginViewModel.processing = false;
                    qrCodeLoginFragment.getCameraHelper().scheduleRepeatingScan();
                    // After acting on the request, the request value is reset to FALSE.
                    qrCodeLoginFragment.getConnectMachineViewModel().scanResetRequested.k(Boolean.FALSE);
                    return;
                }
                return;
            default:
                qrCodeLoginViewModel = viewModel;
                QrCodeLoginFragment qrCodeLoginFragment2 = fragment;
                Boolean valueOf2 = (Boolean) obj;
                int requestCodeUnset2 = QrCodeLoginFragment.REQUEST_CODE_UNSET;
                CollectionUtilsKt.checkNotNullParameter(qrCodeLoginViewModel, "$viewModel");
                CollectionUtilsKt.checkNotNullParameter(qrCodeLoginFragment2, "this$0");
                CollectionUtilsKt.checkNotNullExpressionValue(valueOf2, "it");
                if (valueOf2.booleanValue()) {
                    qrCodeLoginViewModel.processing = true;
                    CameraCaptureSession cameraCaptureSession = qrCodeLoginFragment2.getCameraHelper().captureSession;
                    // With no capture session open there is nothing to stop, but processing has
                    // already been set to true.
                    if (cameraCaptureSession != null) {
                        try {
                            cameraCaptureSession.stopRepeating();
                        } catch (CameraAccessException e) {
                            // rethrow lets the checked CameraAccessException leave onChanged
                            // unwrapped, even though the Observer method declares no checked
                            // exceptions. The throw keyword only tells the compiler that this path
                            // ends.
                            throw rethrow(e);
                        }
                        return;
                    }
                    return;
                }
                qrCodeLoginViewModel.processing = false;
                qrCodeLoginFragment2.getCameraHelper().scheduleRepeatingScan();
                return;
        }
    }

    public CameraStateObserver(QrCodeLoginViewModel qrCodeLoginViewModel, QrCodeLoginFragment qrCodeLoginFragment, int i) {
        this.kind = i;
        this.viewModel = qrCodeLoginViewModel;
        this.fragment = qrCodeLoginFragment;
    }

    // Rethrows a checked exception unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
