/*
 * Stateless ConnectMachineViewModel UI event shared through INSTANCE; equality is identity, so a
 * freshly constructed copy never equals INSTANCE.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.ConnectMachineViewModel;

public final class ConnectMachineReset extends ConnectMachineViewModel.UiEvent {

    public static final ConnectMachineReset INSTANCE = new ConnectMachineReset();

    public ConnectMachineReset() {
        super(null);
    }
}
