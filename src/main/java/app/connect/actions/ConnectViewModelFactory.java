/*
 * Builds the login view model for the connect screens. create only null-checks the requested
 * class. It then picks ProximityLoginViewModel or QrCodeLoginViewModel from modelType and hands
 * each the stored application and scanEnabled flag.
 */
package app.connect.actions;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.ble.characteristics.CollectionUtilsKt;
import com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel;
import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;

public final class ConnectViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final Application application;
    /**
     * Passed unchanged to whichever view model create builds.
     */
    public final boolean scanEnabled;
    // 0 creates a ProximityLoginViewModel, any other value a QrCodeLoginViewModel
    public final int modelType;

    public ConnectViewModelFactory(Application application, boolean scanEnabled, int modelType) {
        super();
        this.modelType = modelType;
        this.application = application;
        this.scanEnabled = scanEnabled;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // modelType alone decides the result, so modelType 2 yields a QrCodeLoginViewModel
        // whatever modelClass asks for.
        switch (this.modelType) {
            case 0:
                CollectionUtilsKt.checkNotNullParameter(modelClass, "modelClass");
                return new ProximityLoginViewModel(this.application, this.scanEnabled);
            default:
                CollectionUtilsKt.checkNotNullParameter(modelClass, "modelClass");
                return new QrCodeLoginViewModel(this.application, this.scanEnabled);
        }
    }
}
