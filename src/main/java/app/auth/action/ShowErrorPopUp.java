/*
 * Event wrapping the Result whose error the UI should show; equals, hashCode and toString all
 * derive from that Result alone, so events with equal results are interchangeable.
 */
package app.auth.action;

import com.lf.lfvtandroid.utils.Result;

import java.util.Objects;

/**
 * Shows an error pop-up for an authentication result.
 */
public final class ShowErrorPopUp extends AuthUiEvent {
    public final Result authResult;

    public ShowErrorPopUp(Result authResult) {
        this.authResult = authResult;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowErrorPopUp)) {
            return false;
        }
        ShowErrorPopUp other = (ShowErrorPopUp) o;
        return Objects.equals(authResult, other.authResult);
    }

    @Override
    public int hashCode() {
        return authResult.hashCode();
    }

    @Override
    public String toString() {
        // The text form is ShowErrorPopUp(authResult=...), using the Result's own toString.
        return "ShowErrorPopUp(authResult=" + authResult + ')';
    }

}
