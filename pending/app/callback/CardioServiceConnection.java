/*
 * Binds the cardio equipment service and wires its data to UI callbacks. When the binder connects,
 * onServiceConnected stores the service in ConnectionHolder and subscribes to two LFOpenDataSource
 * streams, both observed on the main-thread scheduler. Live stream items go to onSuccess through a
 * StreamDataListener, and workout results go to a ResultConsumer that calls onSummaryReceived and
 * then tears the binding down. Both subscriptions are added to the shared
 * ConnectionHolder.subscriptions holder so that later code can clear them together. The other
 * connection callbacks only write debug log lines.
 */
package app.callback;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lf.lfvtandroid.data.bluetooth.LFOpenDataSource;
import com.lf.lfvtandroid.services.CardioEquipmentConnectionService;

import app.ble.characteristics.CollectionUtilsKt;
import app.schedulers.MainSchedulers;
import timber.log.Timber;

import io.reactivex.rxjava3.functions.Consumer;
import disposables.DataSubject;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.internal.functions.Functions;
import listeners.StreamDataListener;
import streams.DataStream;
import streams.StreamScheduler;
import threads.WorkSchedulers;

public final class CardioServiceConnection implements ServiceConnection {
    /**
     * Receives each item of the live data stream, wrapped in a StreamDataListener.
     */
    public final Function1 onSuccess;
    /**
     * Receives the workout result through a ResultConsumer, which also clears the subscriptions
     * and unbinds after calling it.
     */
    public final Function1 onSummaryReceived;
    /**
     * Used only to unbind the service once a result arrives; when it is null, the unbind step is
     * skipped.
     */
    public final Activity activity;

    public CardioServiceConnection(Function1 onSuccess, Function1 onSummaryReceived, Activity activity) {
        this.onSuccess = onSuccess;
        this.onSummaryReceived = onSummaryReceived;
        this.activity = activity;
    }

    @Override
    public void onBindingDied(ComponentName name) {
        CollectionUtilsKt.checkNotNullParameter(name, "name");
        Timber.d("di", new Object[0]);
    }

    @Override
    public void onNullBinding(ComponentName name) {
        CollectionUtilsKt.checkNotNullParameter(name, "name");
        Timber.d("null binding", new Object[0]);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        CollectionUtilsKt.checkNotNullParameter(name, "name");
        CollectionUtilsKt.checkNotNullParameter(service, "service");
        // Fails with ClassCastException unless the binder is the service's LocalBinder, which
        // exposes the service through outer.
        CardioEquipmentConnectionService serviceInstance = ((CardioEquipmentConnectionService.LocalBinder) service).outer;
        CollectionUtilsKt.checkNotNullParameter(serviceInstance, "<set-?>");
        ConnectionHolder.cardioEquipmentConnectionService = serviceInstance;
        DataSubject subscriptions = ConnectionHolder.subscriptions;
        LFOpenDataSource dataSource = LFOpenDataSource.INSTANCE;
        DataStream streams = LFOpenDataSource.streams;
        StreamScheduler scheduler = WorkSchedulers.background;
        // Work is subscribed on the background scheduler while items are observed on the main
        // thread, so the callbacks run on the UI thread.
        DataStream streamsOnMain = streams.subscribeOn(scheduler).observeOn(MainSchedulers.mainThread());
        Function1 streamCallback = this.onSuccess;
        StreamDataListener streamDataListener = new StreamDataListener(streamCallback);
        Consumer onError = Functions.d;
        io.reactivex.rxjava3.internal.functions.d_2 emptyAction = Functions.b;
        subscriptions.add(streamsOnMain.subscribe(streamDataListener, onError, emptyAction));
        if (ConnectionHolder.cardioEquipmentConnectionService == null) {
            CollectionUtilsKt.throwUninitialized("cardioEquipmentConnectionService");
            throw null;
        }
        DataStream resultsOnMain = LFOpenDataSource.workoutResults.subscribeOn(scheduler).observeOn(MainSchedulers.mainThread());
        Function1 onSummaryReceived = this.onSummaryReceived;
        Activity activity = this.activity;
        ResultConsumer resultConsumer = new ResultConsumer(onSummaryReceived, activity);
        subscriptions.add(resultsOnMain.subscribe(resultConsumer, onError, emptyAction));
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        CollectionUtilsKt.checkNotNullParameter(componentName, "componentName");
        Timber.d("disconnected", new Object[0]);
    }
}
