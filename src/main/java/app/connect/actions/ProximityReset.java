/*
 * Stateless ProximityLoginViewModel UI event shared through INSTANCE; equality is by identity.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel;

public final class ProximityReset extends ProximityLoginViewModel.UiEvent {

    public static final ProximityReset INSTANCE = new ProximityReset();

    public ProximityReset() {
        super(null);
    }
}
