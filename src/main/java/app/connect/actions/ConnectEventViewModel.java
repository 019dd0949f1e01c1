/*
 * Carries connection events to observers: the static postEvent wraps a ConnectionEvent in an Event
 * and posts it to the messageState inherited from BaseViewModel.
 */
package app.connect.actions;

import android.app.Application;
import app.BaseViewModel;
import app.ble.characteristics.CollectionUtilsKt;
import app.equipment.Event;

public final class ConnectEventViewModel extends BaseViewModel {

    public ConnectEventViewModel(Application application) {
        super(application);
        // The null check runs only after super has already received the application.
        CollectionUtilsKt.checkNotNullParameter(application, "application");
    }

    public static final void postEvent(ConnectEventViewModel viewModel, ConnectionEvent connectionEvent) {
        viewModel.messageState.postValue(new Event(connectionEvent));
    }
}
