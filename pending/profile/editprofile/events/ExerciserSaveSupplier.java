/*
 * Performs a blocking profile save. It gathers name, gender, language and unit from the view model
 * and sends them, with the given birth date, height and weight, to the remote updateExerciser
 * call. It then writes the same profile fields to the repository's firestore store. The outcome is
 * a Result success holding the exerciser built from the response, or a Result error with a code.
 * Because Retrofit's execute runs synchronously, get must be called off the main thread.
 */
package profile.editprofile.events;

import android.util.Log;

import com.lf.lfvtandroid.data.model.BaseResponse;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.ExerciserRequest;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileViewModel;
import com.lf.lfvtandroid.utils.Result;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import okhttp3.ResponseBody;
import remote.ApiClient;
import retrofit2.Response;

public final class ExerciserSaveSupplier implements Supplier<Result> {
    public final EditProfileViewModel viewModel;
    public final String dateOfBirth;
    public final double height;
    public final double weight;

    public ExerciserSaveSupplier(EditProfileViewModel mViewModel, String dateOfBirth, double height, double weight) {
        this.viewModel = mViewModel;
        this.dateOfBirth = dateOfBirth;
        this.height = height;
        this.weight = weight;
    }

    @Override
    public final Result get() {
        // All view-model values are read before the authentication check, so the request reflects
        // the fields at the moment get runs.
        ExerciserRepository repository = this.viewModel.getRepository();
        String firstName = (String) this.viewModel.firstName.d();
        String lastName = (String) this.viewModel.lastName.getValue();
        Exerciser.Gender gender = (Exerciser.Gender) this.viewModel.gender.getValue();
        // A null gender and a null gender string both become an empty string, so neither the
        // request nor the Firestore map carries a null gender.
        String genderString = gender != null ? gender.getGenderString() : null;
        if (genderString == null) {
            genderString = "";
        }
        // Language and unit come from the currently held exerciser. If none is held, both are sent
        // as null.
        Exerciser exerciser = (Exerciser) this.viewModel.getExerciserLiveData().d();
        String preferredLanguage = exerciser != null ? exerciser.getPreferredLanguage() : null;
        Exerciser currentExerciser = (Exerciser) this.viewModel.getExerciserLiveData().d();
        String preferredUnit = currentExerciser != null ? currentExerciser.getPreferredUnit() : null;

        // When not authenticated, no network call is made.
        if (!repository.isAuthenticated()) {
            return Result.error("Not authenticated", "FirebaseNotAuthenticated");
        }
        String userId = repository.firestore.getUserId();
        try {
            String token = repository.getToken();
            ExerciserRequest request = new ExerciserRequest();
            request.setFirstName(firstName);
            request.setLastName(lastName);
            request.setGender(genderString);
            request.setDateOfBirth(dateOfBirth);
            request.setPreferredUnit(preferredUnit);
            request.setPreferredLanguage(preferredLanguage);
            request.setWeight(weight);
            request.setHeight(height);
            ApiClient apiClient = ApiClient.getInstance();
            // getToken, execute and the converter below may throw. Any exception lands in the
            // catch and yields GenericError.
            Response response = apiClient.service.updateExerciser("Bearer " + token, userId, request).execute();
            if (response.isSuccessful()) {
                Object body = response.body();
                if (body != null) {
                    // Height and weight are overwritten with the values sent, whatever the
                    // response data held for them.
                    Exerciser savedExerciser = new Exerciser((Map) ((BaseResponse) body).getData());
                    savedExerciser.setHeight(height);
                    savedExerciser.setWeight(weight);
                    Log.e("a", savedExerciser.toString());
                    // Firestore field names are the Exerciser.Keys enum names. Language and unit
                    // are not written here.
                    HashMap map = new HashMap();
                    map.put(Exerciser.Keys.firstName.name(), firstName);
                    map.put(Exerciser.Keys.lastName.name(), lastName);
                    map.put(Exerciser.Keys.gender.name(), genderString);
                    map.put(Exerciser.Keys.dateOfBirth.name(), dateOfBirth);
                    map.put(Exerciser.Keys.height.name(), height);
                    map.put(Exerciser.Keys.weight.name(), weight);
                    Log.e("a", map.toString());
                    // A failed Firestore write makes the whole save GenericError, even though the
                    // server update already succeeded.
                    if (!repository.firestore.saveExerciser(map)) {
                        return Result.error("Error Firestore", "GenericError");
                    }
                    return Result.success(savedExerciser);
                }
            }
            // Reached when the response failed or a successful response had a null body. A
            // successful response has no error body, so that case ends as GenericError.
            ResponseBody errorBody = response.errorBody();
            String errorCode = "UserNotFound";
            if (errorBody != null) {
                BaseResponse.Error error = (BaseResponse.Error) apiClient.errorConverter.convert(errorBody);
                Log.e("a", "ERROR: " + error.toString());
                // UserNotFound is kept only when the top-level code is NotFound and the primary
                // inner code is UserNotFound. Example: NotFound with inner InvalidId gives
                // GenericError.
                if (!"NotFound".equals(error.errorCode)
                        || !"UserNotFound".equals(error.getPrimaryInnerError().errorCode)) {
                    errorCode = "GenericError";
                }
            } else {
                errorCode = "GenericError";
            }
            return Result.error("Error", errorCode);
        } catch (Exception e) {
            e.printStackTrace();
            return Result.error("Error", "GenericError");
        }
    }
}
