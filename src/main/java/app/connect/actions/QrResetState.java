/*
 * Data-free QrCodeLoginViewModel UI event, shared through the single INSTANCE created at class
 * load.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;

public final class QrResetState extends QrCodeLoginViewModel.UiEvent {
    public static final QrResetState INSTANCE = new QrResetState();

    public QrResetState() {
        super(null);
    }
}
