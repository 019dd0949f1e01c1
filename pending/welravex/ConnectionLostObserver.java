/*
 * Reacts to workout view model values for a WelraVexFragment, with kind picking one of two
 * behaviours in d. Kind 0 writes an incoming string into the phone text of the fragment binding,
 * but only while the workout view model is active. Kind 1 acts only on a true value. It first
 * stops the cardio data flow by clearing ConnectionHolder.subscriptions and unbinding the service.
 * It then shows a non-cancelable dialog whose positive button is handled by
 * ReturnToConnectListener, and finally passes false to connectionLostEvent.
 */
package welravex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ServiceConnection;

import androidx.lifecycle.Observer;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.welraVex.WelraVexFragment;

import app.callback.ConnectionHolder;
import app.databinding.ProfileDetailBinding;
import app.ble.characteristics.CollectionUtilsKt;
import dialogs.ReturnToConnectListener;
import disposables.DataSubject;
import timber.log.Timber;

/**
 * A single class handling two different observers.
 * The two different observers only differ in what the observing lambda does.
 */
public final class ConnectionLostObserver implements Observer {
    public final int kind;
    /**
     * The fragment whose binding, view model and context both kinds use.
     */
    public final WelraVexFragment fragment;

    public ConnectionLostObserver(WelraVexFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final void d(Object obj) {
        switch (kind) {
            case 0: {
                WelraVexFragment fragment = this.fragment;
                String it = (String) obj;
                int defaultIndex = WelraVexFragment.defaultIndex;
                CollectionUtilsKt.checkNotNullParameter(fragment, "this$0");
                WelraVexViewModel workoutViewModel = fragment.getWorkoutViewModel();
                // Updates that arrive while the view model is inactive are dropped; a missing
                // binding while active goes to throwUninitialized.
                if (workoutViewModel.isActive) {
                    ProfileDetailBinding profileBinding = fragment.binding;
                    if (profileBinding != null) {
                        profileBinding.setPhoneText(it);
                    } else {
                        CollectionUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                }
                return;
            }
            case 1: {
                WelraVexFragment fragment = this.fragment;
                Boolean shouldCreateDialog = (Boolean) obj;
                int defaultIndex = WelraVexFragment.defaultIndex;
                CollectionUtilsKt.checkNotNullParameter(fragment, "this$0");
                CollectionUtilsKt.checkNotNullExpressionValue(shouldCreateDialog, "it");
                // False values do nothing, so the teardown and dialog follow only a true value.
                if (shouldCreateDialog) {
                    Activity activity = fragment.requireActivity();
                    DataSubject subscriptions = ConnectionHolder.subscriptions;
                    // Cleared before unbinding, in the same order ResultConsumer uses after a
                    // workout result.
                    subscriptions.clear();
                    if (activity != null) {
                        // Exceptions from unbinding, such as an already unbound connection, are
                        // logged and swallowed, so the dialog is still shown.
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

                    Context context = fragment.requireContext();
                    CollectionUtilsKt.checkNotNullExpressionValue(context, "requireContext()");
                    ReturnToConnectListener listener = new ReturnToConnectListener(fragment);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(context.getString(R.string.the_bluetooth_connection_lost));
                    builder.setMessage(context.getString(R.string.simply_return_to_the_connect_to_reestablish));
                    builder.setPositiveButton(context.getString(R.string.return_to_connect_screen), listener);
                    // Because the dialog is not cancelable, the back key and outside taps cannot
                    // close it; only the positive button can.
                    builder.setCancelable(false);
                    builder.show();
                    fragment.getWorkoutViewModel().connectionLostEvent.k(Boolean.FALSE);
                }
            }
        }
    }
}
