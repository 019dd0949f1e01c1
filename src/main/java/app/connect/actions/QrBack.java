/*
 * Stateless QrCodeLoginViewModel UI event, shared through INSTANCE and compared by identity.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;

public final class QrBack extends QrCodeLoginViewModel.UiEvent {

    public static final QrBack INSTANCE = new QrBack();

    public QrBack() {
        super(null);
    }
}
