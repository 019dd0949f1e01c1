package app.ui.deletedialog;

import collections.DefaultConstructorMarker;

public abstract class DialogState {
    /**
     * The marker parameter is ignored; every subclass shown passes null.
     */
    public DialogState(DefaultConstructorMarker marker) {
    }
}
