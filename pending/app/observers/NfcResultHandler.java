/*
 * Handles an NFC scan outcome given as URL, exception, data and failure flag, after logging it to
 * analytics. With a cardio session already connected, it stops the in-progress flag and raises the
 * connect error. Otherwise URLs known to EquipmentCatalog navigate at once. Unknown ones keep the
 * data as pendingData and fetch a messaging token, continuing in TokenLoginListener.
 */
package app.observers;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TokenLoginListener;
import com.lf.lfvtandroid.ui.shared.delegates.CardioBarcodeUrlHandlerHelper;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import app.equipment.EquipmentCatalog;
import analytics2.CardioLoginTracker;
import callbacks.FailureCallback;
import kotlin.Unit;

public final class NfcResultHandler implements FailureCallback {
    public final MainViewModel viewModel;

    public NfcResultHandler(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object onFailure(Object p1, Object p2, Object p3, Object p4) {
        MainViewModel viewModel = this.viewModel;
        String url = (String) p1;
        Exception error = (Exception) p2;
        String data = (String) p3;
        Boolean failure = (Boolean) p4;
        AnalyticsHelper.INSTANCE.logScanResult("NFC", failure, error);
        if (viewModel.cardioConnected) {
            viewModel.nfcInProgress.postValue(Boolean.FALSE);
            viewModel.cardioConnectError.postValue(Boolean.TRUE);
        } else {
            EquipmentCatalog catalog = EquipmentCatalog.INSTANCE;
            if (catalog.contains(url)) {
                if (catalog.contains(url)) {
                    CardioLoginTracker.INSTANCE.track();
                }
                // No error data exists on this path, so null is passed where the barcode handler
                // passes the result's error data.
                String target = CardioBarcodeUrlHandlerHelper.INSTANCE.buildUrl(null, data, false);
                viewModel.navigationUrl.postValue(target);
            } else {
                // Set before the asynchronous token request so the data is waiting when the login
                // continues; BarcodeResultHandler reads and clears this field.
                viewModel.pendingData = data;
                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(new TokenLoginListener(viewModel, url));
            }
        }
        return Unit.INSTANCE;
    }
}
