// Stand-in for Firebase Auth's AuthResult (Firebase Auth is not on Maven Central): the user a
// sign-in produced and whether it was the first sign-in of that user on this machine.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();

    AdditionalUserInfo getAdditionalUserInfo();
}
