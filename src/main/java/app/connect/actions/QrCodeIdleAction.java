/*
 * A QR code login UI event with no data, exposed as the shared INSTANCE; it keeps Object's
 * identity-based equals.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;

public final class QrCodeIdleAction extends QrCodeLoginViewModel.UiEvent {
    public static final QrCodeIdleAction INSTANCE = new QrCodeIdleAction();

    public QrCodeIdleAction() {
        super(null);
    }
}
