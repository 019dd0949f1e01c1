/*
 * Three environment constants, DEV, STAG and PROD, carrying no extra data.
 */
package com.lf.lfvtandroid.utils.environment

enum class Environment {
    DEV,
    STAG,
    PROD
}
