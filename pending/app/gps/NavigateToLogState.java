/*
 * Home view-model state without data, shared through the single INSTANCE constant.
 */
package app.gps;

import com.lf.lfvtandroid.ui.home.HomeViewModel;

public final class NavigateToLogState extends HomeViewModel.ViewModelBase {
    public static final NavigateToLogState INSTANCE = new NavigateToLogState();

    public NavigateToLogState() {
        super(null);
    }
}
