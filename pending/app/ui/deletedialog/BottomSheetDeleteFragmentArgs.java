package app.ui.deletedialog;

import android.os.Bundle;
import android.os.Parcelable;

import app.signup.BundleHelper;

import com.lf.lfvtandroid.ui.shared.dialogs.bottomdelete.DeleteFlow;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds the arguments for the delete bottom sheet. The only key is "deleteFlow", and fromBundle
 * requires it to be present and non-null.
 */
public class BottomSheetDeleteFragmentArgs {
  public final HashMap arguments = new HashMap();

  public static BottomSheetDeleteFragmentArgs fromBundle(Bundle bundle) {
    BottomSheetDeleteFragmentArgs __result = new BottomSheetDeleteFragmentArgs();
    // A missing key fails here, before the bundle is read, so the error names the absent argument
    // instead of reporting a null.
    if (BundleHelper.hasArgument(BottomSheetDeleteFragmentArgs.class, bundle, "deleteFlow")) {
    } else {
      throw new IllegalArgumentException("Required argument \"deleteFlow\" is missing and does not have an android:defaultValue");
    }
    DeleteFlow deleteFlow;
    // DeleteFlow must be Parcelable or Serializable to be read back from the bundle; otherwise the
    // read is refused.
    if (Parcelable.class.isAssignableFrom(DeleteFlow.class) || Serializable.class.isAssignableFrom(DeleteFlow.class)) {
      deleteFlow = (DeleteFlow) bundle.get("deleteFlow");
    } else {
      throw new UnsupportedOperationException(DeleteFlow.class.getName() + (" must implement Parcelable or Serializable or must be an Enum."));
    }
    // A present key holding null is also rejected, so getDeleteFlow never returns null on an
    // instance built by fromBundle.
    if (deleteFlow == null) {
      throw new IllegalArgumentException("Argument \"deleteFlow\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("deleteFlow", deleteFlow);
    return __result;
  }

  public DeleteFlow getDeleteFlow() {
    return (DeleteFlow) arguments.get("deleteFlow");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || BottomSheetDeleteFragmentArgs.class != object.getClass()) {
        return false;
    }
    BottomSheetDeleteFragmentArgs that = (BottomSheetDeleteFragmentArgs) object;
    // Key presence is compared first, then the values with null-safe equality.
    if (arguments.containsKey("deleteFlow") != that.arguments.containsKey("deleteFlow")) {
      return false;
    }
    if (getDeleteFlow() != null ? !getDeleteFlow().equals(that.getDeleteFlow()) : that.getDeleteFlow() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses only deleteFlow, matching equals. A null value hashes to 31 * 1 + 0 = 31.
    result = 31 * result + (getDeleteFlow() != null ? getDeleteFlow().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BottomSheetDeleteFragmentArgs{"
        + "deleteFlow=" + getDeleteFlow()
        + "}";
  }
}
