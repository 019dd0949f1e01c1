/*
 * Event carrying the Facebook user for the Facebook sign-up step, with value equality on that
 * user.
 */
package app.signup.ui;

import com.lf.lfvtandroid.data.model.auth.LfcFacebookUser;

import app.ble.characteristics.CollectionUtilsKt;


public final class NavigateFacebookSignUpEvent extends BaseHomeCardsBinding {

    public final LfcFacebookUser lfcFacebookUser;

    public NavigateFacebookSignUpEvent(LfcFacebookUser lfcFacebookUser) {
        super(null);
        this.lfcFacebookUser = lfcFacebookUser;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateFacebookSignUpEvent)) {
            return false;
        }
        return CollectionUtilsKt.areEqual(lfcFacebookUser, ((NavigateFacebookSignUpEvent) obj).lfcFacebookUser);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null user, because a null one makes this throw NullPointerException,
        // while equals accepts null through areEqual.
        return lfcFacebookUser.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("NavigateFacebookSignUp(lfcFacebookUser=").append(lfcFacebookUser).append(')').toString();
    }
}
