/*
 * Implements one RxJava Consumer whose behaviour depends on which constructor built it. The
 * constructor fixes kind and stores its two arguments in target and extra, and accept casts them
 * back by kind. Kind 0 handles a workout result for CardioServiceConnection: it passes the result
 * to the summary callback, then clears ConnectionHolder.subscriptions and unbinds the service.
 * Kind 1 reports a machine or its absence. Kind 2 fills a model from a remote activity and posts
 * it to the main view model.
 */
package app.callback;

import android.app.Activity;
import android.content.ServiceConnection;

import com.lf.api.WorkoutResult;
import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.data.model.machines.CalvaVia;
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel;
import com.lf.lfvtandroid.data.model.presets.RemoteActivity;
import com.lf.lfvtandroid.ui.MainActivity$MachineModelHandler;

import app.ble.characteristics.CollectionUtilsKt;
import timber.log.Timber;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A single class handling three different consumers.
 * The three consumers only differ in what the lambda does.
 */
public final class ResultConsumer implements Consumer {
    /**
     * 0, 1 or 2, set by whichever constructor was used; selects the branch taken in accept.
     */
    public final int kind;
    /**
     * Typed as Object so all three constructors can share these fields; accept casts them back to
     * the types of the constructor that set the current kind.
     */
    public final Object target;
    public final Object extra;

    public ResultConsumer(Function1 onSummaryReceived, Activity activity) {
        kind = 0;
        target = onSummaryReceived;
        extra = activity;
    }

    public ResultConsumer(Function1 onSuccess, Function0 onFailed) {
        kind = 1;
        target = onSuccess;
        extra = onFailed;
    }

    public ResultConsumer(final CalvaViaModel native_activity, BaseResetPasswordBinding listener) {
        kind = 2;
        target = native_activity;
        extra = listener;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                Function1 onSummaryReceived = (Function1)target;
                Activity activity = (Activity)extra;

                // The element must be a WorkoutResult; any other type fails here with
                // ClassCastException.
                WorkoutResult workoutResult = (WorkoutResult) obj;
                CollectionUtilsKt.checkNotNullParameter(onSummaryReceived, "$onSummaryReceived");
                CollectionUtilsKt.checkNotNullExpressionValue(workoutResult, "it");
                onSummaryReceived.invoke(workoutResult);
                // Runs only after the callback, so the result is delivered before the shared
                // subscriptions are cleared.
                ConnectionHolder.subscriptions.clear();

                if (activity != null) {
                    // ConnectionHolder.serviceConnection must be set beforehand. Any Exception
                    // from the lookup or from unbinding, for example an unregistered connection,
                    // is logged and swallowed.
                    try {
                        ServiceConnection serviceConnection = ConnectionHolder.serviceConnection;
                        if (serviceConnection == null) {
                            CollectionUtilsKt.throwUninitialized("serviceConnection");
                            throw null;
                        }
                        activity.unbindService(serviceConnection);
                    } catch (Exception ex) {
                        String message = ex.getLocalizedMessage();
                        Timber.d(message, new Object[0]);
                    }
                }
                return;
            }
            case 1: {
                Function1 onSuccess = (Function1)target;
                Function0 onFailed = (Function0)extra;

                CalvaVia machine = (CalvaVia) obj;
                CollectionUtilsKt.checkNotNullParameter(onSuccess, "$onSuccess");
                CollectionUtilsKt.checkNotNullParameter(onFailed, "$onFailed");
                // A null element routes to onFailed, which takes no argument; any other element
                // goes to onSuccess.
                if (machine != null) {
                    onSuccess.invoke(machine);
                } else {
                    onFailed.invoke();
                }
                return;
            }
            case 2: {
                CalvaViaModel nativeActivity = (CalvaViaModel)target;
                BaseResetPasswordBinding listener = (BaseResetPasswordBinding)extra;

                RemoteActivity it = (RemoteActivity) obj;
                // The display name is resolved by passing LFApplication.mInstance to getString.
                // The listener must be a MainActivity$MachineModelHandler, or the cast below
                // fails.
                nativeActivity.setActivityNameToDisplay(it.getName().getString(LFApplication.mInstance));
                nativeActivity.setPreferredActivityId(it.getActivityId());
                ((MainActivity$MachineModelHandler) listener).outer.mainViewModel.machineModel.postValue(nativeActivity);
            }
        }
    }
}
