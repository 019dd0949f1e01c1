/*
 * A data-free presets UI event for clearing, with a static instance that callers can reuse.
 */
package app.presets4;

import com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel;

public final class PresetsClearEvent extends PresetsViewModel.UiEvent {

    public static final PresetsClearEvent instance = new PresetsClearEvent();

    public PresetsClearEvent() {
        super();
    }
}
