/*
 * Concrete view model that passes the Application to BaseViewModel and adds nothing.
 */
package app.core;

import android.app.Application;

import app.BaseViewModel;

public final class AppViewModel extends BaseViewModel {
    public AppViewModel(Application application) {
        super(application);
    }
}
