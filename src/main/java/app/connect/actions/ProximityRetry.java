/*
 * Stateless ProximityLoginViewModel UI event; comparisons match only the shared INSTANCE.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel;

public final class ProximityRetry extends ProximityLoginViewModel.UiEvent {

    public static final ProximityRetry INSTANCE = new ProximityRetry();

    public ProximityRetry() {
        super(null);
    }
}
