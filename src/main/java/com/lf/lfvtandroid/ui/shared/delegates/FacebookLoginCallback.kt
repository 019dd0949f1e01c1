/*
 * Builds a Facebook login callback that, after login succeeds, asks the Graph API for the user's
 * email and then reports token, user id, email, first name and last name to onLoginSuccess. If the
 * Graph request returns an error or handling the reply throws, it reports a string resource id and
 * logs the user out. SDK login errors pass the SDK's own message text instead, and a cancel only
 * logs. When no Profile is loaded yet, success is deferred to a ProfileTracker.
 */
package com.lf.lfvtandroid.ui.shared.delegates

import android.os.Bundle
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.utils.orDefault
import timber.log.Timber

/**
 * Argument order is access token, user id, email, first name, last name.
 */
typealias onLoginSuccess = (String, String, String, String, String) -> Unit
typealias onLoginFailedStringMessage = (String?) -> Unit
typealias onLoginFailedErrorMessage = (Int) -> Unit
object FacebookLoginCallback {
    fun facebookCallBack(
        onLoginSuccess: onLoginSuccess,
        onLoginFailedStringMessage: onLoginFailedStringMessage,
        onLoginFailedErrorMessage: onLoginFailedErrorMessage
    ): FacebookCallback<LoginResult> =
        object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                val accessToken = loginResult.accessToken
                // The lambda runs later, when the asynchronous request completes.
                val accessTokenRequest = GraphRequest.newMeRequest(
                    accessToken
                ) { fbObject, response ->

                    if (response?.error != null) {
                        response?.error?.let {
                            Timber.e("SignUpFragment Error: %s", it.errorMessage)
                        }
                        onLoginFailedErrorMessage(R.string.signup_error_facebook)
                        // Logging out clears the SDK's login so a failed sign-up does not leave a
                        // Facebook session behind.
                        LoginManager.getInstance().logOut()
                        return@newMeRequest
                    }
                    try {
                        // Stays empty when the reply lacks an email field.
                        var email = ""
                        if (fbObject != null && fbObject.has("email")) {
                            email = fbObject.getString("email")
                        }
                        // A var because the tracker path re-reads it after the profile arrives.
                        var profile = Profile.getCurrentProfile()
                        if (profile != null) {
                            onLoginSuccess(
                                accessToken.token, accessToken.userId, email,
                                profile?.firstName.orDefault(), profile?.lastName.orDefault()
                            )
                        } else {
                            // No profile loaded yet: wait for it before reporting success
                            object : ProfileTracker() {
                                override fun onCurrentProfileChanged(
                                    oldProfile: Profile?,
                                    currentProfile: Profile?
                                ) {
                                    // Stops after the first change, so the success callback fires
                                    // once.
                                    stopTracking()
                                    Profile.setCurrentProfile(currentProfile)
                                    // Re-read after setting, so the names come from the stored
                                    // current profile.
                                    profile = Profile.getCurrentProfile()
                                    onLoginSuccess(
                                        accessToken.token,
                                        accessToken.userId,
                                        email,
                                        profile?.firstName.orDefault(),
                                        profile?.lastName.orDefault()
                                    )
                                }
                            }.startTracking()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Timber.e(
                            e.localizedMessage
                        )
                        // Any exception while reading the reply or in the success callback is
                        // reported like a Graph error.
                        onLoginFailedErrorMessage(R.string.signup_error_facebook)
                        LoginManager.getInstance().logOut()
                    }
                }
                val parameters = Bundle()
                // Only email is requested; the names come from Profile, not from this reply.
                parameters.putString("fields", "email")
                accessTokenRequest.parameters = parameters
                // Returns at once; the outcome is delivered only through the lambda above.
                accessTokenRequest.executeAsync()
            }

            override fun onCancel() {
                // No caller callback runs on cancel.
                Timber.e("Facebook Cancel")
            }

            override fun onError(error: FacebookException) {
                error.printStackTrace()
                Timber.e("Facebook Error: %s", error.message)
                // Unlike the Graph failure path, this passes the SDK's message text rather than a
                // resource id.
                onLoginFailedStringMessage(error.localizedMessage)
            }
        }
}
