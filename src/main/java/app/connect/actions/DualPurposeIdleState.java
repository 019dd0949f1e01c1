/*
 * Data-free UI state for DualPurposeSelectViewModel, shared through INSTANCE, which is created
 * when the class loads.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.DualPurposeSelectViewModel;

public final class DualPurposeIdleState extends DualPurposeSelectViewModel.UiState {
    public static final DualPurposeIdleState INSTANCE = new DualPurposeIdleState();

    public DualPurposeIdleState() {
        super(null);
    }
}
