/*
 * Payload-free navigation event; the static instance lets callers reuse one object for every back
 * request.
 */
package app.history;

import com.lf.lfvtandroid.ui.history.HistoryViewModel;

public final class NavigateBack extends HistoryViewModel.HistoryNavigationEvent {

    public NavigateBack() {
        super(null);
    }

    public static final NavigateBack instance = new NavigateBack();
}
