/*
 * Holds the one required navigation argument, detailsFlow, for the strength preset details screen
 * and moves it between a Bundle, a SavedStateHandle and typed getters. fromBundle and
 * fromSavedStateHandle read the value in and reject a missing key or a null. toBundle and
 * toSavedStateHandle write it back out, choosing Parcelable or Serializable storage by the
 * declared type. The value lives in a raw HashMap keyed by the string detailsFlow, which the
 * nested Builder fills and copies into a new instance on build.
 */
package com.lf.lfvtandroid.ui.workouts.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class StrengthPresetDetailsFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value, whose only key is detailsFlow. Each path that yields an
     * instance either puts that key or throws, so getDetailsFlow does not find it absent.
     */
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private StrengthPresetDetailsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private StrengthPresetDetailsFragmentArgs(@NonNull HashMap argumentsMap) {
        // putAll copies the Builder's entries into this instance's own map. Calling setDetailsFlow
        // on the Builder afterwards therefore does not change an instance already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static StrengthPresetDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        StrengthPresetDetailsFragmentArgs __result = new StrengthPresetDetailsFragmentArgs();
        // The class loader is set before reading so the Bundle can rebuild the app's own
        // StrengthDetailsFlow type from its stored form.
        bundle.setClassLoader(StrengthPresetDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("detailsFlow")) {
            // This is checked at run time against the declared type, so for a given
            // StrengthDetailsFlow class it either always passes or always throws. An enum passes
            // because every enum is Serializable.
            if (!Parcelable.class.isAssignableFrom(StrengthDetailsFlow.class) && !Serializable.class.isAssignableFrom(StrengthDetailsFlow.class)) {
                throw new UnsupportedOperationException(StrengthDetailsFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            StrengthDetailsFlow detailsFlow;
            detailsFlow = (StrengthDetailsFlow) bundle.get("detailsFlow");
            // A key present with a null value is rejected just like a missing key, keeping
            // getDetailsFlow's non-null contract.
            if (detailsFlow == null) {
                throw new IllegalArgumentException("Argument \"detailsFlow\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("detailsFlow", detailsFlow);
        } else {
            throw new IllegalArgumentException("Required argument \"detailsFlow\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static StrengthPresetDetailsFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        StrengthPresetDetailsFragmentArgs __result = new StrengthPresetDetailsFragmentArgs();
        // Unlike fromBundle, no class loader or type check runs here. The handle hands back the
        // stored object, which the generic get assigns to a StrengthDetailsFlow.
        if (savedStateHandle.contains("detailsFlow")) {
            StrengthDetailsFlow detailsFlow;
            detailsFlow = savedStateHandle.get("detailsFlow");
            if (detailsFlow == null) {
                throw new IllegalArgumentException("Argument \"detailsFlow\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("detailsFlow", detailsFlow);
        } else {
            throw new IllegalArgumentException("Required argument \"detailsFlow\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StrengthDetailsFlow getDetailsFlow() {
        return (StrengthDetailsFlow) arguments.get("detailsFlow");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("detailsFlow")) {
            StrengthDetailsFlow detailsFlow = (StrengthDetailsFlow) arguments.get("detailsFlow");
            // The branch depends only on the declared type. A Parcelable StrengthDetailsFlow goes
            // through putParcelable; otherwise a Serializable one, an enum for instance, goes
            // through putSerializable. A null would also take the first branch, since casting null
            // succeeds.
            if (Parcelable.class.isAssignableFrom(StrengthDetailsFlow.class) || detailsFlow == null) {
                __result.putParcelable("detailsFlow", (Parcelable) Parcelable.class.cast(detailsFlow));
            } else if (Serializable.class.isAssignableFrom(StrengthDetailsFlow.class)) {
                __result.putSerializable("detailsFlow", (Serializable) Serializable.class.cast(detailsFlow));
            } else {
                throw new UnsupportedOperationException(StrengthDetailsFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("detailsFlow")) {
            StrengthDetailsFlow detailsFlow = (StrengthDetailsFlow) arguments.get("detailsFlow");
            if (Parcelable.class.isAssignableFrom(StrengthDetailsFlow.class) || detailsFlow == null) {
                // Same branch order as toBundle, so the value is stored under the same key and in
                // the same form that fromSavedStateHandle reads back.
                __result.set("detailsFlow", (Parcelable) Parcelable.class.cast(detailsFlow));
            } else if (Serializable.class.isAssignableFrom(StrengthDetailsFlow.class)) {
                __result.set("detailsFlow", (Serializable) Serializable.class.cast(detailsFlow));
            } else {
                throw new UnsupportedOperationException(StrengthDetailsFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StrengthPresetDetailsFragmentArgs that = (StrengthPresetDetailsFragmentArgs) object;
        // Key presence is compared first, then the values with equals, with two nulls counting as
        // equal.
        if (arguments.containsKey("detailsFlow") != that.arguments.containsKey("detailsFlow")) {
            return false;
        }
        if (getDetailsFlow() != null ? !getDetailsFlow().equals(that.getDetailsFlow()) : that.getDetailsFlow() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1, then folds in the value's hash. A value hashing to 5 gives 31 * 1 + 5 = 36,
        // and a null gives 31, which agrees with equals.
        result = 31 * result + (getDetailsFlow() != null ? getDetailsFlow().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StrengthPresetDetailsFragmentArgs{"
                + "detailsFlow=" + getDetailsFlow()
                + "}";
    }

    public static final class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull StrengthDetailsFlow detailsFlow) {
            if (detailsFlow == null) {
                throw new IllegalArgumentException("Argument \"detailsFlow\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("detailsFlow", detailsFlow);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull StrengthPresetDetailsFragmentArgs original) {
            // Copies the original's entries, so a caller can change detailsFlow on this Builder
            // without touching the original instance.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public StrengthPresetDetailsFragmentArgs build() {
            StrengthPresetDetailsFragmentArgs result = new StrengthPresetDetailsFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setDetailsFlow(@NonNull StrengthDetailsFlow detailsFlow) {
            // Same null rejection as the constructor. It returns this so calls can be chained
            // before build.
            if (detailsFlow == null) {
                throw new IllegalArgumentException("Argument \"detailsFlow\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("detailsFlow", detailsFlow);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public StrengthDetailsFlow getDetailsFlow() {
            return (StrengthDetailsFlow) arguments.get("detailsFlow");
        }
    }
}
