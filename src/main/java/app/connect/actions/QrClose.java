/*
 * Stateless QrCodeLoginViewModel UI event exposed as INSTANCE; it has no equals override.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;

public final class QrClose extends QrCodeLoginViewModel.UiEvent {

    public static final QrClose INSTANCE = new QrClose();

    public QrClose() {
        super(null);
    }
}
