/*
 * Lists the stages an account passes through while being migrated.
 */
package com.lf.lfvtandroid.data.model.auth

enum class MigrationState {
    MIGRATING_ACCOUNT,
    MIGRATING_RESULTS,
    MIGRATION_COMPLETED
}
