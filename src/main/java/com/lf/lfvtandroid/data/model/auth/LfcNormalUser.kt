/*
 * Models a user signing up with a password, forwarding all profile fields to LfcUser.
 */
package com.lf.lfvtandroid.data.model.auth

/**
 * Every field is required except preferredLanguage, which defaults to "en"; password stays here
 * and is not passed to LfcUser.
 */
data class LfcNormalUser(
    override val email: String,
    override val firstName: String,
    override val lastName: String,
    val password: String,
    override val dateOfBirth: String,
    override val gender: String?,
    override val preferredUnit: String,
    override val weight: Double?,
    override val height: Double?,
    val preferredLanguage: String? = "en"
) : LfcUser(
    email,
    firstName,
    lastName,
    dateOfBirth,
    gender,
    preferredUnit,
    weight,
    height,
)
