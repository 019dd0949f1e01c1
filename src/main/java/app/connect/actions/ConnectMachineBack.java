/*
 * Stateless ConnectMachineViewModel UI event; it has no equals, so equality comparisons match only
 * the shared INSTANCE.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.ConnectMachineViewModel;

public final class ConnectMachineBack extends ConnectMachineViewModel.UiEvent {

    public static final ConnectMachineBack INSTANCE = new ConnectMachineBack();

    public ConnectMachineBack() {
        super(null);
    }
}
