/*
 * A data-free presets UI event for reloading, with a static instance that callers can reuse.
 */
package app.presets4;

import com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel;

public final class PresetsReloadEvent extends PresetsViewModel.UiEvent {

    public static final PresetsReloadEvent instance = new PresetsReloadEvent();

    public PresetsReloadEvent() {
        super();
    }
}
