/*
 * Data-free QrCodeLoginViewModel UI event, shared through its INSTANCE, which is created when the
 * class loads.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;

public final class QrIdleState extends QrCodeLoginViewModel.UiEvent {
    public static final QrIdleState INSTANCE = new QrIdleState();

    public QrIdleState() {
        super(null);
    }
}
