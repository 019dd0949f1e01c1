package com.lf.lfvtandroid.data.model.auth

/**
 * The profile fields every account of the older web API carries, whether it signs in with a
 * password or with Facebook.
 */
abstract class LfcUser(
    open val email: String,
    open val firstName: String,
    open val lastName: String,
    open val dateOfBirth: String,
    open val gender: String?,
    open val preferredUnit: String,
    open val weight: Double?,
    open val height: Double?
)
