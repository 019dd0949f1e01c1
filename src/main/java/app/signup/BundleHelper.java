package app.signup;

import android.os.Bundle;

public abstract class BundleHelper {

  // Sets the class loader of the given class on the bundle and checks whether the key is present
  public static boolean hasArgument(Class currefragment, Bundle bundleRecived, String name){
    // The class loader is set before the lookup so that custom Parcelable values in the bundle can
    // be unmarshalled.
    bundleRecived.setClassLoader(currefragment.getClassLoader());
    return bundleRecived.containsKey(name);
  }
}
