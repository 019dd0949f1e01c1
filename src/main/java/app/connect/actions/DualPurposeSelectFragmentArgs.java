/*
 * Reads the screen's needUpdateRecommendationsOnMachine navigation argument from a Bundle into a
 * map and exposes it through a typed getter. fromBundle fills in true when the bundle lacks the
 * key, so every instance it returns holds a value. Equality, hashing and toString are all based on
 * that one flag.
 */
package app.connect.actions;

import android.os.Bundle;

import java.util.HashMap;

import app.signup.BundleHelper;

public class DualPurposeSelectFragmentArgs {

    public final HashMap values = new HashMap();

    public static DualPurposeSelectFragmentArgs fromBundle(Bundle bundle) {
        DualPurposeSelectFragmentArgs dualPurposeSelectFragmentArgs = new DualPurposeSelectFragmentArgs();
        if (BundleHelper.hasArgument(DualPurposeSelectFragmentArgs.class, bundle, "needUpdateRecommendationsOnMachine")) {
            dualPurposeSelectFragmentArgs.values.put("needUpdateRecommendationsOnMachine", Boolean.valueOf(bundle.getBoolean("needUpdateRecommendationsOnMachine")));
        } else {
            // A missing argument defaults to true, so an empty bundle gives
            // needUpdateRecommendationsOnMachine=true.
            dualPurposeSelectFragmentArgs.values.put("needUpdateRecommendationsOnMachine", true);
        }
        return dualPurposeSelectFragmentArgs;
    }

    public boolean getNeedUpdateRecommendationsOnMachine() {
        // Requires the key to be present, which fromBundle guarantees.
        return ((Boolean) this.values.get("needUpdateRecommendationsOnMachine")).booleanValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DualPurposeSelectFragmentArgs.class != obj.getClass()) {
            return false;
        }
        DualPurposeSelectFragmentArgs dualPurposeSelectFragmentArgs = (DualPurposeSelectFragmentArgs) obj;
        if (this.values.containsKey("needUpdateRecommendationsOnMachine") != dualPurposeSelectFragmentArgs.values.containsKey("needUpdateRecommendationsOnMachine") || getNeedUpdateRecommendationsOnMachine() != dualPurposeSelectFragmentArgs.getNeedUpdateRecommendationsOnMachine()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Gives 32 for true and 31 for false, matching equals, which compares only this flag and
        // whether it is present.
        return (1 * 31) + (getNeedUpdateRecommendationsOnMachine() ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("DualPurposeSelectFragmentArgs{needUpdateRecommendationsOnMachine=").append(getNeedUpdateRecommendationsOnMachine()).append("}").toString();
    }
}
