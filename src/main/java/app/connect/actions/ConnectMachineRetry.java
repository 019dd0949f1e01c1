/*
 * Stateless ConnectMachineViewModel UI event with no data; it compares by identity, so callers
 * match it through the shared INSTANCE.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.ConnectMachineViewModel;

public final class ConnectMachineRetry extends ConnectMachineViewModel.UiEvent {

    public static final ConnectMachineRetry INSTANCE = new ConnectMachineRetry();

    public ConnectMachineRetry() {
        super(null);
    }
}
