/*
 * Property delegates that back Kotlin properties with SharedPreferences entries, as in var token
 * by prefs.string("token"). Each read goes straight to the preferences. Each write commits with
 * apply, which updates memory at once and persists asynchronously.
 */
package com.lf.lfvtandroid.utils

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The getter never returns null; a missing or null entry yields defaultValue.
 */
fun SharedPreferences.string(key: String, defaultValue: String = ""): ReadWriteProperty<Any, String> =
    object : ReadWriteProperty<Any, String> {
        override fun getValue(thisRef: Any, property: KProperty<*>): String =
            getString(key, defaultValue).orDefault(defaultValue)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String) =
            edit().putString(key, value).apply()
    }

fun SharedPreferences.stringNullable(
    key: String,
    defaultValue: String? = null
): ReadWriteProperty<Any, String?> =
    object : ReadWriteProperty<Any, String?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): String? =
            getString(key, defaultValue)

        // Writing null is equivalent to removing the key, so the next read returns defaultValue.
        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) =
            edit().putString(key, value).apply()
    }

fun SharedPreferences.long(key: String, defaultValue: Long = 0): ReadWriteProperty<Any, Long> =
    object : ReadWriteProperty<Any, Long> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Long = getLong(key, defaultValue)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) =
            edit().putLong(key, value).apply()
    }
