/*
 * Home view-model state without data, shared through the single INSTANCE constant.
 */
package app.gps;

import com.lf.lfvtandroid.ui.home.HomeViewModel;

public final class ShowMoreGoalsState extends HomeViewModel.ViewModelBase {
    public static final ShowMoreGoalsState INSTANCE = new ShowMoreGoalsState();

    public ShowMoreGoalsState() {
        super(null);
    }
}
