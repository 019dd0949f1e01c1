package app.observers;

import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel;

public abstract class StringHelper {

    /**
     * Resolves resId through the view model's resources; expression is only the label given to
     * the not-null check.
     */
    public static String getLocalizedString(EquipmentOnboardingViewModel vm, int resId, String expression) {
        String string = vm.getAppResources().getString(resId);
        CollectionUtilsKt.checkNotNullExpressionValue(string, expression);
        return string;
    }

}
