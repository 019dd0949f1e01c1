/*
 * Implements SelectionListener and holds the DualPurposeSelectViewModel it receives at
 * construction as a public final field.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.DualPurposeSelectViewModel;

public final class DualPurposeSelectHandler implements SelectionListener {

    public final DualPurposeSelectViewModel viewModel;

    public DualPurposeSelectHandler(DualPurposeSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
