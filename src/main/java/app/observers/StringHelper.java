package app.observers;

import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel;

public abstract class StringHelper {

    /**
     * Resolves resId through the view model's resources; errorFactor is only the label given to
     * the not-null check.
     */
    public static String getLocalizedString(EquipmentOnboardingViewModel vm, int resId, String errorFactor) {
        String string = vm.getAppResources().getString(resId);
        CollectionUtilsKt.checkNotNullExpressionValue(string, errorFactor);
        return string;
    }

}
