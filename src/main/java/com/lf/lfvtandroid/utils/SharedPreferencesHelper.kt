/*
 * Reads and writes app settings and cached objects in the private "Life Fitness" preferences of
 * the application instance. Flags are stored as booleans; connection states, cached videos and the
 * coach token are stored as Gson JSON strings. Connection states are keyed per exercise port id.
 * setConnectionState also hands the state to ConnectionStateHolder before saving, while the silent
 * variant only saves. Writes use apply, so they reach disk in the background, and readers in the
 * same process see the new value at once.
 */
package com.lf.lfvtandroid.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.data.model.connect.ConnectionState
import com.lf.lfvtandroid.data.model.strapi.TelsatoToken
import com.lf.lfvtandroid.data.model.strapi.IxvoRia

object SharedPreferencesHelper {
    /**
     * Opened when the object is first touched, so LFApplication.mInstance must already be set by
     * then.
     */
    val prefs: SharedPreferences =
        LFApplication.mInstance.getSharedPreferences("Life Fitness", Context.MODE_PRIVATE)

    val preferences: SharedPreferences
        get() = prefs

    fun isShowTour(): Boolean {
        return prefs.getBoolean("SHOW_TOUR", false)
    }

    fun isShowMigrationMessage(): Boolean {
        return prefs.getBoolean("SHOW_MIGRATION_MESSAGE", false)
    }

    fun setTourAndMigrationFlags(showTour: Boolean, showMigrationMessage: Boolean) {
        prefs.edit().apply {
            putBoolean("SHOW_TOUR", showTour)
            putBoolean("SHOW_MIGRATION_MESSAGE", showMigrationMessage)
            apply()
        }
    }

    fun getConnectionState(exercisePortID: String?): ConnectionState {
        val json =
            prefs.getString("CONNECTION_STATE_FOR_$exercisePortID", "")
        // Missing or empty JSON yields a fresh default ConnectionState, never null.
        val connectionState = if (json.isNullOrEmpty()) {
            ConnectionState()
        } else {
            GsonObject.getGson().fromJson(json, ConnectionState::class.java)
        }
        return connectionState
    }

    fun updateOnboardingState(onboarded: Boolean, migrated: Boolean = false) =
        setTourAndMigrationFlags(onboarded, migrated)

    fun updateConnectionState(state: ConnectionState, exercisePortID: String?) =
        setConnectionState(state, exercisePortID)

    /**
     * Stores the state without handing it to ConnectionStateHolder, so observers see no change.
     */
    fun updateConnectionStateSilently(state: ConnectionState, exercisePortID: String?) {
        prefs.edit().putString("CONNECTION_STATE_FOR_$exercisePortID", GsonObject.getGson().toJson(state)).apply()
    }

    fun getPushNotificationToken(): String? {
        return prefs.getString("PUSH_NOTIFICATION_TOKEN", null)
    }

    /**
     * No token removes the stored one.
     */
    fun setPushNotificationToken(token: String? = null) {
        prefs.edit().putString("PUSH_NOTIFICATION_TOKEN", token).apply()
    }

    var impersonationStatus: Boolean
        get() = prefs.getBoolean("IMPERSONATION_STATUS", false)
        /**
         * Without this name the setter and setImpersonationStatus(Boolean) below would both
         * compile to setImpersonationStatus(boolean) and clash on the JVM.
         */
        @JvmName("putImpersonationStatus")
        set(value) {
            prefs.edit().putBoolean("IMPERSONATION_STATUS", value).apply()
        }

    fun setImpersonationStatus(status: Boolean = false) {
        impersonationStatus = status
    }

    fun setConnectionState(state: ConnectionState, exercisePortID: String?) {
        // The holder is updated before the write, so its observers can see the state before it is
        // stored.
        ConnectionStateHolder.setState(state, exercisePortID)
        prefs.edit().putString("CONNECTION_STATE_FOR_$exercisePortID", GsonObject.getGson().toJson(state)).apply()
    }

    fun getCachedVideosList(): ArrayList<IxvoRia> {
        val json: String? = prefs.getString("PREF_HISTORY_CACHED_VIDEOS", "")
        var videosArray = ArrayList<IxvoRia>()

        val builder = GsonBuilder()
        val gson: Gson? = builder.create()

        // The anonymous subclass keeps the generic element type; a raw ArrayList would parse items
        // as maps, not IxvoRia.
        val type = object : TypeToken<ArrayList<IxvoRia>?>() {}.type
        // The default "" for a missing key leads to an empty list here.
        if (json.isNullOrEmpty()) {
            videosArray = ArrayList()
        } else {
            videosArray = gson?.fromJson(json, type)!!
        }
        return videosArray
    }

    fun setCachedVideosList(videosList: ArrayList<IxvoRia>) {
        val builder = GsonBuilder()
        val gson: Gson = builder.create()
        val videosString = gson.toJson(videosList)

        prefs.edit().apply {
            putString("PREF_HISTORY_CACHED_VIDEOS", videosString)
            apply()
        }
    }

    fun getHeartRateMonitorAddress(): String? {
        // Returns an empty string, not null, when no address has been stored.
        return prefs.getString("HEART_RATE_MONITOR_ADDRESS", "")
    }

    fun setHeartRateMonitorAddress(name: String) {
        prefs.edit().apply {
            putString("HEART_RATE_MONITOR_ADDRESS", name)
            apply()
        }
    }

    // Set when the back end reports the e-mail changed; cleared once the user has been signed out.
    fun setChangeEmailLogoutMessage(show: Boolean) {
        prefs.edit().apply {
            putBoolean("CHANGE_EMAIL_LOGOUT_MESSAGE", show)
            apply()
        }
    }

    fun getCoachDownloadVideoCacheSetting(): Boolean {
        return prefs.getBoolean("COACH_DOWNLOAD_VIDEO_CACHE_SETTING", false)
    }

    fun setCoachDownloadVideoCacheSetting(downloadCachedVideos: Boolean) {
        prefs.edit().apply {
            putBoolean("COACH_DOWNLOAD_VIDEO_CACHE_SETTING", downloadCachedVideos)
            apply()
        }
    }

    /**
     * Writes the show-message flag, which is stored apart from the download setting above despite
     * the shared parameter name.
     */
    fun setCoachShowVideoCacheMessage(downloadCachedVideos: Boolean) {
        prefs.edit().apply {
            putBoolean("COACH_SHOW_VIDEO_CACHE_MESSAGE", downloadCachedVideos)
            apply()
        }
    }

    fun getCoachToken(): TelsatoToken? {
        val telsatoTokenObj = prefs.getString("COACH_TOKEN", "")
        // With no stored token the string is "", for which Gson's fromJson returns null, so
        // callers get null.
        return GsonObject.getGson().fromJson(telsatoTokenObj, TelsatoToken::class.java)
    }

    fun putTelsatoToken(token: TelsatoToken) {
        prefs.edit().putString("COACH_TOKEN", GsonObject.getGson().toJson(token)).apply()
    }
}
