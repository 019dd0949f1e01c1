/*
 * Home view-model state with no data, shared through the single INSTANCE.
 */
package app.gps;

import com.lf.lfvtandroid.ui.home.HomeViewModel;

public final class DismissState extends HomeViewModel.ViewModelBase {
    public static final DismissState INSTANCE = new DismissState();

    public DismissState() {
        super(null);
    }
}
