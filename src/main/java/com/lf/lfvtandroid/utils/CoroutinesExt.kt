/*
 * Coroutine helpers: an exception handler that only logs through Timber, and a suspend bridge for
 * Play Services Task results.
 */
package com.lf.lfvtandroid.utils

import com.google.android.gms.tasks.Task
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * A default coroutine exception handler which simply logs the error.
 */
val defaultCoroutineExceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
    }
}

/**
 * Suspends until the Task completes, then returns its result or throws its exception, or a
 * CancellationException when a failed or cancelled task has none.
 */
suspend fun <T> Task<T>.awaitTask(): T = suspendCoroutine { cont ->
    addOnCompleteListener { task ->
        if (task.isSuccessful) cont.resume(task.result)
        else cont.resumeWithException(task.exception ?: CancellationException("Task was cancelled"))
    }
}
