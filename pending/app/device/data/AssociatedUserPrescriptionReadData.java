/*
 * Carries one read of a user's login and prescribed settings: a LoginInfo, a boxed weight, four
 * boxed integer settings, a DisplayUnit and a remaining inactivity time. The constructor stores
 * its arguments with no checks, and hashCode and toString cope with any field being null.
 * hashCode, toString and equals each visit the eight fields in the same order, so adding a field
 * means changing the constructor and all three.
 */
package app.device.data;

import app.ble.characteristics.CollectionUtilsKt;
import com.norvedex.shapesense_bluetooth.data.DisplayUnit;
import com.norvedex.shapesense_bluetooth.data.LoginInfo;
import serializers.IntSerializer;

public final class AssociatedUserPrescriptionReadData extends ReadData {

    public static final IntSerializer EMPTY = new IntSerializer(0);

    public final LoginInfo loginStatus;

    /**
     * Boxed types let each setting be absent rather than forced to a number. Unboxing a null one
     * throws NullPointerException, so readers must check for null first.
     */
    public final Double prescribedWeightSetting;
    public final Integer prescribedRepSetting;
    public final Integer prescribedNextMachineSettingModel;
    public final Integer prescribedNextMachineSettingLang;
    public final Integer prescribedSeatSetting;
    public final DisplayUnit displayUnitSetting;
    public final Integer currentLoginInactivityTimeRemaining;

    public AssociatedUserPrescriptionReadData(LoginInfo loginStatus, Double prescribedWeightSetting, Integer prescribedRepSetting, Integer prescribedNextMachineSettingModel, Integer prescribedNextMachineSettingLang, Integer prescribedSeatSetting, DisplayUnit displayUnitSetting, Integer currentLoginInactivityTimeRemaining) {
        this.loginStatus = loginStatus;
        this.prescribedWeightSetting = prescribedWeightSetting;
        this.prescribedRepSetting = prescribedRepSetting;
        this.prescribedNextMachineSettingModel = prescribedNextMachineSettingModel;
        this.prescribedNextMachineSettingLang = prescribedNextMachineSettingLang;
        this.prescribedSeatSetting = prescribedSeatSetting;
        this.displayUnitSetting = displayUnitSetting;
        this.currentLoginInactivityTimeRemaining = currentLoginInactivityTimeRemaining;
    }

    @Override
    public int hashCode() {
        LoginInfo loginInfo = this.loginStatus;

        // A null field adds 0, and each step multiplies by 31, so loginStatus is weighted by 31 to
        // the seventh power. Example: with only prescribedRepSetting set to 10, it is multiplied
        // five times, giving 10 * 28629151 = 286291510. With only
        // currentLoginInactivityTimeRemaining set to 30, the result is just 30.
        int hashCode = (loginInfo != null ? loginInfo.hashCode() : 0) * 31;
        Double d = this.prescribedWeightSetting;
        // Double.hashCode works on the bit pattern of the double, so 0.0 and -0.0 give different
        // hashes.
        int hashCode2 = (hashCode + (d != null ? d.hashCode() : 0)) * 31;
        Integer num = this.prescribedRepSetting;
        int hashCode3 = (hashCode2 + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.prescribedNextMachineSettingModel;
        int hashCode4 = (hashCode3 + (num2 != null ? num2.hashCode() : 0)) * 31;
        Integer num3 = this.prescribedNextMachineSettingLang;
        int hashCode5 = (hashCode4 + (num3 != null ? num3.hashCode() : 0)) * 31;
        Integer num4 = this.prescribedSeatSetting;
        int hashCode6 = (hashCode5 + (num4 != null ? num4.hashCode() : 0)) * 31;
        DisplayUnit displayUnit = this.displayUnitSetting;
        int hashCode7 = (hashCode6 + (displayUnit != null ? displayUnit.hashCode() : 0)) * 31;
        Integer num5 = this.currentLoginInactivityTimeRemaining;
        return hashCode7 + (num5 != null ? num5.hashCode() : 0);
    }

    @Override
    public String toString() {
        // StringBuilder.append prints a null field as the text null instead of failing, so partly
        // filled reads can still be logged.
        return new StringBuilder("AssociatedUserPrescriptionReadData(loginStatus=").append(this.loginStatus).append(", prescribedWeightSetting=").append(this.prescribedWeightSetting).append(", prescribedRepSetting=").append(this.prescribedRepSetting).append(", prescribedNextMachineSettingModel=").append(this.prescribedNextMachineSettingModel).append(", prescribedNextMachineSettingLang=").append(this.prescribedNextMachineSettingLang).append(", prescribedSeatSetting=").append(this.prescribedSeatSetting).append(", displayUnitSetting=").append(this.displayUnitSetting).append(", currentLoginInactivityTimeRemaining=").append(this.currentLoginInactivityTimeRemaining).append(")").toString();
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true, and null or any other class returns false. Otherwise all eight
        // fields must match under CollectionUtilsKt.areEqual, and evaluation stops at the first
        // mismatch.
        if (this != other) {
            if (other instanceof AssociatedUserPrescriptionReadData) {
                AssociatedUserPrescriptionReadData associatedUserPrescriptionReadData = (AssociatedUserPrescriptionReadData) other;
                if (CollectionUtilsKt.areEqual(this.loginStatus, associatedUserPrescriptionReadData.loginStatus) && CollectionUtilsKt.areEqual(this.prescribedWeightSetting, associatedUserPrescriptionReadData.prescribedWeightSetting) && CollectionUtilsKt.areEqual(this.prescribedRepSetting, associatedUserPrescriptionReadData.prescribedRepSetting) && CollectionUtilsKt.areEqual(this.prescribedNextMachineSettingModel, associatedUserPrescriptionReadData.prescribedNextMachineSettingModel) && CollectionUtilsKt.areEqual(this.prescribedNextMachineSettingLang, associatedUserPrescriptionReadData.prescribedNextMachineSettingLang) && CollectionUtilsKt.areEqual(this.prescribedSeatSetting, associatedUserPrescriptionReadData.prescribedSeatSetting) && CollectionUtilsKt.areEqual(this.displayUnitSetting, associatedUserPrescriptionReadData.displayUnitSetting) && CollectionUtilsKt.areEqual(this.currentLoginInactivityTimeRemaining, associatedUserPrescriptionReadData.currentLoginInactivityTimeRemaining)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
