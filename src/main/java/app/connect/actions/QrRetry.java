package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;

/**
 * Stateless event; reuse INSTANCE, since equals is identity.
 */
public final class QrRetry extends QrCodeLoginViewModel.UiEvent {

    public static final QrRetry INSTANCE = new QrRetry();

    public QrRetry() {
        super(null);
    }
}
