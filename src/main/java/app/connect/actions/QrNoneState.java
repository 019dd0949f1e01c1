/*
 * Another data-free QrCodeLoginViewModel UI event, shared through the INSTANCE created at class
 * load.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;

public final class QrNoneState extends QrCodeLoginViewModel.UiEvent {
    public static final QrNoneState INSTANCE = new QrNoneState();

    public QrNoneState() {
        super(null);
    }
}
