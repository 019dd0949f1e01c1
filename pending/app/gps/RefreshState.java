/*
 * Home view-model state with no data, shared through the single INSTANCE.
 */
package app.gps;

import com.lf.lfvtandroid.ui.home.HomeViewModel;

public final class RefreshState extends HomeViewModel.ViewModelBase {
    public static final RefreshState INSTANCE = new RefreshState();

    public RefreshState() {
        super(null);
    }
}
