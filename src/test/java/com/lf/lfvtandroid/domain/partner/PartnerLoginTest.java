/*
 * Runs the partner login and logout use cases against the local server. signUp creates a fresh
 * account on the identity service with an app access token and makes it the repository's current
 * exerciser. Every later call then acts as that account, and a test switches exerciser just by
 * signing up again. The first two tests use different machine codes, so a machine left held by one
 * test does not affect the other.
 */
package com.lf.lfvtandroid.domain.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lf.lfvtandroid.data.model.AccessTokenRequest;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.ExerciserRequest;
import com.lf.lfvtandroid.data.model.partner.PartnerLoginRequest;
import com.lf.lfvtandroid.data.model.partner.PartnerLogoutRequest;
import com.lf.lfvtandroid.data.model.partner.PartnerResponse;
import com.lf.lfvtandroid.data.remote.HaloIdentityApi;
import com.lf.lfvtandroid.data.remote.HaloIdentityService;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Map;

import lfserver.LocalServer;

/**
 * Logging in to a partner (strength) machine by its code and out again, on the partner service:
 * a machine holds one exerciser at a time (error 1214), a code that names no machine is refused
 * (error 1212).
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerLoginTest {

    /**
     * The first test logs in to this machine and never releases it, so no other test should log in
     * with this code.
     */
    private static final String MACHINE = "https://halo.fitness/q?t=s&u=A200";

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    /** A new account on the identity service, signed in as the app's current exerciser. */
    private static void signUp(String email) throws IOException {
        HaloIdentityService identity = HaloIdentityApi.getInstance().identityService;
        // The app token comes from an access-token request with an empty body. The chained calls
        // assume a successful response, so a failed request surfaces as a NullPointerException on
        // body().
        String appToken = identity.getAccessToken(new AccessTokenRequest()).execute().body().getData().getAccessToken();
        ExerciserRequest request = new ExerciserRequest();
        request.setEmail(email);
        request.setPassword("secret-123");
        // The created user's data map builds the Exerciser, and setValue makes it current at once
        // for the use cases that read it.
        Map<String, Object> user = identity.createUser("Bearer " + appToken, request).execute().body().getData();
        ExerciserRepository.getInstance().currentExerciser.setValue(new Exerciser(user));
    }

    private static PartnerResponse login(String code) {
        PartnerLoginRequest request = new PartnerLoginRequest();
        request.setQrCodeURL(code);
        request.setLoginType("QR");
        // The second argument is the header string of comma-separated key=value pairs: mobile
        // token, mobile type and time offset.
        PartnerResponse response = PartnerLoginUseCase.INSTANCE.execute(request, "mobile_token=t,mobile_type=A,offset=-60");
        assertNotNull(response);
        return response;
    }

    @Test
    public void machineHoldsOneExerciserUntilLogout() throws IOException {
        signUp("first@example.com");
        assertEquals("SUCCESSFUL", login(MACHINE).getStatus());

        signUp("second@example.com");
        PartnerResponse inUse = login(MACHINE);
        // The first account still holds the machine, so the second gets error 1214 instead of a
        // status.
        assertEquals(Integer.valueOf(1214), inUse.getError().code);

        signUp("third@example.com");
        // A third account that never logged in cannot log the machine out; the status is
        // ErrorNotLoggedIn and the machine stays held.
        assertEquals("ErrorNotLoggedIn", PartnerLogoutUseCase.INSTANCE.execute(new PartnerLogoutRequest(MACHINE)).getStatus());
    }

    @Test
    public void logoutFreesTheMachine() throws IOException {
        String machine = "https://halo.fitness/q?t=s&u=B300";
        signUp("owner@example.com");
        assertEquals("SUCCESSFUL", login(machine).getStatus());
        // A logout by the account that logged in succeeds and frees the machine for the next
        // account.
        assertEquals("SUCCESSFUL", PartnerLogoutUseCase.INSTANCE.execute(new PartnerLogoutRequest(machine)).getStatus());

        signUp("next@example.com");
        assertEquals("SUCCESSFUL", login(machine).getStatus());
    }

    @Test
    public void codeNamingNoMachineIsRefused() throws IOException {
        signUp("scanner@example.com");
        // "hello" names no machine, so the login yields error 1212.
        assertEquals(Integer.valueOf(1212), login("hello").getError().code);
    }
}
