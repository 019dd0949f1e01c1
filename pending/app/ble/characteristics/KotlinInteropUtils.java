/*
 * Static helpers for interop with Kotlin-compiled code: checked casts to function and mutable
 * collection types that raise ClassCastException with a trimmed stack trace, a buffered stream
 * copy, coroutine-scope helpers that look up the job element in a context, and factories that
 * choose a Lazy implementation by thread-safety mode.
 */
package app.ble.characteristics;

import com.google.protobuf.j1_2;

import app.dispatch.JobHandle;
import app.dispatch.JobKey;
import app.dispatch.ViewModelScope;

import base.FunctionMarker;
import base.LazyValue;

import contexts.ExecutionContext;

import kotlin.jvm.functions.Function0;
import functions.ErrorCallback;
import functions.FailureCallback;
import functions.SingleArgAction;
import functions.ThreeArgAction;
import functions.TwoArgAction;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.SafePublicationLazyImpl;
import kotlin.SynchronizedLazyImpl;
import kotlin.UnsafeLazyImpl;

import lambdas.ArityFunction;

import markers.MappedMarker;
import markers.MutableMarker;

import scopes.ContextBoundScope;

public abstract class KotlinInteropUtils {
    public static Object asFunction(Object receiver, int arity) {
        // Arity comes from ArityFunction itself, else from the interface implemented (0 to 5),
        // else -1, which never equals a requested arity; a null receiver skips the check and is
        // returned as is.
        if (receiver != null && ((!(receiver instanceof FunctionMarker) || (receiver instanceof ArityFunction ? ((ArityFunction) receiver).getArity()
                : receiver instanceof Function0 ? 0
                : receiver instanceof SingleArgAction ? 1
                : receiver instanceof TwoArgAction ? 2
                : receiver instanceof ThreeArgAction ? 3
                : receiver instanceof FailureCallback ? 4
                : receiver instanceof ErrorCallback ? 5 : -1) != arity) ? 0 : 1) == 0) {
            // throwClassCast always throws, so the following throw is never reached.
            throwClassCast(receiver, "kotlin.jvm.functions.Function" + arity);
            throw null;
        }
        return receiver;
    }

    public static Collection asCollection(Object receiver) {
        // A MappedMarker without MutableMarker is rejected even when it implements Collection.
        if ((receiver instanceof MappedMarker) && !(receiver instanceof MutableMarker)) {
            throwClassCast(receiver, "kotlin.collections.MutableCollection");
            throw null;
        }
        // A null receiver casts to null; a non-Collection raises ClassCastException, whose trace
        // is trimmed to this class before it is rethrown.
        try {
            return (Collection) receiver;
        } catch (ClassCastException e) {
            KotlinSupport.sanitizeStackTrace(e, KotlinInteropUtils.class.getName());
            throw e;
        }
    }

    public static List asList(Object receiver) {
        if ((receiver instanceof MappedMarker) && !(receiver instanceof MutableMarker)) {
            throwClassCast(receiver, "kotlin.collections.MutableList");
            throw null;
        }
        try {
            return (List) receiver;
        } catch (ClassCastException e) {
            KotlinSupport.sanitizeStackTrace(e, KotlinInteropUtils.class.getName());
            throw e;
        }
    }

    /**
     * The message names the source class, or "null" for a null source, and the target type name.
     */
    public static void throwClassCast(Object from, String to) {
        String str;
        if (from == null) {
            str = "null";
        } else {
            str = from.getClass().getName();
        }
        String name = KotlinInteropUtils.class.getName();
        ClassCastException classCastException = new ClassCastException(android.support.v4.media.a_2.a(str, " cannot be cast to ", to));
        KotlinSupport.sanitizeStackTrace(classCastException, name);
        throw classCastException;
    }

    public static long copyStream(InputStream inputStream, OutputStream outputStream, int bufferSize, int defaultsMask) throws IOException {
        // Bit 2 of defaultsMask means the caller wants the default, so the passed bufferSize is
        // ignored in favour of 8192.
        if ((defaultsMask & 2) != 0) {
            bufferSize = 8192;
        }
        long total = 0;
        byte[] buffer = new byte[bufferSize];
        // Copies until read returns a negative count; a read of 0 writes nothing and loops again,
        // e.g. 20000 bytes with 8192 buffers go as 8192, 8192 and 3616, returning 20000. Neither
        // stream is closed here.
        for (int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
            outputStream.write(buffer, 0, read);
            total += read;
        }
        return total;
    }

    public static final ViewModelScope asCoroutineScope(ExecutionContext context) {
        kotlinx.coroutines.a_2 coroutineContext = (kotlinx.coroutines.a_2) context;
        // If the context has no element under JobKey it is combined with the value from
        // j1_2.a(null, 1, null) before wrapping; otherwise it is used unchanged.
        ExecutionContext scopeContext = coroutineContext.e(JobKey.INSTANCE) == null
                ? KotlinSupport.plusCoroutineContext(coroutineContext, j1_2.a(null, 1, null))
                : coroutineContext;
        return new ContextBoundScope(scopeContext);
    }

    public static final boolean isActive(ViewModelScope scope) {
        ExecutionContext context = scope.getCoroutineContext();
        JobHandle job = (JobHandle) context.get(JobKey.INSTANCE);
        // A scope whose context holds no job is reported active.
        return job != null ? job.isActive() : true;
    }

    public static final LazyValue createLazy(LazyThreadSafetyMode lazyThreadSafetyMode, Function0 action) {
        // Ordinals follow Kotlin's LazyThreadSafetyMode order: 0 (SYNCHRONIZED) gives
        // SynchronizedLazyImpl, 1 (PUBLICATION) SafePublicationLazyImpl, 2 (NONE) UnsafeLazyImpl.
        int ordinal = lazyThreadSafetyMode.ordinal();
        LazyValue lazyValue;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                lazyValue = new UnsafeLazyImpl<>(action);
            } else {
                lazyValue = new SafePublicationLazyImpl<>(action);
            }
        } else {
            lazyValue = new SynchronizedLazyImpl<>(action, null, 2);
        }
        return lazyValue;
    }

    public static final LazyValue createSynchronizedLazy(Function0 action) {
        // Rejects a null initializer, then builds the same implementation as mode ordinal 0.
        KotlinSupport.checkNotNullParameter(action, "initializer");
        return new SynchronizedLazyImpl<>(action, null, 2);
    }
}
