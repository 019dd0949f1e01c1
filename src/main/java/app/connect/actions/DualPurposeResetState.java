/*
 * Another data-free DualPurposeSelectViewModel UI state; its shared INSTANCE is created when the
 * class loads.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.DualPurposeSelectViewModel;

public final class DualPurposeResetState extends DualPurposeSelectViewModel.UiState {
    public static final DualPurposeResetState INSTANCE = new DualPurposeResetState();

    public DualPurposeResetState() {
        super(null);
    }
}
