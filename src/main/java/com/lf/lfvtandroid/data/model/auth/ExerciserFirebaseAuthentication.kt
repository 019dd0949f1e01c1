/*
 * Pairs an Exerciser with its sign-in uuid, token and first-login flag.
 */
package com.lf.lfvtandroid.data.model.auth

import com.lf.lfvtandroid.data.model.Exerciser

data class ExerciserFirebaseAuthentication(
    val exerciser: Exerciser,
    val isFirstTimeLogin: Boolean,
    val uuid: String,
    val token: String
)
