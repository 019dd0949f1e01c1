/*
 * Routes incoming Firebase data messages by their keys, handling each message in a single branch.
 * A message with responseCode is rebroadcast and may raise a notification. Otherwise, a recognised
 * strength key is parsed with Gson into a StrengthPush, given a type and passed to the
 * connection-state code, which ends the handler. Messages that get past that step are checked for
 * email_changed, which sets a preference and sends a local broadcast, and then for resultId, whose
 * nested guid drives a notification.
 */
package com.lf.lfvtandroid.services

import android.content.Intent

import androidx.core.content.edit
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.connect.ConnectionState
import com.lf.lfvtandroid.data.model.push.StrengthPush
import com.lf.lfvtandroid.domain.connect.AddStrengthStatePushUseCase
import com.lf.lfvtandroid.utils.GsonObject
import com.lf.lfvtandroid.utils.NotificationHelper
import com.lf.lfvtandroid.utils.SharedPreferencesHelper
import com.lf.lfvtandroid.utils.getStrengthKey

import timber.log.Timber

import org.json.JSONException
import org.json.JSONObject

class MessagingService : FirebaseMessagingService() {
    companion object {
        /**
         * Base for lastPushLogicalOrder on login: DEFAULT_VALUE - 1 gives -1.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("messageReceived: %s", remoteMessage.data.toString())

        remoteMessage.data.let { data ->
            if(data.containsKey("responseCode")) {
                val responseCode = data["responseCode"]
                // Sent as a global broadcast that carries the raw string code.
                sendBroadcast(
                    Intent().setAction("bellusResponseCode").putExtra(
                        "responseCode",
                        responseCode
                    )
                )
                // The notification shows only when the stored APP_STATE flag is true; because the
                // default is false, nothing shows if the flag was never set.
                if (SharedPreferencesHelper.prefs.getBoolean("APP_STATE", false)) {
                    NotificationHelper.showNotification(applicationContext,
                        99991,
                        R.string.app_name,
                        R.string.bellus_success,
                        false,
                        true,
                        null)
                }
            }
            else {
                // getStrengthKey is called here and twice more below; its result decides the
                // filter, the data entry to parse and the push type.
                val strengthKey = remoteMessage.getStrengthKey()
                if (strengthKey in listOf("StrengthLogin", "StrengthLogout", "NewRep", "UpdateRep", "StrengthSetComplete", "StrengthLogoutAlert")) {
                    // The data entry under the strength key holds a JSON string. A missing entry
                    // becomes an empty string, which Gson parses to null, so push stays null and
                    // the message falls through to the checks below.
                    var push: StrengthPush? = GsonObject.getGson().fromJson(
                        remoteMessage.data[remoteMessage.getStrengthKey()].orEmpty(),
                        StrengthPush::class.java
                    )
                    push?.apply {
                        // Every key that passes the filter above maps to its own named type.
                        pushType = when (remoteMessage.getStrengthKey()) {
                            "StrengthLogin" -> StrengthPush.Type.LOGIN
                            "StrengthLogout" -> StrengthPush.Type.LOGOUT
                            "NewRep" -> StrengthPush.Type.NEW_REP
                            "UpdateRep" -> StrengthPush.Type.UPDATE_REP
                            "StrengthSetComplete" -> StrengthPush.Type.SET_COMPLETE
                            "StrengthLogoutAlert" -> StrengthPush.Type.LOGOUT_ALERT
                            else -> StrengthPush.Type.OTHER
                        }
                        // Copies the Firebase send time onto the push.
                        googleSentTime = remoteMessage.sentTime
                    }
                    push?.also {
                        when (it.pushType) {
                            // Login stores a new ConnectionState for the push's haloUUID that
                            // holds only this push, instead of going through
                            // AddStrengthStatePushUseCase.
                            StrengthPush.Type.LOGIN ->
                                SharedPreferencesHelper.setConnectionState(
                                    ConnectionState().apply {
                                        // A missing loginType is passed to getTypeByKey as an
                                        // empty string.
                                        connectedBy = ConnectionState.getTypeByKey(it.loginType.orEmpty())
                                        lastPushLogicalOrder = DEFAULT_VALUE - 1

                                        pushList = mutableListOf(it)
                                    },
                                    it.haloUUID.orEmpty()
                                )

                            // Logout passes NOT_CONNECTED, while the remaining strength types pass
                            // null as the connection type.
                            StrengthPush.Type.LOGOUT -> AddStrengthStatePushUseCase.execute(it, ConnectionState.ConnectionType.NOT_CONNECTED)

                            StrengthPush.Type.NEW_REP,
                            StrengthPush.Type.UPDATE_REP,
                            StrengthPush.Type.SET_COMPLETE,
                            StrengthPush.Type.LOGOUT_ALERT -> AddStrengthStatePushUseCase.execute(it, null)

                            else -> Unit
                        }
                        // Any parsed strength push ends the handler here, including a push whose
                        // type matched no action.
                        return
                    }
                }
                //Email changed message
                val message = remoteMessage.data?.let { JSONObject(it) }
                // RemoteMessage.data is a map of strings, so JSONObject sees every value as a
                // string; the presence of an email_changed key alone selects this branch, whatever
                // its value.
                if (message != null && message.has("email_changed")) {
                    //change email message
                    SharedPreferencesHelper.prefs.edit {
                        putBoolean(
                            "CHANGE_EMAIL_LOGOUT_MESSAGE",
                            true
                        )
                    }

                    //send a local broadcast that the email was changed
                    LocalBroadcastManager.getInstance(this@MessagingService)
                        .sendBroadcast(Intent().setAction("CHANGE_EMAIL_LOGOUT"))
                } else {
                    //Internet login message
                    val message = remoteMessage.data?.let { JSONObject(it) }

                    // resultId holds a JSON object written as a string, so it is parsed a second
                    // time to read guid; for example, resultId {"guid":"a1"} yields true to a1.
                    val result = if (message != null && message.has("resultId")) {
                        val resultDataObject = message.getString("resultId")
                        // A malformed resultId, or one without guid, throws JSONException, which
                        // is logged and gives false to null, so no notification is shown.
                        try {
                            true to JSONObject(resultDataObject).getString("guid")
                        }
                        catch(exception : JSONException) { Timber.d(exception.localizedMessage); false to null }
                    }
                    else false to null


                    // The guid is passed to the notification as its last argument.
                    if(result.first) {
                        NotificationHelper.showNotification(
                            applicationContext,
                            99996,
                            R.string.app_name,
                            R.string.internet_login_workout_received,
                            false,
                            false,
                            result.second
                        )
                    }
                }
            }
        }
    }

    /**
     * The new token is neither stored nor sent anywhere in this class.
     */
    override fun onNewToken(token: String) { super.onNewToken(token) }
}
