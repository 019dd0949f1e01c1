package com.lf.lfvtandroid.data.model.auth

/**
 * Authentication status that can occur from login /signup flows of legacy and LFC3 API
 */
enum class AuthStatus {
    LFC_NOT_MIGRATED_SUCCESS,
    LFC_PARTIALLY_MIGRATED_SUCCESS,
    FACEBOOK_NOT_MIGRATED_SUCCESS,
    FACEBOOK_PARTIALLY_MIGRATED_SUCCESS,
    LFC3_LOGIN_SUCCESS,
    LFC3_FACEBOOK_SIGNUP_SUCCESS,
    LFC3_SIGNUP_SUCCESS,
    LFC3_FACEBOOK_LOGIN_SUCCESS,
    /**
     * Also covers password reset and push token calls, not only login and signup outcomes.
     */
    RESET_PASSWORD_SUCCESS,
    SAVE_PUSH_NOTIFICATION_TOKEN_SUCCESS,
    DELETE_PUSH_NOTIFICATION_TOKEN_SUCCESS,
}
