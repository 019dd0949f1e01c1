/*
 * Wraps either a Facebook SDK initialize callback or a FirebaseInstallations instance as a
 * Callable; the constructor used fixes the kind that call reads.
 */
package app.callbacks3;

import com.facebook.FacebookSdk;
import com.google.firebase.installations.FirebaseInstallations;

import java.util.concurrent.Callable;

public final class InitTask implements Callable {
  public final int kind;
  public final Object target;
  
  public InitTask(final FacebookSdk.InitializeCallback target) {
    this.kind = 0;
    this.target = target;
  }
  
  public InitTask(final FirebaseInstallations target) {
    this.kind = 1;
    this.target = target;
  }
  
  @Override
  public final Object call() {
    // The target goes to the matching static method, whose result is returned as is.
    switch (this.kind) {
      case 0: {
        return FacebookSdk.sdkInitialize$lambda_9((FacebookSdk.InitializeCallback)this.target);
      }
      default: {
        return FirebaseInstallations.e((FirebaseInstallations)this.target);
      }
    }
  }
}
