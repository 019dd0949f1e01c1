/*
 * Stateless QrCodeLoginViewModel UI event; callers compare it by identity against INSTANCE.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;

public final class QrDismiss extends QrCodeLoginViewModel.UiEvent {

    public static final QrDismiss INSTANCE = new QrDismiss();

    public QrDismiss() {
        super(null);
    }
}
