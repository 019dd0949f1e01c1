/*
 * Models a Facebook-linked user that forwards its profile fields to LfcUser and can be serialized.
 */
package com.lf.lfvtandroid.data.model.auth

import java.io.Serializable

/**
 * Only email, names, Facebook token and id are required; the other profile fields default to empty
 * or null.
 */
data class LfcFacebookUser(
    override val email: String,
    override val firstName: String,
    override val lastName: String,
    val facebookToken: String,
    val facebookUserId: String,
    override val dateOfBirth: String = "",
    override val gender: String? = "",
    override val preferredUnit: String = "",
    override val weight: Double? = null,
    override val height: Double? = null
) : LfcUser(
    email,
    firstName,
    lastName,
    dateOfBirth,
    gender,
    preferredUnit,
    weight,
    height
), Serializable
