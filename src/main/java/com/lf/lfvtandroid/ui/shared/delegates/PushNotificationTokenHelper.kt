/*
 * Asynchronously fetches the current Firebase Cloud Messaging token and reports it through
 * onSuccess. When the task fails, onFailure is called with no error detail.
 */
package com.lf.lfvtandroid.ui.shared.delegates

import com.google.firebase.messaging.FirebaseMessaging

object PushNotificationTokenHelper {

    fun getPushNotificationToken(onSuccess: (token: String) -> Unit, onFailure: () -> Unit) {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result
                    onSuccess(token)
                } else {
                    onFailure()
                }
            }
    }
}
