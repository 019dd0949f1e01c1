/*
 * Reads Firebase Cloud Messaging data payloads and classifies them. Strength pushes are identified
 * by the first key of the data map, whose value is JSON parsed into StrengthPush. Cardio results
 * and email changes are detected by specific keys in the payload.
 */
package com.lf.lfvtandroid.utils

import com.google.firebase.messaging.RemoteMessage
import com.lf.lfvtandroid.data.model.push.StrengthPush
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

fun RemoteMessage.getStrengthPush(): StrengthPush? {
    // A missing key becomes "", which Gson parses to null, so the next line returns null.
    val push = GsonObject.getGson().fromJson(data[getStrengthKey()] ?: "", StrengthPush::class.java)
    push ?: return null
    // These six keys must match the list in isStrengthPush; any other key parses but is tagged
    // OTHER.
    push.pushType = when (getStrengthKey()) {
        "NewRep" -> {
            StrengthPush.Type.NEW_REP
        }
        "UpdateRep" -> {
            StrengthPush.Type.UPDATE_REP
        }
        "StrengthLogin" -> {
            StrengthPush.Type.LOGIN
        }
        "StrengthLogout" -> {
            StrengthPush.Type.LOGOUT
        }
        "StrengthLogoutAlert" -> {
            StrengthPush.Type.LOGOUT_ALERT
        }
        "StrengthSetComplete" -> {
            StrengthPush.Type.SET_COMPLETE
        }
        else -> {
            StrengthPush.Type.OTHER
        }
    }
    push.googleSentTime = sentTime
    return push
}

/**
 * Only the first data key is inspected; a recognised key elsewhere in the map is ignored.
 */
fun RemoteMessage.isStrengthPush(): Boolean {
    return when (getStrengthKey()) {
        "NewRep",
        "UpdateRep",
        "StrengthLogin",
        "StrengthLogout",
        "StrengthLogoutAlert",
        "StrengthSetComplete" -> {
            true
        }
        else -> {
            false
        }
    }
}

/**
 * The resultId value is itself a JSON string. For example, {"resultId": "{\"guid\":\"abc\"}"}
 * gives (true, "abc").
 */
fun RemoteMessage.isCardioResultPush(): Pair<Boolean, String?> {
    val json = if(this.data != null){
        JSONObject(this.data as Map<*, *>)
    }else{
        null
    }

    if(json != null && json.has("resultId")){
        val value = json.getString("resultId")
        try {
            // Non-JSON text, or an object without guid, throws JSONException; this is logged and
            // the function then returns (false, null).
            val guid = JSONObject(value).getString("guid")
            return Pair(true, guid)
        } catch (e: JSONException) {
            Timber.e(e.localizedMessage)
        }
    }

    return Pair(false, null)
}

fun RemoteMessage.isChangeEmailPush(): Boolean {
    val json = if(this.data != null){
        JSONObject(this.data as Map<*, *>)
    }else{
        null
    }
    json ?: return false
    return json.has("email_changed")
}

/**
 * The first key of the data map is returned, or null when the payload is empty.
 */
fun RemoteMessage.getStrengthKey(): String? {
    return data.keys.firstOrNull()
}
