/*
 * A data-free presets UI event for dismissing, with a static instance that callers can reuse.
 */
package app.presets4;

import com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel;

public final class PresetsDismissEvent extends PresetsViewModel.UiEvent {

    public static final PresetsDismissEvent instance = new PresetsDismissEvent();

    public PresetsDismissEvent() {
        super();
    }
}
