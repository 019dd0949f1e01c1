package app.partner;

import com.lf.lfvtandroid.data.model.BaseResponse;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.partner.PartnerLoginRequest;
import com.lf.lfvtandroid.data.model.partner.PartnerResponse;
import com.lf.lfvtandroid.data.remote.HaloPartnerApi;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Sends a login request for the machine a scanned code names to the partner back end on behalf of
 * the current exerciser; the counterpart of PartnerLogout.
 */
public abstract class PartnerLogin {
    /**
     * Runs the request synchronously; a failed call answers a response whose status names the
     * failure and whose error, when the back end sent one, carries its code (1214: machine in use).
     */
    public static final PartnerResponse login(PartnerLoginRequest loginRequest, String deviceToken) {
        Exerciser exerciser = (Exerciser) ExerciserRepository.getInstance().currentExerciser.getValue();
        String oAuth2Token = (exerciser != null) ? exerciser.getOAuth2Token() : null;
        String oAuth2TokenWithBearerPrefix = "Bearer " + (oAuth2Token == null ? "" : oAuth2Token);
        PartnerResponse response = null;
        try {
            HaloPartnerApi client = HaloPartnerApi.getInstance();
            Response<PartnerResponse> result = client.getService().login(oAuth2TokenWithBearerPrefix, "YOUR_PARTNER_API_KEY", deviceToken, loginRequest).execute();
            if (result.isSuccessful() && result.body() != null) {
                response = result.body();
                Timber.d("loginResponse = %s", response);
                return response;
            }
            ResponseBody errorBody = result.errorBody();
            response = new PartnerResponse();
            response.setStatus("GenericError");
            if (errorBody != null) {
                BaseResponse.Error error = client.getErrorConverter().convert(errorBody);
                Timber.d("ERROR: %s", error);
                if (error != null) {
                    PartnerResponse.Error partnerError = new PartnerResponse.Error();
                    partnerError.code = error.errorCode == null ? null : Integer.valueOf(error.errorCode);
                    partnerError.message = error.message;
                    response.setError(partnerError);
                }
            }
        } catch (Exception exception) {
            Timber.e(exception);
            response = new PartnerResponse();
            response.setStatus(PartnerLogout.toStatus(exception));
        }
        return response;
    }
}
