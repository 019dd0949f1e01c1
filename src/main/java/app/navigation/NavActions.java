/*
 * Collects static factory methods that build the NavDirections for a set of global navigation
 * actions, plus nested NavDirections classes for actions that carry one argument or none.
 * Factories such as heartRateMonitorConnect and workouts wrap a fixed action id in an
 * ActionOnlyNavDirections with no arguments; the others pass their parameter straight to a
 * constructor. Each nested class keeps its values in a public map and builds a new Bundle from it
 * on every getArguments call. equals, hashCode and toString in each nested class read the same
 * map, so two instances built from equal values compare equal.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.history.WorkoutResult;
import com.lf.lfvtandroid.data.model.presets.LocalActivity;
import com.lf.lfvtandroid.data.model.video.VideoList;
import com.lf.lfvtandroid.data.model.workout.InternetLoginDevice;
import com.lf.lfvtandroid.data.model.workout.WorkoutSummaryResult;
import com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomOptions;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.SelectActivityFlow;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthDetailsFlow;

import java.io.Serializable;
import java.util.HashMap;

public abstract class NavActions {

    /**
     * Has no arguments, so an ActionOnlyNavDirections holding only the action id is enough.
     */
    public static androidx.navigation.NavDirections heartRateMonitorConnect() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_global_dialogHeartRateMonitorConnectFragment);
    }

    public static ActionGlobalToWeeklyGoalArgs noArgumentAction() {
        return new ActionGlobalToWeeklyGoalArgs();
    }

    /**
     * Nothing sets needUpdateRecommendationsOnMachine here, so the returned action reports its
     * default of true unless a caller puts the key into its arguments map afterwards.
     */
    public static ActionGlobalDualPurposeSelect dualPurposeSelect() {
        return new ActionGlobalDualPurposeSelect();
    }

    /**
     * Passes bottomOptions through without a null check of its own.
     */
    public static BottomSheetOptionsArgs toBottomOptions(BottomOptions bottomOptions) {
        return new BottomSheetOptionsArgs(bottomOptions);
    }

    public static androidx.navigation.NavDirections workouts() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_global_workouts);
    }

    public static androidx.navigation.NavDirections toAuthNavigation() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_global_to_auth_navigation);
    }

    public static androidx.navigation.NavDirections toSelf() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_global_to_self);
    }

    public static androidx.navigation.NavDirections toConnect() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_global_to_connect);
    }

    public static androidx.navigation.NavDirections welraVex() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_global_WelraVexFragment);
    }

    public static androidx.navigation.NavDirections equipmentOnboarding() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_global_EquipmentOnboardingFragment);
    }

    public static androidx.navigation.NavDirections benchmarkOnboarding() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_global_BenchmarkOnboardingFragment);
    }

    public static ActionGlobalSelectActivityFragment selectActivity(SelectActivityFlow selectActivityFlow) {
        return new ActionGlobalSelectActivityFragment(selectActivityFlow);
    }

    /**
     * Forwards to the ActionGlobalEditPreset constructor, which throws IllegalArgumentException
     * for a null activity.
     */
    public static ActionGlobalEditPreset editPreset(LocalActivity activity) {
        return new ActionGlobalEditPreset(activity);
    }

    public static CardioManualLogFragmentArgs toActivityResult(LocalActivity localActivity, WorkoutResult workoutResult, boolean isPreset) {
        return new CardioManualLogFragmentArgs(localActivity, workoutResult, isPreset);
    }

    public static WorkoutSummaryFragmentArgs workoutSummary(WorkoutSummaryResult workoutSummaryResult) {
        return new WorkoutSummaryFragmentArgs(workoutSummaryResult);
    }

    /**
     * A null rowerPresetFlow throws IllegalArgumentException from the constructor's check below.
     */
    public static ActionGlobalRowerPreset rowerPreset(RowerPresetFlow rowerPresetFlow) {
        return new ActionGlobalRowerPreset(rowerPresetFlow);
    }

    /**
     * A null presetFlow throws IllegalArgumentException from the ActionGlobalCreateEditStrength
     * constructor.
     */
    public static ActionGlobalCreateEditStrength createEditStrength(StrengthPresetFlow presetFlow) {
        return new ActionGlobalCreateEditStrength(presetFlow);
    }

    public static ActionGlobalStrengthPresetDetailsFragment strengthDetails(StrengthDetailsFlow flow) {
        return new ActionGlobalStrengthPresetDetailsFragment(flow);
    }

    /**
     * Carries one optional boolean, needUpdateRecommendationsOnMachine, that defaults to true. The
     * constructor stores nothing, so the map starts empty and the default applies until a caller
     * puts the key into arguments directly.
     */
    public static class ActionGlobalDualPurposeSelect implements androidx.navigation.NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionGlobalDualPurposeSelect() {
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Both branches write the flag, so the Bundle always holds the key, with true when it
            // was never set.
            if (arguments.containsKey("needUpdateRecommendationsOnMachine")) {
                // The cast goes through Boolean and unboxes it, so a value of any other type under
                // this key throws ClassCastException.
                boolean needUpdateRecommendationsOnMachine = (boolean) arguments.get(
                        "needUpdateRecommendationsOnMachine");
                __outBundle.putBoolean("needUpdateRecommendationsOnMachine", needUpdateRecommendationsOnMachine);
            } else {
                // defaults to true when not set
                __outBundle.putBoolean("needUpdateRecommendationsOnMachine", true);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_DualPurposeSelectFragment;
        }

        /**
         * Mirrors the default in getArguments; the two must agree, or the Bundle and this getter
         * would report different values for an unset flag.
         */
        public boolean getNeedUpdateRecommendationsOnMachine() {
            if (!arguments.containsKey("needUpdateRecommendationsOnMachine")) {
                // defaults to true when not set
                return true;
            }
            return (boolean) arguments.get(
                    "needUpdateRecommendationsOnMachine");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            app.navigation.NavActions.ActionGlobalDualPurposeSelect that = (app.navigation.NavActions.ActionGlobalDualPurposeSelect) object;
            // Presence of the key is compared before the value. An instance with the key
            // explicitly set to true is therefore not equal to one relying on the default, even
            // though both getters return true.
            if (arguments.containsKey("needUpdateRecommendationsOnMachine") != that.arguments.containsKey(
                    "needUpdateRecommendationsOnMachine")) {
                return false;
            }
            return getNeedUpdateRecommendationsOnMachine() == that.getNeedUpdateRecommendationsOnMachine();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses the getter, so an unset flag hashes like an explicit true: 31*1+1 gives 32,
            // then 31*32 gives 992, to which the action id is added.
            result = 31 * result + (getNeedUpdateRecommendationsOnMachine() ? 1 : 0);
            // Uses the action id constant directly rather than getActionId, which returns the same
            // value.
            result = 31 * result + R.id.action_global_DualPurposeSelectFragment;
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalDualPurposeSelectFragment(actionId=" + getActionId() + "){"
                    + "needUpdateRecommendationsOnMachine=" + getNeedUpdateRecommendationsOnMachine()
                    + "}";
        }
    }

    /**
     * Holds one required RowerPresetFlow under the key "presetFlow", the same key the Bundle uses,
     * although the constructor parameter is named rowerPresetFlow.
     */
    public static class ActionGlobalRowerPreset implements androidx.navigation.NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionGlobalRowerPreset(@NonNull RowerPresetFlow rowerPresetFlow) {
            if (rowerPresetFlow == null) {
                throw new IllegalArgumentException("Argument \"presetFlow\" is marked as non-null but was passed a null value.");
            }
            arguments.put("presetFlow", rowerPresetFlow);
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so changes to the returned Bundle do not alter
            // the stored map.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("presetFlow")) {
                RowerPresetFlow presetFlow = (RowerPresetFlow) arguments.get(
                        "presetFlow");
                // Decided by the declared class: if RowerPresetFlow is Parcelable, every value
                // goes through putParcelable. Otherwise Serializable is tried, and if that fails
                // too, getArguments throws.
                if (Parcelable.class.isAssignableFrom(RowerPresetFlow.class)
                        || presetFlow == null) {
                    __outBundle.putParcelable("presetFlow", Parcelable.class.cast(presetFlow));
                } else if (Serializable.class.isAssignableFrom(RowerPresetFlow.class)) {
                    __outBundle.putSerializable("presetFlow", Serializable.class.cast(presetFlow));
                } else {
                    throw new UnsupportedOperationException(RowerPresetFlow.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_rower_preset_fragment;
        }

        /**
         * Declared non-null because the constructor refuses null and nothing in this class removes
         * the key.
         */
        @NonNull
        public RowerPresetFlow getPresetFlow() {
            return (RowerPresetFlow) arguments.get("presetFlow");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            app.navigation.NavActions.ActionGlobalRowerPreset that = (app.navigation.NavActions.ActionGlobalRowerPreset) object;
            if (arguments.containsKey("presetFlow") != that.arguments.containsKey("presetFlow")) {
                return false;
            }
            // Both null counts as equal; otherwise RowerPresetFlow.equals decides, so equality
            // follows that type's own definition.
            if (getPresetFlow() != null ? !getPresetFlow().equals(that.getPresetFlow())
                    : that.getPresetFlow() != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Follows equals: the preset flow's hash (0 if null) is mixed in first, then the fixed
            // action id.
            result = 31 * result + (getPresetFlow() != null ? getPresetFlow().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalRowerPresetFragment(actionId=" + getActionId() + "){"
                    + "presetFlow=" + getPresetFlow()
                    + "}";
        }
    }

    /**
     * Same shape as ActionGlobalRowerPreset, but for a StrengthPresetFlow and its own action id;
     * the value is also stored under "presetFlow".
     */
    public static class ActionGlobalCreateEditStrength implements androidx.navigation.NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionGlobalCreateEditStrength(@NonNull StrengthPresetFlow presetFlow) {
            if (presetFlow == null) {
                throw new IllegalArgumentException("Argument \"presetFlow\" is marked as non-null but was passed a null value.");
            }
            arguments.put("presetFlow", presetFlow);
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The constructor always puts this key, so this branch runs unless a caller has
            // removed the key from the public map.
            if (arguments.containsKey("presetFlow")) {
                StrengthPresetFlow presetFlow = (StrengthPresetFlow) arguments.get(
                        "presetFlow");
                // A null presetFlow would reach putParcelable whatever StrengthPresetFlow
                // implements, but the constructor already rules that out.
                if (Parcelable.class.isAssignableFrom(StrengthPresetFlow.class)
                        || presetFlow == null) {
                    __outBundle.putParcelable("presetFlow", Parcelable.class.cast(presetFlow));
                } else if (Serializable.class.isAssignableFrom(StrengthPresetFlow.class)) {
                    __outBundle.putSerializable("presetFlow", Serializable.class.cast(presetFlow));
                } else {
                    throw new UnsupportedOperationException(StrengthPresetFlow.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_create_edit_strength;
        }

        @NonNull
        public StrengthPresetFlow getPresetFlow() {
            // Unchecked cast from the map; a value of another type placed under presetFlow would
            // throw ClassCastException here.
            return (StrengthPresetFlow) arguments.get("presetFlow");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            app.navigation.NavActions.ActionGlobalCreateEditStrength that = (app.navigation.NavActions.ActionGlobalCreateEditStrength) object;
            if (arguments.containsKey("presetFlow") != that.arguments.containsKey("presetFlow")) {
                return false;
            }
            // Action ids need no comparison, because getClass must match and each class returns
            // one fixed id.
            if (getPresetFlow() != null ? !getPresetFlow().equals(that.getPresetFlow())
                    : that.getPresetFlow() != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getPresetFlow() != null ? getPresetFlow().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalCreateEditStrength(actionId=" + getActionId() + "){"
                    + "presetFlow=" + getPresetFlow()
                    + "}";
        }
    }

    /**
     * Wraps a required VideoList under the key "videoList"; the constructor's null check is the
     * only validation before the value reaches the Bundle.
     */
    public static class ActionGlobalVideoList implements androidx.navigation.NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionGlobalVideoList(@NonNull VideoList videoList) {
            if (videoList == null) {
                throw new IllegalArgumentException("Argument \"videoList\" is marked as non-null but was passed a null value.");
            }
            arguments.put("videoList", videoList);
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("videoList")) {
                VideoList videoList = (VideoList) arguments.get("videoList");
                // As in the other classes, the interface test is on VideoList.class, so the branch
                // never varies between instances of this action.
                if (Parcelable.class.isAssignableFrom(VideoList.class) || videoList == null) {
                    __outBundle.putParcelable("videoList", Parcelable.class.cast(videoList));
                } else if (Serializable.class.isAssignableFrom(VideoList.class)) {
                    __outBundle.putSerializable("videoList", Serializable.class.cast(videoList));
                } else {
                    // Thrown only from getArguments, so an unsupported type is detected when the
                    // Bundle is requested, not when the action is built.
                    throw new UnsupportedOperationException(VideoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_video_list_fragment;
        }

        @NonNull
        public VideoList getVideoList() {
            return (VideoList) arguments.get("videoList");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            app.navigation.NavActions.ActionGlobalVideoList that = (app.navigation.NavActions.ActionGlobalVideoList) object;
            if (arguments.containsKey("videoList") != that.arguments.containsKey("videoList")) {
                return false;
            }
            // Once both sides are known to hold the key, the lists are compared with
            // VideoList.equals, and two nulls count as equal.
            if (getVideoList() != null ? !getVideoList().equals(that.getVideoList()) : that.getVideoList() != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Hashes the list first and the fixed id second, consistent with equals, which
            // compares the list after the class check.
            result = 31 * result + (getVideoList() != null ? getVideoList().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalVideoListFragment(actionId=" + getActionId() + "){"
                    + "videoList=" + getVideoList()
                    + "}";
        }
    }

    /**
     * Wraps a required InternetLoginDevice under the key "internetLoginDevice"; construction fails
     * with IllegalArgumentException for null.
     */
    public static class ActionGlobalInternetWelraVex implements androidx.navigation.NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionGlobalInternetWelraVex(@NonNull InternetLoginDevice internetLoginDevice) {
            if (internetLoginDevice == null) {
                throw new IllegalArgumentException("Argument \"internetLoginDevice\" is marked as non-null but was passed a null value.");
            }
            arguments.put("internetLoginDevice", internetLoginDevice);
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("internetLoginDevice")) {
                InternetLoginDevice internetLoginDevice = (InternetLoginDevice) arguments.get("internetLoginDevice");
                // Same rule as the other classes: Parcelable if InternetLoginDevice implements it,
                // then Serializable, otherwise an UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(InternetLoginDevice.class) || internetLoginDevice == null) {
                    __outBundle.putParcelable("internetLoginDevice", Parcelable.class.cast(internetLoginDevice));
                } else if (Serializable.class.isAssignableFrom(InternetLoginDevice.class)) {
                    __outBundle.putSerializable("internetLoginDevice", Serializable.class.cast(internetLoginDevice));
                } else {
                    throw new UnsupportedOperationException(InternetLoginDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_internetWelraVexFragment;
        }

        @NonNull
        public InternetLoginDevice getInternetLoginDevice() {
            // Returns the same reference the constructor stored in the map.
            return (InternetLoginDevice) arguments.get("internetLoginDevice");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;
            app.navigation.NavActions.ActionGlobalInternetWelraVex that = (app.navigation.NavActions.ActionGlobalInternetWelraVex) object;
            if (arguments.containsKey("internetLoginDevice") != that.arguments.containsKey("internetLoginDevice")) {
                return false;
            }
            // A non-null device delegates to InternetLoginDevice.equals; two nulls count as equal.
            if (getInternetLoginDevice() != null ? !getInternetLoginDevice().equals(that.getInternetLoginDevice()) : that.getInternetLoginDevice() != null)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: a device hashing to 7 gives 31*1+7 = 38, then 31*38 = 1178 plus the action
            // id; the sum wraps on int overflow without error.
            result = 31 * result + (getInternetLoginDevice() != null ? getInternetLoginDevice().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalInternetWelraVexFragment(actionId=" + getActionId() + "){"
                    + "internetLoginDevice=" + getInternetLoginDevice()
                    + "}";
        }
    }
}
