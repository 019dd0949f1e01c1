/*
 * Home view-model state with no data, shared through the single INSTANCE.
 */
package app.gps;

import com.lf.lfvtandroid.ui.home.HomeViewModel;

public final class LoadingState extends HomeViewModel.ViewModelBase {
    public static final LoadingState INSTANCE = new LoadingState();

    public LoadingState() {
        super(null);
    }
}
