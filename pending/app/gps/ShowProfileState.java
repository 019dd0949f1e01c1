/*
 * Home view-model state without data, shared through the single INSTANCE constant.
 */
package app.gps;

import com.lf.lfvtandroid.ui.home.HomeViewModel;

public final class ShowProfileState extends HomeViewModel.ViewModelBase {
    public static final ShowProfileState INSTANCE = new ShowProfileState();

    public ShowProfileState() {
        super(null);
    }
}
