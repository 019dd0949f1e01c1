/*
 * Home view-model state with no data, shared through the single INSTANCE.
 */
package app.gps;

import com.lf.lfvtandroid.ui.home.HomeViewModel;

public final class ErrorState extends HomeViewModel.ViewModelBase {
    public static final ErrorState INSTANCE = new ErrorState();

    public ErrorState() {
        super(null);
    }
}
