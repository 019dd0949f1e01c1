package com.lf.lfvtandroid.ui.profile.editProfile

import android.app.Application
import com.lf.lfvtandroid.utils.BiometricsHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.BaseViewModel
import bindings.BaseResetPasswordBinding
import app.norvilio.CoachLabelMapper
import app.norvilio.CoachValueMapper
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import app.equipment.Assertions
import errors.ErrorMapper
import profile.editprofile.events.EditProfileNumberObserver
import profile.editprofile.events.EditProfileTextObserver
import profile.editprofile.events.ProfileStringDateObserver
import profile.editprofile.events.VerifyAccountSupplier
import java.text.DecimalFormat
import java.time.LocalDate
import java.util.concurrent.CompletableFuture
import app.observers.LiveDataObserver
import app.observers.ResultObserver
import transforms.LiveDataTransforms
import com.lf.lfvtandroid.utils.orDefault as intOrDefault
class EditProfileViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The repository instance is fetched on first access to exerciserRepository, not when the view
     * model is constructed.
     */
    private val repositoryLazy: Lazy<ExerciserRepository> = lazy {
        ExerciserRepository.getInstance()
    }
    private val exerciserRepository
        get() = repositoryLazy.value


    val exerciserLiveData: LiveData<*>
        get() = exerciserRepository.currentExerciser
    val exerciserData = LiveDataTransforms.map(exerciserRepository.currentExerciser, CoachValueMapper(2))

    // MutableLiveData
    val email = MutableLiveData<String>()
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val dateOfBirth = MutableLiveData<LocalDate>()
    private val dateOfBirthLive: LiveData<LocalDate> = dateOfBirth
    val gender = MutableLiveData<Exerciser.Gender>()
    private val genderLive: LiveData<Exerciser.Gender> = gender

    val height = MutableLiveData<Int>()
    private val heightLive: LiveData<Int> = height

    val weight = MutableLiveData<Int>()
    private val weightLive: LiveData<Int> = weight

    val bmi = MutableLiveData<String>()
    private val bmiLive: LiveData<String> = bmi

    val photoDeleted = MutableLiveData<Boolean>()
    val photoDeletedLive: LiveData<Boolean> = photoDeleted

    // Mediator
    val mediator = MediatorLiveData<Any?>()
    val mediatorLive: LiveData<Any?> = mediator

    // Transformations
    val dateOfBirthDisplay = LiveDataTransforms.map(dateOfBirthLive, BaseResetPasswordBinding(2))
    val heightDisplay = LiveDataTransforms.map(heightLive) { height ->
        (exerciserLiveData.value as Exerciser?)?.let {
            BiometricsHelper.setHeightValue(it.currentUnit == Exerciser.Units.METRIC, height)
        } ?: "0"
    }
    val weightDisplay = LiveDataTransforms.map(weightLive, CoachLabelMapper(this))

    init {
        // Fields are filled once from the exerciser current at construction. Later changes to
        // currentExerciser are not copied into these fields here.
        populateFields(exerciserLiveData.value as Exerciser?)

        mediator.addSource(email, ProfileStringDateObserver(this, 0))
        mediator.addSource(firstName, EditProfileTextObserver(this, 0))
        mediator.addSource(lastName, EditProfileNumberObserver(this, 0))
        mediator.addSource(genderLive, LiveDataObserver(this))
        mediator.addSource(dateOfBirthLive, ProfileStringDateObserver(this, 1))
        mediator.addSource(heightLive, EditProfileTextObserver(this, 1))
        mediator.addSource(weightLive, EditProfileNumberObserver(this, 1))
    }

    /**
     * Empty strings count as missing, and so does gender UNSPECIFIED. Height and weight are only
     * checked for null, so a value of 0 still passes.
     */
    val isFormValid: Boolean
        get() {
            val email2 = email.value as String?
            return email2 != null && email2.isNotEmpty() &&
                    firstName.value != null && (firstName.value as String).isNotEmpty() &&
                    lastName.value != null && (lastName.value as String).isNotEmpty() &&
                    dateOfBirth.value != null &&
                    gender.value != null && gender.value != Exerciser.Gender.UNSPECIFIED &&
                    height.value != null &&
                    weight.value != null
        }

    fun populateFields(exerciser: Exerciser?) {
        email.setValue(exerciser?.email ?: "")

        firstName.setValue(exerciser?.firstName ?: "")

        lastName.setValue(exerciser?.lastName ?: "")

        // A missing or unparsable date (for example "") throws inside the try and falls back to
        // today, so dateOfBirth is never null after this.
        dateOfBirth.setValue(try {
            LocalDate.parse(exerciser?.dateOfBirth ?: "")
        } catch (e: Exception) {
            null
        } ?: LocalDate.now())

        height.setValue(intOrDefault(exerciser?.let {
            // The height is treated as centimetres. For imperial it is shown in inches, truncated
            // by toInt, e.g. 180 / 2.54 = 70.87 -> 70.
            if (Assertions.currentUnits() == Exerciser.Units.IMPERIAL) {
                it.height / 2.54
            } else it.height
        }?.toInt(), 0, 1))

        weight.setValue(intOrDefault(exerciser?.let {
            if (Assertions.currentUnits() == Exerciser.Units.IMPERIAL) {
                // Converts kilograms to pounds for imperial, e.g. 70 * 2.20462 = 154.32 before
                // toWholeNumber.
                ErrorMapper.toWholeNumber(it.weight * 2.20462)
            } else ErrorMapper.toWholeNumber(it.weight)
        }, 0, 1))

        gender.setValue(exerciser?.genderEnum ?: Exerciser.Gender.UNSPECIFIED)

        // The BMI is shown with one decimal, e.g. 23.46 -> "23.5". It is empty when there is no
        // exerciser.
        bmi.setValue(exerciser?.let {
            DecimalFormat("0.0").format(it.bmi)
        } ?: "")
    }

    fun saveProfile() {
        // Loading is posted before the work starts. The supplier runs asynchronously, and
        // ResultObserver receives its result.
        postLoadingState()
        val userInfoFuture = CompletableFuture.supplyAsync(VerifyAccountSupplier.INSTANCE)
        val userInfoObserver = ResultObserver(this)
        userInfoFuture.thenAccept(userInfoObserver)
    }

    /**
     * Crop callback that ignores the result.
     */
    private class OnProfileImageCroppedNoOp : (Boolean) -> Unit {
        override fun invoke(p0: Boolean) = Unit
    }

    /**
     * Crop callback that copies the result into photoDeleted.
     */
    private class OnProfileImageCroppedSetPhotoDeleted(private val model: EditProfileViewModel) : (Boolean) -> Unit {
        override fun invoke(p0: Boolean) {
            model.photoDeleted.setValue(p0)
        }
    }

    /**
     * Delete callback that copies the result into photoDeleted.
     */
    private class OnDeletePhotoSetPhotoDeleted(private val model: EditProfileViewModel) : (Boolean) -> Unit {
        override fun invoke(p0: Boolean) {
            model.photoDeleted.setValue(p0)
        }
    }

    /**
     * Delete callback that ignores the result.
     */
    private class OnDeletePhotoNoOp : (Boolean) -> Unit {
        override fun invoke(p0: Boolean) = Unit
    }

}
