package app.partner;

import com.lf.lfvtandroid.data.model.BaseResponse;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.partner.PartnerLogoutRequest;
import com.lf.lfvtandroid.data.model.partner.PartnerResponse;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.data.repository.PartnerRepository;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import okhttp3.ResponseBody;

import com.lf.lfvtandroid.data.remote.HaloPartnerApi;

import java.io.InterruptedIOException;
import java.net.UnknownHostException;

import retrofit2.Converter;
import retrofit2.Response;

/**
 * Sends a logout request to the partner back end on behalf of the current exerciser.
 */
public abstract class PartnerLogout {
    /**
     * Runs the request synchronously with execute(), so the calling thread blocks until the
     * response or a failure arrives.
     */
    public static final PartnerResponse logout(PartnerLogoutRequest logoutRequest) {
        // reference to the exerciser, if one is available
        Exerciser exerciser = (Exerciser) ExerciserRepository.getInstance().currentExerciser.getValue();
        // partner's response, null unless a body or an error body was received
        PartnerResponse response = null;
        BaseResponse.Error error = null;
        String oAuth2Token = (exerciser != null) ? exerciser.getOAuth2Token() : null;
        // prepare the oAuth2 Token with the "Bearer " prefix
        String oAuth2TokenWithBearerPrefix = "Bearer " + (oAuth2Token == null ? "" : oAuth2Token);
        PartnerRepository partnerRepository = PartnerRepository.INSTANCE;
        Intrinsics.checkNotNullParameter(oAuth2TokenWithBearerPrefix, "oAuth2Token");

        try {
            HaloPartnerApi client = HaloPartnerApi.getInstance();
            Response result = client.getService().logout(oAuth2TokenWithBearerPrefix, "YOUR_PARTNER_API_KEY", logoutRequest).execute();
            if (result.isSuccessful()) {
                Object body = result.body();
                if (body != null) {
                    response = (PartnerResponse) body;
                    Timber.d("PartnerRepository", new Object[]{"logoutResponse = " + response});
                    return response;
                }
            }
            // Reached when the call failed or succeeded with an empty body; an empty successful
            // body has no error body, so null is returned.
            ResponseBody errorBody = result.errorBody();
            if (errorBody != null) {
                Converter errorConverter = client.getErrorConverter();
                if (errorConverter != null) {
                    // Without a converter the error stays null; the status is still set to
                    // GenericError.
                    error = (BaseResponse.Error) errorConverter.convert(errorBody);
                }
                Timber.d("PartnerRepository", new Object[]{"ERROR: " + error});
                response = new PartnerResponse();
                response.setStatus("GenericError");
            }
        }
        catch (Exception exception) {
            // Any exception from the call, conversion or cast becomes a response whose status
            // comes from toStatus.
            Timber.e(exception);
            response = new PartnerResponse();
            response.setStatus(toStatus(exception));
        }
        // return the partner's logout response, or null if none was received
        return response;
    }

    /**
     * The status a failed call reports: an unknown or unreachable host is a network error, a
     * timeout or interruption a timeout, anything else the generic error.
     */
    static String toStatus(Exception exception) {
        if (exception instanceof UnknownHostException || exception instanceof java.net.ConnectException) {
            return "NetworkError";
        }
        if (exception instanceof InterruptedIOException) {
            return "TimeoutError";
        }
        return "GenericError";
    }
}
