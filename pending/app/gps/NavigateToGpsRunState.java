/*
 * Home view-model state with no data, shared through the single INSTANCE constant.
 */
package app.gps;

import com.lf.lfvtandroid.ui.home.HomeViewModel;

public final class NavigateToGpsRunState extends HomeViewModel.ViewModelBase {
    public static final NavigateToGpsRunState INSTANCE = new NavigateToGpsRunState();

    public NavigateToGpsRunState() {
        super(null);
    }
}
