/*
 * Describes a navigation action that takes a name and an address to its destination as two string
 * arguments. The constructor rejects null for either and stores both in the public arguments map.
 * getArguments copies them from that map into a Bundle, and the getters read them back. equals
 * compares key presence and value for each argument in turn, and hashCode folds both strings and
 * the action id together.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;

import java.util.HashMap;

public class ActionGlobalInStrengthWorkoutFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionGlobalInStrengthWorkoutFragment(@NonNull String name, @NonNull String address) {
    if (name == null) {
      throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("name", name);
    if (address == null) {
      throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("address", address);
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The constructor sets both keys, so each branch runs unless a caller has removed the entry
    // from the public map.
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.putString("name", name);
    }
    if (arguments.containsKey("address")) {
      String address = (String) arguments.get("address");
      __result.putString("address", address);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getAddress() {
    return (String) arguments.get("address");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getName() {
    return (String) arguments.get("name");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionGlobalInStrengthWorkoutFragment that = (ActionGlobalInStrengthWorkoutFragment) object;
    if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    // Null-tolerant comparison: two null names match, but a null and a non-null name do not.
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
      return false;
    }
    if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each step multiplies by 31 and adds the next part. The result is (31*(31+name hash)+address
    // hash)*31 plus the action id, wrapping on int overflow.
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
    result = 31 * result + R.id.action_global_inStrengthWorkoutFragment;
    return result;
  }

  @Override
  public String toString() {
    return "ActionGlobalInStrengthWorkoutFragment(actionId=" + R.id.action_global_inStrengthWorkoutFragment + "){"
        + "name=" + getName()
        + ", address=" + getAddress()
        + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_global_inStrengthWorkoutFragment;
  }
}
