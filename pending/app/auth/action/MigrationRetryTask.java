/*
 * Retries account migration for a user identified by uuid and token, returning a Result when run
 * as a Supplier. get calls AccountService.migrateUser: on success it returns a partially-migrated
 * success status chosen by kind. A failed Result goes to MigrationHandler. A thrown exception
 * becomes an error Result, and an analytics error event is logged for it. The fields are final and
 * set once by the constructor, so each call to get repeats the same request.
 */
package app.auth.action;

import app.account.AccountService;
import login.MigrationHandler;

import com.lf.lfvtandroid.data.model.auth.AuthStatus;
import com.lf.lfvtandroid.utils.Result;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import java.io.InterruptedIOException;
import java.net.UnknownHostException;
import java.util.function.Supplier;

public final class MigrationRetryTask implements Supplier {
    /**
     * Only compared against 0 in get; any nonzero value selects both the Facebook status and the
     * Facebook analytics event name.
     */
    public final int kind;
    public final String uuid;
    public final String token;

    public MigrationRetryTask(String uuid, String token, int kind) {
        this.kind = kind;
        this.uuid = uuid;
        this.token = token;
    }


    @Override
    public final Object get() {
        // Kind 0 is an email user, every other kind a Facebook user
        boolean isFacebook = kind != 0;
        Result result;
        try {
            AccountService service = AccountService.INSTANCE;
            result = service.migrateUser(uuid, token);
            if (result.isSuccess()) {
                return isFacebook ? Result.success(AuthStatus.FACEBOOK_PARTIALLY_MIGRATED_SUCCESS) : Result.success(AuthStatus.LFC_PARTIALLY_MIGRATED_SUCCESS);
            } else {
                return MigrationHandler.INSTANCE.handle(result, isFacebook);
            }
        } catch (Exception e) {
            timber.log.Timber.d(e.getLocalizedMessage(), new Object[0]);
            timber.log.Timber.e(e);
            if (e instanceof UnknownHostException) {
                result = Result.error("L100", "NetworkError");
            } else if (e instanceof InterruptedIOException) {
                result = Result.error("L101T", "TimeoutError");
            } else {
                result = Result.error("", "GenericError");
            }
            AnalyticsHelper.INSTANCE.logErrorEvent(isFacebook ? "signin_facebook_error" : "signin_email_error", result);
            return result;
        }
    }
}
