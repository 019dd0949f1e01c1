package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;

/**
 * Identity equality only; compare against the shared INSTANCE.
 */
public final class QrReset extends QrCodeLoginViewModel.UiEvent {

    public static final QrReset INSTANCE = new QrReset();

    public QrReset() {
        super(null);
    }
}
