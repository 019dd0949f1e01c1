/*
 * Stateless ProximityLoginViewModel UI event; with no equals, only the shared INSTANCE compares
 * equal.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel;

public final class ProximityClose extends ProximityLoginViewModel.UiEvent {

    public static final ProximityClose INSTANCE = new ProximityClose();

    public ProximityClose() {
        super(null);
    }
}
