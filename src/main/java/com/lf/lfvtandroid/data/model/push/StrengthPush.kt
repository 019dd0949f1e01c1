/*
 * Holds the fields of one push message as nullable values, plus string keys for each message kind
 * and a Type enum that tags the message and ranks kinds by order. A caller sets pushType,
 * rawMessage, googleSentTime and sensorSerialNumber after the object exists; the read-only fields
 * are left to whatever parser builds the object.
 */
package com.lf.lfvtandroid.data.model.push

import com.google.firebase.messaging.RemoteMessage

class StrengthPush {
    companion object {
        /**
         * The key names mirror the Type entries, except OTHER, which has no key.
         */
        const val LOGIN_KEY            = "StrengthLogin"
        const val NEW_REP_KEY          = "NewRep"
        const val UPDATE_REP_KEY       = "UpdateRep"
        const val SET_COMPLETE_KEY     = "StrengthSetComplete"
        const val LOGOUT_KEY           = "StrengthLogout"
        const val LOGOUT_ALERT_KEY = "StrengthLogoutAlert"
    }

    /**
     * These fields have no setter and no constructor parameter, so Kotlin code always reads null
     * unless a reflection-based parser writes them.
     */
    val QRcode: String? = null
    val assetId: String? = null
    val currentActivityId: String? = null
    val defaultRating: Int? = null
    val duration: Int? = null
    val haloUUID: String? = null
    val img: String? = null
    val loginType: String? = null
    val logoutReason: String? = null
    val machineModelId: String? = null
    val maxPower: Int? = null
    val officialTitle: String? = null
    val rangeOfMotion: Int? = null
    val repOrder: Int? = null
    val repetitions: Int? = null
    val selectedActivitiesId: String? = null
    val setNumber: Int? = null
    val timestamp: String? = null
    val totalWork: Int? = null
    val units: String? = null
    val userId: Int? = null
    val userRFIDTag: String? = null
    val v3: List<String>? = null
    val weight: Double? = null
    val workoutId: String? = null
    val workoutName: List<String>? = null
    /**
     * Stays OTHER, the last in order, until a caller assigns a kind.
     */
    var pushType:Type = Type.OTHER
    /**
     * Marked transient on the JVM field, so serializers that honor that flag skip the message
     * object.
     */
    @Transient
    var rawMessage: RemoteMessage? = null
    var googleSentTime: Long? = null
    /**
     * Defaults to an empty string, not null.
     */
    var sensorSerialNumber: String = ""

    /**
     * Sorting ascending by logicalOrder puts NEW_REP(1) before LOGOUT_ALERT(9) and LOGOUT(10), and
     * OTHER(999) after all.
     */
    enum class Type(val logicalOrder: Int) {
        LOGIN(0),
        NEW_REP(1),
        UPDATE_REP(2),
        SET_COMPLETE(3),
        LOGOUT_ALERT(9),
        LOGOUT(10),
        OTHER(999)
    }
}
