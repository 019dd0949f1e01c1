package app.observers;

import android.app.AlertDialog;
import android.content.Intent;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.bluetooth.LFOpenDataSource;
import com.lf.lfvtandroid.ui.MainActivity;

import androidx.lifecycle.Observer;

import connection.ConnectionStateConsumer;
import app.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * mode selects which LiveData this observer handles and how the value is cast.
 */
public final class MainActivityObserver implements Observer {
    public final int mode;
    public final MainActivity activity;

    public MainActivityObserver(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0: {
                MainActivity activity = this.activity;
                String address = (String) obj;
                // An empty address means nothing pending. Resetting it to "" re-notifies this
                // observer with an empty value, which this check skips.
                if (!address.isEmpty()) {
                    Intent intent = new Intent("com.lf.lfvtandroid.HEARTRATEMONITOR");
                    // Since Android 5.0 startService requires an explicit intent, so the package
                    // is set.
                    intent.setPackage("com.lf.lfvtandroid");
                    intent.putExtra("macAddress", address);
                    activity.getApplicationContext().startService(intent);
                    activity.viewModel.heartRateMonitorAddress.setValue("");
                }
                return;
            }
            case 1: {
                MainActivity activity = this.activity;
                Boolean failed = (Boolean) obj;
                if (failed) {
                    // Only one connection error dialog is shown per activity
                    if (!activity.connectErrorShown) {
                        activity.connectErrorShown = true;
                        new AlertDialog.Builder(activity).setIcon(R.drawable.ic_alert_orange).setCancelable(false)
                                .setTitle(activity.getString(R.string.error_oops))
                                .setMessage(activity.getString(R.string.msg_coach_cardio_connect_error))
                                .setPositiveButton(activity.getString(R.string.close), new ActivityDialogListener(activity, 0)).show();
                    }
                    // The flag is reset whether or not the dialog was shown, so the same error is
                    // not handled twice.
                    activity.viewModel.cardioConnectError.setValue(Boolean.FALSE);
                }
                return;
            }
            case 2: {
                MainActivity activity = this.activity;
                Boolean visible = (Boolean) obj;
                activity.binding.setLoadingVisible(visible);
                return;
            }
            default: {
                MainActivity activity = this.activity;
                Boolean enabled = (Boolean) obj;
                if (enabled) {
                    MainViewModel viewModel = activity.viewModel;
                    // Old subscriptions are disposed first so no duplicate consumers remain. A
                    // disposed CompositeDisposable cannot be reused, hence a new one below.
                    viewModel.disposables.dispose();
                    Disposable[] disposables = new Disposable[2];
                    Observable dataUpdates = LFOpenDataSource.dataPublisher.observeOn(AndroidSchedulers.mainThread());
                    DataSourceConsumer dataConsumer = new DataSourceConsumer(viewModel, 1);
                    // No error handler is supplied; RxJava then passes publisher errors to its
                    // global error handler.
                    Consumer onError = Functions.ON_ERROR_MISSING;
                    Action onComplete = Functions.EMPTY_ACTION;
                    disposables[0] = dataUpdates.subscribe(dataConsumer, onError, onComplete);
                    Observable connectionPublisher = LFOpenDataSource.connectionPublisher;
                    disposables[1] = connectionPublisher.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ConnectionStateConsumer(viewModel), onError, onComplete);
                    viewModel.disposables = new CompositeDisposable(disposables);
                } else {
                    // Disabling disposes without replacing; a later enable disposes again, which
                    // does nothing, and subscribes anew.
                    activity.viewModel.disposables.dispose();
                    MainActivity.resetConnectionState();
                }
                return;
            }
        }
    }
}
