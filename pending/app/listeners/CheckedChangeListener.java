/*
 * Checked-change listener that pushes a compound button's state into one of three toggles of the
 * CruWeeklyGoalViewModel held by the host binding.
 */
package app.listeners;

import android.widget.CompoundButton;

import weeklygoal.CruWeeklyGoalViewModel;

import app.databinding.PresetEditorBinding3;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final EditorBinding host;
    public final int viewType;

    public CheckedChangeListener(EditorBinding host, int viewType) {
        this.host = host;
        this.viewType = viewType;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The host must be a PresetEditorBinding3. The view model is read again on every change,
        // so a model bound later is picked up.
        PresetEditorBinding3 binding = (PresetEditorBinding3) host;
        CruWeeklyGoalViewModel viewModel = binding.viewModel;
        // Forwards the checked state of the view with the given callback id to the view model.
        switch (viewType) {
            // With no view model bound yet, the change is dropped; view types other than 5, 6 and
            // 7 are ignored.
            case 5:
                if (viewModel != null) {
                    viewModel.firstToggle.setChecked(isChecked);
                }
                break;
            case 6:
                if (viewModel != null) {
                    viewModel.secondToggle.setChecked(isChecked);
                }
                break;
            case 7:
                if (viewModel != null) {
                    viewModel.thirdToggle.setChecked(isChecked);
                }
                break;
        }
    }
}
