/*
 * Sends the onboarding profile (gender, birth date, preferred unit, height, weight) to the
 * exerciser update endpoint and turns the outcome into a Result. The view model's repository
 * supplies the auth check, the access token and the exerciser id, and its exerciserStore receives
 * the saved fields on success. get() returns the Result rather than throwing, and each failure
 * path, including a caught exception, ends as a Result.error with a name such as GenericError.
 */
package app.filters;

import android.util.Log;

import app.remote.ApiClient;

import com.lf.lfvtandroid.data.model.BaseResponse;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.ExerciserRequest;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.utils.Result;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class ExerciserSaveSupplier implements Supplier {
    public final String dateOfBirth;
    public final String gender;
    public final double height;
    public final String preferredUnit;
    public final OnboardingViewModel viewModel;
    public final double weight;

    public ExerciserSaveSupplier(OnboardingViewModel onboardingViewModel, String gender, String dateOfBirth, String preferredUnit, double height, double weight) {
        this.viewModel = onboardingViewModel;
        this.gender = gender;
        this.dateOfBirth = dateOfBirth;
        this.preferredUnit = preferredUnit;
        this.height = height;
        this.weight = weight;
    }

    @Override
    public final Object get() {
        ExerciserRepository repository = this.viewModel.repository;
        Result result;
        // Without authentication no request is made, and the result is an error with an empty
        // code.
        if (!repository.isAuthenticated()) {
            result = Result.error("", "FirebaseNotAuthenticated");
        } else {
            String exerciserId = repository.exerciserStore.getExerciserId();
            try {
                String token = repository.getAccessToken();
                ExerciserRequest request = new ExerciserRequest();
                request.setGender(this.gender);
                request.setDateOfBirth(this.dateOfBirth);
                request.setPreferredUnit(this.preferredUnit);
                request.setWeight(this.weight);
                request.setHeight(this.height);
                ApiClient client = ApiClient.getInstance();
                // The token is sent as a Bearer authorization header, and the exerciser id from
                // the local store picks which record to update.
                Response response = client.api.updateExerciser(new StringBuilder().append("Bearer ").append(token).toString(), exerciserId, request).a();
                if (response.a()) {
                    Object body = response.b;
                    if (body != null) {
                        // Height and weight are overwritten with the values just sent, so the
                        // returned Exerciser reflects this request even if the response data
                        // carries other numbers.
                        Exerciser exerciser = new Exerciser((Map) ((BaseResponse) body).getData());
                        exerciser.setHeight(this.height);
                        exerciser.setWeight(this.weight);
                        Log.e("a", exerciser.toString());
                        // The same five fields are written to the local store under the
                        // Exerciser.Keys names; if that write returns false the call reports
                        // GenericError even though the server accepted it.
                        HashMap map = new HashMap<>();
                        map.put(Exerciser.Keys.gender.name(), this.gender);
                        map.put(Exerciser.Keys.dateOfBirth.name(), this.dateOfBirth);
                        map.put(Exerciser.Keys.preferredUnit.name(), this.preferredUnit);
                        map.put(Exerciser.Keys.height.name(), this.height);
                        map.put(Exerciser.Keys.weight.name(), this.weight);
                        Log.e("a", map.toString());
                        if (repository.exerciserStore.update(map)) {
                            return Result.success(exerciser);
                        }
                        return Result.error("", "GenericError");
                    }
                }
                // Reached when the response check fails or the body is null; in both cases the
                // error body decides the error name.
                ResponseBody errorBody = response.c;
                String errorName = "UserNotFound";
                String errorCode;
                if (errorBody != null) {
                    // HTTP status code prefixed with "L"
                    errorCode = "L" + response.a.d;
                    BaseResponse.Error error = (BaseResponse.Error) client.errorConverter.a(response.c);
                    Log.e("a", "ERROR: " + error.toString());
                    // UserNotFound is kept only when the outer code is NotFound and the primary
                    // inner code is UserNotFound; any other pair becomes GenericError.
                    if (!"NotFound".equals(error.errorCode) || !"UserNotFound".equals(error.getPrimaryInnerError().errorCode)) {
                        errorName = "GenericError";
                    }
                } else {
                    // With no error body there is no status to report, so the code is left empty.
                    errorName = "GenericError";
                    errorCode = "";
                }
                result = Result.error(errorCode, errorName);
            } catch (Exception e) {
                e.printStackTrace();
                result = Result.error("", "GenericError");
            }
        }
        return result;
    }
}
