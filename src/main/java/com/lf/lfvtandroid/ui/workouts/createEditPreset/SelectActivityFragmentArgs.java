/*
 * Holds the one required selectActivityFlow argument for the select-activity screen in a HashMap
 * under the key "selectActivityFlow". Values come in through fromBundle or fromSavedStateHandle,
 * which check the key and reject a missing or null value. They can also come in through Builder.
 * Values go out through toBundle or toSavedStateHandle, which write back under the same key. Every
 * path that creates an instance either stores a non-null value or throws IllegalArgumentException,
 * which is why the getter can be marked non-null. equals, hashCode and toString all read through
 * that getter, so two instances compare by the stored flow alone.
 */
package com.lf.lfvtandroid.ui.workouts.createEditPreset;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class SelectActivityFragmentArgs implements NavArgs {
  /**
   * Backing store for the argument. Every reader and writer in this class uses the same literal
   * key, so renaming it in one place only would make the value look absent elsewhere.
   */
  private final HashMap arguments = new HashMap();

  private SelectActivityFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SelectActivityFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectActivityFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectActivityFragmentArgs __result = new SelectActivityFragmentArgs();
    // The class loader is set before bundle.get so that a Parcelable or Serializable value of an
    // app class can be unmarshalled; without it, reading an app type from a parcelled Bundle can
    // fail.
    bundle.setClassLoader(SelectActivityFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectActivityFlow")) {
      // This checks only the class, never the value, so its outcome is the same on every call;
      // enums count as Serializable and pass.
      if (!Parcelable.class.isAssignableFrom(SelectActivityFlow.class) &&
          !Serializable.class.isAssignableFrom(SelectActivityFlow.class)) {
        throw new UnsupportedOperationException(SelectActivityFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      SelectActivityFlow selectActivityFlow;
      selectActivityFlow = (SelectActivityFlow)bundle.get("selectActivityFlow");
      // A missing key already went to the else branch, so null here means the key was present with
      // an explicit null value.
      if (selectActivityFlow == null) {
        throw new IllegalArgumentException("Argument \"selectActivityFlow\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectActivityFlow", selectActivityFlow);
    } else {
      // The argument has no default, so an absent key is an error rather than an empty args
      // object.
      throw new IllegalArgumentException("Required argument \"selectActivityFlow\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectActivityFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectActivityFragmentArgs __result = new SelectActivityFragmentArgs();
    // Same contract as fromBundle: a missing key or a null value throws, and only a non-null flow
    // is stored.
    if (savedStateHandle.contains("selectActivityFlow")) {
      SelectActivityFlow selectActivityFlow;
      selectActivityFlow = savedStateHandle.get("selectActivityFlow");
      if (selectActivityFlow == null) {
        throw new IllegalArgumentException("Argument \"selectActivityFlow\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectActivityFlow", selectActivityFlow);
    } else {
      throw new IllegalArgumentException("Required argument \"selectActivityFlow\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SelectActivityFlow getSelectActivityFlow() {
    return (SelectActivityFlow) arguments.get("selectActivityFlow");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectActivityFlow")) {
      SelectActivityFlow selectActivityFlow = (SelectActivityFlow) arguments.get("selectActivityFlow");
      // Parcelable is tested first, so a type that implements both interfaces is written with
      // putParcelable. A null value also takes this branch and is stored as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(SelectActivityFlow.class) || selectActivityFlow == null) {
        __result.putParcelable("selectActivityFlow", Parcelable.class.cast(selectActivityFlow));
      } else if (Serializable.class.isAssignableFrom(SelectActivityFlow.class)) {
        __result.putSerializable("selectActivityFlow", Serializable.class.cast(selectActivityFlow));
      } else {
        throw new UnsupportedOperationException(SelectActivityFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("selectActivityFlow")) {
      SelectActivityFlow selectActivityFlow = (SelectActivityFlow) arguments.get("selectActivityFlow");
      // Mirrors toBundle branch for branch, so a round trip through either container uses the same
      // key and the same choice of Parcelable over Serializable.
      if (Parcelable.class.isAssignableFrom(SelectActivityFlow.class) || selectActivityFlow == null) {
        __result.set("selectActivityFlow", Parcelable.class.cast(selectActivityFlow));
      } else if (Serializable.class.isAssignableFrom(SelectActivityFlow.class)) {
        __result.set("selectActivityFlow", Serializable.class.cast(selectActivityFlow));
      } else {
        throw new UnsupportedOperationException(SelectActivityFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectActivityFragmentArgs that = (SelectActivityFragmentArgs) object;
    // Presence of the key is compared before the values, so an instance without the key never
    // equals one that has it, even if both getters return null.
    if (arguments.containsKey("selectActivityFlow") != that.arguments.containsKey("selectActivityFlow")) {
      return false;
    }
    if (getSelectActivityFlow() != null ? !getSelectActivityFlow().equals(that.getSelectActivityFlow()) : that.getSelectActivityFlow() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a flow whose hashCode is h, the result is 31 * 1 + h = 31 + h; a null flow gives 31.
    result = 31 * result + (getSelectActivityFlow() != null ? getSelectActivityFlow().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectActivityFragmentArgs{"
        + "selectActivityFlow=" + getSelectActivityFlow()
        + "}";
  }

  /**
   * Builder for callers that create the arguments in code rather than reading them from a Bundle;
   * it uses the same key and the same non-null rule.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SelectActivityFlow selectActivityFlow) {
      if (selectActivityFlow == null) {
        throw new IllegalArgumentException("Argument \"selectActivityFlow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectActivityFlow", selectActivityFlow);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SelectActivityFragmentArgs original) {
      // Copies the original's entries into this builder's own map, so later setter calls here
      // leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SelectActivityFragmentArgs build() {
      // The private constructor copies the map again with putAll, so changing this builder after
      // build() does not alter arguments already built.
      SelectActivityFragmentArgs result = new SelectActivityFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSelectActivityFlow(@NonNull SelectActivityFlow selectActivityFlow) {
      if (selectActivityFlow == null) {
        throw new IllegalArgumentException("Argument \"selectActivityFlow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectActivityFlow", selectActivityFlow);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public SelectActivityFlow getSelectActivityFlow() {
      return (SelectActivityFlow) arguments.get("selectActivityFlow");
    }
  }
}
