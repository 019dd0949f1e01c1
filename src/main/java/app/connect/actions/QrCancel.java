/*
 * Stateless QrCodeLoginViewModel UI event; only the shared INSTANCE compares equal to itself.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;

public final class QrCancel extends QrCodeLoginViewModel.UiEvent {

    public static final QrCancel INSTANCE = new QrCancel();

    public QrCancel() {
        super(null);
    }
}
