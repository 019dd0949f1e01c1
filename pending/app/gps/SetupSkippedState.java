/*
 * Home view-model state without data, shared through the single INSTANCE constant.
 */
package app.gps;

import com.lf.lfvtandroid.ui.home.HomeViewModel;

public final class SetupSkippedState extends HomeViewModel.ViewModelBase {
    public static final SetupSkippedState INSTANCE = new SetupSkippedState();

    public SetupSkippedState() {
        super(null);
    }
}
