package app.signup;

import collections.ConstructorMarker;

/**
 * Base of the sign-up screen states. The marker argument is ignored and subclasses pass null.
 */
public abstract class AuthState {
  public AuthState(ConstructorMarker constructorMarker) {
  }
}
