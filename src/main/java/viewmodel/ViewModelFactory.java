/*
 * Passes the Application straight to BaseViewModel and adds nothing else.
 */
package viewmodel;

import android.app.Application;

import app.BaseViewModel;

public final class ViewModelFactory extends BaseViewModel {
   public ViewModelFactory(Application application) {
      super(application);
   }
}
