// Stand-in for Firebase Auth's AdditionalUserInfo: whether the signed-in user is new.
package com.google.firebase.auth;

public interface AdditionalUserInfo {
    boolean isNewUser();
}
