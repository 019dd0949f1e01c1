/*
 * A data-free presets UI event for syncing, with one static instance that can be reused.
 */
package app.presets4;

import com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel;

public final class PresetsSyncEvent extends PresetsViewModel.UiEvent {
    static public final PresetsSyncEvent instance = new PresetsSyncEvent();
    public PresetsSyncEvent() {
        super();
    }
}
