/*
 * A data-free presets UI event for refreshing, with a static instance that callers can reuse.
 */
package app.presets4;

import com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel;

public final class PresetsRefreshEvent extends PresetsViewModel.UiEvent {

    public static final PresetsRefreshEvent instance = new PresetsRefreshEvent();

    public PresetsRefreshEvent() {
        super();
    }
}
