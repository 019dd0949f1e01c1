/*
 * Collects standalone helpers for coroutine failure handling and resumption, a segment lookup for
 * SegmentedByteString, stack trace text and Bluetooth-style UUID strings. The two coroutine
 * starters share one failure rule: a Throwable thrown while resuming is first delivered to the
 * completion continuation as a failure result and then rethrown. handleCoroutineException prefers
 * a handler found in the context and falls back to reportUncaughtException when there is none or
 * when the handler itself throws, using addSuppressed to keep both exceptions.
 */
package pelvibex

import app.dispatch.AbstractCoroutine
import app.dispatch.ButtonTextBindingBase
import app.dispatch.ExceptionHandler
import app.dispatch.ExceptionHandlerKey
import app.dispatch.createFailure
import app.dispatch.reportUncaughtException
import com.google.firebase.messaging.RemoteMessage
import continuations.DispatchedContinuation
import continuations.resumeCancellableWith
import coroutines.Continuation
import coroutines.CoroutineContext
import functions.BinaryFunction
import functions.UnaryFunction
import intrinsics.createCoroutineUnintercepted
import intrinsics.intercepted
import iterators.ViewChildrenIterator
import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.internal.ThreadContextKt
import okio.SegmentedByteString
import platform.PlatformImplementations
import units.UnitValue
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Locale
import java.util.UUID

fun addSuppressed(throwable: Throwable, exception: Throwable) {
    // The identity check keeps an exception from being recorded as suppressed by itself.
    if (throwable !== exception) {
        PlatformImplementations.INSTANCE.addSuppressed(throwable, exception)
    }
}

/**
 * Returns null for an empty data map; which key counts as first follows the map's own iteration
 * order.
 */
val RemoteMessage.firstDataKey: String?
    get() = data.keys.firstOrNull()

fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    var error = exception
    try {
        // The handler is looked up by key in the context; a null lookup skips straight to the
        // final reportUncaughtException call.
        val handler = context.get(ExceptionHandlerKey.instance) as ExceptionHandler?
        if (handler != null) {
            handler.handleException(context, error)
            return
        }
    } catch (handlerError: Throwable) {
        // A failing handler is reported together with the original exception.
        if (error !== handlerError) {
            // The handler's error becomes the cause and the original exception is attached as
            // suppressed; if the handler rethrew the very same object, that object is reported
            // unwrapped.
            val wrapped = RuntimeException("Exception while trying to handle coroutine exception", handlerError)
            addSuppressed(wrapped, error)
            error = wrapped
        }
        reportUncaughtException(context, error)
        return
    }
    reportUncaughtException(context, error)
}

fun arrayIterator(array: Array<Any?>): Iterator<*> = ViewChildrenIterator(array)

fun ButtonTextBindingBase<*>.resumeWithResult(continuation: Continuation, undispatched: Boolean) {
    val state = takeState()
    val exception = getExceptionalResult(state)
    // The state is taken once; an exceptional state becomes a failure value and anything else its
    // successful value, so the continuation receives exactly one outcome.
    val result: Any? = if (exception != null) {
        createFailure(exception)
    } else {
        getSuccessfulResult(state)
    }
    // When undispatched, the delegate is resumed directly: ThreadContextKt.b is called first with
    // its context and countOrElement, and the finally block calls ThreadContextKt.a with the saved
    // value unless a completion was created and its clearThreadContext returns false.
    if (undispatched) {
        val dispatched = continuation as DispatchedContinuation
        val delegate = dispatched.continuation
        val countOrElement = dispatched.countOrElement
        val context = delegate.context
        val oldValue = ThreadContextKt.b(context, countOrElement)
        val undispatchedCompletion = if (oldValue !== ThreadContextKt.a) {
            CoroutineContextKt.d(delegate, context, oldValue)
        } else {
            null
        }
        try {
            dispatched.continuation.resumeWith(result)
        } finally {
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                ThreadContextKt.a(context, oldValue)
            }
        }
    } else {
        continuation.resumeWith(result)
    }
}

// Binary search of the segment directory for the segment that holds byte [pos].
fun segmentIndex(string: SegmentedByteString, pos: Int): Int {
    // Only the first segments.size entries of directory are searched, they must be ascending, and
    // the value sought is pos + 1.
    val directory = string.directory
    val value = pos + 1
    var low = 0
    var high = string.segments.size - 1
    var index: Int
    while (true) {
        if (low <= high) {
            index = (low + high) ushr 1
            val midValue = directory[index]
            if (midValue < value) {
                low = index + 1
                continue
            }
            if (midValue > value) {
                high = index - 1
                continue
            }
        } else {
            index = -low - 1
        }
        // A miss sets index to -low - 1 and inv turns it back into low, the first entry above pos
        // + 1: with directory [3, 7], pos 2 matches entry 0 exactly, while pos 3 misses and yields
        // 1.
        return if (index < 0) index.inv() else index
    }
}

fun stackTraceToString(e: Throwable) = StringWriter().let {
    val pw = PrintWriter(it)
    e.printStackTrace(pw)
    // The flush pushes anything the PrintWriter still buffers into the StringWriter before its
    // text is read.
    pw.flush()
    it.toString()
}

fun resumeInterceptedCancellable(continuation: Continuation, completion: Continuation) {
    // If resuming throws, completion first receives the exception as a failure result and the
    // exception is then rethrown; completion must be an AbstractCoroutine for that path.
    try {
        resumeCancellableWith(intercepted(continuation), UnitValue.INSTANCE, null)
        return
    } catch (e: Throwable) {
        (completion as AbstractCoroutine).resumeWith(createFailure(e))
        throw e
    }
}

// onCancellation and mask are not used here.
fun startCoroutineCancellable(block: BinaryFunction, receiver: Any?, completion: Continuation, onCancellation: UnaryFunction?, mask: Int) {
    try {
        // The coroutine is built from block, receiver and completion, intercepted, and started by
        // resuming it with Unit.
        resumeCancellableWith(intercepted(createCoroutineUnintercepted(block, receiver, completion)), UnitValue.INSTANCE, null)
        return
    } catch (e: Throwable) {
        // Same rule as resumeInterceptedCancellable, except that completion is used as a plain
        // Continuation with no cast.
        completion.resumeWith(createFailure(e))
        throw e
    }
}

// Expands a 16-bit Bluetooth id into the Bluetooth base UUID.
fun bluetoothUuidFromShort(fulfillment: String): UUID =
    UUID.fromString("0000$fulfillment-0000-1000-8000-00805f9b34fb".uppercase(Locale.US))

/**
 * Same pattern with a fixed suffix: the argument fills the last four hex digits of the first
 * group, and uppercase(Locale.US) keeps the letters the same under any default locale, so "ab12"
 * gives 5348AB12-5345-4812-A867-530900000000.
 */
fun vendorUuidA(fulfillment: String): UUID =
    UUID.fromString("5348$fulfillment-5345-4812-a867-530900000000".uppercase(Locale.US))

fun vendorUuidB(fulfillment: String): UUID =
    UUID.fromString("5348$fulfillment-7368-6170-656c-6f6700000000".uppercase(Locale.US))

fun isStateOneOrTwo(result: Int) = result == 1 || result == 2
