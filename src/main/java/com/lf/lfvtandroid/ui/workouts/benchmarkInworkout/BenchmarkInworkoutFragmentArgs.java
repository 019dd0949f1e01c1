/*
 * Holds the one required int "rating" navigation argument for the benchmark in-workout screen in a
 * string-keyed map, and converts it to and from a Bundle or a SavedStateHandle. Instances come
 * only from fromBundle, fromSavedStateHandle or Builder.build, and each of these paths stores
 * "rating". That lets getRating, equals, hashCode and toString unbox the value without checking
 * for a missing key. toBundle and toSavedStateHandle write the same key back, so
 * fromBundle(args.toBundle()) gives an object equal to args.
 */
package com.lf.lfvtandroid.ui.workouts.benchmarkInworkout;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BenchmarkInworkoutFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private BenchmarkInworkoutFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BenchmarkInworkoutFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the builder's map rather than sharing it, so later setRating calls on that Builder do
    // not change an instance it already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BenchmarkInworkoutFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BenchmarkInworkoutFragmentArgs __result = new BenchmarkInworkoutFragmentArgs();
    // Sets this class's loader on the bundle before reading it, so any class-backed values in the
    // bundle can be resolved when it is unparcelled.
    bundle.setClassLoader(BenchmarkInworkoutFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("rating")) {
      int rating;
      rating = bundle.getInt("rating");
      __result.arguments.put("rating", rating);
    } else {
      // "rating" has no default, so a bundle without that key fails here rather than producing an
      // instance whose getRating would unbox null.
      throw new IllegalArgumentException("Required argument \"rating\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BenchmarkInworkoutFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BenchmarkInworkoutFragmentArgs __result = new BenchmarkInworkoutFragmentArgs();
    if (savedStateHandle.contains("rating")) {
      int rating;
      rating = savedStateHandle.get("rating");
      __result.arguments.put("rating", rating);
    } else {
      throw new IllegalArgumentException("Required argument \"rating\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getRating() {
    // Unboxes the stored Integer; every construction path stores this key, so the value is
    // present.
    return (int) arguments.get("rating");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("rating")) {
      int rating = (int) arguments.get("rating");
      __result.putInt("rating", rating);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("rating")) {
      int rating = (int) arguments.get("rating");
      __result.set("rating", rating);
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
    BenchmarkInworkoutFragmentArgs that = (BenchmarkInworkoutFragmentArgs) object;
    // Compares key presence first, so the rating comparison below only runs when both sides agree
    // on whether the key exists.
    if (arguments.containsKey("rating") != that.arguments.containsKey("rating")) {
      return false;
    }
    if (getRating() != that.getRating()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Starting from 1, the hash is 31 + rating, so a rating of 4 gives 35; equal ratings always
    // give equal hashes, which keeps this consistent with equals.
    result = 31 * result + getRating();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "BenchmarkInworkoutFragmentArgs{"
        + "rating=" + getRating()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(BenchmarkInworkoutFragmentArgs original) {
      // Copies the original's map, so setRating on this builder leaves the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int rating) {
      this.arguments.put("rating", rating);
    }

    @NonNull
    public BenchmarkInworkoutFragmentArgs build() {
      BenchmarkInworkoutFragmentArgs result = new BenchmarkInworkoutFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRating(int rating) {
      this.arguments.put("rating", rating);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getRating() {
      return (int) arguments.get("rating");
    }
  }
}
