/*
 * UI state telling the dual purpose select screen to move on to equipment onboarding with the
 * selected purpose string. The class compares, hashes and prints by that one string.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.DualPurposeSelectViewModel;

import app.ble.characteristics.CollectionUtilsKt;

public final class NavigateEquipmentOnboarding extends DualPurposeSelectViewModel.UiState {

    public final String selectedPurpose;

    /**
     * The constructor does not check selectedPurpose for null, but hashCode calls a method on it,
     * so a null purpose makes hashCode throw.
     */
    public NavigateEquipmentOnboarding(String selectedPurpose) {
        super(null);
        this.selectedPurpose = selectedPurpose;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateEquipmentOnboarding)) {
            return false;
        }
        NavigateEquipmentOnboarding navigateEquipmentOnboarding = (NavigateEquipmentOnboarding) obj;
        if (!CollectionUtilsKt.areEqual(this.selectedPurpose, navigateEquipmentOnboarding.selectedPurpose)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.selectedPurpose.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("NavigateEquipmentOnboarding(selectedPurpose=").append(this.selectedPurpose).append(')').toString();
    }
}
