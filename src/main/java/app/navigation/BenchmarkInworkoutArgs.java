/*
 * Navigation directions for the global benchmark in-workout action, carrying one int rating that
 * is autoboxed into the public map and unboxed on every read.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;

import java.util.HashMap;

public class BenchmarkInworkoutArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  public BenchmarkInworkoutArgs(int rating) {
    // Any int is accepted, since no range is enforced here.
    this.arguments.put("rating", rating);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("rating")) {
      int rating = (int) arguments.get("rating");
      __result.putInt("rating", rating);
    } 
    return __result;
  }

  public int getRating() {
    // Unboxes without a null check, so it throws NullPointerException if a caller has removed the
    // rating key from the public map.
    return (int) arguments.get("rating");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BenchmarkInworkoutArgs that = (BenchmarkInworkoutArgs) object;
    if (arguments.containsKey("rating") != that.arguments.containsKey("rating")) {
      return false;
    }
    if (getRating() != that.getRating()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For rating 3: 31*1 + 3 = 34, then 34*31 + action id = 1054 + id.
    result = 31 * result + getRating();
    result = 31 * result + R.id.action_global_BenchmarkInworkoutFragment;
    return result;
  }

  @Override
  public String toString() {
    return "ActionGlobalBenchmarkInworkoutFragment(actionId=" + R.id.action_global_BenchmarkInworkoutFragment + "){"
        + "rating=" + getRating()
        + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_global_BenchmarkInworkoutFragment;
  }
}
