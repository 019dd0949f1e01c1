/*
 * Event carrying whether the loading pop-up should show, with value equality on that flag.
 */
package app.signup.ui;



public final class ToggleLoadingPopUpEvent extends BaseHomeCardsBinding {

    public final boolean showLoadingPopUp;

    public ToggleLoadingPopUpEvent(boolean showLoadingPopUp) {
        super(null);
        this.showLoadingPopUp = showLoadingPopUp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleLoadingPopUpEvent)) {
            return false;
        }
        return showLoadingPopUp == ((ToggleLoadingPopUpEvent) obj).showLoadingPopUp;
    }

    @Override
    public final int hashCode() {
        // Yields 1 for true and 0 for false, matching equals, which compares only the flag.
        boolean flag = showLoadingPopUp;
        if (flag) {
            return 1;
        }
        return flag ? 1 : 0;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ToggleLoadingPopUp(showLoadingPopUp=").append(showLoadingPopUp).append(')').toString();
    }
}
