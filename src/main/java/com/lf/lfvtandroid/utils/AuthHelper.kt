package com.lf.lfvtandroid.utils

import android.util.Base64
import android.util.Patterns

/**
 * Sign-in and sign-up rules shared by the auth screens and use cases: the e-mail and password
 * rules the forms check, and the error codes reported for identity-service failures.
 */
object AuthHelper {

    private const val PASSWORD_MIN_LENGTH = 8

    fun emailRule(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun passwordRuleMinimum(password: String?): Boolean =
        (password?.length ?: 0) >= PASSWORD_MIN_LENGTH

    fun passwordRuleSpecial(password: String?): Boolean =
        password?.any { !it.isLetterOrDigit() && !it.isWhitespace() } ?: false

    fun passwordRuleNumber(password: String?): Boolean =
        password?.any { it.isDigit() } ?: false

    fun passwordRuleCase(password: String?): Boolean =
        password?.any { it.isLetter() } ?: false

    /**
     * Identity-service failures are reported as "H" and the HTTP status, e.g. "H401", as legacy
     * failures are "L" codes.
     */
    fun generateHaloErrorCode(statusCode: String): String = "H$statusCode"

    fun encodeBase64String(text: String): String =
        Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
