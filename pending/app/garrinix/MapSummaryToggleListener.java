/*
 * Converts checks in the map and summary toggle group into the view model's mapOrSummary value:
 * btn_map gives false and btn_summary gives true.
 */
package app.garrinix;

import app.ble.characteristics.CollectionUtilsKt;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.lf.lfvtandroid.R;

public final class MapSummaryToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final GarriNixViewModel owner;

    public MapSummaryToggleListener(GarriNixViewModel th) {
        this.owner = th;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        GarriNixViewModel viewModel = this.owner;
        CollectionUtilsKt.checkNotNullParameter(viewModel, "this$0");
        // Uncheck events are ignored. A checked id that is neither of the two buttons sets the
        // value to null.
        if (isChecked) {
            Boolean bool = null;
            if (checkedId == R.id.btn_map) {
                bool = false;
            } else if (checkedId == R.id.btn_summary) {
                bool = true;
            }
            viewModel.mapOrSummary.setValue(bool);
        }
    }
}
