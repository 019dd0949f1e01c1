/*
 * A PresetsViewModel UI event for going back that carries no data, so one static instance can be
 * reused.
 */
package app.presets4;

import com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel;

public final class PresetsBackEvent extends PresetsViewModel.UiEvent {
    public final static PresetsBackEvent instance = new PresetsBackEvent();
    public PresetsBackEvent() {
        super();
    }
}
