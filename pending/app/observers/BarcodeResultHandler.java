/*
 * Handles a barcode result and its data string: logs the result's error message and records
 * analytics. It then builds a navigation URL from the error data plus the view model's
 * pendingData, posts it, and clears pendingData.
 */
package app.observers;

import com.lf.lfvtandroid.ui.shared.delegates.CardioBarcodeUrlHandlerHelper;
import com.lf.lfvtandroid.utils.Result;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import logging.AppLog;

public final class BarcodeResultHandler implements Function2 {
    public final MainViewModel viewModel;

    public BarcodeResultHandler(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        MainViewModel viewModel = this.viewModel;
        Result result = (Result) p1;
        String data = (String) p2;
        String message = result.error.message;
        Object[] args = new Object[0];
        AppLog.tree.log(message, args);
        AnalyticsHelper.INSTANCE.logBarcodeResult(result, data);
        String url = CardioBarcodeUrlHandlerHelper.INSTANCE.buildUrl(result.error.data, viewModel.pendingData, false);
        // postValue lets this callback run off the main thread.
        viewModel.navigationUrl.postValue(url);
        // Cleared only after the URL is built, so a later result cannot reuse this data.
        viewModel.pendingData = null;
        return Unit.INSTANCE;
    }
}
