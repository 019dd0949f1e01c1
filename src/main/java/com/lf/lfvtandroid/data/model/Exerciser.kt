/*
 * Wraps a mutable copy of a field map and exposes typed views of it, most computed from the map on
 * each read, so updateData and the Boolean setters take effect at once. Values are converted from
 * whatever type the map holds, falling back to null, 0, an empty string or UNSPECIFIED. The two
 * timestamp fields are the exception: they are copied from the map once, when the object is built.
 */
package com.lf.lfvtandroid.data.model

import com.lf.lfvtandroid.utils.asBooleanOrDefault
import com.lf.lfvtandroid.utils.asDoubleOrNull
import java.text.DateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * The signed-in exerciser, read from the exerciser document (its field map). Each property reads
 * the field named by the matching [Keys] constant; a missing field gives null or the default.
 */
class Exerciser(data: Map<String, Any?>) {

    /**
     * Copied into a new HashMap, so later changes to the caller's map don't reach this object and
     * writes here don't reach the caller's map.
     */
    var data: MutableMap<String, Any?> = HashMap(data)
        private set

    /**
     * Merges fresh document fields into this exerciser.
     */
    fun updateData(newData: Map<String, Any?>) {
        // Fields with the same name are overwritten and others kept; latestChangeTimestamp and
        // lastSyncTimestamp are not refreshed.
        data.putAll(newData)
    }

    /**
     * Any stored type is turned into its string form, so a number comes back as text; a missing or
     * null field gives null.
     */
    private fun string(key: Keys): String? = data[key.name]?.toString()

    /**
     * Only Number values convert, a Double being truncated toward zero; a numeric string gives
     * null.
     */
    private fun long(key: Keys): Long? = (data[key.name] as? Number)?.toLong()

    val userId: String? get() = string(Keys.id)
    val uuid: String? get() = string(Keys.uuid)
    val email: String? get() = string(Keys.email)
    val firstName: String? get() = string(Keys.firstName)
    val lastName: String? get() = string(Keys.lastName)
    val gender: String? get() = string(Keys.gender)
    val genderEnum: Gender get() = Gender.fromString(gender)

    /** ISO date, yyyy-MM-dd. */
    val dateOfBirth: String? get() = string(Keys.dateOfBirth)

    /** Date of birth in milliseconds since the epoch, 0 when unknown. */
    val dateOfBirthInTime: Long
        get() = try {
            // A missing field or any text not in yyyy-MM-dd form makes the parse throw, giving 0;
            // a valid date gives midnight of that day in the device's time zone.
            LocalDate.parse(dateOfBirth.orEmpty()).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        } catch (e: Exception) {
            0L
        }

    /** Height in centimetres. */
    val height: Double? get() = data[Keys.height.name].asDoubleOrNull()
    /**
     * Derived on each read: 180 cm gives about 70.87 inches.
     */
    val heightInInches: Double? get() = height?.let { it / 2.54 }

    /** Weight in kilograms. */
    val weight: Double? get() = data[Keys.weight.name].asDoubleOrNull()
    /**
     * 80 kg gives about 176.37 pounds.
     */
    val weightInPounds: Double? get() = weight?.let { it * 2.20462 }

    val preferredUnit: String? get() = string(Keys.preferredUnit)
    val currentUnit: Units get() = Units.getUnitsFromString(preferredUnit)
    val preferredLanguage: String? get() = string(Keys.preferredLanguage)
    val photo: String? get() = string(Keys.photo)
    val platform: String? get() = string(Keys.platform)
    val hmac: String? get() = string(Keys.hmac)
    val oAuthToken: String? get() = string(Keys.oAuthToken)
    val oAuthTokenSecret: String? get() = string(Keys.oAuthTokenSecret)
    val oAuth2Token: String? get() = string(Keys.oAuth2Token)

    /**
     * Accepts a Firebase Timestamp, a Date or epoch milliseconds as a number; any other type, a
     * string included, gives null.
     */
    val createdAt: Date?
        get() = when (val value = data[Keys.createdAt.name]) {
            is com.google.firebase.Timestamp -> value.toDate()
            is Date -> value
            is Number -> Date(value.toLong())
            else -> null
        }

    val createdAtFormatted: String
        get() = createdAt?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) }.orEmpty()

    /**
     * The setters write straight into data, so the new value is what the next read, or anyone
     * holding data, sees.
     */
    var acceptEmail: Boolean
        get() = data[Keys.acceptEmail.name].asBooleanOrDefault()
        set(value) { data[Keys.acceptEmail.name] = value }
    var isAcceptMarketingPush: Boolean
        get() = data[Keys.acceptMarketingPush.name].asBooleanOrDefault()
        set(value) { data[Keys.acceptMarketingPush.name] = value }
    var acceptTnc: Boolean
        get() = data[Keys.acceptTnc.name].asBooleanOrDefault()
        set(value) { data[Keys.acceptTnc.name] = value }
    val linkFitbit: Boolean get() = data[Keys.linkFitbit.name].asBooleanOrDefault()
    val linkGoogleFit: Boolean get() = data[Keys.linkGoogleFit.name].asBooleanOrDefault()
    val linkMyFitnessPal: Boolean get() = data[Keys.linkMyFitnessPal.name].asBooleanOrDefault()
    val linkSamsungHealth: Boolean get() = data[Keys.linkSamsungHealth.name].asBooleanOrDefault()
    val userDismissSetMoreGoal: Boolean get() = data[Keys.userDismissSetMoreGoal.name].asBooleanOrDefault()

    /**
     * Read from the map only once, at construction; updateData leaves them unchanged and assigning
     * them does not write back into data.
     */
    @JvmField
    var latestChangeTimestamp: Long? = long(Keys.latestChangeTimestamp)

    @JvmField
    var lastSyncTimestamp: Long? = long(Keys.lastSyncTimestamp)

    /**
     * The constant names are the document's field names.
     */
    enum class Keys {
        // Properties look fields up by constant name, so renaming a constant changes which field
        // is read.
        id,
        uuid,
        email,
        firstName,
        lastName,
        gender,
        dateOfBirth,
        height,
        weight,
        preferredUnit,
        preferredLanguage,
        photo,
        platform,
        hmac,
        oAuthToken,
        oAuthTokenSecret,
        lastOpen,
        createdAt,
        acceptEmail,
        acceptMarketingPush,
        acceptTnc,
        linkFitbit,
        linkGoogleFit,
        linkMyFitnessPal,
        linkSamsungHealth,
        userDismissSetMoreGoal,
        latestChangeTimestamp,
        lastSyncTimestamp,
        oAuth2Token
    }

    enum class Gender(val genderString: String) {
        MALE("Male"),
        FEMALE("Female"),
        UNSPECIFIED("Unspecified");

        companion object {
            /**
             * Matches the display string or the constant name, ignoring case, so "male" and "MALE"
             * both give MALE; null or anything else gives UNSPECIFIED.
             */
            @JvmStatic
            fun fromString(value: String?): Gender =
                values().firstOrNull { it.genderString.equals(value, true) || it.name.equals(value, true) } ?: UNSPECIFIED
        }
    }

    enum class Units(val unitsString: String) {
        METRIC("Metric"),
        IMPERIAL("Imperial"),
        UNSPECIFIED("");

        val isMetric: Boolean get() = this == METRIC

        /**
         * UNSPECIFIED toggles to METRIC.
         */
        fun toggle(): Units = if (this == METRIC) IMPERIAL else METRIC

        companion object {
            /** A missing or unknown value is UNSPECIFIED. */
            @JvmStatic
            fun getUnitsFromString(value: String?): Units =
                values().firstOrNull { it != UNSPECIFIED && (it.unitsString.equals(value, true)) } ?: UNSPECIFIED
        }
    }
}
