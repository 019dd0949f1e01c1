/*
 * Home view-model state with no data, shared through the single INSTANCE constant.
 */
package app.gps;

import com.lf.lfvtandroid.ui.home.HomeViewModel;

public final class NavigateToCreateGoalState extends HomeViewModel.ViewModelBase {
    public static final NavigateToCreateGoalState INSTANCE = new NavigateToCreateGoalState();

    public NavigateToCreateGoalState() {
        super(null);
    }
}
