/*
 * Home view-model state without data, shared through the single INSTANCE constant.
 */
package app.gps;

import com.lf.lfvtandroid.ui.home.HomeViewModel;

public final class ShowSettingsState extends HomeViewModel.ViewModelBase {
    public static final ShowSettingsState INSTANCE = new ShowSettingsState();

    public ShowSettingsState() {
        super(null);
    }
}
