package app.observers;

import com.lf.lfvtandroid.data.model.auth.AuthStatus;
import com.lf.lfvtandroid.data.model.auth.LfcFacebookUser;
import com.lf.lfvtandroid.data.model.partner.PartnerLogoutRequest;
import com.lf.lfvtandroid.utils.Result;

import ui.dialog.ResetPasswordViewModel;
import app.equipment.AuthHeaderProvider;
import app.health.FitnessAppsViewModel;
import app.login.FacebookLoginService;
import app.partner.PartnerLogout;

import java.io.InterruptedIOException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/**
 * Each constructor fixes the mode, and get casts target to the matching type, so mode and target
 * must stay paired exactly as the constructors set them.
 */
public final class AuthTaskSupplier implements Supplier {
    public final int mode;
    public final Object target;

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                return PartnerLogout.logout(new PartnerLogoutRequest(((ConnectViewModel)this.target).pendingUrl));
            }
            case 1: {
                LfcFacebookUser lfcFacebookUser = (LfcFacebookUser)this.target;
                return FacebookLoginService.login(lfcFacebookUser);
            }
            case 2: {
                ResetPasswordViewModel resetPasswordViewModel = (ResetPasswordViewModel)this.target;
                String email = (String)resetPasswordViewModel.email.d();
                try {
                    String trimmedEmail = email != null ? ff.i_2.h0(email).toString() : null;
                    String url = lfserver.LocalServer.route("https://api.example/exerciser/api/account/forgot_password?email="
                            + (trimmedEmail != null ? URLEncoder.encode(trimmedEmail, "UTF-8") : null));
                    mf.f0_2.a_2 builder = new mf.f0_2.a_2();
                    builder.c("Accept", "application/json");
                    builder.c("Content-Type", "application/json");
                    builder.c("Authorization", AuthHeaderProvider.basicCredentials("API_USERNAME_PLACEHOLDER", "API_PASSWORD_PLACEHOLDER"));
                    builder.e("GET", null);
                    builder.i(url);
                    mf.f0_2 request = builder.b();
                    mf.d0_2 clientBuilder = new mf.e0_2().b();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    clientBuilder.c(30L, timeUnit);
                    clientBuilder.e(30L, timeUnit);
                    clientBuilder.d(30L, timeUnit);
                    clientBuilder.b(30L, timeUnit);
                    mf.i0_2 response = ((okhttp3.internal.connection.g_2) new mf.e0_2(clientBuilder).c(request)).g();
                    hg.b_2.c.b(String.valueOf(response.d), new Object[0]);
                    // Only status 200 counts as success. Any other status falls through to
                    // checking the body text.
                    if(response.d == 200){
                        return Result.success(AuthStatus.RESET_PASSWORD_SUCCESS);
                    } else {
                        okhttp3.j_2 responseBody = response.g;
                        // A body matching "User not found" maps to UserNotFound. Every other
                        // non-200 response becomes GenericError.
                        if (ff.i_2.L(responseBody.l(), "User not found", false, 2)) {
                            return Result.error("Error", "UserNotFound");
                        }
                        return Result.error("Error", "GenericError");
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    hg.b_2.c.b(exception.getLocalizedMessage(), new Object[0]);
                    hg.b_2.b(exception);
                    if (exception instanceof UnknownHostException) {
                        return Result.error("L100", "NetworkError");
                    }
                    if (exception instanceof InterruptedIOException) {
                        return Result.error("L101T", "TimeoutError");
                    }
                    return Result.error("", "GenericError");
                }
            }
            // Mode 3, and any other unmatched mode, loads the fitness apps repository with false.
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
