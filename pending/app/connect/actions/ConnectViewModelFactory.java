package app.connect.actions;

import android.app.Application;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.v0_2;
import app.ble.characteristics.CollectionUtilsKt;
import com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel;
import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;

public final class ConnectViewModelFactory extends v0_2 {

    public final Application application;
    public final boolean scanEnabled;
    // 0 creates a ProximityLoginViewModel, any other value a QrCodeLoginViewModel
    public final int modelType;

    /**
     * scanEnabled is passed unchanged to whichever view model modelType selects.
     */
    public ConnectViewModelFactory(Application application, boolean scanEnabled, int i) {
        super();
        this.modelType = i;
        this.application = application;
        this.scanEnabled = scanEnabled;
    }

    @Override
    public p0_2 a(Class cls) {
        switch (this.modelType) {
            case 0:
                CollectionUtilsKt.checkNotNullParameter(cls, "modelClass");
                return new ProximityLoginViewModel(this.application, this.scanEnabled);
            default:
                CollectionUtilsKt.checkNotNullParameter(cls, "modelClass");
                return new QrCodeLoginViewModel(this.application, this.scanEnabled);
        }
    }
}
