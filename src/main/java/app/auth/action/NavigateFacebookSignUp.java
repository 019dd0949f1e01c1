/*
 * Event carrying the Facebook user to continue sign-up with; equals and hashCode depend only on
 * that user, so events for equal users compare equal.
 */
package app.auth.action;

import com.lf.lfvtandroid.data.model.auth.LfcFacebookUser;

import java.util.Objects;

/**
 * Facebook user sign up.
 */
public final class NavigateFacebookSignUp extends AuthUiEvent {
    public final LfcFacebookUser lfcFacebookUser;
    
    public NavigateFacebookSignUp(LfcFacebookUser lfcFacebookUser) {
        this.lfcFacebookUser = lfcFacebookUser;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigateFacebookSignUp)) {
            return false;
        }
        NavigateFacebookSignUp other = (NavigateFacebookSignUp) o;
        return Objects.equals(lfcFacebookUser, other.lfcFacebookUser);
    }

    @Override
    public int hashCode() {
        return lfcFacebookUser.hashCode();
    }

    @Override
    public String toString() {
        // The text has the form NavigateFacebookSignUp(lfcFacebookUser=...), using the user's own
        // toString.
        return "NavigateFacebookSignUp(lfcFacebookUser=" + lfcFacebookUser + ')';
    }
}
