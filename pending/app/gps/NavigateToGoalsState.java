/*
 * Home view-model state without data, shared through the single INSTANCE constant.
 */
package app.gps;

import com.lf.lfvtandroid.ui.home.HomeViewModel;

public final class NavigateToGoalsState extends HomeViewModel.ViewModelBase {
    public static final NavigateToGoalsState INSTANCE = new NavigateToGoalsState();

    public NavigateToGoalsState() {
        super(null);
    }
}
