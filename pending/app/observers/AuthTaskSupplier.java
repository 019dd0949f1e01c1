/*
 * Runs one of four jobs when get() is called, picked by which constructor built the object. The
 * constructor fixes mode and stores the matching object in target, and get() switches on mode and
 * casts target back to that type. Mode 0 asks PartnerLogoutUseCase to log out using the connect
 * view model's pending URL, and mode 1 migrates a Facebook user. Mode 2 sends a forgot-password
 * request over HTTP and maps the outcome to a Result. Mode 3 reloads the fitness apps repository.
 * In mode 2, get() blocks the calling thread until the network call returns or fails.
 */
package app.observers;

import com.lf.lfvtandroid.data.model.auth.AuthStatus;
import com.lf.lfvtandroid.data.model.auth.LfcFacebookUser;
import com.lf.lfvtandroid.data.model.partner.PartnerLogoutRequest;
import com.lf.lfvtandroid.utils.Result;

import ui.dialog.ResetPasswordViewModel;
import app.health.FitnessAppsViewModel;
import com.lf.lfvtandroid.domain.migration.MigrateNotMigratedFacebookUserUseCase;
import com.lf.lfvtandroid.domain.partner.PartnerLogoutUseCase;

import kotlin.text.StringsKt;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.InterruptedIOException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

public final class AuthTaskSupplier implements Supplier {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3. The matching target is a ConnectViewModel,
     * LfcFacebookUser, ResetPasswordViewModel or FitnessAppsViewModel, in that order.
     */
    public final int mode;
    public final Object target;

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                return PartnerLogoutUseCase.INSTANCE.execute(new PartnerLogoutRequest(((ConnectViewModel)this.target).pendingUrl));
            }
            case 1: {
                LfcFacebookUser lfcFacebookUser = (LfcFacebookUser)this.target;
                return MigrateNotMigratedFacebookUserUseCase.INSTANCE.execute(lfcFacebookUser);
            }
            case 2: {
                ResetPasswordViewModel resetPasswordViewModel = (ResetPasswordViewModel)this.target;
                String email = (String)resetPasswordViewModel.email.getValue();
                try {
                    String trimmedEmail = email != null ? StringsKt.trim((CharSequence) email).toString() : null;
                    // The full URL goes through LocalServer.route, and whatever that returns is
                    // the address actually requested.
                    String url = lfserver.LocalServer.route("https://api.example/exerciser/api/account/forgot_password?email="
                            + (trimmedEmail != null ? URLEncoder.encode(trimmedEmail, "UTF-8") : null));
                    Request.Builder builder = new Request.Builder();
                    builder.addHeader("Accept", "application/json");
                    builder.addHeader("Content-Type", "application/json");
                    // Credentials.basic Base64-encodes "user:password" into a "Basic ..." header
                    // value.
                    builder.addHeader("Authorization", Credentials.basic("API_USERNAME_PLACEHOLDER", "API_PASSWORD_PLACEHOLDER"));
                    builder.method("GET", null);
                    builder.url(url);
                    Request request = builder.build();
                    // A fresh client is built for every call. callTimeout caps the whole exchange
                    // at 30 seconds, on top of the separate connect, read and write limits.
                    OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    clientBuilder.connectTimeout(30L, timeUnit);
                    clientBuilder.readTimeout(30L, timeUnit);
                    clientBuilder.writeTimeout(30L, timeUnit);
                    clientBuilder.callTimeout(30L, timeUnit);
                    // execute() is synchronous, so this line waits for the server or for an
                    // exception.
                    Response response = clientBuilder.build().newCall(request).execute();
                    timber.log.Timber.d(String.valueOf(response.code()), new Object[0]);
                    // Only an exact 200 counts as success, so any other code, a 204 for example,
                    // takes the error branch.
                    if(response.code() == 200){
                        // Closing releases the connection, because the body is never read on this
                        // path.
                        response.close();
                        return Result.success(AuthStatus.RESET_PASSWORD_SUCCESS);
                    } else {
                        ResponseBody responseBody = response.body();
                        // The whole error body is read as text and searched case-sensitively for
                        // "User not found". Any other body gives GenericError.
                        if (StringsKt.contains(responseBody.string(), "User not found", false)) {
                            return Result.error("Error", "UserNotFound");
                        }
                        return Result.error("Error", "GenericError");
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    timber.log.Timber.d(exception.getLocalizedMessage(), new Object[0]);
                    timber.log.Timber.e(exception);
                    // Failures are mapped by type. UnknownHostException (no DNS or no network)
                    // becomes NetworkError. InterruptedIOException, which SocketTimeoutException
                    // extends, becomes TimeoutError. Anything else becomes GenericError with an
                    // empty code.
                    if (exception instanceof UnknownHostException) {
                        return Result.error("L100", "NetworkError");
                    }
                    if (exception instanceof InterruptedIOException) {
                        return Result.error("L101T", "TimeoutError");
                    }
                    return Result.error("", "GenericError");
                }
            }
            // Reached for mode 3, the only other value a constructor sets.
            default: {
                return ((FitnessAppsViewModel)this.target).repository.load(false);
            }
        }
    }

    public AuthTaskSupplier(LfcFacebookUser lfcFacebookUser) {
        this.mode = 1;
        this.target = lfcFacebookUser;
    }

    public AuthTaskSupplier(ConnectViewModel connectViewModel) {
        this.mode = 0;
        this.target = connectViewModel;
    }

    public AuthTaskSupplier(ResetPasswordViewModel resetPasswordViewModel) {
        this.mode = 2;
        this.target = resetPasswordViewModel;
    }

    public AuthTaskSupplier(FitnessAppsViewModel fitnessAppsViewModel) {
        this.mode = 3;
        this.target = fitnessAppsViewModel;
    }
}
