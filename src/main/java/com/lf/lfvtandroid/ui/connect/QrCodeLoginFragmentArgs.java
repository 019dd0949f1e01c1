/*
 * Holds the one required navigation argument, isFromCoach, for the QR code login screen, kept in a
 * map under that key. An instance comes from fromBundle, fromSavedStateHandle or the nested
 * Builder. toBundle and toSavedStateHandle write the value back under the same key. Both readers
 * throw IllegalArgumentException when the key is absent, because the argument has no default.
 * equals, hashCode and toString all read the value through getIsFromCoach.
 */
package com.lf.lfvtandroid.ui.connect;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QrCodeLoginFragmentArgs implements NavArgs {
  /**
   * A raw map holding the value as a boxed Boolean. getIsFromCoach unboxes it, so it needs the key
   * to be present, which every public way of making an instance ensures.
   */
  private final HashMap arguments = new HashMap();

  private QrCodeLoginFragmentArgs() {
  }

  private QrCodeLoginFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QrCodeLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QrCodeLoginFragmentArgs __result = new QrCodeLoginFragmentArgs();
    // Sets the class loader the bundle uses when it unparcels values, before any key is read.
    bundle.setClassLoader(QrCodeLoginFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isFromCoach")) {
      boolean isFromCoach = bundle.getBoolean("isFromCoach");
      __result.arguments.put("isFromCoach", isFromCoach);
    } else {
      // Missing key means failure. No default is given, so the result never lacks the key.
      throw new IllegalArgumentException("Required argument \"isFromCoach\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QrCodeLoginFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    QrCodeLoginFragmentArgs __result = new QrCodeLoginFragmentArgs();
    if (savedStateHandle.contains("isFromCoach")) {
      boolean isFromCoach = savedStateHandle.get("isFromCoach");
      __result.arguments.put("isFromCoach", isFromCoach);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromCoach\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromCoach() {
    return (boolean) arguments.get("isFromCoach");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only if it is present. Instances from fromBundle or from the Builder's
    // boolean constructor always have it.
    if (arguments.containsKey("isFromCoach")) {
      boolean isFromCoach = (boolean) arguments.get("isFromCoach");
      __result.putBoolean("isFromCoach", isFromCoach);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isFromCoach")) {
      boolean isFromCoach = (boolean) arguments.get("isFromCoach");
      __result.set("isFromCoach", isFromCoach);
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
    QrCodeLoginFragmentArgs that = (QrCodeLoginFragmentArgs) object;
    // First checks whether the key is present on both sides, then compares the values.
    if (arguments.containsKey("isFromCoach") != that.arguments.containsKey("isFromCoach")) {
      return false;
    }
    if (getIsFromCoach() != that.getIsFromCoach()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A false value gives 31*1+0 = 31, and a true value gives 31*1+1 = 32.
    result = 31 * result + (getIsFromCoach() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QrCodeLoginFragmentArgs{"
        + "isFromCoach=" + getIsFromCoach()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of the original, so later setter calls on the Builder leave the original
     * unchanged.
     */
    public Builder(@NonNull QrCodeLoginFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Sets the required value at the start, so build always gives an instance that holds the key.
     */
    public Builder(boolean isFromCoach) {
      this.arguments.put("isFromCoach", isFromCoach);
    }

    @NonNull
    public QrCodeLoginFragmentArgs build() {
      QrCodeLoginFragmentArgs result = new QrCodeLoginFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsFromCoach(boolean isFromCoach) {
      this.arguments.put("isFromCoach", isFromCoach);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromCoach() {
      return (boolean) arguments.get("isFromCoach");
    }
  }
}
