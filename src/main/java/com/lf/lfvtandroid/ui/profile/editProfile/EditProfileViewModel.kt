/*
 * Backs the edit-profile form: it copies the repository's current exerciser into editable LiveData
 * fields, converting height and weight to inches and pounds when the exerciser uses imperial
 * units, and derives display strings and a validity flag from those fields. The view observes the
 * fields and receives one-shot events posted by the click handlers, while the height and weight
 * dialogs report back through onHeightSet and onWeightSet. onDoneClicked converts the fields back
 * to centimetres and kilograms and saves them on a background future. Photo upload runs through an
 * Rx chain, and photo deletion runs through a storage task followed by a future.
 */
package com.lf.lfvtandroid.ui.profile.editProfile

import android.app.Application
import android.net.Uri
import app.CancelEvent
import com.lf.lfvtandroid.utils.BiometricsHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.domain.exerciser.DeleteUserUseCase
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.remote.FirebaseStorageDataSource
import com.lf.lfvtandroid.domain.exerciser.UpdateExerciserPhotoUrlUseCase
import com.lf.lfvtandroid.domain.exerciser.UploadProfilePhotoUseCase
import com.lf.lfvtandroid.ui.shared.dialogs.bottomdelete.DeleteFlow
import com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomOptions
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import profile.editprofile.events.EditProfileEvent
import profile.editprofile.events.OpenChoosePhotoBottomDialogEvent
import profile.editprofile.events.OpenDeleteDialogEvent
import profile.editprofile.events.OpenHeightDialogEvent
import profile.editprofile.events.OpenWeightDialogEvent
import profile.editprofile.events.ShowGenericErrorEvent
import profile.editprofile.events.ShowNotAuthenticatedErrorEvent
import profile.editprofile.events.NavigateToChangeEmailEvent
import profile.editprofile.events.NavigateToChangePasswordEvent
import profile.editprofile.events.PickGalleryPhotoEvent
import profile.editprofile.events.SignOutEvent
import profile.editprofile.events.DeletePhotoEvent
import profile.editprofile.events.ShowSexAssignedInfoEvent
import profile.editprofile.events.ShowReloginRequiredEvent
import profile.editprofile.events.ShowAccountDeletingFailedEvent
import profile.editprofile.events.TakePhotoEvent
import profile.editprofile.events.ShowDatePickerEvent
import java.text.DecimalFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.concurrent.CompletableFuture
import kotlin.math.roundToInt
class EditProfileViewModel(application: Application) : BaseViewModel<EditProfileEvent>(application) {

    /**
     * The singleton is fetched on first access, which happens during construction because
     * profilePhotoUrl is initialised from it below.
     */
    private val repositoryLazy: Lazy<ExerciserRepository> = lazy {
        ExerciserRepository.getInstance()
    }
    private val exerciserRepository
        get() = repositoryLazy.value


    /**
     * Typed with a star projection, so every reader casts the value to Exerciser?; a null
     * exerciser then flows through the fallbacks below.
     */
    val exerciserLiveData: LiveData<*>
        get() = exerciserRepository.currentExerciser
    /**
     * A missing exerciser or a missing photo becomes an empty string, which onAvatarClicked treats
     * as having no photo.
     */
    val profilePhotoUrl: LiveData<String> = exerciserRepository.currentExerciser.map { it?.photo ?: "" }

    // MutableLiveData
    val email = MutableLiveData<String>()
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val dateOfBirth = MutableLiveData<LocalDate>()
    private val dateOfBirthLive: LiveData<LocalDate> = dateOfBirth
    private val _gender = MutableLiveData<Exerciser.Gender>()
    val gender: LiveData<Exerciser.Gender> = _gender

    /**
     * Holds total inches for imperial exercisers and centimetres otherwise; weight below likewise
     * holds pounds or kilograms.
     */
    val height = MutableLiveData<Int>()
    private val heightLive: LiveData<Int> = height

    val weight = MutableLiveData<Int>()
    private val weightLive: LiveData<Int> = weight

    private val _bmi = MutableLiveData<String>()
    val bmi: LiveData<String> = _bmi

    /**
     * Set by onDeletePhoto with the Boolean result of clearing the exerciser's photo URL.
     */
    val photoDeleted = MutableLiveData<Boolean>()
    val photoDeletedLive: LiveData<Boolean> = photoDeleted

    /**
     * Starts false and is raised only while uploadTempImage waits for its upload.
     */
    private val _isImageLoading = MutableLiveData(false)
    val isImageLoading: LiveData<Boolean> = _isImageLoading

    // Mediator
    val mediator = MediatorLiveData<Boolean>()
    /**
     * Emits the latest isFormValid result; the mediator only listens to its sources while it has
     * an active observer.
     */
    val formFieldsValid: LiveData<Boolean> = mediator

    // Transformations
    val birthDateString = dateOfBirthLive.map { it.format(DateTimeFormatter.ofPattern("MMM d, yyyy")) }
    /**
     * The stored value is already in the display unit; the exerciser is read only to choose metric
     * or imperial formatting, and a missing exerciser shows "0".
     */
    val heightString = heightLive.map { height ->
        (exerciserLiveData.value as Exerciser?)?.let {
            BiometricsHelper.setHeightValue(it.currentUnit == Exerciser.Units.METRIC, height)
        } ?: "0"
    }
    val weightString = weightLive.map { weight ->
        (exerciserLiveData.value as Exerciser?)?.let {
            BiometricsHelper.setWeightValue(it.currentUnit == Exerciser.Units.METRIC, weight)
        } ?: "0"
    }

    init {
        // Runs before the sources are added, so every field already holds a value when the
        // mediator first observes them.
        populateFields(exerciserLiveData.value as Exerciser?)

        // Every field change recomputes isFormValid; the new value itself is not read.
        mediator.addSource(email) { mediator.value = isFormValid }
        mediator.addSource(firstName) { mediator.value = isFormValid }
        mediator.addSource(lastName) { mediator.value = isFormValid }
        mediator.addSource(gender) { mediator.value = isFormValid }
        mediator.addSource(dateOfBirthLive) { mediator.value = isFormValid }
        mediator.addSource(heightLive) { mediator.value = isFormValid }
        mediator.addSource(weightLive) { mediator.value = isFormValid }
    }

    /**
     * Height and weight are checked only for null, so a zero from populateFields passes; an
     * UNSPECIFIED gender fails, which makes the user pick one when the profile has none.
     */
    val isFormValid: Boolean
        get() {
            val emailValue = email.value as String?
            return emailValue != null && emailValue.isNotEmpty() &&
                    firstName.value != null && (firstName.value as String).isNotEmpty() &&
                    lastName.value != null && (lastName.value as String).isNotEmpty() &&
                    dateOfBirth.value != null &&
                    gender.value != null && gender.value != Exerciser.Gender.UNSPECIFIED &&
                    height.value != null &&
                    weight.value != null
        }

    /**
     * A null exerciser counts as metric, so all unit conversions are skipped.
     */
    private val isImperial: Boolean
        get() = (exerciserLiveData.value as Exerciser?)?.currentUnit == Exerciser.Units.IMPERIAL

    /**
     * Called from init; each field is set with a fallback, so afterwards none of the form fields
     * is null.
     */
    fun populateFields(exerciser: Exerciser?) {
        email.setValue(exerciser?.email ?: "")

        firstName.setValue(exerciser?.firstName ?: "")

        lastName.setValue(exerciser?.lastName ?: "")

        // The stored date must be in ISO yyyy-MM-dd form, the same format onDoneClicked writes; a
        // missing or unparseable value falls back to today.
        dateOfBirth.setValue(try {
            LocalDate.parse(exerciser?.dateOfBirth ?: "")
        } catch (e: Exception) {
            null
        } ?: LocalDate.now())

        height.setValue(exerciser?.height?.let {
            // The height is treated as centimetres. For imperial it is shown in inches, rounded
            // by roundToInt, e.g. 180 / 2.54 = 70.87 -> 71.
            if (isImperial) {
                it / 2.54
            } else it
        }?.roundToInt() ?: 0)

        weight.setValue(exerciser?.weight?.let {
            if (isImperial) {
                // Converts kilograms to pounds for imperial, e.g. 70 * 2.20462 = 154.32 before
                // rounding.
                (it * 2.20462).roundToInt()
            } else it.roundToInt()
        } ?: 0)

        _gender.setValue(exerciser?.genderEnum ?: Exerciser.Gender.UNSPECIFIED)

        // The BMI is shown with one decimal, e.g. 23.46 -> "23.5". It is empty when there is no
        // exerciser.
        // BMI is the weight in kilograms over the square of the height in metres.
        _bmi.setValue(exerciser?.let {
            // For 70 kg and 175 cm, metres is 1.75 and 70 / 3.0625 = 22.857, shown as "22.9"; a
            // missing or zero height gives "0.0", and the decimal separator follows the default
            // locale.
            val metres = (it.height ?: 0.0) / 100
            DecimalFormat("0.0").format(if (metres > 0) (it.weight ?: 0.0) / (metres * metres) else 0.0)
        } ?: "")
    }

    fun setGender(gender: Exerciser.Gender) {
        _gender.value = gender
    }

    /**
     * The Date is turned into a calendar day in the device's time zone, and the time of day is
     * dropped.
     */
    fun setBirthDate(date: Date) {
        dateOfBirth.value = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
    }

    fun onDateDialogCancelled() {}

    /**
     * Imperial heights are stored as total inches, e.g. 5 ft 11 in -> 60 + 11 = 71; metric stores
     * centimetres and ignores the feet and inches arguments.
     */
    fun onHeightSet(feet: Int, inches: Int, cm: Int) {
        height.value = if (isImperial) feet * 12 + inches else cm
    }

    /**
     * The dialog fills only the slot for the current unit, so the other argument is ignored.
     */
    fun onWeightSet(pounds: Int, kilograms: Int) {
        weight.value = if (isImperial) pounds else kilograms
    }

    /**
     * Nothing is saved on this path, so leaving discards the edits held in the fields.
     */
    fun onCancelClicked() {
        navigateUp()
    }

    fun onChangeEmailClicked() {
        AnalyticsHelper.logEvent("profile_change_email", null)
        postEvent(NavigateToChangeEmailEvent.INSTANCE)
    }

    fun onChangePasswordClicked() {
        AnalyticsHelper.logEvent("profile_change_password", null)
        postEvent(NavigateToChangePasswordEvent.INSTANCE)
    }

    fun onDateOfBirthClicked() {
        postEvent(ShowDatePickerEvent.INSTANCE)
    }

    fun showSexAssignedAtBirthInfo() {
        postEvent(ShowSexAssignedInfoEvent.INSTANCE)
    }

    fun onEnterHeightClicked() {
        // The height dialog takes a plain int, so a missing value is sent as 0.
        postEvent(OpenHeightDialogEvent(height.value ?: 0))
    }

    /**
     * Sends the value in the display unit, pounds or kilograms, which is the same unit onWeightSet
     * stores.
     */
    fun onEnterWeightClicked() {
        postEvent(OpenWeightDialogEvent(weight.value ?: 0))
    }

    fun onDeleteProfileClicked() {
        postEvent(OpenDeleteDialogEvent(DeleteFlow.DeleteProfile))
    }

    fun onAvatarClicked() {
        // The delete option is offered only when the exerciser has a photo.
        val deleteOption = if (profilePhotoUrl.value.isNullOrEmpty()) null
            else BottomOptions.Option(getString(R.string.action_delete), OPTION_TAG_DELETE_PHOTO)
        // Each option carries a tag from the companion object, and onBottomOptionSelected matches
        // on that tag.
        postEvent(OpenChoosePhotoBottomDialogEvent(BottomOptions(
            BottomOptions.Option(getString(R.string.action_photo_library), OPTION_TAG_GALLERY_PHOTO),
            BottomOptions.Option(getString(R.string.action_take_photo), OPTION_TAG_TAKE_PHOTO),
            deleteOption
        )))
    }

    fun onBottomOptionSelected(tag: String) {
        // An unknown tag falls through the when and does nothing.
        when (tag) {
            OPTION_TAG_GALLERY_PHOTO -> postEvent(PickGalleryPhotoEvent.INSTANCE)
            OPTION_TAG_TAKE_PHOTO -> postEvent(TakePhotoEvent.INSTANCE)
            OPTION_TAG_DELETE_PHOTO -> postEvent(DeletePhotoEvent.INSTANCE)
        }
    }

    /**
     * Saves the form: the identity service first, then the exerciser document. Heights are sent in
     * centimetres and weights in kilograms; imperial input is converted. An invalid form sends
     * nothing.
     */
    fun onDoneClicked() {
        if (!isFormValid) return
        AnalyticsHelper.logEvent("profile_edit_saved", null)
        // Uses the same ISO format that populateFields parses, so a saved date reads back
        // unchanged.
        val dateOfBirthString = dateOfBirth.value?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        // For example, 71 in * 2.54 = 180.34 cm and 154 lb / 2.20462 = 69.85 kg; the values are
        // sent unrounded, so an imperial round trip can differ slightly from the stored metric
        // value.
        val heightCm = height.value?.let { if (isImperial) it * 2.54 else it.toDouble() } ?: 0.0
        val weightKg = weight.value?.let { if (isImperial) it / 2.20462 else it.toDouble() } ?: 0.0
        val exerciser = exerciserLiveData.value as Exerciser?
        val fields = mapOf(
            Exerciser.Keys.firstName.name to firstName.value,
            Exerciser.Keys.lastName.name to lastName.value
        )
        setLoading(true)
        // supplyAsync with no executor runs on the common ForkJoinPool, which keeps both
        // repository calls off the main thread.
        CompletableFuture.supplyAsync {
            // The first and last names in fields are written through updateExerciser only after
            // updateAccount succeeds; a false return turns that success into a generic error,
            // while a failed updateAccount result passes through unchanged.
            exerciserRepository.updateAccount(gender.value?.genderString ?: "", dateOfBirthString,
                exerciser?.preferredUnit, heightCm, weightKg).let { result ->
                if (result.isSuccess && !exerciserRepository.authService.updateExerciser(fields)) {
                    Result.error<Exerciser>("Error Firestore", "GenericError")
                } else result
            }
        }.thenAccept { result ->
            setLoadingPostValue(false)
            // Loading is cleared for every outcome before an event is posted, and the callback may
            // run on the pool thread; a success posts CancelEvent, and any error code other than
            // the two auth codes shows the generic error.
            when {
                result.isSuccess -> postEvent(CancelEvent.INSTANCE)
                // Either auth code shows the auth error and then signs out.
                result.error?.code == "UserNotFound" || result.error?.code == "FirebaseNotAuthenticated" -> {
                    postEvent(ShowNotAuthenticatedErrorEvent.INSTANCE)
                }
                else -> postEvent(ShowGenericErrorEvent.INSTANCE)
            }
        }
    }

    /**
     * Deletes the account at the identity service, which also signs out; a success shows its
     * message and leaves for the auth graph.
     */
    fun deleteProfile() {
        setLoading(true)
        // Follows the same pattern as onDoneClicked: the use case runs on the common pool, and the
        // future's callback clears loading before it picks an event by result and error code.
        CompletableFuture.supplyAsync { DeleteUserUseCase.execute() }.thenAccept { result ->
            setLoadingPostValue(false)
            if (result.isSuccess) {
                AnalyticsHelper.logEvent("profile_account_deleted", null)
                showToastPostValue(getString(R.string.msg_account_deletion_success))
                postEvent(SignOutEvent.INSTANCE)
            } else if (result.error?.code == "FirebaseNotAuthenticated") {
                postEvent(ShowReloginRequiredEvent.INSTANCE)
            } else {
                postEvent(ShowAccountDeletingFailedEvent.INSTANCE)
            }
        }
    }

    fun uploadTempImage(uri: Uri?) {
        // A null uri returns early without touching the loading flag.
        uri ?: return
        _isImageLoading.value = true
        // observeOn moves both callbacks to the main thread, so the loading flag is set through
        // value directly; a failed result and a thrown error both end in the generic error.
        disposable.add(UploadProfilePhotoUseCase.execute(uri.toString())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _isImageLoading.value = false
                if (!result.isSuccess) postEvent(ShowGenericErrorEvent.INSTANCE)
            }, {
                _isImageLoading.value = false
                postEvent(ShowGenericErrorEvent.INSTANCE)
            }))
    }

    fun onDeletePhoto() {
        // The stored file goes first; once that is done, found or not, the exerciser's link to it.
        FirebaseStorageDataSource.deleteProfileImage(FirebaseDataSource.getInstance().userId.orEmpty()).addOnCompleteListener {
            CompletableFuture.supplyAsync { UpdateExerciserPhotoUrlUseCase.execute("") }
                .thenAccept { photoDeleted.postValue(it) }
        }
    }

    private class OnProfileImageCroppedNoOp : (Boolean) -> Unit {
        override fun invoke(result: Boolean) = Unit
    }

    private class OnProfileImageCroppedSetPhotoDeleted(private val model: EditProfileViewModel) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
            model.photoDeleted.setValue(result)
        }
    }

    private class OnDeletePhotoSetPhotoDeleted(private val model: EditProfileViewModel) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
            model.photoDeleted.setValue(result)
        }
    }

    private class OnDeletePhotoNoOp : (Boolean) -> Unit {
        override fun invoke(result: Boolean) = Unit
    }

    /**
     * These tags tie the options built in onAvatarClicked to the branches of
     * onBottomOptionSelected.
     */
    companion object {
        const val OPTION_TAG_GALLERY_PHOTO = "OPTION_TAG_GALLERY_PHOTO"
        const val OPTION_TAG_TAKE_PHOTO = "OPTION_TAG_TAKE_PHOTO"
        const val OPTION_TAG_DELETE_PHOTO = "OPTION_TAG_DELETE_PHOTO"
    }
}
