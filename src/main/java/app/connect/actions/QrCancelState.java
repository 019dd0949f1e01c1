/*
 * Data-free QrCodeLoginViewModel UI event, shared through the INSTANCE created when the class
 * loads.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;

public final class QrCancelState extends QrCodeLoginViewModel.UiEvent {
    public static final QrCancelState INSTANCE = new QrCancelState();

    public QrCancelState() {
        super(null);
    }
}
