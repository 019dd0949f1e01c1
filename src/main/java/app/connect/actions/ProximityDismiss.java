/*
 * Stateless ProximityLoginViewModel UI event exposed through INSTANCE and compared by identity.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel;

public final class ProximityDismiss extends ProximityLoginViewModel.UiEvent {

    public static final ProximityDismiss INSTANCE = new ProximityDismiss();

    public ProximityDismiss() {
        super(null);
    }
}
