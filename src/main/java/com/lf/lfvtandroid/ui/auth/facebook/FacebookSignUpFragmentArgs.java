/*
 * Holds the one required argument of the Facebook sign-up screen, a non-null LfcFacebookUser under
 * the key "facebookUser", and converts it to and from a Bundle or a SavedStateHandle. Instances
 * are made through fromBundle, fromSavedStateHandle or Builder.build, and each path either stores
 * the user or throws, so getFacebookUser returns the stored user. The Builder keeps its own map
 * and build copies it, so later setter calls on a Builder leave args already built unchanged.
 */
package com.lf.lfvtandroid.ui.auth.facebook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lf.lfvtandroid.data.model.auth.LfcFacebookUser;

import java.io.Serializable;
import java.util.HashMap;

public class FacebookSignUpFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value, so every read casts the value back to LfcFacebookUser.
   */
  private final HashMap arguments = new HashMap();
  @SuppressWarnings("unchecked")
  private FacebookSignUpFragmentArgs() {
  }
  @SuppressWarnings("unchecked")
  private FacebookSignUpFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FacebookSignUpFragmentArgs fromBundle(Bundle bundle) {
    FacebookSignUpFragmentArgs __result = new FacebookSignUpFragmentArgs();
    // The class loader is set so the bundle can rebuild app-defined classes such as
    // LfcFacebookUser when it is unparcelled.
    bundle.setClassLoader(FacebookSignUpFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("facebookUser")) {
      // The type must be Parcelable or Serializable before it is read; otherwise the
      // UnsupportedOperationException below is thrown.
      if (Parcelable.class.isAssignableFrom(LfcFacebookUser.class) || Serializable.class.isAssignableFrom(LfcFacebookUser.class)) {
        // The cast throws ClassCastException if a value of another type is stored under this key.
        LfcFacebookUser facebookUser = (LfcFacebookUser)bundle.get("facebookUser");
        if (facebookUser == null) {
          throw new IllegalArgumentException("Argument \"facebookUser\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("facebookUser", facebookUser);
      } else {
        throw new UnsupportedOperationException(LfcFacebookUser.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is an error because the argument has no default value.
      throw new IllegalArgumentException("Required argument \"facebookUser\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static FacebookSignUpFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    FacebookSignUpFragmentArgs __result = new FacebookSignUpFragmentArgs();
    if (savedStateHandle.contains("facebookUser")) {
      // Unlike fromBundle there is no Parcelable or Serializable check here; the cast to
      // LfcFacebookUser happens on assignment.
      LfcFacebookUser facebookUser = savedStateHandle.get("facebookUser");
      if (facebookUser == null) {
        throw new IllegalArgumentException("Argument \"facebookUser\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("facebookUser", facebookUser);
    } else {
      throw new IllegalArgumentException("Required argument \"facebookUser\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LfcFacebookUser getFacebookUser() {
    return (LfcFacebookUser) arguments.get("facebookUser");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Instances of this class always hold the key, so the bundle gets exactly one entry.
    if (arguments.containsKey("facebookUser")) {
      LfcFacebookUser facebookUser = (LfcFacebookUser) arguments.get("facebookUser");
      // The Parcelable branch is taken when the type is Parcelable or the value is null, so a null
      // goes in through putParcelable; Serializable is the second choice.
      if (Parcelable.class.isAssignableFrom(LfcFacebookUser.class) || facebookUser == null) {
        __result.putParcelable("facebookUser", Parcelable.class.cast(facebookUser));
      } else if (Serializable.class.isAssignableFrom(LfcFacebookUser.class)) {
        __result.putSerializable("facebookUser", Serializable.class.cast(facebookUser));
      } else {
        throw new UnsupportedOperationException(LfcFacebookUser.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public SavedStateHandle toSavedStateHandle() {
    // Makes the same type choice as toBundle but stores the value on a new SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("facebookUser")) {
      LfcFacebookUser facebookUser = (LfcFacebookUser) arguments.get("facebookUser");
      if (Parcelable.class.isAssignableFrom(LfcFacebookUser.class) || facebookUser == null) {
        __result.set("facebookUser", Parcelable.class.cast(facebookUser));
      } else if (Serializable.class.isAssignableFrom(LfcFacebookUser.class)) {
        __result.set("facebookUser", Serializable.class.cast(facebookUser));
      } else {
        throw new UnsupportedOperationException(LfcFacebookUser.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FacebookSignUpFragmentArgs that = (FacebookSignUpFragmentArgs) object;
    // Two instances are equal only if both or neither hold the key and their users are equal, or
    // are both null.
    if (arguments.containsKey("facebookUser") != that.arguments.containsKey("facebookUser")) {
      return false;
    }
    if (getFacebookUser() != null ? !getFacebookUser().equals(that.getFacebookUser()) : that.getFacebookUser() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a user whose hashCode is 7 gives 31 * 1 + 7 = 38, and a null user gives 31.
    result = 31 * result + (getFacebookUser() != null ? getFacebookUser().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FacebookSignUpFragmentArgs{"
        + "facebookUser=" + getFacebookUser()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(FacebookSignUpFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LfcFacebookUser facebookUser) {
      if (facebookUser == null) {
        throw new IllegalArgumentException("Argument \"facebookUser\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("facebookUser", facebookUser);
    }

    @NonNull
    public FacebookSignUpFragmentArgs build() {
      // The private constructor copies the map with putAll, so the built args do not see later
      // setFacebookUser calls on this Builder.
      FacebookSignUpFragmentArgs result = new FacebookSignUpFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setFacebookUser(@NonNull LfcFacebookUser facebookUser) {
      // Null is rejected here as in the constructor, so build always has a non-null user.
      if (facebookUser == null) {
        throw new IllegalArgumentException("Argument \"facebookUser\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("facebookUser", facebookUser);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LfcFacebookUser getFacebookUser() {
      return (LfcFacebookUser) arguments.get("facebookUser");
    }
  }
}
