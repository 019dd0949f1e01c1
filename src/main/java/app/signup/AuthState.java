/*
 * Base type for the sign-up auth states; subclasses pass null to it.
 */
package app.signup;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AuthState {
  public AuthState(DefaultConstructorMarker constructorMarker) {
  }
}
