/*
 * Holds the onboarding form for gender, birth date, height and weight, tracks height and weight
 * validity, and sends the finished form to ExerciserRepository. Screens bind to the public fields
 * and observe the getters. navigateNext, showSexAssignedAtBirthInfoPopUp and formSubmitResult act
 * as one-shot signals that the screen resets through the matching Complete method. update() checks
 * validity on its own, converts imperial input to metric, and posts the repository result from a
 * background thread.
 */
package com.lf.lfvtandroid.ui.auth.onboarding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.utils.BiometricsHelper;
import com.lf.lfvtandroid.utils.Result;
import com.lf.lfvtandroid.utils.Units;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import java.util.concurrent.CompletableFuture;

public class OnboardingViewModel extends ViewModel {
  /**
   * true selects feet, inches and pounds, false selects centimeters and kilograms; a null value is
   * treated as metric wherever it is read.
   */
  public MutableLiveData<Boolean> imperial = new MutableLiveData<>(true);

  public MutableLiveData<String> centimeters = new MutableLiveData<>();
  public MutableLiveData<String> feet = new MutableLiveData<>();
  public MutableLiveData<String> inches = new MutableLiveData<>();

  public MutableLiveData<String> kilograms = new MutableLiveData<>();
  public MutableLiveData<String> pounds = new MutableLiveData<>();

  private MutableLiveData<Exerciser.Gender> gender = new MutableLiveData<>();
  private MutableLiveData<LocalDate> birthDate = new MutableLiveData<>();
  /**
   * Recomputed by the sources added in the constructor, but only while observed; update() calls
   * the validation methods directly instead of reading these.
   */
  private MediatorLiveData<Boolean> heightValid = new MediatorLiveData<>();
  private MediatorLiveData<Boolean> weightValid = new MediatorLiveData<>();
  private MutableLiveData<Result<Exerciser>> formSubmitResult = new MutableLiveData<>();

  private MutableLiveData<Boolean> navigateNext = new MutableLiveData<>();
  private MutableLiveData<Boolean> showSexAssignedAtBirthInfoPopUp = new MutableLiveData<>(false);
  private ExerciserRepository exerciserRepository = ExerciserRepository.getInstance();

  public OnboardingViewModel() {
    navigateNext.setValue(false);
    gender.setValue(Exerciser.Gender.UNSPECIFIED);
    // Today as the default gives an age of 0 years, which isBirthDateValid rejects, so a real date
    // must be chosen before update() submits.
    birthDate.setValue(LocalDate.now());

    // imperial is also a source, because switching units changes which fields decide validity.
    heightValid.addSource(centimeters, value -> this.heightValid.setValue(isHeightValid()));
    heightValid.addSource(feet, value -> this.heightValid.setValue(isHeightValid()));
    heightValid.addSource(inches, value -> this.heightValid.setValue(isHeightValid()));
    heightValid.addSource(imperial, imperialValue -> this.heightValid.setValue(isHeightValid()));

    weightValid.addSource(kilograms, value -> this.weightValid.setValue(isWeightValid()));
    weightValid.addSource(pounds, value -> this.weightValid.setValue(isWeightValid()));
    weightValid.addSource(imperial, imperialValue -> this.weightValid.setValue(isWeightValid()));

    centimeters.setValue("185");
    feet.setValue("6");
    inches.setValue("1");

    kilograms.setValue("81");
    pounds.setValue("180");
  }

  public LiveData<Boolean> getNavigateNext() {
    return navigateNext;
  }

  public LiveData<Boolean> getMaleChecked() {
    // Each call wraps gender in a new mapped LiveData, so observe or bind the result once instead
    // of calling this repeatedly.
    return Transformations.map(gender, Exerciser.Gender.MALE::equals);
  }

  public LiveData<Boolean> getFemaleChecked() {
    return Transformations.map(gender, Exerciser.Gender.FEMALE::equals);
  }

  public LiveData<Boolean> getGenderValid() {
    return Transformations.map(gender, gender -> !Exerciser.Gender.UNSPECIFIED.equals(gender));
  }

  public LiveData<LocalDate> getBirthDate() {
    return birthDate;
  }

  public LiveData<String> getBirthDateString() {
    return Transformations.map(birthDate,
        date -> date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)));
  }

  public LiveData<Boolean> getHeightValid() {
    return heightValid;
  }

  public LiveData<Boolean> getWeightValid() {
    return weightValid;
  }

  public LiveData<Result<Exerciser>> getFormSubmitResult() {
    return formSubmitResult;
  }

  public LiveData<Boolean> getShowSexAssignedAtBirthInfoPopUp() {
    return showSexAssignedAtBirthInfoPopUp;
  }

  public LiveData<Boolean> getIsLoading() {
    return Transformations.map(formSubmitResult,
        input -> input != null ? input.isLoading() : false);
  }

  /**
   * The observer must call goNextPageComplete after navigating, otherwise an observer that
   * subscribes again sees true and navigates a second time.
   */
  public void goNextPage() {
    navigateNext.setValue(true);
  }

  public void goNextPageComplete() {
    navigateNext.setValue(false);
  }

  public void genderMale() {
    gender.setValue(Exerciser.Gender.MALE);
  }

  public void genderFemale() {
    gender.setValue(Exerciser.Gender.FEMALE);
  }

  /**
   * month is zero-based: setBirthDate(2000, 0, 15) stores 2000-01-15, and an impossible date such
   * as (2000, 1, 31) makes LocalDate.of throw.
   */
  public void setBirthDate(int year, int month, int day) {
    this.birthDate.setValue(LocalDate.of(year, month + 1, day));
  }

  public void update() {
    // With invalid input the call does nothing and posts no error result.
    if (formFieldsValid()) {
      AnalyticsHelper.INSTANCE.logAnalyticsEvent("biometric_weight_saved", null);

      // Set before the background work starts, so getIsLoading turns true at once.
      formSubmitResult.setValue(Result.loading());

      String gender = this.gender.getValue().getGenderString();
      String birthDate = this.birthDate.getValue().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));

      String units;
      double heightCm;
      double weightKg;
      // For example, 6 ft 1 in and 180 lb are converted by Units to centimeters and kilograms,
      // while metric input is parsed and sent unchanged.
      if (imperial.getValue() != null && imperial.getValue()) {
        units = Exerciser.Units.IMPERIAL.getUnitsString();
        heightCm = Units.convertFeetAndInchesToCentimeters(Integer.parseInt(feet.getValue()),
            Integer.parseInt(inches.getValue()));
        weightKg = Units.convertPoundsToKilograms(Double.parseDouble(pounds.getValue()));
      } else {
        units = Exerciser.Units.METRIC.getUnitsString();
        heightCm = Double.parseDouble(centimeters.getValue());
        weightKg = Double.parseDouble(kilograms.getValue());
      }

      // The repository call runs off the main thread, so its result is delivered with postValue,
      // the LiveData method that may be called from a background thread.
      CompletableFuture.supplyAsync(() -> {
        return exerciserRepository.updateAccount(gender, birthDate, units, heightCm, weightKg);
      }).thenAccept(result -> formSubmitResult.postValue(result));
    }
  }

  public void updateComplete() {
    // Clearing the result makes getIsLoading report false and keeps an observer from handling the
    // same result twice.
    formSubmitResult.setValue(null);
  }

  private boolean formFieldsValid() {
    return isGenderValid() && isBirthDateValid() && isHeightValid() && isWeightValid();
  }

  private boolean isGenderValid() {
    if (gender.getValue() == null) {
      return false;
    }

    return !Exerciser.Gender.UNSPECIFIED.equals(gender.getValue());
  }

  public boolean isBirthDateValid() {
    // The range of 13 to 100 whole years is inclusive: someone born exactly 13 years ago today
    // passes, and someone one day short of 13 counts as 12 and fails.
    Period period = Period.between(birthDate.getValue(), LocalDate.now());
    return period.getYears() >= 13 && period.getYears() <= 100;
  }

  private boolean isHeightValid() {
    try {
      if (imperial.getValue() != null && imperial.getValue()) {
        return BiometricsHelper.INSTANCE.imperialHeightValidation(feet.getValue(),
            inches.getValue());
      } else {
        return BiometricsHelper.INSTANCE.nonZeroValidation(centimeters.getValue());
      }
    } catch (NumberFormatException e) {
      return false;
    }
  }

  private boolean isWeightValid() {
    try {
      if (imperial.getValue() != null && imperial.getValue()) {
        return BiometricsHelper.INSTANCE.nonZeroValidation(pounds.getValue());
      } else {
        return BiometricsHelper.INSTANCE.nonZeroValidation(kilograms.getValue());
      }
    } catch (NumberFormatException e) {
      return false;
    }
  }

  public void showSexAssignedAtBirthInfo() {
    // The screen shows the popup, then calls showSexAssignedAtBirthInfoComplete to reset the flag.
    this.showSexAssignedAtBirthInfoPopUp.setValue(true);
  }

  public void showSexAssignedAtBirthInfoComplete() {
    this.showSexAssignedAtBirthInfoPopUp.setValue(false);
  }
}
