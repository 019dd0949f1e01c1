/*
 * Runs a blocking verify request for the signed-in user and maps the outcome to a Result. Success
 * holds a fresh empty Object. When not signed in, the code is FirebaseNotAuthenticated, and any
 * failed response or thrown exception gives GenericError. The class holds no state and exposes a
 * shared INSTANCE.
 */
package profile.editprofile.events;

import com.lf.lfvtandroid.data.model.BaseResponse;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.utils.Result;

import java.util.function.Supplier;

import okhttp3.ResponseBody;
import remote.ApiClient;
import retrofit2.Response;

public final class VerifyAccountSupplier implements Supplier<Result> {
    public static final VerifyAccountSupplier INSTANCE = new VerifyAccountSupplier();

    @Override
    public final Result get() {
        ExerciserRepository repository = ExerciserRepository.getInstance();
        Result result;
        try {
            if (!repository.isAuthenticated()) {
                result = Result.error("Not authenticated", "FirebaseNotAuthenticated");
            } else {
                String token = repository.getToken();
                ApiClient apiClient = ApiClient.getInstance();
                // execute is synchronous, so get must run off the main thread.
                Response response = apiClient.service.verifyExerciser("Bearer " + token, repository.firestore.getUserId()).execute();
                if (response.isSuccessful()) {
                    result = Result.success(new Object());
                } else {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        // The parsed error is only logged. Unlike the save flow, its code never
                        // changes the returned error code.
                        Object[] args = {((BaseResponse.Error) apiClient.errorConverter.convert(errorBody)).toString()};
                        timber.log.Timber.d("ERROR: %s", args);
                    }
                    result = Result.error("Error", "GenericError");
                }
            }
        } catch (Exception e) {
            timber.log.Timber.e(e);
            result = Result.error("Error", "GenericError");
        }
        return result;
    }
}
