/*
 * Home view-model state with no data, shared through the single INSTANCE.
 */
package app.gps;

import com.lf.lfvtandroid.ui.home.HomeViewModel;

public final class ShowPlanState extends HomeViewModel.ViewModelBase {
    public static final ShowPlanState INSTANCE = new ShowPlanState();

    public ShowPlanState() {
        super(null);
    }
}
