/*
 * Event telling the UI to show the loading pop-up when the flag is true and to hide it when false;
 * equality compares only the flag.
 */
package app.auth.action;

/**
 * Shows or hides a loading pop-up.
 */
public final class ToggleLoadingPopUp extends AuthUiEvent {
    public final boolean showLoadingPopUp;

    public ToggleLoadingPopUp(boolean showLoadingPopUp) {
        this.showLoadingPopUp = showLoadingPopUp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToggleLoadingPopUp)) {
            return false;
        }
        ToggleLoadingPopUp other = (ToggleLoadingPopUp) o;
        return showLoadingPopUp == other.showLoadingPopUp;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, consistent with equals comparing only the flag.
        return showLoadingPopUp ? 1 : 0;
    }

    @Override
    public String toString() {
        return "ToggleLoadingPopUp(showLoadingPopUp=" + showLoadingPopUp + ')';
    }
}
