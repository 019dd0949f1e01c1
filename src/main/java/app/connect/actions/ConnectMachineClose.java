/*
 * Stateless ConnectMachineViewModel UI event with no fields; without an equals override, only the
 * shared INSTANCE compares equal to itself.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.ConnectMachineViewModel;

public final class ConnectMachineClose extends ConnectMachineViewModel.UiEvent {

    public static final ConnectMachineClose INSTANCE = new ConnectMachineClose();

    public ConnectMachineClose() {
        super(null);
    }
}
