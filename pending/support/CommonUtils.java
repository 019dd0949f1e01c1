/*
 * Static helpers shared across the app; the class has only static members and is never meant to be
 * instantiated. One group reports errors that could not be delivered, sending them to the
 * errorHandler field when it is set and otherwise to the current thread's uncaught-exception
 * handler. Others build one-entry maps, integer spans and random picks, map a numeric code to a
 * device model, attach list dividers and register LiveData observers. The coroutine helpers merge
 * a context with the caller's and start a block either in place or through a dispatcher. The
 * launch helpers read bits of a defaults mask that swap arguments for default values.
 */
package support;

import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.z_2;

import app.dispatch.BaseCoroutine;
import app.dispatch.CancellableJob;
import app.dispatch.ContextSwitchCoroutine;
import app.dispatch.DeferredCoroutine;
import app.dispatch.DeferredValue;
import app.dispatch.DispatchingCoroutine;
import app.dispatch.JobHandle;
import app.dispatch.JobKey;
import app.dispatch.LaunchedCoroutine;
import app.dispatch.LazyDeferredCoroutine;
import app.dispatch.LazyLaunchedCoroutine;
import app.dispatch.ViewModelScope;
import app.equipment.Event;
import app.equipment.PreferenceDelegate;

import checks.Checks;

import com.google.common.base.VerifyException;
import com.norvedex.shapesense_bluetooth.data.MakeModel;

import pelvibex.PelviBexKt;

import execution.ExecutionContext;
import execution.InterceptorKey;
import execution.ResumeHandle;

import kotlin.jvm.functions.Function1;
import functions.CoroutineBlock;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.random.Random;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.ThreadContextKt;

import properties.PropertyDelegate;

import ranges.IntSpan;
import ranges.SteppedSpan;

import scoping.ScopedCoroutine;

import starting.UndispatchedStart;

import text.MessageTemplates;

public abstract class CommonUtils {

    /**
     * Handler for errors that cannot be delivered; when null, errors go to the current
     * thread's uncaught-exception handler.
     */
    public static volatile Consumer errorHandler;

    /**
     * The message is formatted only when the check fails, so a passing check does no formatting;
     * the failure is thrown as Guava's VerifyException.
     */
    public static void verifyCondition(boolean condition, String errorMessageTemplate, Object value) {
        if (!condition) {
            throw new VerifyException(MessageTemplates.format(errorMessageTemplate, value));
        }
    }

    @SuppressWarnings("unchecked")
    public static final Map firstEntryAsMap(Map<?, ?> map) {
        // An empty map throws NoSuchElementException here; otherwise the result is an immutable
        // one-entry map of whichever entry the map's iteration yields first, which for a HashMap
        // need not be the first one inserted.
        Map.Entry<?, ?> firstEntry = map.entrySet().iterator().next();
        Object key = firstEntry.getKey();
        Object value = firstEntry.getValue();
        return Collections.singletonMap(key, value);
    }

    /**
     * Appends value to the [Appendable] using the [onTap] function if not null, as a character
     * sequence or character where it is one, or the [String.valueOf] otherwise.
     */
    public static final void appendValue(Appendable appendable, Object value,
                                         Function1 onTap) throws IOException {
        // A non-null onTap decides the appended text entirely, and its result must be a
        // CharSequence or the cast fails.
        if (onTap != null) {
            appendable.append((CharSequence) onTap.invoke(value));
        } else {
            // Null takes this branch and, under the Appendable contract, appends the four
            // characters "null".
            if (value == null ? true : value instanceof CharSequence) {
                appendable.append((CharSequence) value);
            } else if (value instanceof Character) {
                appendable.append(((Character) value).charValue());
            } else {
                // Anything else, such as a number, goes through String.valueOf, so 42 appends
                // "42".
                appendable.append(String.valueOf(value));
            }
        }
    }

    public static void reportError(Throwable error) {
        // Reading the volatile field once keeps a single handler choice for the whole call, even
        // if another thread replaces it meanwhile.
        Consumer c = errorHandler;

        if (error == null) {
            // A null error is replaced by a NullPointerException, so neither the handler nor the
            // uncaught-exception handler ever receives null.
            error = ExceptionHelper.createNullPointerException("onError called with a null Throwable.");
        } else {
            // These types pass through unchanged and every other error is wrapped, so an
            // IOException reaches the handler as an UndeliverableException while an
            // IllegalStateException arrives as is.
            if (!(error instanceof OnErrorNotImplementedException
                    || error instanceof IllegalStateException
                    || error instanceof NullPointerException
                    || error instanceof IllegalArgumentException
                    || error instanceof CompositeException)) {
                error = new UndeliverableException(error);
            }
        }
        if (c != null) {
            // If the handler itself throws, its exception is printed and sent to the current
            // thread's uncaught-exception handler; control then falls through, so the original
            // error is also printed and sent there.
            try {
                c.accept(error);
                return;
            } catch (Throwable ex) {
                ex.printStackTrace();
                Thread currentThread = Thread.currentThread();
                Thread.UncaughtExceptionHandler h = currentThread.getUncaughtExceptionHandler();
                h.uncaughtException(currentThread, ex);
            }
        }

        // Reached when no handler is installed or the handler threw.
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        Thread.UncaughtExceptionHandler h = currentThread.getUncaughtExceptionHandler();
        h.uncaughtException(currentThread, error);
    }

    /**
     * Codes 2 through 26 each select one model; any other code, including 0, 1 and negative
     * values, gives UNSPECIFIED.
     */
    public static final MakeModel toMakeModel(MakeModel.Companion companion, int sku) {
        switch (sku) {
            case 2:
                return MakeModel.SSAB;
            case 3:
                return MakeModel.SSADC;
            case 4:
                return MakeModel.SSBE;
            case 5:
                return MakeModel.SSBC;
            case 6:
                return MakeModel.SSBCD;
            case 7:
                return MakeModel.SSCE;
            case 8:
                return MakeModel.SSCP;
            case 9:
                return MakeModel.SSGL;
            case 10:
                return MakeModel.SSHAB;
            case 11:
                return MakeModel.SSHAD;
            case 12:
                return MakeModel.SSLR;
            case 13:
                return MakeModel.SSLC;
            case 14:
                return MakeModel.SSLE;
            case 15:
                return MakeModel.SSFLY;
            case 16:
                return MakeModel.SSPEC;
            case 17:
                return MakeModel.SSPD;
            case 18:
                return MakeModel.SSRW;
            case 19:
                return MakeModel.SSSLC;
            case 20:
                return MakeModel.SSSLP;
            case 21:
                return MakeModel.SSSP;
            case 22:
                return MakeModel.SSTE;
            case 23:
                return MakeModel.SSTR;
            case 24:
                return MakeModel.SSTP;
            case 25:
                return MakeModel.ISHAA;
            case 26:
                return MakeModel.ISGLD;
            default:
                return MakeModel.UNSPECIFIED;
        }
    }

    public static void addDivider(RecyclerView recyclerView, int orientation, int defaults) {
        // When bit 0 of defaults is set, the passed orientation is ignored and 1 is used, so
        // addDivider(view, 0, 1) still ends up with orientation 1.
        if ((defaults & 1) != 0) {
            orientation = 1;
        }
        recyclerView.g(new z_2(recyclerView.getContext(), orientation));
    }

    public static final Map pairToMap(Pair<?, ?> pair) {
        // Builds an immutable one-entry map, so a pair of "a" and 1 gives {a=1}; singletonMap
        // accepts null for either component.
        Map<?, ?> singletonMap = Collections.singletonMap(pair.first, pair.second);
        return singletonMap;
    }

    public static final IntSpan createIntRange(int start, int endExclusive) {
        // The end is exclusive, so (2, 5) gives the span 2..4; an end of Integer.MIN_VALUE would
        // wrap around when decremented, so that case returns the empty span instead.
        return endExclusive <= Integer.MIN_VALUE ? IntSpan.EMPTY : new IntSpan(start, endExclusive - 1);
    }

    public static final void observeLiveDataWithLifecycle(LifecycleOwner owner,
                                                          LiveData liveData,
                                                          Function1 observer) {
        // Only reorders the arguments and delegates to observeLiveData.
        observeLiveData(liveData, owner, observer);
    }

    public static PropertyDelegate sharedPreferenceValue(SharedPreferences sharedPreferences, String key,
                                                         String def, int defaults) {
        return new PreferenceDelegate(sharedPreferences, key, def);
    }

    public static final void observeLiveData(LiveData liveData, LifecycleOwner lifecycleOwner,
                                             Function1 observer) {
        // The function is wrapped in an Event.EventObserver before registering; LiveData binds the
        // registration to the owner's lifecycle.
        liveData.observe(lifecycleOwner, new Event.EventObserver(observer));
    }

    public static final SteppedSpan withStep(SteppedSpan progression, int step) {
        boolean isPositive = step > 0;
        Integer boxedStep = step;
        if (!isPositive) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
        }
        int first = progression.first;
        int last = progression.last;
        int i = progression.step;
        // The new step must be positive, but the result takes the direction of the existing
        // progression: a step of 3 applied to a progression with step -1 becomes -3, while an
        // ascending one keeps 3.
        if (i <= 0) {
            step = -step;
        }
        return new SteppedSpan(first, last, step);
    }

    public static final int nextIntInRange(Random random, IntSpan range) {
        // An empty span cannot yield a value, so this throws IllegalArgumentException, which
        // randomInRange turns into NoSuchElementException.
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }
        int intN;
        int last = range.last;
        // Random.nextInt(from, until) excludes until, hence last + 1; for the span 1..6 it draws
        // from [1, 7).
        if (last < Integer.MAX_VALUE) {
            intN = random.nextInt(range.first, last + 1);
        } else {
            int first = range.first;
            // When last is Integer.MAX_VALUE, last + 1 would overflow, so the draw is shifted down
            // by one and back up: for first 5 it draws from [4, MAX_VALUE) and adds 1. A span
            // starting at Integer.MIN_VALUE covers every int, so a plain nextInt() is used.
            intN = first > Integer.MIN_VALUE ? random.nextInt(first - 1, last) + 1 : random.nextInt();
        }
        return intN;
    }

    public static final long minLong(long a, long other) {
        return a > other ? other : a;
    }

    public static final Object runInContext(ExecutionContext context, CoroutineBlock block, ResumeHandle completion) {
        Object uCont;
        Object oldValue;
        // The new context combines the completion's context with the given one, and a check on the
        // given context decides which of the two ways of combining is used.
        ExecutionContext oldContext = completion.getContext();
        ExecutionContext newContext;
        if (!CoroutineContextKt.b(context)) {
            newContext = oldContext.plus(context);
        } else {
            newContext = CoroutineContextKt.a(oldContext, context, false);
        }
        // Fail fast when the job of the new context is no longer active.
        JobHandle job = (JobHandle) newContext.get(JobKey.INSTANCE);
        if (job != null && !job.isActive()) {
            throw ((CancellableJob) job).getCancellationCause();
        }
        // An unchanged context needs no switch, so the block is started right away, without
        // dispatch, inside a scoped coroutine.
        if (newContext == oldContext) {
            ScopedCoroutine scopedCoroutine = new ScopedCoroutine(newContext, completion);
            uCont = UndispatchedStart.startOrReturn(scopedCoroutine, scopedCoroutine, block);
        } else {
            InterceptorKey key = InterceptorKey.INSTANCE;
            // When both contexts hold equal interceptor elements, the block still starts
            // undispatched; the value saved before the start is handed back in the finally block,
            // so that step runs even if the start throws.
            if (Checks.areEqual(newContext.get(key), oldContext.get(key))) {
                ContextSwitchCoroutine switchCoroutine = new ContextSwitchCoroutine(newContext, completion);
                oldValue = ThreadContextKt.b(newContext, null);
                try {
                    uCont = UndispatchedStart.startOrReturn(switchCoroutine, switchCoroutine, block);
                } finally {
                    ThreadContextKt.a(newContext, oldValue);
                }
            } else {
                // Differing interceptors require a real dispatch: the block is started through the
                // dispatching coroutine, and this method returns whatever awaitResult gives.
                DispatchingCoroutine dispatchingCoroutine = new DispatchingCoroutine(newContext, completion);
                PelviBexKt.startCoroutineSafely(block, dispatchingCoroutine, dispatchingCoroutine, null, 4);
                uCont = dispatchingCoroutine.awaitResult();
            }
        }
        return uCont;
    }

    public static DeferredValue startAsync(ViewModelScope scope, ExecutionContext context, CoroutineStart start,
                                           CoroutineBlock block, int defaults, Object marker) {
        CoroutineStart resolvedStart = start;
        // Bit 1 of defaults replaces the passed context with an empty one, and bit 2 replaces
        // start with DEFAULT, so a mask of 3 ignores both arguments.
        ExecutionContext resolvedContext = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        if ((defaults & 2) != 0) {
            resolvedStart = CoroutineStart.DEFAULT;
        }
        ExecutionContext newContext = CoroutineContextKt.c(scope, resolvedContext);
        DeferredCoroutine coroutine;
        // A lazy start keeps the block inside the coroutine, so it runs only once the coroutine is
        // started later; every other start mode uses an eager coroutine that the following start
        // call runs.
        if (resolvedStart == CoroutineStart.LAZY) {
            coroutine = new LazyDeferredCoroutine(newContext, block);
        } else {
            coroutine = new DeferredCoroutine(newContext, true);
        }
        coroutine.start(resolvedStart, coroutine, block);
        return coroutine;
    }

    public static JobHandle startJob(ViewModelScope scope, ExecutionContext context, CoroutineStart start,
                                     CoroutineBlock block, int defaults, Object marker) {
        // The defaults bits mean the same as in startAsync; the returned job carries no result
        // value.
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart resolvedStart;
        if ((defaults & 2) != 0) {
            resolvedStart = CoroutineStart.DEFAULT;
        } else {
            resolvedStart = start;
        }
        ExecutionContext newContext = CoroutineContextKt.c(scope, context);
        BaseCoroutine coroutine;
        if (resolvedStart == CoroutineStart.LAZY) {
            coroutine = new LazyLaunchedCoroutine(newContext, block);
        } else {
            coroutine = new LaunchedCoroutine(newContext, true);
        }
        coroutine.start(resolvedStart, coroutine, block);
        return coroutine;
    }

    // Capacity for a hash map holding the given number of entries at a load factor of 0.75.
    public static final int mapCapacity(int expectedSize) {
        // Negative sizes are returned unchanged. Sizes below 3 get one extra slot, so 2 gives 3.
        // Otherwise the float result is truncated, so 12 gives 12 / 0.75 + 1 = 17. Sizes from 2^30
        // up give Integer.MAX_VALUE.
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                expectedSize++;
            } else if (expectedSize < 1073741824) {
                expectedSize = (int) (expectedSize / 0.75F + 1.0F);
            } else {
                expectedSize = Integer.MAX_VALUE;
            }
        }
        return expectedSize;
    }

    public static final int randomInRange(IntSpan range, Random random) {
        try {
            return nextIntInRange(random, range);
        } catch (IllegalArgumentException e) {
            // Reports an empty span as NoSuchElementException, keeping the original message.
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
