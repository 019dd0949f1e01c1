/*
 * Keeps the `BottomOptions` it was given and works out once whether the second and third options
 * exist, so readers check flags instead of nulls.
 */
package app.bottomsheet;

import android.app.Application;

import app.BaseViewModel;
import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomOptions;

public final class BottomOptionsViewModel extends BaseViewModel {
    public final BottomOptions bottomOptions;
    /**
     * Both flags are fixed at construction and do not follow later changes to the options'
     * contents.
     */
    public final boolean hasSecondOption;
    public final boolean hasThirdOption;

    public BottomOptionsViewModel(Application application, BottomOptions bottomOptions) {
        super(application);
        CollectionUtilsKt.checkNotNullParameter(application, "application");
        CollectionUtilsKt.checkNotNullParameter(bottomOptions, "bottomOptions");
        this.bottomOptions = bottomOptions;
        boolean hasSecond = bottomOptions.getSecondOption() != null;
        this.hasSecondOption = hasSecond;
        this.hasThirdOption = bottomOptions.getThirdOption() != null;
    }
}
