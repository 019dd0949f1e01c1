/*
 * Defers an email update to TokenEmailUpdater.updateEmail, passing the stored token, user id and
 * email each time get runs and returning its result.
 */
package app.auth.action;

import profile.TokenEmailUpdater;

import java.util.function.Supplier;

public final class TokenUserEmailTask implements Supplier {
    public final int kind;
    public final String token;
    public final String userId;
    public final String email;

    public TokenUserEmailTask(String token, String userId, String email, int kind) {
        this.kind = kind;
        this.token = token;
        this.userId = userId;
        this.email = email;
    }

    @Override
    public final Object get() {
        return TokenEmailUpdater.updateEmail(token, userId, email);
    }
}
