/*
 * Holds the single required deleteFlow argument of the delete bottom sheet and converts it to and
 * from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle read the key
 * "deleteFlow", throw if it is absent or null, and store it in the arguments map. toBundle and
 * toSavedStateHandle write it back under the same key, choosing Parcelable or Serializable
 * storage. Builder starts from an existing instance or from a non-null DeleteFlow and builds a new
 * instance that holds a copy of its map. Equality and hashing depend only on the stored
 * DeleteFlow.
 */
package com.lf.lfvtandroid.ui.shared.dialogs.bottomdelete;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class BottomSheetDeleteFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Every method here reads or writes only the key "deleteFlow".
   */
  private final HashMap arguments = new HashMap();

  private BottomSheetDeleteFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes through the Builder do not alter an instance that was
   * already built.
   */
  private BottomSheetDeleteFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BottomSheetDeleteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BottomSheetDeleteFragmentArgs __result = new BottomSheetDeleteFragmentArgs();
    // Gives the Bundle the app's class loader so it can unmarshal the DeleteFlow object. The
    // default loader may not find app classes.
    bundle.setClassLoader(BottomSheetDeleteFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("deleteFlow")) {
      // Checks at run time that DeleteFlow can live in a Bundle. If it is neither Parcelable nor
      // Serializable, reading fails with UnsupportedOperationException rather than a bad cast.
      if (Parcelable.class.isAssignableFrom(DeleteFlow.class) || Serializable.class.isAssignableFrom(DeleteFlow.class)) {
        DeleteFlow deleteFlow = (DeleteFlow) bundle.get("deleteFlow");
        if (deleteFlow == null) {
          throw new IllegalArgumentException("Argument \"deleteFlow\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("deleteFlow", deleteFlow);
      } else {
        throw new UnsupportedOperationException(DeleteFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is an error because deleteFlow has no default value to fall back on.
      throw new IllegalArgumentException("Required argument \"deleteFlow\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BottomSheetDeleteFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BottomSheetDeleteFragmentArgs __result = new BottomSheetDeleteFragmentArgs();
    if (savedStateHandle.contains("deleteFlow")) {
      // Unlike fromBundle, this path makes no Parcelable or Serializable check. The cast alone
      // decides, and it throws ClassCastException if the stored value is of another type.
      DeleteFlow deleteFlow = (DeleteFlow) savedStateHandle.get("deleteFlow");
      if (deleteFlow == null) {
        throw new IllegalArgumentException("Argument \"deleteFlow\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deleteFlow", deleteFlow);
    } else {
      throw new IllegalArgumentException("Required argument \"deleteFlow\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DeleteFlow getDeleteFlow() {
    // Returns null only for an instance whose map lacks the key. Instances from fromBundle,
    // fromSavedStateHandle or Builder always hold a non-null value.
    return (DeleteFlow) arguments.get("deleteFlow");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If the key is absent, the Bundle is left empty instead of receiving a null entry.
    if (arguments.containsKey("deleteFlow")) {
      DeleteFlow deleteFlow = (DeleteFlow) arguments.get("deleteFlow");
      // Parcelable is tried first, so a DeleteFlow that is both Parcelable and Serializable is
      // stored with putParcelable. A null value also takes this branch.
      if (Parcelable.class.isAssignableFrom(DeleteFlow.class) || deleteFlow == null) {
        __result.putParcelable("deleteFlow", (Parcelable) Parcelable.class.cast(deleteFlow));
      } else if (Serializable.class.isAssignableFrom(DeleteFlow.class)) {
        __result.putSerializable("deleteFlow", (Serializable) Serializable.class.cast(deleteFlow));
      } else {
        throw new UnsupportedOperationException(DeleteFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("deleteFlow")) {
      DeleteFlow deleteFlow = (DeleteFlow) arguments.get("deleteFlow");
      // Uses the same type order as toBundle, so both outputs store the value in the same form.
      if (Parcelable.class.isAssignableFrom(DeleteFlow.class) || deleteFlow == null) {
        __result.set("deleteFlow", (Parcelable) Parcelable.class.cast(deleteFlow));
      } else if (Serializable.class.isAssignableFrom(DeleteFlow.class)) {
        __result.set("deleteFlow", (Serializable) Serializable.class.cast(deleteFlow));
      } else {
        throw new UnsupportedOperationException(DeleteFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    BottomSheetDeleteFragmentArgs that = (BottomSheetDeleteFragmentArgs) object;
    // Two instances differ when only one of them holds the key, before any values are compared.
    if (arguments.containsKey("deleteFlow") != that.arguments.containsKey("deleteFlow")) {
      return false;
    }
    // Compares the DeleteFlow values with equals and treats two nulls as equal.
    if (getDeleteFlow() != null ? !getDeleteFlow().equals(that.getDeleteFlow()) : that.getDeleteFlow() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one field this reduces to 31 plus the value's hash. For example, a null deleteFlow
    // gives 31 * 1 + 0 = 31.
    result = 31 * result + (getDeleteFlow() != null ? getDeleteFlow().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BottomSheetDeleteFragmentArgs{"
        + "deleteFlow=" + getDeleteFlow()
        + "}";
  }

  /**
   * Mutable staging area: set or replace deleteFlow, then call build. build copies the map, so the
   * Builder can be reused without affecting instances it built earlier.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings({"unchecked", "deprecation"})
    public Builder(@NonNull BottomSheetDeleteFragmentArgs original) {
      // Copies the original's entries, so changes made through this Builder leave the original
      // unchanged. The DeleteFlow object itself is shared, not copied.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public Builder(@NonNull DeleteFlow deleteFlow) {
      // The check still runs because @NonNull is only an annotation and does not stop a null at
      // run time.
      if (deleteFlow == null) {
        throw new IllegalArgumentException("Argument \"deleteFlow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deleteFlow", deleteFlow);
    }

    @NonNull
    public BottomSheetDeleteFragmentArgs build() {
      BottomSheetDeleteFragmentArgs result = new BottomSheetDeleteFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setDeleteFlow(@NonNull DeleteFlow deleteFlow) {
      // Rejects null so the builder never holds a null deleteFlow, then returns this so calls can
      // be chained.
      if (deleteFlow == null) {
        throw new IllegalArgumentException("Argument \"deleteFlow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deleteFlow", deleteFlow);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeleteFlow getDeleteFlow() {
      return (DeleteFlow) arguments.get("deleteFlow");
    }
  }
}
