/*
 * Holds the onboarding form state (unit system, height and weight as text in both systems, gender,
 * birthday) and derives live height and weight validity from it. Each input LiveData is a source
 * of one of two MediatorLiveData objects, whose observers call isHeightValid or isWeightValid.
 * Those checks read whichever unit fields isImperial selects. The save result and the loading and
 * processing flags are exposed as LiveData for the screens to observe.
 */
package app.filters;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.account.CallbackObserver;

import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.utils.Result;

import java.time.LocalDate;
import java.time.Period;

import java.util.Objects;


public class OnboardingViewModel extends ViewModel {
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> isImperial = new MutableLiveData<>(Boolean.TRUE);
    public MutableLiveData<String> heightCm = new MutableLiveData<>();
    public MutableLiveData<String> heightFeet = new MutableLiveData<>();
    public MutableLiveData<String> heightInches = new MutableLiveData<>();
    public MutableLiveData<String> weightKg = new MutableLiveData<>();
    public MutableLiveData<String> weightLb = new MutableLiveData<>();
    public MutableLiveData<Exerciser.Gender> gender = new MutableLiveData<>();
    public MutableLiveData<LocalDate> birthday = new MutableLiveData<>();
    /**
     * Hold Boolean validity, recomputed whenever a source input changes while the mediator has an
     * active observer.
     */
    public MediatorLiveData heightValidity = new MediatorLiveData();
    public MediatorLiveData weightValidity = new MediatorLiveData();
    /**
     * Receives the outcome of a save, posted by ResultConsumer.
     */
    public MutableLiveData<Result> saveResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> isProcessing = new MutableLiveData<>(Boolean.FALSE);
    public ExerciserRepository repository = ExerciserRepository.getInstance();

    public OnboardingViewModel() {
        this.isLoading.setValue(Boolean.FALSE);
        this.gender.setValue(Exerciser.Gender.UNSPECIFIED);
        // Defaults to today, which is age 0, so isAgeValid fails until the user picks a date.
        this.birthday.setValue(LocalDate.now());
        // Sources are added before the default values below. A mediator with an active observer
        // also receives each source's current value, so validity is computed as soon as it is
        // observed.
        this.heightValidity.addSource(this.heightCm, new ValidityObserver(this, 0));
        this.heightValidity.addSource(this.heightFeet, new UnitValidityObserver(this, 0));
        this.heightValidity.addSource(this.heightInches, new UnitToggleObserver(this, 0));
        this.heightValidity.addSource(this.isImperial, new CallbackObserver(this));
        this.weightValidity.addSource(this.weightKg, new ValidityObserver(this, 1));
        this.weightValidity.addSource(this.weightLb, new UnitValidityObserver(this, 1));
        // A unit switch triggers a weight recheck, so weight validity follows the fields of the
        // newly selected system.
        this.weightValidity.addSource(this.isImperial, new UnitToggleObserver(this, 1));
        // Defaults are 185 cm and 6 ft 1 in for height, and 81 kg and 180 lb for weight.
        this.heightCm.setValue("185");
        this.heightFeet.setValue("6");
        this.heightInches.setValue("1");
        this.weightKg.setValue("81");
        this.weightLb.setValue("180");
    }

    public void showLoading() {
        this.isLoading.setValue(Boolean.TRUE);
    }

    public void hideLoading() {
        this.isLoading.setValue(Boolean.FALSE);
    }

    public boolean isAgeValid() {
        // Whole years from the birthday to today must be 13 to 100 inclusive; a birthday 13 years
        // and 1 day ago gives 13 and passes.
        Period between = Period.between(this.birthday.getValue(), LocalDate.now());
        return between.getYears() >= 13 && between.getYears() <= 100;
    }

    public final boolean isHeightValid() {
        boolean valid;
        try {
            // A null isImperial is treated as metric.
            if (this.isImperial.getValue() != null && this.isImperial.getValue().booleanValue()) {
                String feet = this.heightFeet.getValue();
                Objects.requireNonNull(feet);
                String inches = this.heightInches.getValue();
                Objects.requireNonNull(inches);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feet, "feetValue");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inches, "inchesValue");
                int feetCount = Integer.parseInt(feet);
                int inchCount = Integer.parseInt(inches);
                // Imperial height fails only when both feet and inches are zero or below, so 0 ft
                // 5 in is valid.
                if (feetCount <= 0) {
                    if (inchCount <= 0) {
                        valid = false;
                        return valid;
                    }
                }
                valid = true;
                return valid;
            }
            // Metric height needs a positive whole number of centimeters; "185.5" does not parse
            // and yields false.
            String centimeters = this.heightCm.getValue();
            Objects.requireNonNull(centimeters);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(centimeters, "value");
            return Integer.parseInt(centimeters) > 0;
        } catch (NumberFormatException ignored) {
            return false;
        }
    }

    public final boolean isWeightValid() {
        try {
            // Weight uses pounds when imperial and kilograms otherwise, and each must parse as a
            // positive integer.
            if (this.isImperial.getValue() != null && this.isImperial.getValue().booleanValue()) {
                String pounds = this.weightLb.getValue();
                Objects.requireNonNull(pounds);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pounds, "value");
                return Integer.parseInt(pounds) > 0;
            }
            String kilograms = this.weightKg.getValue();
            Objects.requireNonNull(kilograms);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kilograms, "value");
            return Integer.parseInt(kilograms) > 0;
        } catch (NumberFormatException ignored) {
            return false;
        }
    }
}
