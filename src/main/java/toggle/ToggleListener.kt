package toggle

import com.google.android.material.button.MaterialButtonToggleGroup
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.workouts.createEditPreset.SelectActivityViewModel

/**
 * The cardio/strength toggle of the activity selection: a checked button sets the preset type the
 * activity list is built from.
 */
class ToggleListener(private val viewModel: SelectActivityViewModel) : MaterialButtonToggleGroup.OnButtonCheckedListener {
    override fun onButtonChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        if (!isChecked) return
        viewModel.presetTypeData.value = when (checkedId) {
            R.id.btn_cardio -> SelectActivityViewModel.PresetType.CARDIO
            R.id.btn_strength -> SelectActivityViewModel.PresetType.STRENGTH
            else -> SelectActivityViewModel.PresetType.OTHER
        }
    }
}
