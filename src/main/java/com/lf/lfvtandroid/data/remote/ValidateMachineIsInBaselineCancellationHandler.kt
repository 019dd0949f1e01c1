package com.lf.lfvtandroid.data.remote

/**
 * Cancellation handler that ignores the cause.
 */
object ValidateMachineIsInBaselineCancellationHandler : (Throwable) -> Unit {
    /**
     * Empty body: the cancellation cause is dropped, neither logged nor rethrown.
     */
    override fun invoke(e: Throwable) {
    }
}
