/*
 * Callback for the rower preset screen that ignores the selected item and index and posts a
 * ListCleared event to its view model's messageState.
 */
package app.presets2;

import app.BaseViewModel;
import app.callbacks2.IndexCallback;
import app.equipment.Event;

public final class PresetConfirmListener implements IndexCallback {
    public final RowerPresetViewModel owner;

    public PresetConfirmListener(RowerPresetViewModel rowerPresetViewModel) {
        this.owner = rowerPresetViewModel;
    }

    @Override
    public final void onItemSelected(Object obj, int i) {
        BaseViewModel viewModel = this.owner;
        // The item is expected to be null. Any non-null value fails this cast with a
        // ClassCastException.
        Void ignored = (Void) obj;
        ListCleared listCleared = ListCleared.INSTANCE;
        viewModel.messageState.setValue(new Event(listCleared));
    }
}
