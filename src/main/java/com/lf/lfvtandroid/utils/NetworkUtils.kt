/*
 * Bridges Play Services Task callbacks to RxJava emitters and maps exceptions to error category
 * strings.
 */
package com.lf.lfvtandroid.utils

import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.ObservableEmitter
import java.io.InterruptedIOException
import java.net.UnknownHostException
import timber.log.Timber

fun <T> Task<T>.handleStatusObservable(emitter: ObservableEmitter<Boolean>) {
    // None of these listeners completes the emitter, so the caller must call onComplete.
    addOnSuccessListener {
        emitter.onNext(true)
    }.addOnFailureListener { error ->
        emitter.onError(error)
    }.addOnCanceledListener {
        // Cancellation is logged but still emits true like success; only a failure reaches
        // onError.
        Timber.e("Task $this is canceled")
        emitter.onNext(true)
    }
}

fun <T> Task<T>.addDefaultOnFailureListener(emitter: ObservableEmitter<*>) {
    addOnFailureListener {
        Timber.e(it)
        emitter.onError(it)
    }
}

fun Exception.verifyNetworkException(): String {
    // SocketTimeoutException extends InterruptedIOException, so timeouts land in TimeoutError; the
    // first matching branch wins.
    return when (this) {
        is UnknownHostException -> "NetworkError"
        is InterruptedIOException -> "TimeoutError"
        else -> "GenericError"
    }
}
